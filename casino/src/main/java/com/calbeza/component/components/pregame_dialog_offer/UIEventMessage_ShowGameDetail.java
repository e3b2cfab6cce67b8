/*
 * Builds a SHOW_GAME_DETAIL event from a GameDetailData, storing its asBundle() result with the
 * flag true. The empty constructor lets the parcel wrapper create instances.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import com.calbeza.component.feeds.GameDetailData;
import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_ShowGameDetail extends UIEventMessage {

    public UIEventMessage_ShowGameDetail() {
    }

    public UIEventMessage_ShowGameDetail(GameDetailData gameDetailData) {
        super(UIEventMessageType.SHOW_GAME_DETAIL, gameDetailData.asBundle(), true);
    }
}
