/*
 * Fills CategoriesPageFragment's bound fields from its inflated view. The pager and nav bar
 * container must exist with the expected types, and the slide-in duration is read from resources.
 * unbind clears the view references and works only once; a second call throws
 * IllegalStateException.
 */
package com.calbeza.component.components.categories;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbeza.bet365CasinoApp.NewJersey.R;

public class CategoriesPageFragment_ViewBinding implements Unbinder {
  private CategoriesPageFragment target;

  public CategoriesPageFragment_ViewBinding(CategoriesPageFragment target, View source) {
    this.target = target;

    target.fragmentViewPager = Utils.findRequiredViewAsType(source, R.id.fragmentPagerContainer, "field 'fragmentViewPager'", ViewPager.class);
    target.categoriesNavBarContainer = Utils.findRequiredViewAsType(source, R.id.categoriesNavBarContainer, "field 'categoriesNavBarContainer'", FrameLayout.class);
    // The duration is copied as a plain int, so unbind leaves it untouched.
    target.slideInAnimDuration = source.getContext().getResources().getInteger(R.integer.categories_navbar_slide_in_animation_duration);
  }

  @Override
  public void unbind() {
    CategoriesPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentViewPager = null;
    target.categoriesNavBarContainer = null;
  }
}
