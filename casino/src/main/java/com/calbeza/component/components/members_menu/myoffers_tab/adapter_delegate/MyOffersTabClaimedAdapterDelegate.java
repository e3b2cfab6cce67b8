/*
 * Provides the list delegate for offers in the claimed state: it reports the CLAIMED promotion
 * state, picks the V8 or classic layout from a feature flag, and creates a ClaimedViewHolder for
 * each item view. ClaimedViewHolder.bind first runs the free-spins parent bind, then fills the
 * description, funds rows, wagering dial, expiry, cancellation text and eligible-games area from
 * dictionary. User taps leave the holder in three ways: a Bundle passed to myOffersClickListener,
 * analytics tags, or UIEventMessage objects built with an event type and a payload. Whether the
 * eligible-games area is open is stored on dictionary, so each bind restores it from there.
 */
package com.calbeza.component.components.members_menu.myoffers_tab.adapter_delegate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabPromotionState;
import com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersShowPopupInfo;
import com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter;
import com.calbeza.component.feeds.EligibleGameDictionary;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.widgets.BonusDial;
import com.calbeza.component.widgets.ChevronButton;
import com.calbeza.notabene.Parcels;

import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.interfaces.ImageProvider;
import lib.base.component.ui.ExpandableAreaAnimator;

import java.util.HashMap;

public class MyOffersTabClaimedAdapterDelegate extends MyOffersTabFreeSpinsAdapterDelegate {

    private static final String TAG = MyOffersTabClaimedAdapterDelegate.class.getName();

    /**
     * The parent uses this value to match this delegate to offers in the CLAIMED state.
     */
    @Override
    public int getPromotionState() {
        return MyOffersTabPromotionState.CLAIMED.state;
    }

    /**
     * Adds the claimed-offer views on top of the free-spins holder; every bind reads from
     * dictionary, so dictionary must be set before bind is called.
     */
    public class ClaimedViewHolder extends FreeSpinsViewHolder {

        @BindView(IdIds.textViewDesc)
        public TextView textViewDesc;
        @BindView(IdIds.textViewValueTitle)
        public TextView textViewValueTitle;
        @BindView(IdIds.textViewValueRemaining)
        public TextView textViewValueRemaining;
        @BindView(IdIds.myOffersTabBonus)
        public View myOffersTabBonus;
        @BindView(IdIds.freeSpinsLayout)
        public View freeSpinsLayout;
        @BindView(IdIds.myFundsTitle)
        public TextView myFundsTitle;
        @BindView(IdIds.myFundsValue)
        public TextView myFundsAmount;
        @BindView(IdIds.myFundsLayout)
        public View myFundsLayout;
        @BindView(IdIds.myFundsInfo)
        public ImageView myFundsInfo;
        @BindView(IdIds.bonusFundsTitle)
        public TextView bonusFundsTitle;
        @BindView(IdIds.bonusFundsValue)
        public TextView bonusFundsAmount;
        @BindView(IdIds.bonusFundsLayout)
        public View bonusFundsLayout;
        @BindView(IdIds.bonusFundsInfo)
        public ImageView bonusFundsInfo;
        @BindView(IdIds.bonusDial)
        public BonusDial bonusDial;
        @BindView(IdIds.textViewWageringProgress)
        public TextView textViewWageringProgress;
        @BindView(IdIds.textViewOfferExpires)
        public TextView textViewOfferExpires;
        @BindView(IdIds.textViewCancellationText)
        public TextView textViewCancellationText;

        /**
         * The whole dictionary is wrapped under the key "REQUEST_DICTIONARY" so the listener gets
         * the full offer. The listener is called before the analytics tag is sent.
         */
        @OnClick(IdIds.textViewCancelOffer)
        public void onTextViewCancelClicked() {
            // dispatch on item clicked
            Bundle bundle = new Bundle();
            bundle.putParcelable("REQUEST_DICTIONARY",
                    Parcels.wrap(dictionary));
            myOffersClickListener.onItemClicked(bundle);

            //  Tag cancel button tap
            AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent(
                    AnalyticsTags.Events.MY_OFFERS_CANCEL_TAPPED.toString());
        }
        @BindView(IdIds.textViewCancelOffer)
        public TextView textViewCancelOffer;

        @BindView(IdIds.chevronButton)
        public ChevronButton chevronButton;
        @BindView(IdIds.eligibleGamesArea)
        public View eligibleGamesArea;
        @BindView(IdIds.eligibleGame1)
        public ImageView eligibleGame1;
        @BindView(IdIds.eligibleGame2)
        public ImageView eligibleGame2;
        @BindView(IdIds.eligibleGame3)
        public ImageView eligibleGame3;
        @BindView(IdIds.eligibleGame4)
        public ImageView eligibleGame4;
        @BindView(IdIds.textViewViewAll)
        public TextView textViewViewAll;

