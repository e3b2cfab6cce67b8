/*
 * Event message for GAME_DETAIL_DATA_OBTAINED. When built from data, it first hands that data's
 * game dictionary to the games dictionary provider and then stores the data as its payload.
 */
package com.calbeza.orchestrator.uiEvents;

import com.calbeza.component.feeds.GameDetailData;
import com.calbeza.orchestrator.AppDep;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true, isPersistent = true)
public class UIEventMessage_GameDetailDataObtained<T> extends UIEventMessage<GameDetailData> {

    public UIEventMessage_GameDetailDataObtained() {
        super();
    }

    public UIEventMessage_GameDetailDataObtained(GameDetailData GameDetailData) {
        super(UIEventMessageType.GAME_DETAIL_DATA_OBTAINED, saveGameDetailData(GameDetailData));
    }

    /**
     * Runs as the argument to super, so the dictionary is saved before the message is built; null
     * data skips saving and is passed on as null.
     */
    public static GameDetailData saveGameDetailData(GameDetailData gameDetailData) {
        if (gameDetailData != null) {
            AppDep.getDep().getGamesDictionaryProvider().saveGamesDictionaryFromGameDetailRequest(gameDetailData.getGameDictionary());
        }
        return gameDetailData;
    }
}
