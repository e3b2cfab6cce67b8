package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.members_menu.UIEventMessage_MembersDropDown;
import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.Parcels;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.core.component.ui.dialog.BaseDialogFragment;
import com.calbeza.component.interfaces.UIEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * Confirmation dialog for cancelling an offer. Its arguments must hold the wrapped offer
 * dictionary under "REQUEST_DICTIONARY".
 */
public class MyOffersTabCancelDialogFragment extends BaseDialogFragment {

    public static final String TAG = MyOffersTabCancelDialogFragment.class.getCanonicalName();

    @BindView(IdIds.btnNegative)
    public Button btnNegative;

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public String getAnalyticsTag() {
        return AnalyticsTags.Screens.CANCEL_PROMOTION_POPUP.toString();
    }

    //UI Update call back
    @Override
    public void uiReadyToBeUpdated() {
        if (hasUIEvents()) {
            UIEvent uiEvent = getUiEvent();

            // Event types that close this dialog
            UIEventMessageType eventType = (UIEventMessageType) uiEvent.getUIEventType();
            if (eventType == UIEventMessageType.MEMBERS_DROPDOWN_REMOVAL_REQUEST
                    || eventType == UIEventMessageType.MY_OFFERS_TAB_CLAIM_ACTION_DATA_FEED_UPDATED) {
                dismiss();
            }

            // Runs even after dismiss, so the base class still receives every event.
            super.uiReadyToBeUpdated((UIEventMessage) uiEvent);
        }
    }

    /**
     * Events are only queued here. uiReadyToBeUpdated consumes them later.
     */
    @Subscribe
    public void onEventMessage(UIEventMessage_MyOffersTabFeedUpdated eventMessage) {
        addToUIEventQueue(eventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_MembersDropDown eventMessage) {
        addToUIEventQueue(eventMessage);
    }

    @OnClick
    public void onButtonNegativeClicked() {
        AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent(AnalyticsTags.Events.PROMOTION_DIALOG_CLOSED.toString());
        dismiss();
    }

    @OnClick
    public void onButtonPositiveClicked() {
        // getArguments() must be set, or this throws before the button is disabled.
        new UIEventMessage_MyOffersTabCancelDialog(UIEventMessageType.MY_OFFERS_PROVIDER_CANCEL_DIALOG_CLICKED_YES,
                (MyOffersTabDictionary) Parcels.unwrap(getArguments().getParcelable("REQUEST_DICTIONARY")));
        // After a positive click, the negative button stays disabled. onSaveInstanceState keeps
        // that state across recreation.
        btnNegative.setEnabled(false);
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.myoffers_cancel_action_confirmation_dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This key must match the one read in onViewStateRestored.
        outState.putBoolean("IS_BTN_NEGATIVE_ENABLED", btnNegative.isEnabled());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Null on first creation, so the button keeps its layout state.
        if (savedInstanceState != null) {
            btnNegative.setEnabled(savedInstanceState.getBoolean("IS_BTN_NEGATIVE_ENABLED"));
        }
    }
}
