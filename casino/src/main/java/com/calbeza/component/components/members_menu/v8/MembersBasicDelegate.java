/*
 * Shows a members menu link as a cell of the v8 account grid. Matching and binding come from the
 * parent delegate, and only view creation changes, inflating the grid cell layout into a
 * MembersCellViewHolder.
 */
package com.calbeza.component.components.members_menu.v8;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.components.members_menu.MembersMenuBasicAdapterDelegate;

import app.shared.component.LayoutIds;

/** A link as a cell of the v8 account grid. */
public class MembersBasicDelegate extends MembersMenuBasicAdapterDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MembersCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.members_menu_grid_cell_v8, parent, false));
    }
}
