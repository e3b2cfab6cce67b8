/*
 * Runs every service message on one background HandlerThread. onServiceMessage turns the bus event
 * into a Message and queues it after its delay, and handleMessage switches on its type. Each REQ
 * case calls the feed's download with the single DownloadStatus shared by all feeds, and each ACK
 * or NAK case passes the message's bundle, possibly null, to the feed. startCommsService must run
 * first, since it creates the thread and handler before registering on the bus. stopCommsService
 * unregisters, quits the looper and cancels downloads, and a later start builds a new thread.
 */
package com.calbeza.orchestrator.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.calbeza.component.interfaces.CommsLayerInterface;
import com.calbeza.orchestrator.feeds.CategoryGames;
import com.calbeza.orchestrator.feeds.Changelog;
import com.calbeza.orchestrator.feeds.ChildSupportAccept;
import com.calbeza.orchestrator.feeds.ChildSupportCheck;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.feeds.GamesHomePage;
import com.calbeza.orchestrator.feeds.CountryAllowed;
import com.calbeza.orchestrator.feeds.FeaturesEnabled;
import com.calbeza.orchestrator.feeds.GameDetailFeed;
import com.calbeza.orchestrator.feeds.Jackpots;
import com.calbeza.orchestrator.feeds.Mars;
import com.calbeza.orchestrator.feeds.MyOffersTabAvailableCountFeed;
import com.calbeza.orchestrator.feeds.MyOffersTabClaimActionFeed;
import com.calbeza.orchestrator.feeds.MyOffersTabDataFeed;
import com.calbeza.orchestrator.feeds.PartialGames;
import com.calbeza.orchestrator.feeds.PreGameDialogUnclaimedOffersFeed;
import com.calbeza.orchestrator.feeds.PregameDialogOfferClaimActionFeed;
import com.calbeza.orchestrator.feeds.PregameDialogOfferDataFeed;
import com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed;
import com.calbeza.orchestrator.feeds.PromoOptIn;
import com.calbeza.orchestrator.feeds.ServerTime;
import com.calbeza.orchestrator.feeds.UnreadMessagesFeed;
import com.calbeza.orchestrator.network.DownloadTask;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.base.orchestrator.holdoff.HoldOffManager;
import app.core.service.download.DownloadStatus;

/**
 * The services. Every service message posted on the bus (UIEventMessage_MainServiceMessage) is
 * rebuilt and run here, on the services' own thread and after its delay: a feed's request starts
 * its download; its ACK or NAK hands the result to the feed's success or failure event; the cyclic
 * refresh asks for the changelog once per poll interval; the start-up and restart sequences go to
 * the start-up pipeline (setSequenceHandler). AppDep creates and starts it.
 */
public class CommsLayer implements CommsLayerInterface, Handler.Callback {
    /**
     * Used both for log lines and as the name of the services' thread.
     */
    private static final String TAG = CommsLayer.class.getSimpleName();

    /** The start-up pipeline: runs the two sequences the services are asked for. */
    public interface SequenceHandler {
        /**
         * Called on the services' thread with the message's bundle, which may be null.
         */
        void startInitialisationSequence(Bundle arguments);

        void startRestartSequence(Bundle arguments);
    }

    private final EventBus eventBus;
    private final long cyclicRefreshMillis;
    /**
     * Registered and unregistered together with this object on every start and stop.
     */
    private final Object[] subscribers;
    /**
     * A single DownloadStatus passed to every feed's download.
     */
    private final DownloadStatus downloadStatus = new DownloadStatus();
    /**
     * Null until the first startCommsService; each start replaces it with a handler on a new
     * thread.
     */
    private Handler handler;
    private SequenceHandler sequenceHandler;
    /**
     * True while a SERVICE_CYCLIC_REFRESH chain is meant to run; the REFRESH case re-arms only
     * while it is set.
     */
    private boolean cyclicRefreshRunning;
    private STATUS status = STATUS.STOPPED;

