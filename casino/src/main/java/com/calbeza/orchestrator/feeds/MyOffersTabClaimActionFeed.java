/*
 * Runs the claim action for a single My Offers entry and carries the claimed entry alongside the
 * server reply. sendRequestMessage(MyOffersTabDictionary) builds a bundle with the destination
 * link, the promotion type and the wrapped entry under "MY_OFFERS_CLAIM_ITEM", then posts REQUEST.
 * performDownload runs the request and copies that same entry from the request parameters into the
 * success payload before reporting SUCCESS_ACK, or else reports FAILURE_NAK. sendSuccessEvent
 * unwraps the reply from "DataObject", reattaches the entry as requestedDictionary and raises the
 * claim-result UI event. The "MY_OFFERS_CLAIM_ITEM" key therefore has to stay the same in all
 * three methods.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Bundle;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabClaimActionData;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabClaimActionResultFeed;

import com.calbeza.component.feeds.BaseFeedData;
import app.core.service.download.DownloadStatus;
import app.core.service.network.DownloadCallback;

public class MyOffersTabClaimActionFeed extends MyOffersTabClaimActionData {

    public static void performDownload(final Bundle parameters, final DownloadStatus downloadStatus) {

        DownloadTask.executeDownloadRequest(MessageTypes.REQUEST, new DownloadCallback<MyOffersTabClaimActionData>() {

            @Override
            public void onSuccess(MyOffersTabClaimActionData result) {
                final Bundle dataBundle = result.getDataPayload();
                // The server payload does not say which offer was claimed, so the entry from the
                // request parameters is copied in here for sendSuccessEvent to read. Both
                // parameters and the payload must be non-null.
                dataBundle.putParcelable("MY_OFFERS_CLAIM_ITEM", parameters.getParcelable("MY_OFFERS_CLAIM_ITEM"));
                downloadStatus.success(MessageTypes.SUCCESS_ACK, dataBundle);
            }

            @Override
            public void onFailure(MyOffersTabClaimActionData result) {
                // With a null result, FAILURE_NAK is reported with a null bundle.
                downloadStatus.failure(MessageTypes.FAILURE_NAK, result == null ? null : result.getDataPayload());
            }

            @Override
            public void onCancelled() {

            }
        }, parameters);
    }

    public static void sendSuccessEvent(final Bundle feedBundle) {
        // The bundle must hold the wrapped reply under "DataObject"; its decoded fields come from
        // the server response.
        MyOffersTabClaimActionData myOffersTabClaimActionData = Parcels.unwrap(feedBundle.getParcelable("DataObject"));
        // This replaces any requestedDictionary decoded from the reply with the entry that started
        // the request, copied in by performDownload.
        myOffersTabClaimActionData.requestedDictionary = Parcels.<MyOffersTabDictionary>unwrap(feedBundle.getParcelable("MY_OFFERS_CLAIM_ITEM"));
        new UIEventMessage_MyOffersTabClaimActionResultFeed<MyOffersTabClaimActionData>(MessageTypes.SUCCESS_EVENT, myOffersTabClaimActionData);
    }

    /**
     * On failure the members drop-down is asked to be removed.
     */
    public static void sendFailureEvent(final Bundle dataBundle) {
        new UIEventMessage_MembersDropDown(UIEventMessageType.MEMBERS_DROPDOWN_REMOVAL_REQUEST);
    }


    /**
     * Private overload chosen by its Bundle parameter; the public overload below calls it once the
     * bundle is built.
     */
    private static void sendRequestMessage(Bundle bundle)
    {
        BaseFeedData.sendRequestMessage(MessageTypes.REQUEST, bundle);
    }

    public static void sendRequestMessage(final MyOffersTabDictionary myOffersTabDictionary)
    {
        Bundle bundle = new Bundle();
        // The claim button destination is used first; the cancel button destination is used only
        // when that is null. At least one must be non-null, since startsWith is called on the
        // result.
        String destination = myOffersTabDictionary.getClaimButtonDestination();
        if (destination == null) {
            destination = myOffersTabDictionary.getCancelButtonDestination();
        }
        // strip a leading slash from the destination link
        if (destination.startsWith("/")) {
            // Only one leading slash is removed. For example, "/promo/claim" becomes
            // "promo/claim", and "//x" becomes "/x".
            destination = destination.substring(1, destination.length());
        }
        bundle.putString("DESTINATION_LINK", destination);
        bundle.putInt("PROMOTION_TYPE", myOffersTabDictionary.getPromotionType());
        // The whole entry travels with the request so performDownload can echo it into the success
        // payload.
        bundle.putParcelable("MY_OFFERS_CLAIM_ITEM", Parcels.wrap(myOffersTabDictionary));
        sendRequestMessage(bundle);
    }

    /**
     * The four message kinds used by the methods above. Unlike the available-count feed, they are
     * public.
     */
    public static class MessageTypes {
        public static final ServiceMessageType REQUEST = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_REQ;
        public static final ServiceMessageType SUCCESS_ACK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_ACK;
        public static final ServiceMessageType FAILURE_NAK = ServiceMessageType.SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_NAK;
        public static final UIEventMessageType SUCCESS_EVENT = UIEventMessageType.MY_OFFERS_TAB_CLAIM_ACTION_DATA_FEED_UPDATED;
    }
}
