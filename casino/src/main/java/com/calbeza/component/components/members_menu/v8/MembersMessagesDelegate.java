package com.calbeza.component.components.members_menu.v8;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.components.members_menu.MembersMenuMessagesAdapterDelegate;

import app.shared.component.LayoutIds;

/** The messages link, with its unread badge, as a cell of the v8 account grid. */
public class MembersMessagesDelegate extends MembersMenuMessagesAdapterDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MembersCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.members_menu_grid_messages_cell_v8, parent, false));
    }
}
