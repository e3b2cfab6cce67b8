package com.calbeza.component.components.members_menu.v8

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager


class MembersAccountGridLayoutManager(
    val holder: MembersMenuAccountGridAdapterDelegate.MembersAccountGridViewHolder,
    val gridRecyclerAdapter: GridRecyclerAdapter,
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /*
     * With a single item in the grid, a forward focus search moves down to the
     * next focusable view below, if there is one.
     */
    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        var nextFocus = super.onInterceptFocusSearch(focused, direction)

        // The override only acts with exactly one item. With more items, the grid's own result
        // stands.
        if (gridRecyclerAdapter.itemCount == 1) {
            // Only FOCUS_FORWARD is redirected, and every other direction keeps the default.
            when (direction) {
                View.FOCUS_FORWARD -> {
                    val messageItemNextFocusDown = focused.focusSearch(View.FOCUS_DOWN)
                    // If nothing focusable lies below, the default result from super is kept.
                    if (messageItemNextFocusDown != null) {
                        nextFocus = messageItemNextFocusDown
                    }
                }
            }
        }
        return nextFocus
    }
}