    /** relays: the bus subscribers that live as long as the services (the feed result relay). */
    public CommsLayer(EventBus eventBus, long cyclicRefreshMillis, Object... relays) {
        this.eventBus = eventBus;
        this.cyclicRefreshMillis = cyclicRefreshMillis;
        this.subscribers = relays;
    }

    public void setSequenceHandler(SequenceHandler sequenceHandler) {
        this.sequenceHandler = sequenceHandler;
    }

    @Override
    public synchronized void startCommsService() {
        // A second start while running does nothing, so no second thread or second bus
        // registration is made; EventBus would reject a second registration as an error.
        if (status == STATUS.STARTED) return;
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        // The handler exists before the bus registration below, so onServiceMessage never sees a
        // null handler.
        handler = new Handler(thread.getLooper(), this);
        eventBus.register(this);
        // The relays share the services' lifetime: they are registered here and unregistered in
        // stopCommsService.
        for (Object subscriber : subscribers) eventBus.register(subscriber);
        status = STATUS.STARTED;
    }

    @Override
    public synchronized void stopCommsService() {
        if (status == STATUS.STOPPED) return;
        eventBus.unregister(this);
        for (Object subscriber : subscribers) eventBus.unregister(subscriber);
        // quitSafely runs the messages already due and drops delayed ones, including a pending
        // cyclic refresh. That is why cyclicRefreshRunning is reset below, so a later START arms a
        // new chain.
        handler.getLooper().quitSafely();
        DownloadTask.cancelAllDownloadRequests();
        HoldOffManager.getInstance().removeHoldOffs("");
        cyclicRefreshRunning = false;
        status = STATUS.STOPPED;
    }

    /** Sends the service message of that type number; msgID is not carried. */
    @Override
    public void sendRequestMessage(int messageType, Bundle content, long msgID) {
        ServiceMessageType.send(ServiceMessageType.getInstance(messageType), content);
    }

    @Override
    public STATUS getStatus() {
        return status;
    }

    @Override
    public void startInitialisationSequence() {
        // This goes through the bus like any other service message, so it reaches handleMessage
        // only while the services are started and registered.
        ServiceMessageType.send(ServiceMessageType.SERVICE_EVENT_START_APPLICATION_INITIALISATION_SEQUENCE);
    }

    /** Queues each service message on the services' thread, after its delay. */
    @Subscribe
    public void onServiceMessage(UIEventMessage_MainServiceMessage<?> message) {
        // A message with a null type is dropped. A negative delay counts as zero, so a delay of
        // -200 ms is queued at once.
        ServiceEventMessage serviceMessage = ServiceEventMessage.getServiceEventMessage(message.getDataObject());
        if (serviceMessage.getServiceEventType() == null) return;
        handler.sendMessageDelayed(serviceMessage.getMessage(), Math.max(0, serviceMessage.getMessageDelay()));
    }

