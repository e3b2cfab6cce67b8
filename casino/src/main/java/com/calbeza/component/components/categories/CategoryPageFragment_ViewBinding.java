/*
 * Binds the category page's list and progress container from the inflated view into the fragment's
 * public fields. It also fills the pod margin, spacer height and column count from resources, with
 * the dimensions as pixel sizes. The required lookups throw if a view is missing or has the wrong
 * type. unbind clears only the two view fields, and a second call throws IllegalStateException.
 */
package com.calbeza.component.components.categories;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calbeza.bet365CasinoApp.NewJersey.R;

public class CategoryPageFragment_ViewBinding implements Unbinder {
  private CategoryPageFragment target;

  @UiThread
  public CategoryPageFragment_ViewBinding(CategoryPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.progressBarContainer, "field 'progressBarContainer'", ViewGroup.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gamePodTopMargin = res.getDimensionPixelSize(R.dimen.game_pod_item_top_margin);
    target.spacerHeight = res.getDimensionPixelSize(R.dimen.categories_navbar_height);
    target.categoriesRowGamepodsNumber = res.getInteger(R.integer.categories_row_gamepods_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.progressBarContainer = null;
  }
}
