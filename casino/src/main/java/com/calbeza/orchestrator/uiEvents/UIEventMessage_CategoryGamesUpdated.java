/*
 * Category-games event whose payload is a Bundle holding one URL-friendly category name under a
 * fixed key; both getters read it back.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_CategoryGamesUpdated extends UIEventMessage {

    public UIEventMessage_CategoryGamesUpdated() {
    }

    public UIEventMessage_CategoryGamesUpdated(UIEventMessageType categoryGamesUpdatedMessageType, String categoryURLFriendlyName) {
        super(categoryGamesUpdatedMessageType, setCategoryURLFriendlyName(categoryURLFriendlyName), true);
    }

    /**
     * Given "slots", this builds a Bundle that maps BUNDLE_URL_FRIENDLY_NAME_KEY to "slots", and
     * getCategoryURLFriendlyName then returns that value.
     */
    private static Bundle setCategoryURLFriendlyName(String urlFriendlyName) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_URL_FRIENDLY_NAME_KEY", urlFriendlyName);
        return bundle;
    }

    /**
     * Throws if the data object is null, as it is after the no-argument constructor.
     */
    public String getCategoryURLFriendlyName() {
        return ((Bundle) getDataObject()).getString("BUNDLE_URL_FRIENDLY_NAME_KEY");
    }

    @Override
    public Bundle getDataObjectAsBundle() {
        return (Bundle) getDataObject();
    }

}
