package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.v8;

import shared.core.component.adapter.AdapterItem;

/**
 * Carries no state, so any two instances are interchangeable in the item list.
 */
public class MyOffersTabDivider implements AdapterItem {
}
