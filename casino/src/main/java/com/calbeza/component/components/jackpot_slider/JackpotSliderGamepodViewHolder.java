/*
 * Styles a game pod view holder for the jackpot slider with fixed square tiles, edge and gap
 * margins, a restyled title and a bordered image. The attach and detach hooks are emptied, and the
 * bonus value is hidden.
 */
package com.calbeza.component.components.jackpot_slider;

import android.util.TypedValue;
import android.view.View;

import butterknife.BindColor;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.gamepod.TileSize;

import app.shared.component.ColorIds;
import app.shared.component.DimenIds;
import app.shared.component.DrawableIds;
import com.calbeza.component.ui.gamepod.GamePodViewHolder;

public class JackpotSliderGamepodViewHolder extends GamePodViewHolder {

    /**
     * These pixel sizes are computed once, when the class is first loaded, and are shared by every
     * holder.
     */
    private static final int jackpotGamepodSize = GamePodViewHolder.getPx(DimenIds.jackpot_gamepod_size);
    private static final int jackpotGamepodGapMargin = GamePodViewHolder.getPx(DimenIds.jackpot_gamepod_gap_margin);
    private static final int jackpotGamepodFirstLastItemMargin = GamePodViewHolder.getPx(DimenIds.jackpot_gamepod_first_and_last_item_margin);
    private static final int jackpotGamepodTitleHeight = GamePodViewHolder.getPx(DimenIds.jackpot_gamepod_title_height);
    private static final int jackpotGamepodTitleTextSize = GamePodViewHolder.getPx(DimenIds.jackpot_gamepod_title_text_size);

    @BindColor(ColorIds.jackpotSliderTextColor)
    public int jackpotTxtColorNormal;

    public JackpotSliderGamepodViewHolder(View itemView) {
        super(itemView);
        // Fills jackpotTxtColorNormal from its color resource; getGamePodTextColorNormal returns
        // zero if called before this point.
        ButterKnife.bind(this, itemView);
        adjustTitleTextView();
        gamePodImageView.setBackground(gamePodImageView.getContext().getDrawable(DrawableIds.jackpot_slider_gamepod_border));
    }

    private void adjustTitleTextView() {
        gamePodTitleTextView.setHeight(jackpotGamepodTitleHeight);
        // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        gamePodTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, jackpotGamepodTitleTextSize);
        gamePodTitleTextView.setTextColor(ContextCompat.getColor(gamePodTitleTextView.getContext(), ColorIds.jackpotSliderTextColor));
    }

    /**
     * Ignores the tile size; every jackpot pod uses the same height and width, so tiles are
     * square.
     */
    @Override
    public int getGamePodHeight(TileSize size) {
        return jackpotGamepodSize;
    }

    /**
     * A middle item gets the gap on its left and nothing on its right, so neighbouring middle
     * items sit one gap apart. A first or last item gets the edge margin on both sides.
     */
    @Override
    public int getGamePodLeftMargin(boolean isFirstOrLastItem) {
        return isFirstOrLastItem ? jackpotGamepodFirstLastItemMargin : jackpotGamepodGapMargin;
    }

    @Override
    public int getGamePodRightMargin(boolean isFirstOrLastItem) {
        return isFirstOrLastItem ? jackpotGamepodFirstLastItemMargin : 0;
    }

    @Override
    public int getGamePodTextColorNormal() {
        return jackpotTxtColorNormal;
    }

    @Override
    public int getGamePodWidth(TileSize size) { return jackpotGamepodSize; }

    @Override
    public void onViewAttachedToWindow() {}

    @Override
    public void onViewDetachedFromWindow() {}

    /**
     * Hides the bonus value whatever the dictionary holds.
     */
    @Override
    public void initJackpots(GamesDictionary gamesDictionary) {
        bonusValue.setVisibility(View.GONE);
    }
}
