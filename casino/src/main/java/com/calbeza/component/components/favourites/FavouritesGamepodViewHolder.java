/*
 * Sizes each favourites game pod as a square whose side is an equal share of the usable width,
 * after the gaps between pods are taken off. The constructor binds the resource values first and
 * then computes that side once. bind always asks the base class for the small tile size. The two
 * layout-update overrides then apply the same side to the element, the container, the image and
 * the title.
 */
package com.calbeza.component.components.favourites;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.ButterKnife;

import com.calbeza.component.components.gamepod.TileSize;

import app.shared.component.DimenIds;
import app.shared.component.IntegerIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.ui.gamepod.GamePodViewHolder;
import com.calbeza.component.utilities.DeviceUtils;

public class FavouritesGamepodViewHolder extends GamePodViewHolder {

    @BindInt(IntegerIds.favourites_row_gamepods_number)
    public int podsPerRow;
    @BindDimen(DimenIds.categories_gamepod_title_margin_bottom)
    public int categoriesGamepodTitleMarginBottom;

    /**
     * Square side in pixels. It is set only in the constructor, so a holder keeps the size it was
     * built with.
     */
    private int gamePodSize;

    public FavouritesGamepodViewHolder(ViewGroup viewGroupParent, View view) {
        super(view);
        // Binding must run first: calculateGamePodSizePx reads podsPerRow, which is still zero
        // until it is bound.
        ButterKnife.bind(this, view);
        gamePodSize = calculateGamePodSizePx(view.getContext(), viewGroupParent);
    }

    private void adjustGamePodTitle() {
        // The cast requires the title's parent to be a LinearLayout. The title is made as wide as
        // the pod.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gamePodTitleTextView.getLayoutParams();
        layoutParams.bottomMargin = categoriesGamepodTitleMarginBottom;
        layoutParams.width = gamePodSize;
        gamePodTitleTextView.setLayoutParams(layoutParams);
    }

    private void adjustImageViewLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gamePodImageView.getLayoutParams();
        layoutParams.height = gamePodSize;
        layoutParams.width = gamePodSize;
        gamePodImageView.setLayoutParams(layoutParams);
    }

    /**
     * Example: a usable width of 1080 px, podsPerRow 3 and a gap of 30 give (1080 - 2*30) / 3 =
     * 340 px per side. Only numberOfPods - 1 gaps are subtracted because gaps lie only between
     * pods. podsPerRow must be above zero.
     */
    private int calculateGamePodSizePx(Context context, ViewGroup container) {
        int displaySize = getDisplayHorizontalSizePx(context);
        int numberOfPods = podsPerRow;
        return Math.round(((float)(displaySize - (gamePodHorizontalGapMargin * (numberOfPods - 1))))/numberOfPods);
    }

    /**
     * Landscape uses the longer axis and portrait the shorter, so a 1080x1920 phone gives 1080 in
     * portrait and 1920 in landscape. On a tablet both axes become favourites_grid_width, so the
     * result is the same in either orientation.
     */
    private int getDisplayHorizontalSizePx(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;

        int largestAxis = displayWidth > displayHeight ? displayWidth : displayHeight;
        int smallestAxis = displayWidth < displayHeight ? displayWidth : displayHeight;

        if (DeviceUtils.isTablet()) {
            largestAxis = smallestAxis =
                    context.getResources().getDimensionPixelSize(DimenIds.favourites_grid_width);
        }

        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                largestAxis : smallestAxis;
    }

    public void bind(AdapterItem dataItem, View.OnClickListener clickListener, int position, int listSize) {
        super.bind(dataItem, clickListener, position, listSize, TileSize.Small);
    }

    @Override
    public void updateGamePodContainerLayoutParams(TileSize tileSize) {
        // The cast requires a LinearLayout parent. The container takes the pod side, then the
        // image inside it and the title are adjusted to match.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gamePodContainer.getLayoutParams();
        layoutParams.width = gamePodSize;
        layoutParams.height = gamePodSize;
        gamePodContainer.setLayoutParams(layoutParams);
        adjustImageViewLayoutParams();
        adjustGamePodTitle();
    }

    @Override
    public void updateGamePodElementLayoutParams(int position, int listSize) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)gamePodElement.getLayoutParams();
        layoutParams.width = gamePodSize;
        // Width is fixed to the pod side, while height wraps its content so the title below the
        // square image adds to the row height.
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        gamePodElement.setLayoutParams(layoutParams);
    }
}
