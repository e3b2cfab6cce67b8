/*
 * Shows a pregame offer dialog as a fragment and sends every user action to a shared provider from
 * the app component holder. That provider also holds the offer dictionary and the UI flags kept
 * across rotation. The fragment renders the dictionary's image, title, description, up to two
 * call-to-action buttons, a collapsible terms block and, once the offer is claimed, up to four
 * eligible game pods. Provider updates arrive as event bus messages or as local events; both are
 * queued and applied in uiReadyToBeUpdated, which closes the dialog, toggles loading or shows the
 * claimed state. State is written to the provider in onSaveInstanceState and read back in
 * onViewCreated and onViewStateRestored.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.feeds.EligibleGameDictionary;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_Local;
import com.calbeza.component.widgets.LoadingButton;

import app.shared.component.AnimIds;
import app.shared.component.AppComponentHolder;
import app.shared.component.DimenIds;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.utilities.FocusUtils;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import java.util.List;
import java.util.Map;

public class PregameDialogOfferFragment extends BaseFragment implements ModuleScreen {

    public static final String TAG = PregameDialogOfferFragment.class.getCanonicalName();

    public static final int ELIGIBLE_GAMEPODS_MIN = 1;
    /**
     * Must match the four pod views in the array built by initEligibleGamesArea; a larger value
     * with no extra views would index past that array.
     */
    public static final int ELIGIBLE_GAMEPODS_MAX = 4;
    /**
     * Passed to Animation.setStartTime for the global progress fade in
     * setGlobalProgressBarVisible.
     */
    public static final int LOADING_START_TIME_DELAY_MILLIS = 1000;

    @BindView(IdIds.imageViewOffer)
    public ImageView imageViewOffer;
    @BindView(IdIds.textViewTitle)
    public TextView textViewTitle;
    @BindView(IdIds.textViewDescription)
    public TextView textViewDescription;
    @BindView(IdIds.buttonPositive)
    public LoadingButton positiveButton;
    @BindView(IdIds.buttonNegative)
    public Button negativeButton;
    @BindView(IdIds.viewDivider)
    public View viewDivider;
    @BindView(IdIds.layoutTermsConditions)
    public LinearLayout layoutTermsConditions;
    @BindView(IdIds.textViewTermsConditionsTitle)
    public TextView textViewTermsConditionsTitle;
    @BindView(IdIds.imageViewTermsConditionsChev)
    public ImageView imageViewTermsConditionsChev;
    @BindView(IdIds.scrollViewTermsConditions)
    public NestedScrollView scrollViewTermsConditions;
    @BindView(IdIds.textViewTermsConditions)
    public TextView textViewTermsConditions;
    @BindView(IdIds.offerClaimedArea)
    public View offerClaimedArea;
    @BindView(IdIds.buttonsArea)
    public View buttonsArea;
    @BindView(IdIds.imageViewOfferClaimed)
    public ImageView imageViewOfferClaimed;
    @BindView(IdIds.textViewOfferClaimed)
    public TextView textViewOfferClaimed;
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
    @BindView(IdIds.textViewEligibleGames)
    public TextView textViewEligibleGames;
    @BindView(IdIds.progressBarContainer)
    public FrameLayout progressBarContainer;

    /**
     * Set only in close(); onDestroy checks it, so onCloseDialogComplete reaches the provider only
     * for removals made through close(), not when the fragment is destroyed for other reasons such
     * as a configuration change.
     */
    private boolean hasProviderRequestedRemoval;

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction ft) {
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        ft.add(IdIds.mainContainer, this, TAG);
        return ft;
    }

    @Override
    public boolean onBackKeyPressed() {
        getPreGameDialogProvider().onCloseTapped();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enables event registration before super.onCreate runs; keep this order so the flag is
        // already set during the base class's creation.
        setRegisterForEvents(true);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The provider is initialised from the arguments only on first creation; after a rotation
        // savedInstanceState is non-null and skipping init keeps the dictionary and the flags that
        // onSaveInstanceState stored in the provider.
        if (args != null && savedInstanceState == null) {
            initDictionary(args);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasProviderRequestedRemoval) {
            //only tell the provider when it asked for the removal itself
            submitOnDifferentMainExecutionThread(this::notifyCloseDialogComplete);
        }
    }

    @Override
    public int getInjectLayout() {
        return LayoutIds.pre_game_dialog_offer_fragment;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FocusUtils.addSiblingViewsFocusabilityBlocker(getLifecycle(), view);
        initImage();
        initTitle();
        initDescription();
        initCallToActions();
        // The saved terms state is honoured only on recreation; on a first show the block always
        // starts collapsed, whatever value the provider still holds.
        boolean isTcVisible = savedInstanceState != null && getPreGameDialogProvider().isTermsConditionsVisible();
        initTermsConditions(isTcVisible);
    }

    @OnClick({IdIds.buttonPositive, IdIds.buttonNegative, IdIds.layoutTermsConditions})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == IdIds.buttonPositive || viewId == IdIds.buttonNegative) {
            // Each configured CTA button carries its PregameDialogOfferCTADictionary as its view
            // tag, set in initPositiveButton or initCtaButton; a button whose CTA had no text is
            // set to GONE and gets no tag.
            getPreGameDialogProvider().onCtaPerformed(((PregameDialogOfferCTADictionary) view.getTag()).getButtonType());
        } else if (viewId == IdIds.layoutTermsConditions) {
            // Toggles the block: if the terms are GONE they become visible, otherwise they are
            // hidden, and the new state is reported to the provider through tagTcTapped.
            boolean visible = scrollViewTermsConditions.getVisibility() == View.GONE;
            showTermsConditions(visible);
            getPreGameDialogProvider().tagTcTapped(visible);
        }
    }

    @OnClick(IdIds.linearLayoutImageClose)
    public void onLinearLayoutImageCloseClicked() {
        onBackKeyPressed();
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_PregameDialogOfferProviderUpdated event) {
        addToUIEventQueue(event);
    }

    @Override
    public void onResume() {
        // On an ordinary resume a local CLOSE is queued, so returning to the screen dismisses the
        // dialog; a resume caused by an orientation change keeps it open.
        if (!isOrientationChanged()) {
            sendLocalUiEvent(PregameDialogOfferUiUpdate.Event.CLOSE, null);
        }
        super.onResume();
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains the whole queue; each event is passed to super.uiReadyToBeUpdated after handling,
        // including event types not matched here. The LOADING updates cast their data to Boolean
        // and unbox it, so their data must be a non-null Boolean.
        while (hasUIEvents()) {
            UIEvent currentUIEvent = getUiEvent();
            switch ((UIEventMessageType) currentUIEvent.getUIEventType()) {
                case PREGAME_DIALOG_PROVIDER_UPDATED:
                    PregameDialogOfferUiUpdate uiUpdate = (PregameDialogOfferUiUpdate) currentUIEvent.getDataObject();
                    switch (uiUpdate.get()) {
                        case CLOSE:
                            close();
                            break;
                        case LOADING_GLOBAL:
                            setGlobalProgressBarVisible((Boolean) uiUpdate.getData());
                            break;
                        case LOADING_CLAIM:
                            setClaimLoadingState((Boolean) uiUpdate.getData());
                            break;
                        case OFFER_WITH_MULTIPLE_GAMES_CLAIMED:
                            onOfferWithMultipleGamesClaimed();
                            break;
                    }
                    break;
            }
            super.uiReadyToBeUpdated(currentUIEvent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //keep a copy of the ui state in the provider so it survives rotation
        if (scrollViewTermsConditions != null) {
            getPreGameDialogProvider().setIsTermsConditionsVisible(scrollViewTermsConditions.getVisibility() == View.VISIBLE);
        }
        if (getView() != null) {
            getPreGameDialogProvider().setIsOfferClaimed(offerClaimedArea.getVisibility() == View.VISIBLE);
            getPreGameDialogProvider().setIsGlobalLoading(progressBarContainer.getVisibility() == View.VISIBLE);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Runs after onViewCreated, so these provider values override what the init methods set
        // there. The claimed area is rebuilt without replaying the tick animation that
        // onOfferWithMultipleGamesClaimed plays.
        if (savedInstanceState != null) {
            //keeps global progress bar alive while rotating
            progressBarContainer.setVisibility(getPreGameDialogProvider().isGlobalLoading() ? View.VISIBLE : View.GONE);
            //keeps offer claimed state while rotating
            if (getPreGameDialogProvider().isOfferClaimed()) {
                setOfferClaimedArea();
                initEligibleGamesArea();
            }
        }
        super.onViewStateRestored(savedInstanceState);
    }


    @OnClick(IdIds.textViewViewAll)
    public void onTextViewViewAllClicked() {
        getPreGameDialogProvider().onTextViewAllClicked();
    }

    /**
     * Forwards a tapped eligible game pod to the provider.
     */
    private void onEligibleGamePodTapped(String gameToken, View view) {
        getPreGameDialogProvider().onGamePodClicked(gameToken);
    }

    /**
     * Offer claimed - plays the animation of the claimed tick.
     */
    private void animateOfferClaimedTick() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimIds.offer_dialog_claimed_tick);
        imageViewOfferClaimed.startAnimation(animation);
    }

    /**
     * Target of the listener set in initPositiveButton; it reuses onClick, so the positive CTA
     * reaches onCtaPerformed the same way as the bound click handler.
     */
    private void onPositiveButtonClicked(View unused) {
        onClick(positiveButton);
    }

    private void onOfferWithMultipleGamesClaimed() {
        setOfferClaimedArea();
        animateOfferClaimedTick();
        initEligibleGamesArea();
    }

    /**
     * Closes the dialog
     */
    public void close() {
        // Skips removal while the fragment is already detached or being removed, e.g. when a
        // second CLOSE arrives. The flag is set before the removal call, so it is already true
        // when onDestroy runs.
        if (!isDetached() && !isRemoving()) {
            this.hasProviderRequestedRemoval = true; //gives us a chance to talk on destroy with our provider about it
            getPresentationLayer().removeFragmentByTag(TAG, getParentFragmentManager(), false);
        }
    }

    private void notifyCloseDialogComplete() {
        getPreGameDialogProvider().onCloseDialogComplete();
    }

    private void initTitle() {
        // Title, image and description follow one rule: a null or empty value hides the view,
        // anything else fills and shows it.
        String title = getPromotionDictionary().title;
        int visibility = View.GONE;
        if (title != null && title.length() > 0) {
            textViewTitle.setText(title);
            visibility = View.VISIBLE;
        }
        textViewTitle.setVisibility(visibility);
    }

    private void initImage() {
        String imagePath = getPromotionDictionary().imagePath;
        int visibility = View.GONE;
        if (imagePath != null && imagePath.length() > 0) {
            getPreGameDialogProvider().loadImage(imagePath, DrawableIds.pod_border, imageViewOffer);
            visibility = View.VISIBLE;
        }
        imageViewOffer.setVisibility(visibility);
    }

    private void initDescription() {
        String description = getPromotionDictionary().description;
        int visibility = View.GONE;
        if (description != null && description.length() > 0) {
            textViewDescription.setText(description);
            visibility = View.VISIBLE;
        }
        textViewDescription.setVisibility(visibility);
    }

    private void initCallToActions() {
        List<PregameDialogOfferCTADictionary> ctaList = getPromotionDictionary().getCTADictionaryList();
        // Only the first two CTAs are used: index 0 goes to the positive button and index 1 to the
        // negative one, and later entries are ignored. A null or empty list leaves both buttons as
        // the layout defines them.
        if (ctaList == null) return;

        int ctaListSize = ctaList.size();
        if (ctaListSize > 0) {
            initPositiveButton(ctaList.get(0));
            if (ctaListSize > 1) {
                initCtaButton(negativeButton, ctaList.get(1));
            }
        }
    }

    private void initPositiveButton(PregameDialogOfferCTADictionary cta) {
        // Unlike initCtaButton, this also installs a click listener on the button at runtime.
        if (cta != null && cta.getText() != null && cta.getText().length() > 0) {
            positiveButton.setText(cta.getText());
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setTag(cta);
            positiveButton.setOnClickListener(v -> onPositiveButtonClicked(v));
        } else {
            positiveButton.setVisibility(View.GONE);
        }
    }

    private void initCtaButton(Button button, PregameDialogOfferCTADictionary cta) {
        if (cta != null && cta.getText() != null && cta.getText().length() > 0) {
            button.setText(cta.getText());
            button.setVisibility(View.VISIBLE);
            button.setTag(cta);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both a non-empty title and at least one term; otherwise the divider, the header and
     * the text block are all hidden. The divider copies the negative button's visibility, so this
     * must run after initCallToActions has set that button.
     */
    private void initTermsConditions(boolean isVisible) {
        String termsConditionsTitle = getPromotionDictionary().termsConditionsTitle;
        List<String> termsConditionsList = getPromotionDictionary().termsConditionsList;
        if (termsConditionsTitle != null && termsConditionsTitle.length() > 0
                && termsConditionsList != null && termsConditionsList.size() > 0) {
            textViewTermsConditionsTitle.setText(termsConditionsTitle);
            String termsConditions = getPreGameDialogProvider().processTermsConditionsList(termsConditionsList);
            textViewTermsConditions.setText(termsConditions);
            updateScrollViewTermsConditionsHeight();
            viewDivider.setVisibility(negativeButton.getVisibility());
            layoutTermsConditions.setVisibility(View.VISIBLE);
            showTermsConditions(isVisible);
        } else {
            viewDivider.setVisibility(View.GONE);
            layoutTermsConditions.setVisibility(View.GONE);
            scrollViewTermsConditions.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the visibility of the views and the drawable of the chevron next to the title of the tc area
     * @param isVisible if visible then we want to show the tc, otherwise we want to hide them
     */
    private void showTermsConditions(boolean isVisible) {
        int tcVisibility = isVisible ? View.VISIBLE : View.GONE;
        scrollViewTermsConditions.setVisibility(tcVisibility);
        imageViewTermsConditionsChev.setBackgroundResource(isVisible ? DrawableIds.closed : DrawableIds.open);
    }

    /**
     * Caps the height of the tc area at its maximum height when the measured text is taller
     */
    private void updateScrollViewTermsConditionsHeight() {
        // Measures the terms text at the dialog width with unbounded height. If the measured
        // height plus the vertical margin is above the maximum, the scroll view is fixed at
        // maxHeight so the text scrolls inside it; otherwise its height is left unchanged.
        // Example: max 300 px, margin 24 px, text 290 px gives 314 > 300, so the height becomes
        // 300. The cast requires the scroll view's parent to be a LinearLayout.
        int maxHeight = (int) getResources().getDimension(DimenIds.pre_game_dialog_terms_conditions_max_height);
        int width = (int) getResources().getDimension(DimenIds.pre_game_dialog_width);
        int top = (int) (getResources().getDimension(DimenIds.pre_game_dialog_margin_vertical));
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textViewTermsConditions.measure(widthMeasureSpec, heightMeasureSpec);

        if (textViewTermsConditions.getMeasuredHeight() + top > maxHeight) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollViewTermsConditions.getLayoutParams();
            params.height = maxHeight;
            scrollViewTermsConditions.setLayoutParams(params);
        }
    }

    @Override
    public Map<String, String> getAnalyticsAttributes() {
        return getPreGameDialogProvider().getAnalyticsAttributes();
    }

    @Override
    public String getAnalyticsTag() {
        return AnalyticsTags.Screens.PROMOTION_POPUP.toString();
    }

    private void initEligibleGamesArea() {
        // The pod area appears only with two or more eligible games; with zero or one it keeps its
        // layout visibility. The eligibleGames list must not be null.
        if (getPromotionDictionary().eligibleGames.size() > 1) {
            eligibleGamesArea.setVisibility(View.VISIBLE);
            textViewEligibleGames.setText(getPromotionDictionary().eligibleGamesTitle);

            int gamePodCount = 0;
            ImageView[] podViewArray = new ImageView[]{eligibleGame1, eligibleGame2, eligibleGame3, eligibleGame4};

            for (EligibleGameDictionary podDic : getPromotionDictionary().eligibleGames) {
                // Fills at most four pods in list order; any further games are not shown here.
                if (gamePodCount >= ELIGIBLE_GAMEPODS_MAX) {
                    break;
                }
                initEligibleGamePod(podViewArray[gamePodCount], podDic.getImagePath(), podDic.getGameToken());
                gamePodCount++;
            }

            // With an odd number of pods, the slot next to the last one is kept invisible.
            if (gamePodCount % 2 == 1 && gamePodCount < ELIGIBLE_GAMEPODS_MAX) {
                podViewArray[gamePodCount].setVisibility(View.INVISIBLE);
            }

            initViewAll();
        }
    }

    private void initViewAll() {
        // The link is shown only for a non-empty title; otherwise its visibility is left as the
        // layout defines it.
        if (getPromotionDictionary().viewAllTitle != null && !getPromotionDictionary().viewAllTitle.isEmpty()) {
            textViewViewAll.setText(getPromotionDictionary().viewAllTitle);
            textViewViewAll.setVisibility(View.VISIBLE);
        }
    }

    private void initEligibleGamePod(ImageView podView, String imagePath, String gameToken) {
        getPreGameDialogProvider().loadImage(imagePath, DrawableIds.pod_border, podView);
        podView.setVisibility(View.VISIBLE);


        // Each listener captures its own pod's game token, so a tap reports the game shown in that
        // slot.
        podView.setOnClickListener((view -> {
            onEligibleGamePodTapped(gameToken, view);
        }));
    }

    private void initDictionary(Bundle args) {
        // Builds the dictionary from the fragment arguments and hands it to the provider, which
        // later serves it through getPromotionDictionary.
        getPreGameDialogProvider().init(PregameDialogOfferDictionary.fromBundle(args));
    }

    private PreGameDialogProvider getPreGameDialogProvider() {
        // Looked up on every call rather than cached, so all methods here read and write whatever
        // provider instance the component returns.
        return AppComponentHolder.getComponentDep().getPreGameDialogOfferProvider();
    }

    private PregameDialogOfferDictionary getPromotionDictionary() {
        return getPreGameDialogProvider().getPromotionDictionary();
    }

    private void sendLocalUiEvent(PregameDialogOfferUiUpdate.Event uiEventType, Object data) {
        // Local events use the same PREGAME_DIALOG_PROVIDER_UPDATED type as provider messages, so
        // uiReadyToBeUpdated handles both the same way.
        addToUIEventQueue(new UIEventMessage_Local<>(UIEventMessageType.PREGAME_DIALOG_PROVIDER_UPDATED, new PregameDialogOfferUiUpdate(uiEventType, data)));
    }

    private void setClaimLoadingState(boolean isLoading) {
        // While a claim is loading, the positive button shows its loading state and the negative
        // button is disabled; false resets the positive button and enables the negative one again.
        if (isLoading) {
            positiveButton.setLoading(true);
        } else {
            positiveButton.reset();
        }
        negativeButton.setEnabled(!isLoading);
    }

    private void setGlobalProgressBarVisible(boolean isVisible) {
        if (progressBarContainer != null) {
            // The fade runs only when the visibility actually changes, so a repeated update with
            // the same value does not restart it; clickability is still set on every call.
            if (isVisible != (progressBarContainer.getVisibility() == View.VISIBLE)) {
                Animation anim = AnimationUtils.loadAnimation(getContext(), isVisible ? AnimIds.fade_in : AnimIds.fade_out);
                anim.setStartTime(LOADING_START_TIME_DELAY_MILLIS);
                progressBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                progressBarContainer.startAnimation(anim);
            }
            //while the global loading is shown it also takes the clicks, blocking the UI beneath
            progressBarContainer.setClickable(isVisible);
        }
    }

    private void setOfferClaimedArea() {
        // Replaces the CTA buttons with the claimed message; the buttons are not shown again in
        // this code.
        buttonsArea.setVisibility(View.GONE);
        offerClaimedArea.setVisibility(View.VISIBLE);
        textViewOfferClaimed.setText(getPromotionDictionary().offerClaimedText);
    }
}
