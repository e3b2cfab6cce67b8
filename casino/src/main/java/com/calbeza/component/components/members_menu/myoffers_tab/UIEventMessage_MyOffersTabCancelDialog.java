/*
 * An event message whose payload is a MyOffersTabDictionary. getMyOffersDictionary casts the
 * stored data object back and throws ClassCastException if the payload has another type.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_MyOffersTabCancelDialog extends UIEventMessage {

    public UIEventMessage_MyOffersTabCancelDialog(UIEventMessageType type, MyOffersTabDictionary myOffersDictionary) {
        super(type, myOffersDictionary, false);
    }

    public UIEventMessage_MyOffersTabCancelDialog(){
    }

    public MyOffersTabDictionary getMyOffersDictionary() {
        return (MyOffersTabDictionary) getDataObject();
    }
}
