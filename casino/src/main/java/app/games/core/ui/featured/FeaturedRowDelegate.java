/*
 * Row kind for FeaturedRowItem on a featured page. Each bind wraps the item's games in a new
 * FeaturedRowAdapter with the page's listener. Slider state passes through the delegate:
 * onSaveInstanceState asks the last created row to save, and onRestoreInstanceState keeps the
 * bundle until the next bind applies it once.
 */
package app.games.core.ui.featured;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.featured_slider.FeaturedRowViewHolder;

import java.util.List;

import app.shared.component.LayoutIds;
import app.shared.component.ui.featured.FeaturedRowAdapter;

/**
 * Draws a FeaturedRowItem as the endless featured slider; a tap goes to the page's listener. The
 * slider's position survives through the page's state.
 */
public class FeaturedRowDelegate extends DelegateAdapter<List<AdapterItem>> {
    /**
     * Only the most recently created row; if several were created, saving reaches just this one.
     */
    private FeaturedRowViewHolder row;
    /**
     * Held from onRestoreInstanceState until a bind uses it, then cleared so later binds do not
     * restore again.
     */
    private Bundle pendingState;

    @Override
    public boolean isForViewType(List<AdapterItem> items, int position) {
        return items.get(position) instanceof FeaturedRowItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        row = new FeaturedRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.featured_row, parent, false));
        return row;
    }

    @Override
    public void onBindViewHolder(List<AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        FeaturedRowViewHolder featuredRow = (FeaturedRowViewHolder) holder;
        featuredRow.bind(new FeaturedRowAdapter(((FeaturedRowItem) items.get(position)).games, itemClickListener));
        // Restoring after bind applies the saved state to the row that already holds its new
        // adapter.
        if (pendingState != null) {
            featuredRow.onRestoreInstanceState(pendingState);
            pendingState = null;
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved while no row has been created.
        if (row != null) row.onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedState) {
        pendingState = savedState;
    }
}
