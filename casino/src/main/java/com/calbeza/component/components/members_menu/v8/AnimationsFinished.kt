package com.calbeza.component.components.members_menu.v8

import androidx.recyclerview.widget.RecyclerView

/** Runs block once the list's item animations have all ended (at once when none run). */
fun executeAfterAllAnimationsAreFinished(recyclerView: RecyclerView, block: () -> Unit) {
    val animator = recyclerView.itemAnimator
    if (animator == null) block() else animator.isRunning { block() }
}
