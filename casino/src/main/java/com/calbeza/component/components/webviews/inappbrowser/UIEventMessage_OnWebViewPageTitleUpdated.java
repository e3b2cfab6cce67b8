/*
 * An event whose data object is a web page's title; getTitle casts it back to a String, and the
 * no-argument constructor lets the parcel wrapper rebuild it.
 */
package com.calbeza.component.components.webviews.inappbrowser;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_OnWebViewPageTitleUpdated extends UIEventMessage {
    public UIEventMessage_OnWebViewPageTitleUpdated(){}
    public UIEventMessage_OnWebViewPageTitleUpdated(String title){
        super(UIEventMessageType.ON_WEBVIEW_PAGE_TITLE_UPDATED, title);
    }

    public String getTitle(){
        return (String) dataObject;
    }
}
