/*
 * Fills a `NavigationItem`'s text and image view fields by looking up child views by id, and
 * clears both fields and the target in `unbind`. Lookups throw on a missing id or wrong type, and
 * a second `unbind` throws.
 */
package com.calbeza.component.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.shared.component.IdIds;

public class NavigationItem_ViewBinding implements Unbinder {
  private NavigationItem target;

  public NavigationItem_ViewBinding(NavigationItem target) {
    // The item itself is searched for its child views.
    this(target, target);
  }

  public NavigationItem_ViewBinding(NavigationItem target, View source) {
    this.target = target;

    target.navigationTextView = Utils.findRequiredViewAsType(source, IdIds.navigationItemTextView, "field 'navigationTextView'", TextView.class);
    target.navigationImageView = Utils.findRequiredViewAsType(source, IdIds.navigationItemImageView, "field 'navigationImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NavigationItem target = this.target;
    // Any unbind after the first fails here, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTextView = null;
    target.navigationImageView = null;
  }
}
