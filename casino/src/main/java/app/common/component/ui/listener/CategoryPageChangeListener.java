/*
 * Forwards the ViewPager's page selection to the given categories fragment. Scrolling and state
 * changes are left to the empty defaults of SimpleOnPageChangeListener.
 */
package app.common.component.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.calbeza.component.components.categories.CategoriesPageFragment;

/** Tells the Games tab's pager fragment which category page was selected. */
public class CategoryPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final CategoriesPageFragment fragment;

    public CategoryPageChangeListener(CategoriesPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The position is the pager's zero-based page index. The fragment must not be null, or
        // this line throws when a page is selected.
        fragment.onCategoryPageSelected(position);
    }
}
