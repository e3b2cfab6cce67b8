/*
 * Binds the v8 Preferences show-balance switch to MembersMenuProvider. isForViewType claims menu
 * links of SHOW_BALANCE_TYPE, and onCreateViewHolder inflates the switch row. Each bind loads the
 * provider's visibility state onto the switch, then attaches a listener that flips, persists and
 * announces that state on every change.
 */
package com.calbeza.component.components.members_menu.v8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.members_menu.MembersMenuProvider;
import com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate;
import com.calbeza.component.feeds.MenuLinksDictionary;
import com.calbeza.component.uiEvents.UIEventMessageType;

import java.util.List;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

/** The v8 Preferences tab's switch that shows or hides the balances, kept as the user's preference. */
public class MembersMenuShowBalanceAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

    @Override
    public boolean isForViewType(List<? extends AdapterItem> items, int position) {
        AdapterItem item = items.get(position);
        // Matches on the type value that BalanceMenuItemFactory sets, so rows built there land
        // here, and menu links of other types fall to other delegates.
        return item instanceof MenuLinksDictionary && ((MenuLinksDictionary) item).getType() == BalanceMenuItemFactory.SHOW_BALANCE_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.members_menu_show_balance_item_v8, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener itemClickListener, Bundle parameters,
                                 DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder, List<?> payloads) {
        MembersMenuProvider provider = AppComponentHolder.getComponentDep().getMembersMenuProvider();
        CompoundButton showBalance = holder.itemView.findViewById(IdIds.membersMenuShowBalanceSwitch);
        // The previous listener is detached first. Otherwise setChecked on a recycled holder would
        // fire it and toggle the preference while only restoring the display.
        showBalance.setOnCheckedChangeListener(null);
        // Runs before isBalancesVisible is read, so the switch shows the state the provider holds
        // after initialisation.
        provider.initIsBalancesVisible();
        showBalance.setChecked(provider.isBalancesVisible());
        showBalance.setOnCheckedChangeListener((button, checked) -> {
            // This toggles rather than storing the checked argument. Provider and switch stay in
            // step because the switch was just set from the provider's current value.
            provider.toggleBalanceVisibility();
            // Persisted right after the toggle, so the saved preference matches the state the
            // switch now shows.
            provider.persistShowBalancePreference();
            new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_UPDATE);
        });
    }
}
