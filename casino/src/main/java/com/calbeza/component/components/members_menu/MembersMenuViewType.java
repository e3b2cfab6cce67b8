/*
 * Lists the view types of the members menu list; getValue returns ordinal, so each value is its
 * declaration position, from MY_OFFERS_ERRORED at 0 to VIEW_TYPE_MEMBERS_BASIC at 17.
 */
package com.calbeza.component.components.members_menu;

import com.calbeza.component.adapter_framework.ViewTypeValue;

public enum MembersMenuViewType implements ViewTypeValue {

    MY_OFFERS_ERRORED,
    MY_OFFERS_EMPTY,

    MY_OFFERS_UNCLAIMED,

    MY_OFFERS_CLAIMED,

    MY_OFFERS_COMPLETED,

    MY_OFFERS_EXPIRED,


    MY_OFFERS_DIVIDER,

    //Members Panel View Type's

    VIEW_TYPE_MEMBERS_USER_DATA,
    VIEW_TYPE_MEMBERS_TABS,
    VIEW_TYPE_MEMBERS_MESSAGES,
    VIEW_TYPE_ACCOUNT_GRID,
    VIEW_TYPE_ACCOUNT_GRID_CELL,
    VIEW_TYPE_ACCOUNT_LINKS,
    VIEW_TYPE_ALT_LOGIN,
    VIEW_TYPE_MENU_LINKS_GROUP,
    VIEW_TYPE_MENU_SHOW_BALANCE,
    VIEW_TYPE_LOGOUT,
    VIEW_TYPE_MEMBERS_BASIC;

    @Override
    public int getValue() {
        // Inserting or reordering a constant shifts the value of every constant after it.
        return ordinal();
    }
}
