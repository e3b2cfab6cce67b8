/*
 * RelativeLayout that builds two image buttons, a previous arrow aligned left and a next arrow
 * aligned right, which step a ViewPager2 one page at a time with smooth scrolling.
 * setupWithViewPager must be called after the pager has an adapter: only then are the arrows
 * created and the shared PageChangeListener registered. That listener calls internalPageSelected,
 * which hides the arrow at either end. The arrows are found again by their view ids, so a page
 * selection relies on createIndicators having run first.
 */
package com.calbeza.component.adapter_framework;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calbeza.component.utilities.DimensionUtils;
import app.shared.component.DimenIds;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import app.shared.component.StringIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Horizontal "page indicator" which lets the user page left or right and tracks the page changing.
 */
public final class PrevNextPageIndicatorLayout extends RelativeLayout {

    /**
     * One listener per layout. Reusing the same instance lets setupWithViewPager unregister before
     * registering, so repeated setup never adds a second callback.
     */
    private final PageChangeListener internalPageChangeListener = new PageChangeListener(this);

    /**
     * Package-private so PageChangeListener can read the pager. Null until setupWithViewPager.
     */
    ViewPager2 viewPager;

    public PrevNextPageIndicatorLayout(Context context) {
        super(context);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
    }

    /**
     * With a null adapter the pager is still stored, but no arrows are built and no callback is
     * registered. Call this again after setting the adapter.
     */
    public final void setupWithViewPager(ViewPager2 viewPager) {
        if (viewPager == null) {
            Intrinsics.throwJavaNpe("viewPager");
            throw null;
        }
        this.viewPager = viewPager;
        if (viewPager.getAdapter() != null) {
            createIndicators();
            viewPager.unregisterOnPageChangeCallback(internalPageChangeListener);
            viewPager.registerOnPageChangeCallback(internalPageChangeListener);
        }
    }

    public PrevNextPageIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
    }

    public PrevNextPageIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
    }

    @TargetApi(21)
    public PrevNextPageIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        // Unlike the other constructors, this one also rejects null attrs.
        if (attrs == null) {
            Intrinsics.throwJavaNpe("attrs");
            throw null;
        }
    }

    private final void addNext() {
        ImageView imageView = new ImageView(getContext());

        imageView.setId(IdIds.pageIndicatorNext);
        imageView.setImageResource(DrawableIds.page_indicator_next);
        imageView.setContentDescription(imageView.getResources().getString(StringIds.next));

        // One dimension resource is used as padding on all four sides, which enlarges the
        // clickable area around the icon.
        int margin = (int) DimensionUtils.fromDpToPx(imageView, DimenIds.page_indicator_margin);
        imageView.setPadding(margin, margin, margin, margin);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        imageView.setLayoutParams(lp);

        imageView.setClickable(true);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
				int currentItem = viewPager.getCurrentItem();
                RecyclerView.Adapter adapter = viewPager.getAdapter();

                int count = adapter != null ? adapter.getItemCount() : 0;
                // When there is no adapter the count is 0, so with current item 0 the check fails
                // and the click does nothing.
                if (currentItem < count) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }

            }
        });

        addView(imageView);
    }

    private final void addPrev() {
        ImageView imageView = new ImageView(getContext());

        imageView.setId(IdIds.pageIndicatorPrev);
        imageView.setImageResource(DrawableIds.page_indicator_prev);
        imageView.setContentDescription(imageView.getResources().getString(StringIds.previous));

        int margin = (int) DimensionUtils.fromDpToPx(imageView, DimenIds.page_indicator_margin);
        imageView.setPadding(margin, margin, margin, margin);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        imageView.setLayoutParams(lp);

        imageView.setClickable(true);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
				// Stops at the first page. At item 0 the click does nothing.
				if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                }
            }
        });

        addView(imageView);
    }

    /**
     * Clearing the layout first means repeated setup leaves exactly one pair of arrows with unique
     * ids.
     */
    private final void createIndicators() {
        removeAllViews();
        addPrev();
        addNext();
    }

    /**
     * INVISIBLE rather than GONE keeps the arrow's space in the layout, and the arrow is also
     * dropped from accessibility.
     */
    private final void disable(ImageView imageView) {
        imageView.setVisibility(View.INVISIBLE);
        imageView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    private final void enable(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Both arrows are first enabled, then prev is hidden at position 0 and next at the last index.
     * For example, 3 items give maxPos 2: position 0 hides prev, 2 hides next, and 1 shows both.
     * With a single item both are hidden. A null adapter gives maxPos 0.
     */
    final void internalPageSelected(int position) {
		ViewPager2 viewPager = this.viewPager;
		if (viewPager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewPager");
			throw null;
		}

		RecyclerView.Adapter adapter = viewPager.getAdapter();

		int maxPos = (adapter != null ? adapter.getItemCount() : 1) - 1;

		// These lookups find nothing if createIndicators has not run, and the checks below then
		// throw.
		ImageView prev = (ImageView) findViewById(IdIds.pageIndicatorPrev);
		ImageView next = (ImageView) findViewById(IdIds.pageIndicatorNext);

		Intrinsics.checkExpressionValueIsNotNull(prev, "prev");
		enable(prev);

		Intrinsics.checkExpressionValueIsNotNull(next, "next");
		enable(next);

		if (position == 0) {
			disable(prev);
		}
		if (position == maxPos) {
			disable(next);
		}
    }

}
