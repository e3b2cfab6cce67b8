/*
 * Holds the views of one game pod cell and binds a game to them. bind sets the name, loads the
 * image through the shared image provider with pod_border as placeholder, and attaches the click
 * listener. It then sizes the container and sets the cell's side margins by position. Size and
 * margins come from overridable methods: here both sides are game_pod_size and both margins are 0,
 * so subclasses supply grid- or row-specific values.
 */
package com.calbeza.component.ui.gamepod;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.gamepod.TileSize;
import com.calbeza.component.interfaces.ImageProvider;

import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;

/**
 * A game pod cell (layout game_pod_item): the game's image with its name below, sized by the
 * subclass for its grid or row, tapping through the given listener.
 */
public class GamePodViewHolder extends RecyclerView.ViewHolder {

    /**
     * The pixel size of game_pod_horizontal_gap, read once at construction; the margin methods in
     * this class return 0 without using it.
     */
    public int gamePodHorizontalGapMargin;
    public View gamePodElement;
    public ViewGroup gamePodContainer;
    public ImageView gamePodImageView;
    public TextView gamePodTitleTextView;
    public View bonusValue;

    public GamePodViewHolder(View itemView) {
        super(itemView);
        gamePodElement = itemView;
        gamePodContainer = itemView.findViewById(IdIds.gamePodContainer);
        gamePodImageView = itemView.findViewById(IdIds.gamePodImageView);
        gamePodTitleTextView = itemView.findViewById(IdIds.gamePodTitleTextView);
        bonusValue = itemView.findViewById(IdIds.gamePodBonusValue);
        gamePodHorizontalGapMargin = getPx(DimenIds.game_pod_horizontal_gap);
    }

    public static int getPx(int dimenRes) {
        // Android's getDimensionPixelSize rounds the dimension to whole pixels and keeps any
        // nonzero size at least 1 pixel.
        return AppComponentHolder.getComponentDep().getResources().getDimensionPixelSize(dimenRes);
    }

    /** Shows the game of the item and sizes the cell for its place among total items. */
    public void bind(AdapterItem adapterItem, View.OnClickListener itemClickListener, int position, int totalItems, TileSize tileSize) {
        // Throws ClassCastException for an item that is not a GamesDictionary.
        GamesDictionary game = (GamesDictionary) adapterItem;
        gamePodTitleTextView.setText(game.gameName);
        // The stored image path is first turned into a full URL by the navigation provider.
        AppComponentHolder.getComponentDep().getImageProviderInterface().loadImage(AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getFullImgUrl(game.imagePath), DrawableIds.pod_border,
                gamePodImageView, ImageProvider.sourceCallback(GamePodViewHolder.class.getSimpleName()));
        gamePodElement.setOnClickListener(itemClickListener);
        updateGamePodContainerLayoutParams(tileSize);
        // The container gets its size first, then the whole cell gets its margins for its position
        // among totalItems.
        updateGamePodElementLayoutParams(position, totalItems);
    }

    public void updateGamePodContainerLayoutParams(TileSize tileSize) {
        ViewGroup.LayoutParams layoutParams = gamePodContainer.getLayoutParams();
        // Width and height come from separate overridable methods, so a subclass can make pods
        // non-square for a tileSize; here both are game_pod_size whatever the tileSize.
        layoutParams.width = getGamePodWidth(tileSize);
        layoutParams.height = getGamePodHeight(tileSize);
        gamePodContainer.setLayoutParams(layoutParams);
    }

    /** The cell's side margins in a row: the ends may differ from the cells between. */
    public void updateGamePodElementLayoutParams(int position, int numberOfElements) {
        // With 5 items, positions 0 and 4 are the ends; with 1 item, position 0 is both first and
        // last. Cells in between take the false case.
        boolean isFirstOrLastItem = position == 0 || position == numberOfElements - 1;
        ViewGroup.LayoutParams params = gamePodElement.getLayoutParams();
        // Margins are set only when the parent supplied margin-capable layout params; otherwise
        // the cell keeps what it had.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = getGamePodLeftMargin(isFirstOrLastItem);
            ((ViewGroup.MarginLayoutParams) params).rightMargin = getGamePodRightMargin(isFirstOrLastItem);
            gamePodElement.setLayoutParams(params);
        }
    }

    public int getGamePodLeftMargin(boolean isFirstOrLastItem) {
        return 0;
    }

    public int getGamePodRightMargin(boolean isFirstOrLastItem) {
        return 0;
    }

    public int getGamePodTextColorNormal() {
        // The colour is read from the view, so it reflects whatever colour was set on the title
        // last.
        return gamePodTitleTextView.getCurrentTextColor();
    }

    /**
     * Empty here; subclasses override this and onViewDetachedFromWindow to react when the cell
     * enters or leaves the window.
     */
    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    /** A pod of a jackpot game; the plain pod shows it like any other. */
    public void initJackpots(GamesDictionary gamesDictionary) {
    }

    public int getGamePodHeight(TileSize tileSize) {
        return getPx(DimenIds.game_pod_size);
    }

    public int getGamePodWidth(TileSize tileSize) {
        return getPx(DimenIds.game_pod_size);
    }
}
