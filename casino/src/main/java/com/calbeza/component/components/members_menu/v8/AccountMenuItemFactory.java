package com.calbeza.component.components.members_menu.v8;

import com.calbeza.component.components.members_menu.MembersMenuBasicAdapterDelegate;
import com.calbeza.component.feeds.MenuLinksDictionary;

/** The row that ends the v8 Account tab: logout, as in the Java menu. */
public final class AccountMenuItemFactory {

    private AccountMenuItemFactory() {
    }

    public static MenuLinksDictionary generateMenuLink() {
        return MembersMenuBasicAdapterDelegate.generateMenuLinkLogout();
    }
}
