/*
 * Layout manager base that substitutes a count supplied by the subclass for the accessibility
 * column count.
 */
package com.calbeza.component.components.promo_header;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteScrollLayoutManager extends LinearLayoutManager {
    public abstract int getElementsCount();

    public InfiniteScrollLayoutManager (Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int getColumnCountForAccessibility (@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // Any super result other than 1 becomes getElementsCount(). For example, a super result of
        // 40 with 5 elements reports 5, while a super result of 1 stays 1.
        return super.getColumnCountForAccessibility(recycler, state) != 1 ?  getElementsCount() : 1;
    }
}
