package com.calbeza.component.components.members_menu.v8;

import com.calbeza.component.feeds.MenuLinksDictionary;

/** The v8 Preferences tab's show-balance row. */
public final class BalanceMenuItemFactory {

    /** The menu link type MembersMenuShowBalanceAdapterDelegate takes. */
    public static final int SHOW_BALANCE_TYPE = 16;

    private BalanceMenuItemFactory() {
    }

    public static MenuLinksDictionary generateMenuLinkShowBalance() {
        MenuLinksDictionary item = new MenuLinksDictionary();
        item.setType(SHOW_BALANCE_TYPE);
        return item;
    }
}
