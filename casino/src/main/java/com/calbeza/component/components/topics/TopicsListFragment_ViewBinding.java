/*
 * Fills the fragment's recycler view and progress overlay from the root view, failing if either is
 * missing or of the wrong type. It also reads the navbar height in pixels and the column count
 * from resources. unbind clears the two views but leaves the numbers, and a second unbind throws
 * because the target is already dropped.
 */
package com.calbeza.component.components.topics;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.shared.component.DimenIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;

public class TopicsListFragment_ViewBinding implements Unbinder {
  private TopicsListFragment target;

  public TopicsListFragment_ViewBinding(TopicsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, IdIds.categoryRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBarContainer = Utils.findRequiredViewAsType(source, IdIds.progressBarContainer, "field 'progressBarContainer'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels.
    target.spacerHeight = res.getDimensionPixelSize(DimenIds.categories_navbar_height);
    target.columnsNumber = res.getInteger(IntegerIds.topics_list_fragment_num_of_columns);
  }

  @Override
  public void unbind() {
    TopicsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarContainer = null;
  }
}
