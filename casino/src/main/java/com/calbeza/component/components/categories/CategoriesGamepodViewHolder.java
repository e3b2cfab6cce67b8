/*
 * Sizes and spaces game tiles laid out as a grid of podsPerRow columns in the categories list. The
 * constructor binds resource values, then derives the tile height from one column's share of the
 * screen width in the current orientation, and halves the gap. bind records the adapter position
 * where the grid starts and delegates with a Small tile size. The two layout overrides give each
 * tile full width and the computed height. They also give it side margins that are zero at row
 * edges and half a gap elsewhere.
 */
package com.calbeza.component.components.categories;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.ButterKnife;

import com.calbeza.bet365CasinoApp.NewJersey.R;
import com.calbeza.component.components.gamepod.TileSize;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.ui.gamepod.GamePodViewHolder;

public class CategoriesGamepodViewHolder extends GamePodViewHolder {

    @BindInt(R.integer.categories_row_gamepods_number)
    public int podsPerRow;
    private final int gamePodSize;
    private final int halfMargin;
    private int gridStartOffset;
    @BindDimen(R.dimen.categories_gamepod_title_margin_bottom)
    public int categoriesGamepodTitleMarginBottom;

    public CategoriesGamepodViewHolder(final ViewGroup container, View itemView) {
        super(itemView);
        // Must run before calculateGamePodSizePx, which divides by podsPerRow; the binding fills
        // that field from resources.
        ButterKnife.bind(this, itemView);
        gamePodSize = calculateGamePodSizePx(itemView.getContext());
        halfMargin = gamePodHorizontalGapMargin / 2;
    }

    private void adjustGamePodTitle() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gamePodTitleTextView.getLayoutParams();
        layoutParams.bottomMargin = categoriesGamepodTitleMarginBottom;
        gamePodTitleTextView.setLayoutParams(layoutParams);
    }

    private void adjustImageViewLayoutParams() {
        final ViewGroup.LayoutParams layoutParams = gamePodImageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        gamePodImageView.setLayoutParams(layoutParams);
    }

    private int calculateGamePodSizePx(Context context) {
        final int displayHorizontalSizePx = getDisplayHorizontalSizePx(context);
        // Splits the screen width among podsPerRow columns after removing the podsPerRow - 1 gaps
        // between them: 1080 px with 3 per row and a 30 px gap gives (1080 - 60) / 3 = 340.
        return Math.round((float) (displayHorizontalSizePx - ((podsPerRow - 1) * gamePodHorizontalGapMargin)) / podsPerRow);
    }

    private int getDisplayHorizontalSizePx(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // The sides are sorted and then picked by the configured orientation: a 1920x1080 screen
        // yields 1920 in landscape and 1080 in any other orientation.
        int longer = width > height ? width : height;
        int shorter = (width >= height) ? height : width;

        int orientationByConfig = context.getResources().getConfiguration().orientation;

        // for portrait mode shorter size is width, for landscape longer size is width
        return (orientationByConfig == Configuration.ORIENTATION_LANDSCAPE) ? longer : shorter;
    }

    /**
     * With 3 per row, grid indices 0, 3 and 6 start a row and 2, 5 and 8 end one; with 1 per row
     * every tile is both.
     */
    private boolean isFirstItem(int index) {
        return index == 0 || index % podsPerRow == 0;
    }

    private boolean isLastItem(int index) {
        return (index + 1) % podsPerRow == 0;
    }

    /**
     * gridStartOffset is the adapter position of the first grid tile;
     * updateGamePodElementLayoutParams subtracts it to get a tile's place in the grid.
     */
    public void bind(AdapterItem adapterItem, View.OnClickListener itemClickListener, int position, int totalItems, int gridStartOffset) {
        this.gridStartOffset = gridStartOffset;
        super.bind(adapterItem, itemClickListener, position, totalItems, TileSize.Small);
    }

    @Override
    public void updateGamePodContainerLayoutParams(TileSize tileSize) {
        final ViewGroup.LayoutParams layoutParams = gamePodContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = gamePodSize;
        gamePodContainer.setLayoutParams(layoutParams);
        adjustImageViewLayoutParams();
        adjustGamePodTitle();
    }

    @Override
    public void updateGamePodElementLayoutParams(int position, int numberOfElements) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) gamePodElement.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Margins follow grid position, not adapter position: with offset 2 and 3 per row,
            // position 5 is grid index 3, so it gets no left margin. Two neighbouring half margins
            // add up to one full gap.
            final int gridPosition = position - gridStartOffset;
            layoutParams.leftMargin = isFirstItem(gridPosition) ? 0 : halfMargin;
            layoutParams.rightMargin = isLastItem(gridPosition) ? 0 : halfMargin;
            gamePodElement.setLayoutParams(layoutParams);
        }
    }
}
