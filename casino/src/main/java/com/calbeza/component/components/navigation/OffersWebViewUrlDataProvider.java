package com.calbeza.component.components.navigation;

import android.os.Bundle;

import app.core.common.screen.ScreenData;
import app.shared.component.AppComponentHolder;

/**
 * The arguments of the offers tab's page: the URL it loads, the offers root on the web-product
 * server unless a show-offers-page event named another page.
 */
public class OffersWebViewUrlDataProvider {
    private static final String OFFERS_PATH = "offers/";

    public Bundle getAsOffersWebViewUrlData(String url) {
        return ScreenData.setUrlToLoad(new Bundle(), url != null ? url : getRootOffersPageUrl());
    }

    public Bundle getAsRootOffersPageUrlData() {
        return getAsOffersWebViewUrlData(null);
    }

    private String getRootOffersPageUrl() {
        return AppComponentHolder.getComponentDep().getClientConstantsInterface().getBaseWebProductURL() + OFFERS_PATH;
    }
}
