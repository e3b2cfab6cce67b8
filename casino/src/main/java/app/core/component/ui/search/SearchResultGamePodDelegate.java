/*
 * Row kind for the search results list: rows whose item is a PartialGameDictionary get the
 * search_result_item layout, and binding writes the game's name and wires the tap to the list's
 * listener.
 */
package app.core.component.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.search.PartialGameDictionary;

import java.util.List;

import app.shared.component.LayoutIds;

/** A game found by the search: its name; a tap hands it to the list's listener. */
public class SearchResultGamePodDelegate extends DelegateAdapter<List<AdapterItem>> {

    @Override
    public boolean isForViewType(List<AdapterItem> items, int position) {
        return items.get(position) instanceof PartialGameDictionary;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the inflated
        // view is the whole row, and binding casts it to TextView, so the layout's root must be a
        // TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.search_result_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(List<AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        AdapterItem item = items.get(position);
        ((TextView) holder.itemView).setText(((PartialGameDictionary) item).getGameName());
        // The item and position are captured at bind time and passed with an empty Bundle, so the
        // listener gets no extras.
        holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(item, position, new Bundle()));
    }
}
