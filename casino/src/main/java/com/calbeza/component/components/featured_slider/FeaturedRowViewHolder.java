/*
 * Shows one horizontal, endlessly looping row of featured items inside an outer RecyclerView. bind
 * sets the adapter and a looping layout manager that reports the adapter's real item count. It
 * attaches a snap helper, then starts the row in the middle of the repeated range so the user can
 * scroll either way. onSaveInstanceState and onRestoreInstanceState carry the layout manager state
 * and the first visible position through a Bundle. Restore passes that position to the same
 * SnapPositionAdjuster the adapter was given. Both methods use the layoutManager field, so bind
 * must run before either of them.
 */
package com.calbeza.component.components.featured_slider;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbeza.component.components.promo_header.InfiniteScrollLayoutManager;

import app.shared.component.IdIds;
import app.shared.component.ui.featured.FeaturedRowAdapter;
import app.shared.component.ui.featured.FeaturedSnapHelper;
import app.shared.component.ui.featured.SnapPositionAdjuster;

public class FeaturedRowViewHolder extends RecyclerView.ViewHolder {
  public static String BUNDLE_KEY_LAYOUT_MANAGER_STATE = "BUNDLE_KEY_LAYOUT_MANAGER_STATE";
  public static String BUNDLE_KEY_ITEM_POSITION = "BUNDLE_KEY_ITEM_POSITION";
  private SnapPositionAdjuster adjuster;
  private LinearLayoutManager layoutManager;

  @BindView(IdIds.recyclerViewRowFeatured)
  public RecyclerView recyclerViewRowFeatured;

  public FeaturedRowViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    adjuster = new SnapPositionAdjuster();
  }

  public void bind(final FeaturedRowAdapter adapter) {
    recyclerViewRowFeatured.setAdapter(adapter);
    // A new layout manager is built on each bind; getElementsCount reads the adapter captured
    // here, so it always reports that adapter's current real count.
    layoutManager = new InfiniteScrollLayoutManager(
        this.itemView.getContext(),
        LinearLayoutManager.HORIZONTAL,
        false
    ) {
      @Override
      public int getElementsCount() {
        return adapter.getRealItemCount();
      }
    };
    recyclerViewRowFeatured.setLayoutManager(layoutManager);
    // Turning off motion-event splitting stops a multi-finger touch from being delivered to two
    // items of the row at once.
    recyclerViewRowFeatured.setMotionEventSplittingEnabled(false);
    adapter.notifyDataSetChanged();
    // Example: getItemCount 1000 and getRealItemCount 10 give 100 cycles, a middle of 50 and
    // scrollTo 500, which is the first real item at the start of the middle cycle. A real count of
    // zero makes this integer division throw ArithmeticException.
    int infiniteLoopCycles = adapter.getItemCount() / adapter.getRealItemCount();
    int scrollToMiddle = infiniteLoopCycles / 2;
    int scrollTo = scrollToMiddle * adapter.getRealItemCount();
    recyclerViewRowFeatured.scrollToPosition(scrollTo);
    // A row that already has a fling listener, for example a snap helper from an earlier bind, is
    // skipped here, so the adjuster and snap helper are attached only once per RecyclerView.
    if (recyclerViewRowFeatured.getOnFlingListener() == null) {
      adapter.setSnapPositionAdjuster(adjuster);
      new FeaturedSnapHelper().attachToRecyclerView(recyclerViewRowFeatured);
    }
  }

  public void onSaveInstanceState(Bundle outState) {
    Parcelable layoutManagerState = recyclerViewRowFeatured.getLayoutManager().onSaveInstanceState();
    outState.putParcelable(BUNDLE_KEY_LAYOUT_MANAGER_STATE, layoutManagerState);
    // The first visible position is stored separately because restore hands it to the adjuster,
    // not only to the layout manager.
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
    outState.putInt(BUNDLE_KEY_ITEM_POSITION, firstVisibleItem);
  }

  public void onRestoreInstanceState(Bundle savedState) {
    Parcelable layoutManagerState = savedState.getParcelable(BUNDLE_KEY_LAYOUT_MANAGER_STATE);
    recyclerViewRowFeatured.getLayoutManager().onRestoreInstanceState(layoutManagerState);
    // A bundle without this key restores position 0.
    final int restoredScrollPosition = savedState.getInt(BUNDLE_KEY_ITEM_POSITION, 0);
    // This runs after the layout manager's own state is restored, so the adjuster corrects the
    // position that restore produced.
    adjuster.compensateScrollAfterRestoreState(layoutManager, restoredScrollPosition);
  }

  /**
   * Unsets the <code>adapter</code> of the row when this view holder is recycled.
   */
  public void onViewRecycled() {
    recyclerViewRowFeatured.setAdapter(null);
  }
}
