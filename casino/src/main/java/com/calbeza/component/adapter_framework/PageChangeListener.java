/*
 * ViewPager2 callback that forwards each selected position to its PrevNextPageIndicatorLayout so
 * it can show or hide the arrows. Selections are ignored while the pager has no adapter or an
 * empty one.
 */
package com.calbeza.component.adapter_framework;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    final PrevNextPageIndicatorLayout layout;

    public PageChangeListener(PrevNextPageIndicatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        RecyclerView.Adapter adapter = layout.viewPager.getAdapter();
		if (adapter != null) {
			Intrinsics.checkExpressionValueIsNotNull(adapter, "adapter");
			// Skipping empty adapters keeps internalPageSelected from running with a maximum
			// position of -1.
			if (adapter.getItemCount() > 0) {
				layout.internalPageSelected(position);
			}
		}
    }
}
