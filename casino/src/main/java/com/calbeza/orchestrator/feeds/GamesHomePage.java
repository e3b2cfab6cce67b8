/*
 * Runs the request cycle for the games home page, using a single global hold-off keyed only by the
 * request type's name. sendRequestMessage sends nothing while that hold-off is set, and
 * performDownload passes the response payload or null to the download status. sendSuccessEvent
 * works on a new thread. It unwraps the page, moves its games list into a shared tree map, updates
 * promotion calls to action, clears the hold-off and raises the content event. sendFailureEvent
 * clears the hold-off and passes the bundle to the error handler.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.feeds.GamesHomePageData;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContent;

import app.shared.component.AppComponentHolder;
import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;
import app.base.orchestrator.holdoff.HoldOffManager;
import app.core.service.network.DownloadCallback;

public class GamesHomePage extends GamesHomePageData{

    public static class GamesHomePageConstants {
        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_NAK;
        public static final UIEventMessageType NETWORK_REQUEST_FAILURE = UIEventMessageType.NETWORK_REQUEST_FAILURE_GAMES_HOMEPAGE;

        public static final String HFC_IDENTIFIER = "HP";
    }

    /**
     * Only one home-page request can be in flight, because the hold-off key carries no per-call
     * part.
     */
    public static void sendRequestMessage() {
        HoldOffManager holdoffmanager = HoldOffManager.getInstance();
        if (!holdoffmanager.isHeldOff(GamesHomePageConstants.REQUEST.toString())) {
            holdoffmanager.addInTransitHoldOff(GamesHomePageConstants.REQUEST.toString());
            BaseFeedData.sendRequestMessage(GamesHomePageConstants.REQUEST);
        }
    }

    public static void performDownload(final DownloadStatus downloadStatus) {
        DownloadTask.executeDownloadRequest(GamesHomePageConstants.REQUEST, new DownloadCallback<GamesHomePage>() {
            @Override
            public void onSuccess(GamesHomePage result) {
                downloadStatus.success(GamesHomePageConstants.SUCCESS_ACK, result.getDataPayload());
            }

            @Override
            public void onFailure(GamesHomePage result) {
                // A failure with no result passes a null payload.
                downloadStatus.failure(GamesHomePageConstants.FAILURE_NAK, (result != null) ? result.getDataPayload() : null);
            }

            // Nothing happens on cancellation, so the hold-off set by sendRequestMessage stays
            // until a success or failure event clears it.
            @Override
            public void onCancelled() {

            }
        });
    }

    public static void cancelDownload() {
        DownloadTask.cancelDownloadRequest(GamesHomePageConstants.REQUEST);
    }

    /**
     * The bundle must hold a "DataObject" entry wrapping a GamesHomePage. If the cast or a later
     * step throws, it does so on the worker thread, and the hold-off removal below is skipped.
     */
    public static void sendSuccessEvent(final Bundle dataBundle){
        // Unwrapping and converting the payload is done off the calling thread
        Thread t = new Thread(new Runnable() {
            public void run() {
                GamesHomePage data = (GamesHomePage) Parcels.unwrap(dataBundle.getParcelable("DataObject"));
                // Conversion runs before the event and sets gamesDictionaryList to null, so
                // listeners get the page without that list.
                data.convertGamesListToGamesTreeMap();
                data.updatePromotionCallToActions();
                // The hold-off is cleared only after both conversions, just before the event is
                // raised.
                HoldOffManager.getInstance().removeHoldOff(GamesHomePageConstants.REQUEST.toString());
                new UIEventMessage_GamesHomePageContent<GamesHomePage>(UIEventMessageType.GAMES_HOME_PAGE_CONTENT_API, data);
            }
        });
        t.start();
    }

    public static void sendFailureEvent(Bundle data) {
        HoldOffManager.getInstance().removeHoldOff(GamesHomePageConstants.REQUEST.toString());
        new RequestErrorHandler().handleRequestError(data, GamesHomePageConstants.NETWORK_REQUEST_FAILURE);
    }

    /**
     * Hands the games list to the shared provider under the home-page content key, then drops this
     * object's reference. A second call would pass null.
     */
    public void convertGamesListToGamesTreeMap() {
        AppComponentHolder.getComponentDep().getGamesDictionaryProvider().updateGlobalTreemap(UIEventMessageType.GAMES_HOME_PAGE_CONTENT_API.toString(), gamesDictionaryList);
        gamesDictionaryList = null;
    }
}
