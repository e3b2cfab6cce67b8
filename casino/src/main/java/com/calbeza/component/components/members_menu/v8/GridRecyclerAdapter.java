package com.calbeza.component.components.members_menu.v8;

import com.calbeza.component.adapter_framework.ItemClickListener;
import com.calbeza.component.components.members_menu.MembersMenuAdapter;
import com.calbeza.component.components.members_menu.MembersMenuDataSource;

/** The v8 account grid's cells: the members menu's adapter with only the delegates its caller adds. */
public class GridRecyclerAdapter extends MembersMenuAdapter {

    public GridRecyclerAdapter(MembersMenuDataSource dataSource, ItemClickListener itemClickListener) {
        super(dataSource, itemClickListener, false);
    }
}
