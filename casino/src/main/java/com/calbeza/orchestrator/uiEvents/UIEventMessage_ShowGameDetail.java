/*
 * Event message whose data object is stored as a Bundle and handed out as GameDetailData.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.component.feeds.GameDetailData;

import shared.base.common.serialization.BundleSerializer;
import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_ShowGameDetail extends UIEventMessage
{

    public UIEventMessage_ShowGameDetail(){}
    public UIEventMessage_ShowGameDetail(GenericEventEncapsulator sourceMessage){
        super(sourceMessage);
    }

    @Override
    public GameDetailData getDataObject()
    {
        // Converts the stored bundle with BundleSerializer on each call; the stored value stays a
        // Bundle.
        return (GameDetailData) BundleSerializer.fromBundle((Bundle)super.getDataObject());
    }
}
