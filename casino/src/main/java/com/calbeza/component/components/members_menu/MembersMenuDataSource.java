package com.calbeza.component.components.members_menu;

import com.calbeza.component.adapter_framework.DataSetProvider;

/** The members menu's rows and parameters, with the counts its tabs and messages rows show. */
public interface MembersMenuDataSource extends DataSetProvider {
    int getMyOffersAvailableCount();

    int getUnreadMessageCount();
}
