/*
 * Event message that asks the members menu to show game information for a game token. The token
 * lives in a Bundle under GAME_TOKEN_KEY. The public static asBundle and fromBundle pair builds
 * and reads that Bundle, and getGameToken applies fromBundle to the message's own data object.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import shared.util.os.bundle.BundleUtils;
import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_MembersMenuShowGameInfo extends UIEventMessage
{

    private static final String GAME_TOKEN_KEY = "GAME_TOKEN_KEY";


    public UIEventMessage_MembersMenuShowGameInfo()
    {
        super();
    }

    public UIEventMessage_MembersMenuShowGameInfo(UiEventData source)
    {
        super(source);
    }

    /**
     * Fixes the event type to MEMBERS_MENU_SHOW_GAME_INFO, so callers only supply the token.
     */
    public UIEventMessage_MembersMenuShowGameInfo(String gameToken)
    {
        super(UIEventMessageType.MEMBERS_MENU_SHOW_GAME_INFO, asBundle(gameToken));
    }

    public static Bundle asBundle(String gameToken)
    {
        return BundleUtils.bundleOf(GAME_TOKEN_KEY, gameToken);
    }

    public static String fromBundle(Bundle bundle)
    {
        return bundle.getString(GAME_TOKEN_KEY);
    }

    public String getGameToken()
    {
        return fromBundle((Bundle) dataObject);
    }
}
