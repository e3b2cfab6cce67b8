/*
 * Picks the menu items that get the messages row and draws that row: a link item whose type is 2
 * and whose URL contains the messaging path. isForViewType chooses the items, onCreateViewHolder
 * inflates the row layout, and onBindViewHolder passes the item, the click listener and the
 * metadata bundle to the holder. The message count travels in that shared bundle under
 * MESSAGE_COUNT; createMetaDataBundle writes it and each row reads it when bound.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbeza.component.feeds.MenuLinksDictionary;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DataSetProvider;
import com.calbeza.component.adapter_framework.DelegateAdapter;
import com.calbeza.component.adapter_framework.ItemClickListener;

import java.util.List;

public class MembersMenuMessagesAdapterDelegate extends DelegateAdapter<List<? extends AdapterItem>> {

	private static final String MESSAGE_COUNT = "MESSAGE_COUNT";
	private static final int MESSAGE_COUNT_DEFAULT = 0;

	/**
	 * Writes the count into the caller's bundle and returns that same bundle, so calls can be
	 * chained.
	 */
	public static Bundle createMetaDataBundle(Bundle bundle, int messageCount) {
		bundle.putInt(MESSAGE_COUNT, messageCount);
		return bundle;
	}

	@Override
	public boolean isForViewType(List<? extends AdapterItem> items, int position) {
		boolean isForViewType = false;
		Object item = items.get(position);
		if (item instanceof MenuLinksDictionary) {
			MenuLinksDictionary element = (MenuLinksDictionary) item;
			int type = element.getType();
			if (type == 2) {
				// Only link cells that point at the messaging page. getUrl() drops the leading "/",
				// so a link starting with "/messaging" is matched with it put back.
				String url = element.getUrl();
				// The test is contains, so the segment may appear anywhere in the path:
				// "account/messaging" becomes "/account/messaging" and matches, while a null URL
				// never matches.
				boolean hasMessagingUrl = (url != null && ("/" + url).contains("/messaging"));
				if (hasMessagingUrl) {
					isForViewType = true;
				}
			}
		}
		return isForViewType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		View view = layoutInflater.inflate(LayoutIds.members_menu_user_messages_list_item, parent, false);
		return new MembersCellViewHolder(view);
	}

	@Override
	public void onBindViewHolder(List<? extends AdapterItem> items, ItemClickListener onClickListener,
			Bundle metaData, DataSetProvider dataSetProvider, int position, RecyclerView.ViewHolder holder,
			List<?> payloads) {
		// Both casts assume this holder came from onCreateViewHolder above and that the item at
		// this position passed isForViewType; bind depends on that when it casts the item to
		// MenuLinksDictionary.
		MembersMenuMessagesAdapterDelegate.MembersCellViewHolder memberCellHolder = (MembersCellViewHolder) holder;
		AdapterItem item = items.get(position);
		memberCellHolder.bind(item, onClickListener, metaData, position);
	}

	public class MembersCellViewHolder extends RecyclerView.ViewHolder {

		@BindView(IdIds.membersMenuCellTitle)
		public TextView membersMenuCellTitle;
		@BindView(IdIds.membersMenuMessagesCounter)
		public TextView membersMenuMessagesCounter;
		@BindView(IdIds.membersMenuMessagesIcon)
		public ImageView membersMenuMessagesIcon;
		@BindView(IdIds.membersMenuDynamicCellLayout)
		public RelativeLayout membersMenuCellLayout;

		public MembersCellViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Sets the title, refreshes the badge from the metadata, then replaces the click listener,
		 * so a recycled row reports its current item and position.
		 */
		public void bind(final AdapterItem item, final ItemClickListener itemClickListener, Bundle metaData, final int position) {
			MenuLinksDictionary menuLink = (MenuLinksDictionary) item;
			membersMenuCellTitle.setText(menuLink.getText());
			updateAppearance(metaData);
			membersMenuCellLayout.setOnClickListener(view -> handleItemClick(itemClickListener, item, position, view));
		}

		private void updateAppearance(Bundle bundle) {
			// A missing key reads as 0. With a count of 3, the icon and the counter are shown and
			// the counter reads "3"; with 0 or less, both are GONE and take no space.
			int messageCount = bundle.getInt(MESSAGE_COUNT, MESSAGE_COUNT_DEFAULT);
			if (messageCount > 0) {
				membersMenuMessagesIcon.setVisibility(View.VISIBLE);
				membersMenuMessagesCounter.setVisibility(View.VISIBLE);
				membersMenuMessagesCounter.setText(Integer.toString(messageCount));
			} else {
				membersMenuMessagesIcon.setVisibility(View.GONE);
				membersMenuMessagesCounter.setVisibility(View.GONE);
			}
		}

		private void handleItemClick(ItemClickListener itemClickListener, AdapterItem item, int position,
				View view) {
			Bundle bundle = new Bundle();
			// The id comes from the holder's root item view, not from the clicked layout, and is
			// sent under BUNDLE_KEY_VIEW_ID together with the item and position.
			int viewId = MembersMenuMessagesAdapterDelegate.MembersCellViewHolder.this.itemView.getId();
			bundle.putInt("BUNDLE_KEY_VIEW_ID", viewId);
			itemClickListener.onItemClick(item, position, bundle);
		}
	}
}
