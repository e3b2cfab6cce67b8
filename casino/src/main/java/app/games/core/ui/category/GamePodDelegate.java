/*
 * Row kind for GamesDictionary items in a category grid. Binding hands the
 * CategoriesGamepodViewHolder the item, its position, the list size and where the page's games
 * start, together with a click handler. The handler rebuilds the games-only list at tap time and
 * reports the tapped game's index in it rather than its adapter position.
 */
package app.games.core.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.adapter_framework.PageDataProvider;
import com.calbeza.component.components.categories.CategoriesGamepodViewHolder;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.notabene.Parcels;

import java.util.ArrayList;
import java.util.List;

import app.shared.component.LayoutIds;

/**
 * A game pod in a category grid. A tap hands the listener the game's index among the page's
 * games, with the games wrapped under BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER.
 */
public class GamePodDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        return items.get(position) instanceof GamesDictionary;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CategoriesGamepodViewHolder(parent, LayoutInflater.from(parent.getContext()).inflate(LayoutIds.game_pod_item, parent, false));
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        // Pages that put other rows before the games report that offset through a
        // PageDataProvider; any other provider is taken to start its games at 0.
        int startOfGames = dataSetProvider instanceof PageDataProvider ? ((PageDataProvider) dataSetProvider).getStartOfGamesIndex() : 0;
        AdapterItem item = items.get(position);
        ((CategoriesGamepodViewHolder) holder).bind(item, view -> {
            // Rows that are not games are skipped, so the index shifts: with a header at position
            // 0 and games at 1 to 3, tapping position 2 reports index 1; indexOf finds the first
            // equal game, so a game listed twice reports its first index.
            List<GamesDictionary> games = new ArrayList<>();
            for (AdapterItem each : items) {
                if (each instanceof GamesDictionary) games.add((GamesDictionary) each);
            }
            Bundle extras = new Bundle();
            extras.putParcelable(ItemClickListener.BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER, Parcels.wrap(games));
            // Category grids always pass infinite scroll as false.
            extras.putBoolean(ItemClickListener.BUNDLE_KEY_INFINITE_SCROLL, false);
            itemClickListener.onItemClick(item, games.indexOf(item), extras);
        }, position, items.size(), startOfGames);
    }
}
