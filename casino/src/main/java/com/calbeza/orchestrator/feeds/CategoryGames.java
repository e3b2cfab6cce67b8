/*
 * Drives the fetch of one games category, identified by a URL-friendly name that travels in
 * Bundles under the GAMES_CATEGORY_URL key. sendRequestMessage builds a hold-off key from the
 * REQUEST type's string plus that name and sends only when the key is not held off.
 * performDownload runs the download and reports either SUCCESS_ACK or FAILURE_NAK, putting the
 * name back into the bundle. downloadedSuccessfully and downloadFailure rebuild the same key to
 * clear the hold. Successful data is converted and stored in the event cache on one shared
 * background handler thread.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.calbeza.component.components.categories.CategoryGamesData;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CategoryGamesUpdated;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.network.DownloadCallback;
import app.base.orchestrator.holdoff.HoldOffManager;
import app.core.service.download.DownloadStatus;
import app.core.service.errors.RequestErrorHandler;

public class CategoryGames extends CategoryGamesData {

    private static final String HANDLER_THREAD = "HandleCategoryGames";
    /**
     * Created once when the class loads. Its looper runs posted work one item at a time, in
     * posting order, off the caller's thread.
     */
    public static Handler handler;
    static
    {
        HandlerThread handlerThread = new HandlerThread(HANDLER_THREAD);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

    }

public static class CategoryGamesMessages {
    public static final String HFC_IDENTIFIER = "CG:";

    public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_REQ;
    public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_ACK;
    public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_NAK;

    public static final UIEventMessageType NETWORK_REQUEST_FAILURE = UIEventMessageType.NETWORK_REQUEST_FAILURE_GAMES_CATEGORIES;

