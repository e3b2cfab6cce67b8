/*
 * Each @Subscribe method runs when the event bus delivers its input event. Most of them take the
 * payload out of the feed object and build the matching update message without keeping it, so any
 * effect comes from that construction. Only the features handler touches shared state: it writes
 * the feature keys into the injected constants before its update goes out. The handlers are
 * independent, and no call order is needed between them.
 */
package com.calbeza.orchestrator.services;

import com.calbeza.component.components.server_time.UIEventMessage_ServerTimeRequest;
import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.orchestrator.dependencies.AppDynamicConstants;
import com.calbeza.orchestrator.feeds.FeaturesEnabled;
import com.calbeza.orchestrator.feeds.ServerTime;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesEnabled;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_FeaturesUpdated;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContent;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GamesHomePageContentUpdate;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PartialGamesContent;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PartialGamesContentUpdate;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferFeedUpdated;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameOfferCtaClaimedCallback;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hands the feed results that only the orchestrator hears on to their generic twins, which the
 * generic-event bridge delivers to the component (core content, enabled features, the games list,
 * the outcome of a pre-game offer claim); the enabled features also become the app's feature keys.
 * It also passes the component's server-time request to its feed.
 */
public class FeedResultRelay {
    /**
     * Receives the enabled feature keys on each features-enabled event, and is the relay's only
     * state.
     */
    private final AppDynamicConstants dynamicConstants;

    public FeedResultRelay(AppDynamicConstants dynamicConstants) {
        this.dynamicConstants = dynamicConstants;
    }

    @Subscribe
    public void onCoreContent(UIEventMessage_CoreContent<?> event) {
        // Throws unless the data object is a BaseFeedData. Only its payload is passed on, not the
        // feed object itself.
        new UIEventMessage_CoreContentUpdate<>(((BaseFeedData) event.getDataObject()).getDataPayload());
    }

    @Subscribe
    public void onFeaturesEnabled(UIEventMessage_FeaturesEnabled<?> event) {
        FeaturesEnabled features = (FeaturesEnabled) event.getDataObject();
        // The keys are stored before the update is built, because the FeaturesUpdated constructor
        // posts at once. Subscribers to ENABLED_FEATURES_UPDATED can therefore already read the
        // new keys.
        dynamicConstants.setEnabledFeatures(features.getFeatures());
        new UIEventMessage_FeaturesUpdated<>(UIEventMessageType.ENABLED_FEATURES_UPDATED, features.getDataPayload());
    }

    @Subscribe
    public void onGamesHomePage(UIEventMessage_GamesHomePageContent<?> event) {
        new UIEventMessage_GamesHomePageContentUpdate<>(((BaseFeedData) event.getDataObject()).getDataPayload());
    }

    @Subscribe
    public void onPartialGames(UIEventMessage_PartialGamesContent<?> event) {
        new UIEventMessage_PartialGamesContentUpdate<>(((BaseFeedData) event.getDataObject()).getDataPayload());
    }

    @Subscribe
    public void onPregameOfferClaimed(UIEventMessage_PregameOfferCtaClaimedCallback event) {
        // Carries only the success flag of the claim.
        new UIEventMessage_PregameDialogOfferFeedUpdated(event.isCtaClaimSuccessful());
    }

    @Subscribe
    public void onServerTimeRequest(UIEventMessage_ServerTimeRequest request) {
        // The request's contents are not read, so every request sets off the same static send.
        ServerTime.sendRequestMessage();
    }
}
