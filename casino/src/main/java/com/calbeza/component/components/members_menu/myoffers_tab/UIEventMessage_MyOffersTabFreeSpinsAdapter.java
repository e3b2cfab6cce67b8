/*
 * Defines a UI event message whose payload is a Bundle holding either a wrapped
 * MyOffersTabDictionary or a plain string, each under its own key. The payload-taking constructors
 * build that Bundle through the static helpers before calling super, and all three non-empty
 * constructors pass true as the final argument. The getters cast getDataObject() back to Bundle
 * and read their key.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MyOffersTabFreeSpinsAdapter extends UIEventMessage {

    private static final String MY_OFFERS_DICTIONARY = "MY_OFFERS_DICTIONARY";

    private static final String STRING_DATA = "STRING_DATA";

    public UIEventMessage_MyOffersTabFreeSpinsAdapter() {

        super();
    }

    public UIEventMessage_MyOffersTabFreeSpinsAdapter(UIEventMessageType type) {

        // No data object is passed; only the event type is carried.
        super(type, null, true);
    }

    public UIEventMessage_MyOffersTabFreeSpinsAdapter(UIEventMessageType type, MyOffersTabDictionary myOffersDictionary) {

        super(type, setMyOffersDictionary(myOffersDictionary), true);
    }

    public UIEventMessage_MyOffersTabFreeSpinsAdapter(UIEventMessageType type, String stringData) {

        super(type, setStringData(stringData), true);
    }

    private static Bundle setMyOffersDictionary(MyOffersTabDictionary myOffersDictionary) {

        Bundle bundle = new Bundle();
        // Parcels.wrap lets the dictionary sit in the Bundle as a Parcelable;
        // getMyOffersDictionary reverses it with Parcels.unwrap.
        bundle.putParcelable(MY_OFFERS_DICTIONARY, Parcels.wrap(myOffersDictionary));

        return bundle;
    }

    private static Bundle setStringData(String stringData) {

        Bundle bundle = new Bundle();
        bundle.putString(STRING_DATA, stringData);

        return bundle;
    }

    public MyOffersTabDictionary getMyOffersDictionary() {

        // The dictionary key is absent when the message was built with string data.
        return (MyOffersTabDictionary) Parcels.unwrap(((Bundle)getDataObject()).getParcelable(MY_OFFERS_DICTIONARY));
    }

    public String getStringData() {

        // Bundle.getString returns null when the message carries a dictionary instead.
        return ((Bundle)getDataObject()).getString(STRING_DATA);
    }
}
