package com.calbeza.component.components.pregame_dialog_offer;

import android.widget.ImageView;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.feeds.GameDetailData;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.interfaces.ImageProvider;
import com.calbeza.orchestrator.feeds.PregameDialogOfferClaimActionFeed;
import com.calbeza.orchestrator.feeds.PregameDialogOfferDataFeed;
import com.calbeza.orchestrator.feeds.PregameDialogOfferNotInterestedActionFeed;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PreGameDialogOffersReceived;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.shared.component.AppComponentHolder;

/**
 * Drives the pre-game offer dialog. Before a game starts it asks for the offers on that game: one
 * is shown in the dialog, none lets the launch go on. The dialog's buttons claim the offer or
 * decline it through the offer feeds; when the dialog is gone the launch is told how to go on
 * (PREGAME_DIALOG_OFFER_ACTION_RESULT). Feed answers are taken on the main thread, where the
 * dialog applies the updates. It also holds whether the game info being shown was
 * opened from an offer, and the dialog's state across rotation.
 */
public class PreGameDialogProvider {
    private boolean isFromOffer;
    private PregameDialogOfferDictionary promotionDictionary;
    private PregameDialogOfferActionResult pendingResult = PregameDialogOfferActionResult.continueGameLaunch;
    private boolean isTermsConditionsVisible;
    private boolean isOfferClaimed;
    private boolean isGlobalLoading;

    public void setIsFromOffer(boolean isFromOffer) {
        this.isFromOffer = isFromOffer;
    }

    public boolean isFromOffer() {
        return isFromOffer;
    }

    /** A login started from the nav bar is through: a game launch that waited for it goes on (none waits yet). */
    public void onLoginFromNavBarFinished() {
    }

