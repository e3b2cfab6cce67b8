/*
 * Shared row logic for the My Offers list, where each subclass handles one promotion state.
 * isForViewType takes the MyOffersTabDictionary items whose state matches the subclass's value.
 * onCreateViewHolder inflates the subclass's layout and asks it for a holder. onBindViewHolder
 * gives that holder the offer and a click callback, then calls bind, which subclasses override.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the My Offers rows: a delegate takes the offers in its promotion state, inflates its
 * layout, and its holder binds the offer and reports the row's taps as clicks on that offer.
 */
public abstract class MyOffersBaseAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    /**
     * Compared with each item's promotion state; a subclass returning the EMPTY state takes the
     * no-offers row.
     */
    public abstract int getPromotionState();

    public abstract int injectLayout();

    /**
     * Must return a MyOffersBaseViewHolder, because onBindViewHolder casts the holder to that
     * type.
     */
    public abstract MyOffersBaseViewHolder getMyOffersViewHolderInstance(View view);

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        AdapterItem item = items.get(position);
        // Items of any other type give false, so the cast runs only after the instanceof check
        // passes.
        return item instanceof MyOffersTabDictionary && ((MyOffersTabDictionary) item).getPromotionState() == getPromotionState();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return getMyOffersViewHolderInstance(LayoutInflater.from(parent.getContext()).inflate(injectLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        MyOffersBaseViewHolder viewHolder = (MyOffersBaseViewHolder) holder;
        // This cast relies on isForViewType having matched this position to a
        // MyOffersTabDictionary.
        viewHolder.dictionary = (MyOffersTabDictionary) items.get(position);
        // The lambda reads the holder's dictionary when tapped, but position is the value captured
        // at this bind.
        viewHolder.myOffersClickListener = bundle -> itemClickListener.onItemClick(viewHolder.dictionary, position, bundle);
        // Runs last, so subclass bind code can read both dictionary and listener.
        viewHolder.bind();
    }

    /** A tap on an offer row, with what the row adds (null when nothing). */
    public interface MyOffersClickListener {
        void onItemClicked(Bundle bundle);
    }

    public abstract class MyOffersBaseViewHolder extends RecyclerView.ViewHolder {
        public MyOffersTabDictionary dictionary;
        public MyOffersClickListener myOffersClickListener;

        public MyOffersBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Does nothing by default; subclasses override it to fill their views.
         */
        public void bind() {
        }
    }
}
