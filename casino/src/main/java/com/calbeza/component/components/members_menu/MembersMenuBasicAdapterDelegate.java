/*
 * Renders the plain text rows of the members menu; each row shows a MenuLinksDictionary's text and
 * reports taps through the adapter's ItemClickListener. isForViewType accepts every
 * MenuLinksDictionary regardless of its type, including type 13 items that the alt-login delegate
 * also matches. generateMenuLinkLogout builds a logout row with the localized logout string and
 * type 10. On bind, the holder sets the title and installs a click handler that passes on the
 * item, its position and a bundle carrying the row view's id.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbeza.component.feeds.MenuLinksDictionary;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.StringIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;

import java.util.List;

public class MembersMenuBasicAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    public static MenuLinksDictionary generateMenuLinkLogout() {
        MenuLinksDictionary dictionary = new MenuLinksDictionary();
        final String logout = AppComponentHolder.getComponentDep().getResources().getString(StringIds.logout);
        dictionary.setText(logout);
        // isForViewType here never checks type 10, since it accepts a MenuLinksDictionary of any
        // type.
        dictionary.setType(10);
        return dictionary;
    }

    @Override
    public boolean isForViewType(List<? extends AdapterItem> data, int position) {
        return data.get(position) instanceof MenuLinksDictionary;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MembersCellViewHolder(inflater.inflate(LayoutIds.members_menu_dynamic_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> data, ItemClickListener onItemClick, Bundle savedInstance, DataSetProvider dataSetProvider,
        int position, RecyclerView.ViewHolder holder, List<?> payloads) {

        final MembersCellViewHolder viewHolder = (MembersCellViewHolder) holder;
        AdapterItem cellObject = data.get(position);
        // The whole item is passed on, and the cast to MenuLinksDictionary happens inside bind;
        // only isForViewType guarantees that cast holds.
        viewHolder.bind(cellObject, onItemClick, position);
    }

    public class MembersCellViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdIds.membersMenuCellTitle)
        public TextView membersMenuCellTitle;

        @BindView(IdIds.membersMenuDynamicCellLayout)
        public RelativeLayout relativeLayout;

        public MembersCellViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(AdapterItem data, ItemClickListener onItemClick, int position) {
            membersMenuCellTitle.setText(((MenuLinksDictionary) data).getText());

            // The lambda captures position at bind time, so a tap reports the position from this
            // holder's most recent bind.
            relativeLayout.setOnClickListener(view -> onItemClicked(onItemClick, data, position, view));
        }

        private void onItemClicked(ItemClickListener onItemClick, AdapterItem data, int position, View view) {
            Bundle bundle = new Bundle();
            // itemView.getId() is the id of the inflated row, not of the tapped relativeLayout;
            // the listener receives it under "BUNDLE_KEY_VIEW_ID".
            bundle.putInt("BUNDLE_KEY_VIEW_ID", itemView.getId());
            onItemClick.onItemClick(data, position, bundle);
        }
    }
}
