package app.core.component.ui.search;

import android.os.Bundle;

import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.search.PartialGameDictionary;
import com.calbeza.component.components.search.PartialGamesDictionary;
import com.calbeza.component.components.search.SearchUiUpdate;
import com.calbeza.component.components.search.UIEventMessage_PartialGamesContentUpdated;
import com.calbeza.component.components.search.UIEventMessage_SearchUpdate;
import com.calbeza.component.uiEvents.UIEventMessage_GameDetailDataObtained;
import com.calbeza.orchestrator.feeds.GameDetailFeed;
import com.calbeza.orchestrator.feeds.PartialGames;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.shared.component.AppComponentHolder;
import shared.base.common.serialization.BundleSerializer;

/**
 * The search screen's state: the text typed, the games' names (the partial-games feed, asked for
 * when first needed) and the games whose name holds the text. A picked game opens its info page,
 * through the game-detail feed when its details are not held yet.
 */
public class SearchProvider {
    private String searchString = "";
    private PartialGamesDictionary partialGamesDictionary;

    public String getSearchString() {
        return searchString;
    }

    /** Null until the games' names have arrived; asks for them meanwhile. */
    public PartialGamesDictionary getPartialGamesDictionary() {
        if (partialGamesDictionary == null) PartialGames.sendRequestMessage();
        return partialGamesDictionary;
    }

    public void onSearchTextUpdated(String text) {
        searchString = text;
        post(SearchUiUpdate.Event.ON_DATA_SET_CHANGED, null);
    }

    /** The games whose name holds the text, ignoring case; none for an empty text. */
    public List<AdapterItem> getSearchResult() {
        List<AdapterItem> result = new ArrayList<>();
        if (partialGamesDictionary == null || partialGamesDictionary.partialGameDictionaryList == null || searchString.trim().isEmpty()) {
            return result;
        }
        String text = searchString.trim().toLowerCase(Locale.ROOT);
        for (PartialGameDictionary game : partialGamesDictionary.partialGameDictionaryList) {
            if (game.getGameName() != null && game.getGameName().toLowerCase(Locale.ROOT).contains(text)) result.add(game);
        }
        return result;
    }

    /** True while the game's details are being fetched (MainActivity then shows its info page). */
    public boolean onPartialGameDictionaryClicked(PartialGameDictionary game) {
        GamesDictionary details = AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGameDictionaryFromToken(game.getGameToken());
        if (details != null) {
            post(SearchUiUpdate.Event.SHOW_GAME_INFO, details);
            return false;
        }
        GameDetailFeed.sendRequestMessage(game.getGameToken(), false);
        return true;
    }

    /** The screen is gone: the next search starts empty. */
    public void onDestroy() {
        searchString = "";
    }

    private static void post(SearchUiUpdate.Event event, Object data) {
        new UIEventMessage_SearchUpdate<>(new SearchUiUpdate<>(event, data));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_PartialGamesContentUpdated update) {
        Object data = update.getDataObject();
        Object content = data instanceof Bundle ? BundleSerializer.fromBundle((Bundle) data) : data;
        if (!(content instanceof PartialGames)) return;
        partialGamesDictionary = new PartialGamesDictionary(((PartialGames) content).getPartialGameDictionariesList());
        post(SearchUiUpdate.Event.SET_PROGRESS_BAR_VISIBLE, false);
        post(SearchUiUpdate.Event.ON_DATA_SET_CHANGED, null);
    }

    /** The details came: the spinner goes (MainActivity shows the page). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_GameDetailDataObtained obtained) {
        post(SearchUiUpdate.Event.SHOW_GAME_INFO, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_Present failure) {
        if (failure.getUIEventType() == UIEventMessageType.NETWORK_REQUEST_FAILURE_PARTIAL_GAMES) {
            post(SearchUiUpdate.Event.SET_PROGRESS_BAR_VISIBLE, false);
            post(SearchUiUpdate.Event.SHOW_FAILED_TO_LOAD_SCREEN, null);
        } else if (failure.getUIEventType() == UIEventMessageType.NETWORK_REQUEST_FAILURE_GAME_DETAIL) {
            post(SearchUiUpdate.Event.SHOW_GAME_INFO, null);
        }
    }
}
