/*
 * A dialog shown after login that greets the user with either the last login time or the username,
 * shows the formatted total balance, and offers continue and deposit buttons. Currency-format
 * updates arrive over EventBus and are queued instead of applied at once. uiReadyToBeUpdated later
 * takes one queued event and redraws the balance. onCreateView uses the bound view fields right
 * after super.onCreateView, so it relies on that call having bound them.
 */
package com.calbeza.component.components.post_login_modals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.component.components.currency_formatter.UIEventMessage_CurrencyFormatUpdated;
import com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.StringIds;
import com.calbeza.component.interfaces.UIEvent;
import app.core.component.ui.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;

public class LoggedInDialogFragment extends BaseDialogFragment {

    public static final String TAG = LoggedInDialogFragment.class.getCanonicalName();

    @BindView(IdIds.textViewHeader) public TextView textViewHeader;
    @BindView(IdIds.textViewHeaderValue) public TextView textViewHeaderValue;
    @BindView(IdIds.textViewBalance) public TextView textViewBalance;

    @BindView(IdIds.buttonDeposit) public Button buttonDeposit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The root gets a fixed id so that this dialog's view can be found by id.
        view.setId(IdIds.TAG_LOGGED_IN_VIEW_DIALOG);

        AppComponentHolder.UserProfile userConstantsInterface = AppComponentHolder.getComponentDep().getUserConstantsInterface();

        // When a valid last login exists, the header label changes to the last-login text and the
        // value shows the time. Otherwise the header keeps the layout's text and the value shows
        // the username.
        if (isValidLastLogin()) {
            textViewHeader.setText(StringIds.last_login);
            textViewHeaderValue.setText(userConstantsInterface.getLastLoginTime());
        } else {
            textViewHeaderValue.setText(userConstantsInterface.getUsername());
        }

        initBalanceView();
        // With no arguments the button stays visible. Only an explicit HIDE_DEPOSIT_BUTTON of true
        // hides it.
        boolean showDepositButton = getArguments() == null || !getArguments().getBoolean("HIDE_DEPOSIT_BUTTON", false);
        if (!showDepositButton) buttonDeposit.setVisibility(View.GONE);

        return view;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    /**
     * True only when the LastLoginTime feature is enabled and the stored time is neither null nor
     * empty.
     */
    private boolean isValidLastLogin() {
        String lastLoginTime = AppComponentHolder.getComponentDep().getUserConstantsInterface().getLastLoginTime();
        return AppComponentHolder.getComponentDep().getHardcodedFeaturesProvider().isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.LastLoginTime)
                && lastLoginTime != null && !lastLoginTime.isEmpty();
    }

    private void initBalanceView() {
        // The boxed balance goes to the currency formatter as is, and the formatter produces the
        // display string.
        Double balance = AppComponentHolder.getComponentDep().getUserConstantsInterface().getTotalBalance();
        String formattedBalance = AppComponentHolder.getComponentDep().getCurrencyFormatterProvider().getFormattedAmount(balance);
        textViewBalance.setText(formattedBalance);
    }

    /**
     * Continue calls dismiss with false, while deposit calls it with true after raising the
     * members-deposit event. The meaning of the flag belongs to the base class.
     */
    @OnClick public void onClickContinue() {
        dismiss(false);
    }

    @OnClick public void onClickDeposit() {
        new UIEventMessage_ShowMembersPage(UIEventMessageType.MEMBERS_SHOW_DEPOSIT);
        dismiss(true);
    }

    /**
     * The update is only queued here, so views are touched only once the base class reports the UI
     * is ready.
     */
    @Subscribe
    public void onEventMessage(UIEventMessage_CurrencyFormatUpdated updated) {
        addToUIEventQueue(updated);
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Handles at most one queued event per call.
        if(hasUIEvents()) {
            UIEvent uiEvent = getUiEvent();
            switch ((UIEventMessageType) uiEvent.getUIEventType()) {
                case CURRENCY_FORMAT_UPDATED:
                    initBalanceView();
                    break;

                // Any other event type falls through to the base class handler.
                default:
                    super.uiReadyToBeUpdated((UIEventMessage) uiEvent);
                    break;
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.logged_in_dialog;
    }
}
