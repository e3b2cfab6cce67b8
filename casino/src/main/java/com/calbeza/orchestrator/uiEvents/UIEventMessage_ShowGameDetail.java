package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.component.feeds.GameDetailData;

import app.shared.core.serialization.GameDetailSerializer;
import app.shared.messaging.model.SourceMessage;

/**
 * Game-detail event. The data object is stored as a Bundle and converted only when read.
 */
public class UIEventMessage_ShowGameDetail extends UIEventMessage
{

    public UIEventMessage_ShowGameDetail(){}
    public UIEventMessage_ShowGameDetail(SourceMessage sourceMessage){
        super(sourceMessage);
    }

    @Override
    public GameDetailData getDataObject()
    {
        return (GameDetailData) GameDetailSerializer.fromBundle((Bundle)super.getDataObject());
    }
}
