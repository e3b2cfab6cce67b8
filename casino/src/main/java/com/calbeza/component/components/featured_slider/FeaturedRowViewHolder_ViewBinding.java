/*
 * Looks up the holder's recyclerViewRowFeatured view by id when constructed and clears that field
 * again on unbind.
 */
package com.calbeza.component.components.featured_slider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class FeaturedRowViewHolder_ViewBinding implements Unbinder {
  private FeaturedRowViewHolder target;

  public FeaturedRowViewHolder_ViewBinding(FeaturedRowViewHolder target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a RecyclerView; the quoted field name is
    // used in that error message.
    target.recyclerViewRowFeatured = Utils.findRequiredViewAsType(
        source,
        IdIds.recyclerViewRowFeatured,
        "field 'recyclerViewRowFeatured'",
        RecyclerView.class
    );
  }

  @Override
  public void unbind() {
    FeaturedRowViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerViewRowFeatured = null;
  }
}