        /**
         * Only builds a view-all event carrying the offer's T&Cs link destination; the holder does
         * nothing else on this tap.
         */
        @OnClick(IdIds.textViewViewAll)
        public void onTextViewViewAllClicked(){
            new UIEventMessage_MyOffersTabFreeSpinsAdapter(UIEventMessageType.MYOFFERS_TAB_FREESPINS_ADAPTER_TEXTVIEW_ALLCLICKED, dictionary.getTcsLinkDestination());
        }

        /**
         * MIN is the smallest eligible-game count for which the chevron gets a click handler,
         * which means any non-empty list. MAX is the number of image pods, so games after the
         * fourth are never shown.
         */
        public static final int ELIGIBLE_GAMEPODS_MIN = 1;
        public static final int ELIGIBLE_GAMEPODS_MAX = 4;
        /**
         * Rebuilt on every bind from the four eligibleGame views in order, so pod i shows eligible
         * game i.
         */
        public ImageView[] imageViewPods;
        /**
         * Created in initChevronButton only when there is at least one eligible game.
         */
        public ExpandableAreaAnimator expandableAreaAnimator;

        public ClaimedViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind() {
            // The parent bind runs first. imageViewPods must be built before
            // initEligibleGamesArea, which indexes into it.
            super.bind();

            imageViewPods = new ImageView[] {
                    eligibleGame1,
                    eligibleGame2,
                    eligibleGame3,
                    eligibleGame4
            };

            textViewDesc.setText(dictionary.getClaimedDescription());
            initBonusesArea();
            bonusDial.setPercentage((int) dictionary.getPercentageCompleted());
            textViewWageringProgress.setText(dictionary.getWageringProgress());
            // The expiry line is the label and the date joined by one space.
            textViewOfferExpires.setText(dictionary.getOfferExpiresText() + " " + dictionary.getExpiryDateTime());
            initCancellationText();
            textViewCancelOffer.setText(dictionary.getCancelButtonText());
            initEligibleGamesArea();
        }

        /**
         * Fills the value and funds rows, then sets each row's visibility from which titles are
         * present.
         */
        private void initBonusesArea() {
            textViewValueTitle.setText(dictionary.getValueTitle());
            textViewValueRemaining.setText(String.valueOf(dictionary.getValueRemaining()));

            myFundsTitle.setText(dictionary.getMyFundsTitle());
            myFundsAmount.setText(
                    this.getFormattedAmount(dictionary.getMyFundsAmount())
            );

            bonusFundsTitle.setText(dictionary.getBonusFundsTitle());
            bonusFundsAmount.setText(
                    this.getFormattedAmount(dictionary.getBonusFundsAmount())
            );

            // A funds row is shown only when its title is non-null; the amount text is set either
            // way.
            myFundsLayout.setVisibility(
                    dictionary.getMyFundsTitle() == null ? View.GONE : View.VISIBLE
            );
            bonusFundsLayout.setVisibility(
                    dictionary.getBonusFundsTitle() == null ? View.GONE : View.VISIBLE
            );

            // Free spins show only when a value title exists and there is no my-funds title. For
            // example, with a value title and my-funds title null it is VISIBLE; with both titles
            // set, the funds rows appear and free spins are GONE.
            freeSpinsLayout.setVisibility(
                    dictionary.getValueTitle() == null || dictionary.getMyFundsTitle() != null ? View.GONE : View.VISIBLE
            );

            // These listeners are reassigned on every bind, so they always point at this holder's
            // current dictionary.
            myFundsLayout.setOnClickListener(this::showMyFundsInfoPopup);
            bonusFundsLayout.setOnClickListener(this::showBonusFundsInfoPopup);
        }

        /**
         * Adds three getX offsets, each relative to its own parent, to get the icon's x in the
         * space of myOffersTabBonus's parent. For example, 16 + 120 + 40 = 176.
         */
        private void showMyFundsInfoPopup(View v) {
            // v is the view that was clicked (myFundsLayout).

            // Calculate the x-coordinate of the myFundsInfo icon
            float xCoord = myOffersTabBonus.getX() + v.getX() + myFundsInfo.getX();

            UIEventMessage_MyOffersShowPopupInfo.PopupInfo popupInfo = new UIEventMessage_MyOffersShowPopupInfo.PopupInfo(myFundsInfo, xCoord, dictionary.getMyFundsInfoText());
            // The popup request is only constructed here, with the icon, the computed x and the
            // info text.
            new UIEventMessage_MyOffersShowPopupInfo(popupInfo);
        }

