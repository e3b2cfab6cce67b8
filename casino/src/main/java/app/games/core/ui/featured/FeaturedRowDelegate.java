package app.games.core.ui.featured;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.gamepod.TileSize;
import com.calbeza.component.ui.gamepod.GamePodViewHolder;
import com.calbeza.notabene.Parcels;

import java.util.List;

import app.shared.component.LayoutIds;

/**
 * Draws a FeaturedRowItem: the featured games in a horizontal row of pods; a tap goes to the
 * page's listener like a grid pod's. The row's scroll position survives through the page's state.
 */
public class FeaturedRowDelegate extends DelegateAdapter<List<AdapterItem>> {
    private static final String BUNDLE_KEY_FEATURED_ROW_STATE = "BUNDLE_KEY_FEATURED_ROW_STATE";
    private RecyclerView row;
    private android.os.Parcelable pendingState;

    @Override
    public boolean isForViewType(List<AdapterItem> items, int position) {
        return items.get(position) instanceof FeaturedRowItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        row = new RecyclerView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(List<AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        List<GamesDictionary> games = ((FeaturedRowItem) items.get(position)).games;
        RecyclerView recyclerView = (RecyclerView) holder.itemView;
        recyclerView.setAdapter(new RecyclerView.Adapter<GamePodViewHolder>() {
            @Override
            public GamePodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new GamePodViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.game_pod_item, parent, false));
            }

            @Override
            public void onBindViewHolder(GamePodViewHolder pod, int index) {
                pod.bind(games.get(index), view -> {
                    Bundle extras = new Bundle();
                    extras.putParcelable(ItemClickListener.BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER, Parcels.wrap(games));
                    itemClickListener.onItemClick(games.get(index), index, extras);
                }, index, games.size(), TileSize.Medium);
            }

            @Override
            public int getItemCount() {
                return games.size();
            }
        });
        if (pendingState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(pendingState);
            pendingState = null;
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (row != null) outState.putParcelable(BUNDLE_KEY_FEATURED_ROW_STATE, row.getLayoutManager().onSaveInstanceState());
    }

    public void onRestoreInstanceState(Bundle savedState) {
        pendingState = savedState.getParcelable(BUNDLE_KEY_FEATURED_ROW_STATE);
    }
}
