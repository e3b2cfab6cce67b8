/*
 * Marker adapter item for a divider row; it carries no data.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.v8;

import com.calbeza.component.adapter_framework.AdapterItem;

public class MyOffersTabDivider implements AdapterItem {
}
