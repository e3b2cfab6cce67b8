/*
 * Event message for game detail data. The data constructor stores the data's bundled form under
 * GAME_DETAIL_DATA_OBTAINED, and getGameDetailData converts the stored payload back.
 */
package com.calbeza.component.uiEvents;

import android.os.Bundle;

import com.calbeza.component.feeds.GameDetailData;

import com.calbeza.component.uiEvents.UiEventData;
import lib.app.core.feeds.GameDetailDataBundles;

public class UIEventMessage_GameDetailDataObtained extends UIEventMessage {

    public UIEventMessage_GameDetailDataObtained(){}

    public UIEventMessage_GameDetailDataObtained(GameDetailData gameDetailData) {
        // A null argument gives a null payload instead of calling asBundle on null.
        super(UIEventMessageType.GAME_DETAIL_DATA_OBTAINED, gameDetailData == null ? null : gameDetailData.asBundle(), true);
    }

    public UIEventMessage_GameDetailDataObtained(UiEventData source) {
        super(source);
    }

    /**
     * Returns null when the payload is null or is neither GameDetailData nor Bundle.
     */
    public GameDetailData getGameDetailData(){
        GameDetailData gameDetailData = null;

        // The data may be held either as the object itself or in its bundled form.
        if(getDataObject() != null){
            if(getDataObject() instanceof GameDetailData)
                gameDetailData = (GameDetailData)getDataObject();
            else if(getDataObject() instanceof Bundle)
                gameDetailData = GameDetailDataBundles.fromBundle((Bundle)getDataObject());
        }

        return gameDetailData;
    }
}
