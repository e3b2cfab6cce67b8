/*
 * Provides the adapter delegate for the favourites grid row and, nested in it, the delegate for
 * each game pod inside that grid. Each bind builds a new PageRecyclerAdapter that takes its data
 * from the favourites provider, registers the pod delegate under GAME_POD, and gives the adapter
 * to the row's holder. The outer delegate keeps the last holder it created, so that the save and
 * restore calls reach the inner grid; before any holder exists, both do nothing. A tap on a pod
 * goes to the click listener that was passed into the outer bind.
 */
package core.component.shared.modules.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.adapter_framework.PageRecyclerAdapter;
import com.calbeza.component.adapter_framework.ViewHolderType;
import com.calbeza.component.components.favourites.FavouritesGamepodViewHolder;
import com.calbeza.component.components.favourites.FavouritesGridViewHolder;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.notabene.Parcels;

import java.util.ArrayList;
import java.util.List;

import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.IntegerIds;
import app.shared.component.LayoutIds;

/**
 * The favourites grid row: a nested grid of the favourite games' pods. A tap hands the page's
 * listener the game's position with all favourites wrapped under BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER.
 * The grid's scroll state is saved and restored through the row's holder.
 */
public class FavouritesGridDelegate extends DelegateAdapter<List<AdapterItem>> {
    /**
     * Null until onCreateViewHolder runs; after that it holds the most recently created grid
     * holder.
     */
    private FavouritesGridViewHolder gridViewHolder;

    @Override
    public boolean isForViewType(List<AdapterItem> items, int position) {
        // The match is by class alone, so every FavouritesGridItem in the page list gets this row
        // layout.
        return items.get(position) instanceof FavouritesGridItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.favourites_grid_row, parent, false);
        // The same top-margin dimension is used for both of the holder's last two spacing values,
        // next to the per-row pod count and the horizontal gap.
        int gap = parent.getResources().getDimensionPixelSize(DimenIds.game_pod_item_top_margin);
        gridViewHolder = new FavouritesGridViewHolder(view, parent.getResources().getInteger(IntegerIds.favourites_row_gamepods_number),
                parent.getResources().getDimensionPixelSize(DimenIds.game_pod_horizontal_gap), gap, gap);
        return gridViewHolder;
    }

    @Override
    public void onBindViewHolder(List<AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        // A new inner adapter is made on every bind. The lambda leaves the favourites lookup to
        // the adapter instead of handing over a list read at this moment.
        PageRecyclerAdapter games = new PageRecyclerAdapter(
                () -> AppComponentHolder.getComponentDep().getFavouritesProvider().getFavouriteGames(), itemClickListener);
        // Without this registration the inner list's GamesDictionary items would match no
        // delegate.
        games.delegatesManager.addDelegate(ViewHolderType.GAME_POD, new GamePodDelegate());
        ((FavouritesGridViewHolder) holder).bind(games);
    }

    public void onSaveInstanceState(Bundle outState) {
        // Before the first row is created the field is null, so saving, and restoring below, are
        // skipped.
        if (gridViewHolder != null) gridViewHolder.onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (gridViewHolder != null) gridViewHolder.onRestoreInstanceState(savedInstanceState);
    }

    /** A favourite game's square pod. */
    private static class GamePodDelegate extends DelegateAdapter<List<AdapterItem>> {

        @Override
        public boolean isForViewType(List<AdapterItem> items, int position) {
            // Here the items are the inner adapter's list of favourite games, not the outer page's
            // items.
            return items.get(position) instanceof GamesDictionary;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new FavouritesGamepodViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(LayoutIds.game_pod_item, parent, false));
        }

        @Override
        public void onBindViewHolder(List<AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                     DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
            ((FavouritesGamepodViewHolder) holder).bind(items.get(position), view -> {
                // The list is built at tap time from the whole inner list, casting each item; any
                // item that is not a GamesDictionary would throw ClassCastException.
                List<GamesDictionary> games = new ArrayList<>();
                for (AdapterItem item : items) games.add((GamesDictionary) item);
                Bundle extras = new Bundle();
                extras.putParcelable(ItemClickListener.BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER, Parcels.wrap(games));
                // For example, a tap on the third of five favourites passes that game, position 2,
                // and extras wrapping all five games.
                itemClickListener.onItemClick(items.get(position), position, extras);
            }, position, items.size());
        }
    }
}
