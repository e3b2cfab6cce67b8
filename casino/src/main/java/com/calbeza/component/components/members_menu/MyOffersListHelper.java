package com.calbeza.component.components.members_menu;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabData;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabPromotionState;
import com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate.v8.MyOffersTabDivider;
import com.calbeza.component.providers.EnabledFeaturesProvider;

import java.util.List;

import app.shared.component.AppComponentHolder;

/** Puts the My Offers tab's rows after the menu's header rows. */
public final class MyOffersListHelper {

    private MyOffersListHelper() {
    }

    /**
     * One row per offer (the v8 menu draws a divider between them); with none, one EMPTY row that
     * shows the feed's no-offers text. Nothing while the offers have not arrived.
     */
    public static void addMyOffersToList(AdapterItem myOffers, List<AdapterItem> rows) {
        if (!(myOffers instanceof MyOffersTabData)) {
            return;
        }
        MyOffersTabData data = (MyOffersTabData) myOffers;
        List<MyOffersTabDictionary> offers = data.getMyOffersTabDictionaryList();
        if (offers == null || offers.isEmpty()) {
            MyOffersTabDictionary empty = new MyOffersTabDictionary();
            empty.setPromotionState(MyOffersTabPromotionState.EMPTY.state);
            empty.setTitle(data.getNoOffersText());
            rows.add(empty);
            return;
        }
        boolean v8 = AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8);
        for (int i = 0; i < offers.size(); i++) {
            if (v8 && i > 0) {
                rows.add(new MyOffersTabDivider());
            }
            rows.add(offers.get(i));
        }
    }
}
