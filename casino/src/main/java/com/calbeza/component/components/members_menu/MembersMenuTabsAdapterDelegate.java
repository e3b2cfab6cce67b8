/*
 * Shows the account and my-offers tab pair as a single row in the members menu and keeps the
 * checked tab in step with the shared MembersMenuProvider. A placeholder item from
 * generateMenuLink carries CELL_TYPE_TABS, which isForViewType matches. On bind, the holder reads
 * the stored tab choice, checks one button and focuses it, and shows the offers dot based on the
 * count in the metadata bundle. When a tab is checked, the holder tags analytics, stores the
 * choice back in the provider and, outside binding, creates a UI event message.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.feeds.MenuLinksDictionary;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;

import java.util.List;

public class MembersMenuTabsAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

	/**
	 * Shared by generateMenuLink and isForViewType, so only items built there, or other items
	 * given this type, get the tabs row.
	 */
	private static final int CELL_TYPE_TABS = 15;

	private static final String AVAILABLE_COUNT = "MY_OFFERS_TAB_AVAILABLE_COUNT_FEED_UPDATED";

	/**
	 * Stores the available-offers count in the caller's bundle under AVAILABLE_COUNT, where
	 * updateMyOffersIndicator reads it, and returns that same bundle.
	 */
	public static Bundle createMetaDataBundle(Bundle bundle, int availableCount) {
		bundle.putInt(AVAILABLE_COUNT, availableCount);
		return bundle;
	}

	public static MenuLinksDictionary generateMenuLink() {
		MenuLinksDictionary menuLink = new MenuLinksDictionary();
		menuLink.setType(CELL_TYPE_TABS);
		return menuLink;
	}

	@Override
	public boolean isForViewType(List<? extends AdapterItem> items, int position) {
		Object item = items.get(position);
		boolean isViewType = false;
		if (item instanceof MenuLinksDictionary) {
			MenuLinksDictionary element = (MenuLinksDictionary) item;
			int type = element.getType();
			isViewType = (type == CELL_TYPE_TABS);

		}
		return isViewType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		View view = layoutInflater.inflate(LayoutIds.members_menu_tabs_item, parent, false);
		return new MembersTabsCellViewHolder(view);
	}

	@Override
	public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener onClickListener,
			Bundle metaData, DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder,
			List<?> payloads) {
		MembersMenuTabsAdapterDelegate.MembersTabsCellViewHolder viewHolderOffers = (MembersTabsCellViewHolder) holder;
		viewHolderOffers.bind(metaData);
	}

	public class MembersTabsCellViewHolder extends RecyclerView.ViewHolder {

		@BindView(IdIds.membersAccountMenuTab)
		public RadioButton accountTab;
		@BindView(IdIds.membersMyOffersMenuTab)
		public RadioButton myOffersTab;
		@BindView(IdIds.membersMyOffersIndicator)
		public View myOffersIndicator;

		// Set while binding so that programmatic check changes do not fire UI events.
		public boolean isInBind = false;

		public MembersTabsCellViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		private MembersMenuProvider getMembersMenuProvider() {
			return AppComponentHolder.getComponentDep().getMembersMenuProvider();
		}

		public void bind(Bundle metaData) {
			// The flag brackets the setChecked calls in updateTabSelected, so any check callbacks
			// they raise skip the UI event; the analytics tag and the provider write still run.
			this.isInBind = true;
			updateTabSelected();
			updateMyOffersIndicator(metaData);
			this.isInBind = false;
		}

		private void updateMyOffersIndicator(Bundle metaData) {
			int availableCount = metaData.getInt(AVAILABLE_COUNT, 0);
			boolean showMyOffersIndicator = availableCount > 0;
			// INVISIBLE, unlike GONE, keeps the dot's space in the layout. A count of 2 shows the
			// dot; 0, or a missing key, hides it.
			myOffersIndicator.setVisibility(showMyOffersIndicator ? View.VISIBLE : View.INVISIBLE);
		}

		private void updateTabSelected() {
			boolean selected = getMembersMenuProvider().getMembersAccountTabSelected();
			accountTab.setChecked(selected);
			myOffersTab.setChecked(!selected);
			// Both buttons are set from one stored flag, to opposite states. The focus request is
			// posted to the item view's queue, so it runs after bind returns.
			itemView.post(() -> focusTab(selected));
		}

		private void focusTab(boolean selected) {
			if (selected) {
				accountTab.requestFocus();
			} else {
				myOffersTab.requestFocus();
			}
		}

		@OnCheckedChanged
		public void onAccountTabSelected(boolean selected) {
			if (selected) {
				AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent(AnalyticsTags.Events.ACCOUNT_TAPPED.toString());
				setMembersAccountTabSelected(true);
				if (!isInBind) {
					// Created only when the user changes the tab, not when bind restores it from
					// the provider.
					new UIEventMessage_MembersMenuTabs(UIEventMessageType.MEMBERS_MENU_TABS_SELECT_ACCOUNT);
				}
			}
		}

		@OnCheckedChanged
		public void onMyOffersTabSelected(boolean selected) {
			if (selected) {
				AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent(AnalyticsTags.Events.MY_OFFERS_TAPPED.toString());
				// Storing false makes the next bind check the my-offers tab.
				setMembersAccountTabSelected(false);
				if (!isInBind) {
					new UIEventMessage_MembersMenuTabs(UIEventMessageType.MEMBERS_MENU_TABS_SELECT_MYOFFERS);
				}
			}
		}

		private void setMembersAccountTabSelected(boolean selectedAccount) {
			getMembersMenuProvider().setMembersAccountTabSelected(selectedAccount);
		}
	}
}