    /** Asks for the offers on the game about to start; the answer shows the dialog or lets the launch go on. */
    public void checkOffersBeforeGame(int gameId) {
        if (!AppComponentHolder.getComponentDep().getEventBus().isRegistered(this)) {
            AppComponentHolder.getComponentDep().getEventBus().register(this);
        }
        PregameDialogOfferDataFeed.sendRequestMessage(gameId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_PreGameDialogOffersReceived offersReceived) {
        PregameDialogOfferData data = offersReceived.getPregameDialogOfferData();
        if (data == null || data.isFromUnclaimed()) return;
        List<PregameDialogOfferDictionary> offers = data.getPregameDialogOfferDictionaryList();
        if (offers == null || offers.isEmpty()) {
            postActionResult(PregameDialogOfferActionResult.continueGameLaunch);
        } else {
            new UIEventMessage_PregameDialogOfferShow(offers.get(0));
        }
    }

    /** The claim's answer: several eligible games show them in the dialog, one starts the game anew with the offer. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_PregameDialogOfferFeedUpdated claimed) {
        update(PregameDialogOfferUiUpdate.Event.LOADING_CLAIM, false);
        if (!claimed.isCtaClaimSuccessful() || promotionDictionary == null) return;
        if (promotionDictionary.eligibleGames != null && promotionDictionary.eligibleGames.size() > 1) {
            update(PregameDialogOfferUiUpdate.Event.OFFER_WITH_MULTIPLE_GAMES_CLAIMED, null);
        } else {
            close(PregameDialogOfferActionResult.reloadGame);
        }
    }

    public void init(PregameDialogOfferDictionary promotionDictionary) {
        this.promotionDictionary = promotionDictionary;
        isTermsConditionsVisible = false;
        isOfferClaimed = false;
        isGlobalLoading = false;
        if (!AppComponentHolder.getComponentDep().getEventBus().isRegistered(this)) {
            AppComponentHolder.getComponentDep().getEventBus().register(this);
        }
    }

    public PregameDialogOfferDictionary getPromotionDictionary() {
        return promotionDictionary;
    }

    public void onCtaPerformed(PregameDialogOfferCtaButtonType buttonType) {
        switch (buttonType) {
            case Claim:
                tagEvent(AnalyticsTags.Events.PROMOTION_POPUP_CLAIMED);
                update(PregameDialogOfferUiUpdate.Event.LOADING_CLAIM, true);
                PregameDialogOfferClaimActionFeed.sendRequestMessage(promotionDictionary.promotionToken, promotionType());
                break;
            case NotInterested:
                tagEvent(AnalyticsTags.Events.PROMOTION_POPUP_NOT_INTERESTED);
                PregameDialogOfferNotInterestedActionFeed.sendRequestMessage(promotionDictionary.promotionToken, promotionType());
                close(PregameDialogOfferActionResult.continueGameLaunch);
                break;
            default:
                tagEvent(AnalyticsTags.Events.PROMOTION_POPUP_CANCEL_TAPPED);
                close(PregameDialogOfferActionResult.continueGameLaunch);
                break;
        }
    }

    /** Close or back: the game is not started. */
    public void onCloseTapped() {
        tagEvent(AnalyticsTags.Events.PROMOTION_POPUP_CLOSE_TAPPED);
        close(PregameDialogOfferActionResult.abort);
    }

    public void tagTcTapped(boolean isVisible) {
        if (isVisible) tagEvent(AnalyticsTags.Events.PROMOTION_POPUP_TC_TAPPED);
    }

    /** "View all" after a claim: the dialog closes and the player picks a game. */
    public void onTextViewAllClicked() {
        close(PregameDialogOfferActionResult.abort);
    }

    /** An eligible game tapped after a claim opens that game's details. */
    public void onGamePodClicked(String gameToken) {
        tagEvent(AnalyticsTags.Events.PROMOTION_POPUP_GAME_LAUNCHED);
        GamesDictionary game = AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGameDictionaryFromToken(gameToken);
        close(PregameDialogOfferActionResult.abort);
        if (game != null) new UIEventMessage_ShowGameDetail(new GameDetailData(game, true));
    }

    /** The dialog is gone: the launch that waited for it is told how to go on. */
    public void onCloseDialogComplete() {
        postActionResult(pendingResult);
    }

    /** The data's image paths are relative to the CDN setting, as My Offers' eligible games read them. */
    public void loadImage(String path, int placeholder, ImageView imageView) {
        String url = AppComponentHolder.getComponentDep().getClientConstantsInterface().getCdnUrl() + path;
        AppComponentHolder.getComponentDep().getImageProviderInterface().loadImage(url, placeholder, imageView,
                ImageProvider.sourceCallback(PregameDialogOfferFragment.TAG));
    }

    /** One paragraph per term, each starting with a bullet. */
    public String processTermsConditionsList(List<String> termsConditionsList) {
        StringBuilder builder = new StringBuilder();
        for (String term : termsConditionsList) {
            if (builder.length() > 0) builder.append('\n');
            builder.append("\u2022 ").append(term);
        }
        return builder.toString();
    }

    public Map<String, String> getAnalyticsAttributes() {
        Map<String, String> attributes = new HashMap<>();
        if (promotionDictionary != null) {
            attributes.put("PromotionToken", promotionDictionary.promotionToken);
            attributes.put("PromotionType", String.valueOf(promotionType()));
        }
        return attributes;
    }

    public boolean isTermsConditionsVisible() {
        return isTermsConditionsVisible;
    }

    public void setIsTermsConditionsVisible(boolean visible) {
        isTermsConditionsVisible = visible;
    }

    public boolean isOfferClaimed() {
        return isOfferClaimed;
    }

    public void setIsOfferClaimed(boolean claimed) {
        isOfferClaimed = claimed;
    }

    public boolean isGlobalLoading() {
        return isGlobalLoading;
    }

    public void setIsGlobalLoading(boolean loading) {
        isGlobalLoading = loading;
    }

    private PromotionType promotionType() {
        return promotionDictionary.promotionType != null ? promotionDictionary.promotionType : PromotionType.Unknown;
    }

    private void close(PregameDialogOfferActionResult result) {
        pendingResult = result;
        update(PregameDialogOfferUiUpdate.Event.CLOSE, null);
    }

    private void update(PregameDialogOfferUiUpdate.Event event, Object data) {
        new UIEventMessage_PregameDialogOfferProviderUpdated<>(new PregameDialogOfferUiUpdate<>(event, data));
    }

    private void postActionResult(PregameDialogOfferActionResult result) {
        new UIEventMessage_PregameDialogOfferActionResult(UIEventMessageType.PREGAME_DIALOG_OFFER_ACTION_RESULT, result);
    }

    private void tagEvent(AnalyticsTags.Events event) {
        AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent(event.toString(), getAnalyticsAttributes());
    }
}
