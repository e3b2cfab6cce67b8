/*
 * Turns a promotion's call to action into exactly one effect, chosen by its type: a members-page
 * or in-app browser event, a request to the opt-in or game-detail feed, or an Android view intent.
 * Types without a case are only logged, and nothing is returned to the caller.
 */
package com.calbeza.orchestrator.providers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.orchestrator.feeds.GameDetailFeed;
import com.calbeza.orchestrator.feeds.PromoOptIn;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_InAppBrowserUrl;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage;

import app.shared.component.widgets.cta.CallToAction;
import app.shared.component.widgets.cta.CtaProvider;

/**
 * Carries out the promotions' calls to action: join and deposit open the members pages, an
 * opt-in asks the opt-in feed, a game opens its game-info page through the game-detail feed, a
 * link opens in the in-app browser, or outside the app for external links and apps.
 */
public class CallToActionProvider implements CtaProvider {
    private static final String TAG = CallToActionProvider.class.getSimpleName();

    private final Context context;

    public CallToActionProvider(Context context) {
        this.context = context;
    }

    @Override
    public void handle(CallToAction cta) {
        // A null action is ignored before its type is read.
        if (cta == null) return;
        switch (cta.getCTAType()) {
            case Join:
                new UIEventMessage_ShowMembersPage(MembersData.MembersScreenType.JOIN);
                break;
            case Deposit:
                new UIEventMessage_ShowMembersPage(MembersData.MembersScreenType.DEPOSIT);
                break;
            case OptIn:
                // The opt-in request carries the offer id, the button text and the three messages
                // to show for success, an earlier opt-in or an error, under these keys.
                Bundle optIn = new Bundle();
                optIn.putString("OFFER_ID", cta.getOfferId());
                optIn.putString("TITLE", cta.getText());
                optIn.putString("MSG_SUCCESS", cta.getMessageSuccess());
                optIn.putString("MSG_ALREADY_OPT_IN", cta.getMessageAlreadyOptedIn());
                optIn.putString("MSG_ERROR", cta.getMessageError());
                PromoOptIn.sendRequestMessage(optIn);
                break;
            // Both launch types only ask the game-detail feed for the game's token; no game is
            // started from here.
            case LaunchGame:
            case LaunchGameWithToken:
                GameDetailFeed.sendRequestMessage(cta.getGameToken(), true);
                break;
            case OpenLink:
            case LaunchLinkInApp:
                new UIEventMessage_InAppBrowserUrl(cta.getLink());
                break;
            case LaunchApp:
            case LaunchExternalLink:
                // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an activity;
                // when no installed app can handle the link, resolveActivity returns null and
                // nothing starts.
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(cta.getLink())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (view.resolveActivity(context.getPackageManager()) != null) context.startActivity(view);
                break;
            default:
                Log.i(TAG, "no action for " + cta.getCTAType() + " (" + cta.getPromotionName() + ")");
        }
    }
}