    /**
     * Bundle key for the category's URL-friendly name. It is used in request bundles, success
     * payloads and failure bundles, so each step can rebuild the hold-off key.
     */
    public static final String GAMES_CATEGORY_URL = "GAMES_CATEGORY_URL";
}




    /**
     * A null bundle gives an empty string. A bundle without the key gives null, because
     * Bundle.getString returns null for a missing key.
     */
    public static String getURLFriendlyName (Bundle data) {
        return (data == null) ? "" : data.getString(CategoryGamesMessages.GAMES_CATEGORY_URL);
    }


    /**
     * Acts only when the bundle names a category. The key must match sendRequestMessage's key, for
     * example REQUEST's string followed by "slots". Clearing it lets a later request for that
     * category go out again before the error is handled.
     */
    public static void downloadFailure (final Bundle data) {
        if (data != null && data.containsKey(CategoryGamesMessages.GAMES_CATEGORY_URL)) {
            final String requestCheckString = CategoryGamesMessages.REQUEST.toString() + data.getString(CategoryGamesMessages.GAMES_CATEGORY_URL);
            HoldOffManager.getInstance().removeHoldOff(requestCheckString);
            final RequestErrorHandler requestErrorHandler = new RequestErrorHandler();
            requestErrorHandler.handleRequestError(data, CategoryGamesMessages.NETWORK_REQUEST_FAILURE);
        }
    }


    /**
     * The hold is cleared only when the name is present. The stored object is posted for storage
     * only if both the name and the unwrapped "DataObject" are non-null.
     */
    public static void downloadedSuccessfully (Bundle data) {
        if (data != null && data.containsKey(CategoryGamesMessages.GAMES_CATEGORY_URL)) {
            String requestCheckString = CategoryGamesMessages.REQUEST.toString() + data.getString(CategoryGamesMessages.GAMES_CATEGORY_URL);
            HoldOffManager.getInstance().removeHoldOff(requestCheckString);
        }

        /**
         * Successfully downloaded
         */
        String urlFriendlyName = data.getString(CategoryGamesMessages.GAMES_CATEGORY_URL);
        CategoryGames categoryGames = Parcels.unwrap(data.getParcelable("DataObject"));

        if (urlFriendlyName != null && categoryGames != null) {
            // storeAndPublish runs later on the background thread, after this method returns, so
            // the caller never waits on the conversion or the cache write.
            handler.post(() -> storeAndPublish(categoryGames, urlFriendlyName));
        }
    }



    public static void cancelDownload () {
        // Cancels by request type alone; the category name plays no part, so the cancel is not
        // limited to one category.
        DownloadTask.cancelDownloadRequest(CategoryGamesMessages.REQUEST);
    }

    /**
     * True only when both values are non-null and hold the same characters. For example, ("slots",
     * "slots") gives true, while (null, null) gives false.
     */
    public static boolean checkForUrlFriendlyNameMatch (String urlRequestName1, String urlMessageName) {
        boolean urlFriendlyNameMatch = (urlRequestName1 != null && urlMessageName != null && urlRequestName1.contentEquals(urlMessageName));
        return urlFriendlyNameMatch;
    }

    public static void storeAndPublish(CategoryGames objectToStore, String hfcIdentifier) {
        // The list is converted to the tree map before storing, so readers of the cache get an
        // object whose tree map is already built.
        objectToStore.convertGamesListToGamesTreeMap(hfcIdentifier);
        AppDep.getDep().getEventCache().storeData(hfcIdentifier, objectToStore);//HFC
        UIEventMessage_CategoryGamesUpdated notification = new UIEventMessage_CategoryGamesUpdated(UIEventMessageType.CATEGORY_GAMES_UPDATED, hfcIdentifier);
    }

    public static void sendRequestMessage (String urlIdentifier) {
        // Check if currently on holdoff
        final HoldOffManager holdOffManager = HoldOffManager.getInstance();
        final ServiceMessageType requestServiceEvent = CategoryGamesMessages.REQUEST;
        // The key is the request type's string with the category name appended, so each category
        // is held off on its own.
        boolean isHeldOff = holdOffManager.isHeldOff(requestServiceEvent.toString() + urlIdentifier);
        Bundle bundle = new Bundle();
        bundle.putString(CategoryGamesMessages.GAMES_CATEGORY_URL, urlIdentifier);

        // Send the request if not in holdoff
        if (isHeldOff == false) {
            // The key is marked in transit before sending. A second call for the same category
            // made before the reply sees the hold and sends nothing.
            holdOffManager.addInTransitHoldOff(requestServiceEvent.toString() + urlIdentifier);
            BaseFeedData.sendRequestMessage(requestServiceEvent, bundle);
        }
    }

    public static void performDownload (Bundle data, final DownloadStatus downloadStatus) {
        // The name is read up front so both callbacks can copy it into the bundle they report.
        final String gamesCategoryUrlFriendlyName = data.getString(CategoryGamesMessages.GAMES_CATEGORY_URL);
        DownloadTask.executeDownloadRequest(CategoryGamesMessages.REQUEST, new DownloadCallback<CategoryGames>() {
            @Override
            public void onCancelled() {}

            @Override
            public void onSuccess(CategoryGames dataObject) {
                Bundle dataPayload = dataObject.getDataPayload();
                // The name is added to the success payload so downloadedSuccessfully can find the
                // category and clear its hold.
                dataPayload.putString(CategoryGamesMessages.GAMES_CATEGORY_URL, gamesCategoryUrlFriendlyName);
                downloadStatus.success(CategoryGamesMessages.SUCCESS_ACK, dataPayload);
            }

            @Override
            public void onFailure(CategoryGames badDataObject) {
                // With no object, a new empty bundle is used, so the name can still be attached
                // and downloadFailure still clears the hold.
                Bundle failureBundle = (badDataObject == null) ? new Bundle() : badDataObject.getDataPayload();
                failureBundle.putString(CategoryGamesMessages.GAMES_CATEGORY_URL, gamesCategoryUrlFriendlyName);
                downloadStatus.failure(CategoryGamesMessages.FAILURE_NAK, failureBundle);
            }
        }, data);
    }
}