        private void showBonusFundsInfoPopup(View v) {
            // v is the view that was clicked (bonusFundsLayout).

            // Calculate the x-coordinate of the bonusFundsInfo icon:
            //   - BonusTab X coordinate
            //   - v X coordinate
            //   - bonusFundsInfo X coordinate
            float xCoord = myOffersTabBonus.getX() + v.getX() + bonusFundsInfo.getX();

            UIEventMessage_MyOffersShowPopupInfo.PopupInfo popupInfo = new UIEventMessage_MyOffersShowPopupInfo.PopupInfo(bonusFundsInfo, xCoord, dictionary.getBonusFundsInfoText());
            new UIEventMessage_MyOffersShowPopupInfo(popupInfo);
        }

        /**
         * A null or empty text both hide the view; otherwise the text is set and the view shown.
         */
        private void initCancellationText() {
            String cancellationText = dictionary.getCancellationText();

            if (cancellationText == null || cancellationText.isEmpty()) {
                textViewCancellationText.setVisibility(View.GONE);
            } else {
                textViewCancellationText.setText(cancellationText);
                textViewCancellationText.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Currency formatting is left to the MyOffersTabProvider from the component graph.
         */
        private String getFormattedAmount(double amount) {
            return AppComponentHolder.getComponentDep().getMyOffersTabProvider().getFormattedAmount(amount);
        }

        /**
         * The chevron setup also restores the area height and arrow direction. Focusability runs
         * last because it reads the open/closed flag.
         */
        private void initEligibleGamesArea() {
            initChevronButton();
            initImageViewPods();
            initViewAll();
            initEligibleGamesAreaChildrenFocusability();
        }

        /**
         * Pods and the view-all link can take focus only while the area is open, so focus cannot
         * land on them while the area is collapsed to zero height.
         */
        private void initEligibleGamesAreaChildrenFocusability() {
            boolean eligibleGamesAreaVisible = dictionary.isGamesAreaVisible();
            eligibleGame1.setFocusable(eligibleGamesAreaVisible);
            eligibleGame2.setFocusable(eligibleGamesAreaVisible);
            eligibleGame3.setFocusable(eligibleGamesAreaVisible);
            eligibleGame4.setFocusable(eligibleGamesAreaVisible);
            textViewViewAll.setFocusable(eligibleGamesAreaVisible);
        }

        private void initViewAll() {
            if (dictionary.getViewAllTitle() != null) {
                textViewViewAll.setText(dictionary.getViewAllTitle());
                textViewViewAll.setVisibility(View.VISIBLE);
            } else {
                textViewViewAll.setVisibility(View.GONE);
            }
        }

        private void initChevronButton() {
            // Because MIN is 1, this block runs for any non-empty game list and is skipped when
            // the list is empty.
            if (dictionary.getEligibleGames().size() >= ELIGIBLE_GAMEPODS_MIN) {
                expandableAreaAnimator = new ExpandableAreaAnimator(eligibleGamesArea, itemView);
                int expandAnimationMillis = AppComponentHolder.getComponentDep().getResources().getInteger(IntegerIds.my_offers_eligible_games_expand_animation_ms);
                expandableAreaAnimator.setAnimationDuration(expandAnimationMillis);

                // Captured once at bind, so the click handler uses the game count from that
                // moment.
                boolean isSingleGame = dictionary.getEligibleGames().size() == 1;
                chevronButton.setOnClickListener(v -> {
                    // With one game the chevron launches it directly; with several games it
                    // expands or collapses the area.
                    if (isSingleGame) {
                        // single game -> just dispatch game launch request event
                        String gameToken = dictionary.getEligibleGames().get(0).getGameToken();
                        tagGameLaunched(gameToken);
                        new UIEventMessage_MyOffersTabFreeSpinsAdapter(UIEventMessageType.MYOFFERS_TAB_FREESPINS_ADAPTER_CHEVRON_BUTTON_CLICKED, gameToken);
                    } else {
                        // multiple games -> slide area
                        chevronButton.setClickable(false);
                        expandableAreaAnimator.slideArea(this::enableChevronButton);
                        // The stored flag flips as soon as the slide starts, not when it ends.
                        dictionary.setGamesAreaVisible(!dictionary.isGamesAreaVisible());
                    }
                    // Runs after both branches; in the single-game branch the flag is unchanged,
                    // so focusability stays as it was.
                    initEligibleGamesAreaChildrenFocusability();
                });
                chevronButton.setText(isSingleGame ? dictionary.getPlayGameTitle() : dictionary.getEligibleGamesTitle());
                chevronButton.setChevronVisibility(isSingleGame ? View.GONE: View.VISIBLE);
            }
            // The chevron is hidden only for an empty game list. The height and direction restore
            // below still runs in that case.
            chevronButton.setVisibility(dictionary.getEligibleGames().size() == 0 ? View.GONE : View.VISIBLE);
            restoreEligibleGamesAreaVisibilityState();
        }

        private void enableChevronButton() {
            chevronButton.setClickable(true);
        }

        /**
         * Example: with 3 games, pods 0 to 2 load images and pod 3 becomes INVISIBLE, keeping the
         * grid's space. With 2 games, pods 2 and 3 become GONE.
         */
        private void initImageViewPods() {
            for (int i = 0; i < ELIGIBLE_GAMEPODS_MAX; i++) {
                if (dictionary.getEligibleGames().size() > i) {
                    initEligibleGamePod(imageViewPods[i], dictionary.getEligibleGames().get(i));
                } else {
                    // with an odd number of games the empty pod keeps its space
                    imageViewPods[i].setVisibility(dictionary.getEligibleGames().size() % 2 == 1 ? View.INVISIBLE : View.GONE);
                }
            }
        }

        /**
         * The parameter shadows the holder's dictionary, so inside this method dictionary means
         * the eligible game, not the offer.
         */
        private void initEligibleGamePod(ImageView imageView, final EligibleGameDictionary dictionary){
            // The image URL is the CDN base joined directly to the image path, with no separator
            // added.
            String imageUrl = AppComponentHolder.getComponentDep().getClientConstantsInterface().getCdnUrl() + dictionary.getImagePath();
            // Under the MEMBERS_MENU_V8 flag the image loads with rounded corners whose radius
            // comes from a dimension resource; otherwise it loads plainly. Both paths use
            // pod_border and a TAG-labelled callback.
            if (AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)) {
                AppComponentHolder.getComponentDep().getImageProviderInterface().loadImageWithRoundedCorners(imageUrl, DrawableIds.pod_border, imageView, AppComponentHolder.getComponentDep().getResources().getDimensionPixelSize(DimenIds.myOffersEligibleGameBorderRadiusV8), ImageProvider.Companion.sourceCallback(TAG));
            } else {
                AppComponentHolder.getComponentDep().getImageProviderInterface().loadImage(imageUrl, DrawableIds.pod_border, imageView, ImageProvider.Companion.sourceCallback(TAG));
            }
            // Undoes the INVISIBLE or GONE that initImageViewPods sets on pods with no game.
            imageView.setVisibility(View.VISIBLE);

            GamesDictionary gameDict = AppComponentHolder.getComponentDep().getGamesDictionaryProvider().getGameDictionaryFromToken(dictionary.getGameToken());
            // The content description is set only when the game token resolves to a known game;
            // otherwise the view keeps whatever description it had.
            if(gameDict != null){
                imageView.setContentDescription(gameDict.gameName);
            }

            // Tapping a pod builds a launch event carrying that game's token.
            imageView.setOnClickListener(v -> new UIEventMessage_MyOffersTabFreeSpinsAdapter(UIEventMessageType.MYOFFERS_TAB_FREESPINS_ADAPTER_ELIGIBLE_GAMEPOD_CLICKED, dictionary.getGameToken()));
        }

        private void restoreEligibleGamesAreaVisibilityState(){
            // The height is written straight into the layout params: WRAP_CONTENT when open, 0
            // when collapsed.
            eligibleGamesArea.getLayoutParams().height = dictionary.isGamesAreaVisible() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            // The chevron direction is passed as the inverse of the open flag.
            chevronButton.setChevronDirection(!dictionary.isGamesAreaVisible());
        }

        private void tagGameLaunched(String gameToken) {
            // Capacity 1 because exactly one attribute, the game token, is sent.
            HashMap<String, String> analyticsParams = new HashMap<>(1);
            analyticsParams.put(AnalyticsTags.AttributeKeys.GAME_TOKEN.toString(), gameToken);
            AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent(
                    AnalyticsTags.Events.MY_OFFERS_GAME_LAUNCHED.toString(), analyticsParams);
        }
    }

    @Override
    public int injectLayout() {
        // The flag is read on every call, so the chosen layout follows the flag's value when the
        // layout is requested.
        boolean isMembersMenuV8Enabled = AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8);
        return isMembersMenuV8Enabled ? LayoutIds.my_offers_tab_claimed_v8 : LayoutIds.my_offers_tab_claimed;
    }

    @Override
    public MyOffersTabFreeSpinsAdapterDelegate.FreeSpinsViewHolder getFreeSpinsViewHolderInstance(View itemView) {
        return new ClaimedViewHolder(itemView);
    }


}