    @Override
    public boolean handleMessage(Message message) {
        ServiceMessageType type = ServiceMessageType.getInstance(message);
        // peekData keeps a payload that was sent as null null (getData would make it empty).
        Bundle data = message.peekData();
        switch (type) {
            case SERVICE_EVENT_START_APPLICATION_INITIALISATION_SEQUENCE:
            case SERVICE_EVENT_START_APPLICATION_RESTART_SEQUENCE:
                // Without a pipeline set, either sequence is only logged.
                if (sequenceHandler == null) {
                    Log.w(TAG, type + ": no start-up pipeline");
                } else if (type == ServiceMessageType.SERVICE_EVENT_START_APPLICATION_INITIALISATION_SEQUENCE) {
                    sequenceHandler.startInitialisationSequence(data);
                } else {
                    sequenceHandler.startRestartSequence(data);
                }
                break;
            case SERVICE_CYCLIC_REFRESH_START:
                // A START while a chain is running does nothing, so repeated STARTs never double
                // the rate. Example with a 60 000 ms interval: a START at 0 gives changelog
                // requests at about 60 s, 120 s, and so on.
                if (!cyclicRefreshRunning) {
                    cyclicRefreshRunning = true;
                    handler.sendEmptyMessageDelayed(ServiceMessageType.SERVICE_CYCLIC_REFRESH.getValue(), cyclicRefreshMillis);
                }
                break;
            case SERVICE_CYCLIC_REFRESH_STOP:
                // Clearing the flag and removing the pending REFRESH both stop the chain; a
                // REFRESH already running still sends one request but does not re-arm.
                cyclicRefreshRunning = false;
                handler.removeMessages(ServiceMessageType.SERVICE_CYCLIC_REFRESH.getValue());
                break;
            case SERVICE_CYCLIC_REFRESH:
                // Every REFRESH asks for the changelog, including one sent from elsewhere. The
                // hasMessages check keeps such an extra REFRESH from starting a second chain
                // beside the one already armed.
                Changelog.sendRequestMessage();
                if (cyclicRefreshRunning && !handler.hasMessages(ServiceMessageType.SERVICE_CYCLIC_REFRESH.getValue())) {
                    handler.sendEmptyMessageDelayed(ServiceMessageType.SERVICE_CYCLIC_REFRESH.getValue(), cyclicRefreshMillis);
                }
                break;
            // A cancelled request gets no answer, so its hold-off ends here.
            case SERVICE_EVENT_CANCEL_ALL_CURRENT_FEEDS:
                DownloadTask.cancelAllDownloadRequests();
                HoldOffManager.getInstance().removeHoldOffs("");
                break;

            // Each feed has a REQ case that starts its download and ACK or NAK cases that hand
            // over the bundle; a type with no case here falls to default.
            case SERVICE_EVENT_GET_JACKPOTS_LIST_REQ: Jackpots.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_JACKPOTS_LIST_ACK: Jackpots.sendSuccessEvent(data); break;

            case SERVICE_EVENT_GET_CORE_CONTENT_REQ: CoreContent.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_CORE_CONTENT_ACK: CoreContent.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_CORE_CONTENT_NAK: CoreContent.sendFailureEvent(data); break;
            case SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_REQ: GamesHomePage.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_ACK: GamesHomePage.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_GAMES_HOME_PAGE_CONTENT_NAK: GamesHomePage.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_FEATURES_ENABLED_REQ: FeaturesEnabled.performDownloadFeaturesEnabled(downloadStatus); break;
            case SERVICE_EVENT_GET_FEATURES_ENABLED_ACK: FeaturesEnabled.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_FEATURES_ENABLED_NAK: FeaturesEnabled.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_REQ: PartialGames.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_ACK: PartialGames.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_PARTIAL_GAMES_CONTENT_NAK: PartialGames.sendFailureEvent(data); break;

            // Feeds that take request arguments receive the message's bundle along with
            // downloadStatus.
            case SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_REQ: GameDetailFeed.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_ACK: GameDetailFeed.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_GAME_DETAIL_CONTENT_NAK: GameDetailFeed.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_REQ: CategoryGames.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_ACK: CategoryGames.downloadedSuccessfully(data); break;
            case SERVICE_EVENT_GET_GAMES_CATEGORY_CONTENT_NAK: CategoryGames.downloadFailure(data); break;

            case SERVICE_EVENT_GET_COUNTRY_ALLOWED_REQ: CountryAllowed.performDownload(downloadStatus, data); break;
            case SERVICE_EVENT_GET_COUNTRY_ALLOWED_ACK: CountryAllowed.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_COUNTRY_ALLOWED_NAK: CountryAllowed.downloadFailureEvent(downloadStatus, data); break;

            // The changelog feed holds itself off while its request is in transit; the answer ends it.
            case SERVICE_EVENT_GET_CHANGELOG_REQ: Changelog.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_CHANGELOG_ACK:
                HoldOffManager.getInstance().removeHoldOff(Changelog.ChangelogMessages.REQUEST.toString());
                Changelog.sendSuccessEvent(data);
                break;
            case SERVICE_EVENT_GET_CHANGELOG_NAK:
                HoldOffManager.getInstance().removeHoldOff(Changelog.ChangelogMessages.REQUEST.toString());
                Changelog.sendFailureEvent(data);
                break;

            case SERVICE_EVENT_GET_MARS_REQ: Mars.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_MARS_ACK: Mars.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_MARS_NAK: Mars.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_PROMO_OPTIN_REQ: PromoOptIn.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_PROMO_OPTIN_ACK: PromoOptIn.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_PROMO_OPTIN_NAK: PromoOptIn.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_MY_OFFERS_REQ: MyOffersTabDataFeed.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_MY_OFFERS_ACK: MyOffersTabDataFeed.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_MY_OFFERS_NAK: MyOffersTabDataFeed.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_REQ: MyOffersTabClaimActionFeed.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_ACK: MyOffersTabClaimActionFeed.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_MY_OFFERS_CLAIM_ACTION_NAK: MyOffersTabClaimActionFeed.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_REQ: PreGameDialogUnclaimedOffersFeed.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_ACK: PreGameDialogUnclaimedOffersFeed.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_MY_OFFERS_UNCLAIMED_NAK: PreGameDialogUnclaimedOffersFeed.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_MY_OFFERS_GAME_REQ: PregameDialogOfferDataFeed.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_MY_OFFERS_GAME_ACK: PregameDialogOfferDataFeed.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_MY_OFFERS_GAME_NAK: PregameDialogOfferDataFeed.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_REQ: MyOffersTabAvailableCountFeed.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_ACK: MyOffersTabAvailableCountFeed.sendSuccessEvent(data); break;
            case SERVICE_EVENT_GET_MY_OFFERS_AVAILABLE_COUNT_NAK: MyOffersTabAvailableCountFeed.sendFailureEvent(data); break;

            case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_REQ: PregameDialogOfferNotInterestedActionFeed.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_ACK: PregameDialogOfferNotInterestedActionFeed.sendSuccessEvent(data); break;
            case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_NOT_INTERESTED_NAK: PregameDialogOfferNotInterestedActionFeed.sendFailureEvent(data); break;

            case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_REQ: PregameDialogOfferClaimActionFeed.performDownload(data, downloadStatus); break;
            case SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_ACK: PregameDialogOfferClaimActionFeed.sendSuccessEvent(data); break;
            case SERVICE_EVENTPREGAME_DIALOG_OFFERS_ACTION_CLAIM_NAK: PregameDialogOfferClaimActionFeed.sendFailureEvent(data); break;

            case SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_REQ: ChildSupportCheck.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_CHILDSUPPORT_CHECK_ACK: ChildSupportCheck.sendSuccessEvent(data); break;

            case SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_REQ: ChildSupportAccept.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_CHILDSUPPORT_ACCEPT_ACK: ChildSupportAccept.sendSuccessEvent(data); break;

            case SERVICE_EVENT_GET_SERVER_TIME_REQ: ServerTime.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_GET_SERVER_TIME_ACK: ServerTime.sendSuccessEvent(data); break;

            case SERVICE_EVENT_GET_UNREAD_MESSAGES_REQ: UnreadMessagesFeed.performDownload(downloadStatus); break;
            case SERVICE_EVENT_GET_UNREAD_MESSAGES_ACK: UnreadMessagesFeed.sendSuccessEvent(data); break;

            default:
                // X_CANCEL stops the download of X_REQ; other types have nothing to run here.
                if (type.name().endsWith("_CANCEL")) {
                    // valueOf throws IllegalArgumentException when no type with the matching _REQ
                    // name exists, so each _CANCEL type needs a _REQ partner.
                    ServiceMessageType request = ServiceMessageType.valueOf(type.name().replace("_CANCEL", "_REQ"));
                    DownloadTask.cancelDownloadRequest(request);
                    HoldOffManager.getInstance().removeHoldOffs(request.toString());
                }
                break;
        }
        // Returning true tells the Handler that the message has been handled.
        return true;
    }
}
