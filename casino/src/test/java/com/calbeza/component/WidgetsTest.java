package com.calbeza.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calbeza.component.adapter_framework.PrevNextPageIndicatorLayout;
import com.calbeza.component.widgets.BonusDial;
import com.calbeza.component.widgets.ChevronButton;
import com.calbeza.component.widgets.CircularLoading;
import com.calbeza.component.widgets.DualDropTextView;
import com.calbeza.component.widgets.LoadingButton;
import com.calbeza.component.widgets.NavigationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.shared.component.ColorIds;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;

/** Widgets: bonus dial (job 14), chevron (15), spinner (16), button that turns into a spinner (17), navigation item (18), dual-drop sparkle (20), pager arrows (21). */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void loadingButtonSpinsOnceUntilReset() {
        LoadingButton button = new LoadingButton(Robolectric.buildActivity(FragmentActivity.class).get());
        AtomicInteger clicks = new AtomicInteger();
        button.setOnClickListener(v -> clicks.incrementAndGet());

        button.performClick();
        assertEquals(View.VISIBLE, button.progressBar.getVisibility());
        assertFalse(button.isEnabled());
        assertEquals(0.7f, button.getAlpha(), 0.001f);
        button.performClick();
        assertEquals(1, clicks.get());

        button.reset();
        assertEquals(View.GONE, button.progressBar.getVisibility());
        button.performClick();
        assertEquals(2, clicks.get());
    }

    private static boolean isBold(TextView textView) {
        return (textView.getTypeface().getStyle() & android.graphics.Typeface.BOLD) != 0;
    }

    @Test
    public void spinnerRotatesAndNavigationItemShowsSelectionAndClicksOnEnter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        CircularLoading loading = new CircularLoading(activity, Robolectric.buildAttributeSet().build());
        Animation animation = loading.loadingRelativeLayout.getAnimation();
        assertTrue(animation instanceof RotateAnimation);
        assertEquals(800, animation.getDuration());

        NavigationItem item = new NavigationItem(activity, Robolectric.buildAttributeSet().build());
        AtomicInteger clicks = new AtomicInteger();
        item.setOnClickListener(v -> clicks.incrementAndGet());
        item.setSelected(true);
        assertTrue(isBold(item.getTextView()));
        assertEquals(activity.getColor(ColorIds.colorAccent), item.getTextView().getCurrentTextColor());
        item.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, clicks.get());
        item.onNavBarItemSelected(new NavigationItem(activity));
        assertFalse(isBold(item.getTextView()));
    }

    @Test
    public void bonusDialCountsUpToItsPercentage() {
        BonusDial dial = new BonusDial(Robolectric.buildActivity(FragmentActivity.class).get());
        dial.setPercentageAnimated(80);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("80%", ((TextView) dial.findViewById(IdIds.textView)).getText().toString());
        assertEquals(80, ((ProgressBar) dial.findViewById(IdIds.progressBar)).getProgress());
    }

    @Test
    public void dualDropSparkleGoesAwayWhenItsAnimationEnds() {
        DualDropTextView text = new DualDropTextView(Robolectric.buildActivity(FragmentActivity.class).get());
        ImageView sparkle = text.sparkle();
        assertSame(text, sparkle.getParent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(sparkle.getParent());
    }

    @Test
    public void chevronFlipsOnClickAndKeepsTheCallersListenerAfterARestore() {
        ChevronButton chevron = new ChevronButton(Robolectric.buildActivity(FragmentActivity.class).get(),
                Robolectric.buildAttributeSet().build());
        AtomicInteger clicks = new AtomicInteger();
        chevron.setOnClickListener(v -> clicks.incrementAndGet());
        assertEquals(DrawableIds.down_chevron, shadowOf(chevron.getImageViewChevron().getDrawable()).getCreatedFromResId());

        chevron.performClick();
        assertEquals(1, clicks.get());
        assertEquals(DrawableIds.up_chevron, shadowOf(chevron.getImageViewChevron().getDrawable()).getCreatedFromResId());

        chevron.onRestoreInstanceState(chevron.onSaveInstanceState());
        chevron.performClick();
        assertEquals(2, clicks.get());
        assertEquals(DrawableIds.down_chevron, shadowOf(chevron.getImageViewChevron().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pagerArrowsHideAtTheEdgesAndTurnPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        activity.setContentView(pager);
        PrevNextPageIndicatorLayout arrows = new PrevNextPageIndicatorLayout(activity);
        arrows.setupWithViewPager(pager);
        ShadowLooper.idleMainLooper();

        View prev = arrows.findViewById(IdIds.pageIndicatorPrev);
        View next = arrows.findViewById(IdIds.pageIndicatorNext);
        assertEquals(View.INVISIBLE, prev.getVisibility());
        next.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, prev.getVisibility());
        pager.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertTrue(prev.isClickable());
    }
}
