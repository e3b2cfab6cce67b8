/*
 * Shows a reality-check dialog that cannot be cancelled and reports elapsed logged-in time. The
 * session text is refreshed once a second by a Handler loop that re-posts PROCESS_UI_MSG to
 * itself. onResume starts that loop through setupView, onPause and a background event stop it, and
 * a foreground event restarts it. Event-bus messages are only queued, then drained in
 * uiReadyToBeUpdated, which turns them into timer, reset, dismiss or win/loss refresh actions.
 * Taps are forwarded to a delegate held by the RealityChecksManager from AppDependencies, and
 * text, enabled state and the win/loss block are restored from the saved Bundle in onViewCreated.
 */
package com.calbeza.auth.alerts.realitychecks;

import app.shared.component.DimenIds;
import lib.auth.core.AuthIds;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.view.ViewCompat;

import com.calbeza.auth.Log;
import com.calbeza.auth.alerts.UIEventMessage_Alerts;
import com.calbeza.auth.alerts.UIEventMessage_FromProvider;
import com.calbeza.auth.interfaces.Logger;
import com.calbeza.auth.ui.views.LoadingButton;
import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessage_Authentication;

import lib.auth.core.AppDependencies;
import lib.auth.core.AuthColors;
import lib.auth.core.AuthLayout;
import lib.auth.core.AuthStrings;
import lib.auth.core.models.RealityCheck;
import lib.auth.core.realitychecks.managers.RealityChecksManager;
import lib.auth.core.ui.dialog.BaseDialogFragment;
import lib.auth.core.utils.TimeFormatter;

import org.greenrobot.eventbus.Subscribe;

/**
 * Dialog that interrupts a session to show elapsed logged-in time and lets the user stay logged
 * in, log out, or open account history or responsible-gambling pages. It cannot be cancelled, so
 * only GENERIC_DIALOG_DISMISS or a failed initialisation dismisses it.
 */
public class RealityChecksDialogFragment extends BaseDialogFragment {
    /**
     * Each constant's name() is the Bundle key used by both onSaveInstanceState and
     * processSavedInstanceState, so renaming a constant stops state saved under the old name from
     * being read back.
     */
    public enum BundleKey {
        SESSION_TIME_KEY,
        REALITY_CHECK_TIMEOUT_KEY,
        IS_CLICKABLE_VIEWS_ENABLED
    }

    public static final String TAG = RealityChecksDialogFragment.class.getCanonicalName();
    /**
     * Must differ from PROCESS_UI_MSG, because both go through one Handler and
     * hasMessages/removeMessages select messages by this code.
     */
    private static final int INIT_WINLOSS_VIEW = 10;

    /**
     * Delay in milliseconds between session-time refreshes.
     */
    private static final int TIMER_TICK_MILLIS = 1000;
    private static final int PROCESS_UI_MSG = 99;

    /**
     * True only between onResume and onPause; setSessionMessageTime checks it, so a tick that
     * arrives while paused leaves the text unchanged.
     */
    private boolean isResumed = false;

    @BindView(AuthIds.txtViewYourSessionHasNowExceeded) public TextView sessionMessage;
    @BindView(AuthIds.txtViewYouHaveRequestedAfterEvery) public TextView realityCheckMessage;
    @BindView(AuthIds.btn365_StayLoggedIn) public LoadingButton stayLoggedInButton;
    @BindView(AuthIds.btn365_Logout) public LoadingButton logoutButton;
    @BindView(AuthIds.btnReviewYourAccountHistory) public Button reviewYourAccountHistoryButton;
    @BindView(AuthIds.btnLearnAboutRespGambling) public Button responsibleGamblingButton;
    @BindView(AuthIds.linearLayoutWinLossView) public LinearLayout linearLayoutWinLossView;
    @BindView(AuthIds.txtViewWinLossSince) public TextView txtViewWinLossSince;
    @BindView(AuthIds.txtViewWinLossSportsAmount) public TextView txtViewWinLossSportsAmount;
    @BindView(AuthIds.txtViewWinLossGamingAmount) public  TextView txtViewWinLossGamingAmount;

    @BindDimen(DimenIds.auth_current_session_time_margin_bottom) public int authCurrentSessionTimeMarginBottom;
    @BindDimen(DimenIds.auth_your_session_exceeded_margin_bottom) public int authYourSessionExceededMarginBottom;

    // Refreshes the session time every tick and sets up the win/loss view on request
    private final Handler handler = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg) {
            // PROCESS_UI_MSG refreshes the text and re-posts itself, forming the loop that
            // stopTiming breaks by removing the pending message; INIT_WINLOSS_VIEW runs once and
            // reaches return false.
            switch(msg.what) {
                case PROCESS_UI_MSG: {
                    setSessionMessageTime();
                    handler.sendEmptyMessageDelayed(PROCESS_UI_MSG, TIMER_TICK_MILLIS); return true;
                }
                case INIT_WINLOSS_VIEW: {
                    initWinLossView(); break;
                }
            }

            return false;
        }
    });

    /**
     * Looked up through AppDependencies on every call rather than stored in a field.
     */
    private RealityChecksManager getRealityChecksManager() {
        return AppDependencies.getDep().getRealityChecksManager();
    }

    /**
     * A null header hides the whole win/loss block and gives the session text the "session
     * exceeded" bottom margin. Otherwise the block is shown with the header, sports and gaming
     * amounts, each read from the provider by a separate lookup, and the "current session time"
     * margin is used.
     */
    private void initWinLossView() {
        if (AppDependencies.getDep().getRealityChecksProvider().getWinLossHeader() == null) {
            linearLayoutWinLossView.setVisibility(View.GONE);
            setSessionMessageMarginBottom(authYourSessionExceededMarginBottom);
        } else {
            setSessionMessageMarginBottom(authCurrentSessionTimeMarginBottom);
            linearLayoutWinLossView.setVisibility(View.VISIBLE);
            txtViewWinLossSince.setText(AppDependencies.getDep().getRealityChecksProvider().getWinLossHeader());
            txtViewWinLossSportsAmount.setText(AppDependencies.getDep().getRealityChecksProvider().getSportsAmount());
            txtViewWinLossGamingAmount.setText(AppDependencies.getDep().getRealityChecksProvider().getGamingAmount());
        }
    }

    /**
     * Does nothing on first creation. Each saved text is applied only when both the bound view and
     * the saved value are non-null, and a missing enabled flag defaults to true, so the buttons
     * stay usable. onCreate skips provider setUp on re-creation, so the win/loss block is rebuilt
     * here directly from the provider.
     */
    private void processSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            CharSequence sessionMessage = savedInstanceState.getCharSequence(BundleKey.SESSION_TIME_KEY.name());

            if ((this.sessionMessage != null) && (sessionMessage != null)) {
                this.sessionMessage.setText(sessionMessage);
            }

            CharSequence realityCheckMessage = savedInstanceState.getCharSequence(BundleKey.REALITY_CHECK_TIMEOUT_KEY.name());

            if ((this.realityCheckMessage != null) && (realityCheckMessage != null)) {
                this.realityCheckMessage.setText(realityCheckMessage);
            }

            boolean areClickableViewsEnabled = savedInstanceState.getBoolean(BundleKey.IS_CLICKABLE_VIEWS_ENABLED.name(), true);
            setClickableViewsEnabled(areClickableViewsEnabled);
            initWinLossView();
        }
    }

    /**
     * All four buttons change together; onSaveInstanceState records only stayLoggedInButton's
     * state as the flag for all of them, so they have to stay in step.
     */
    private void setClickableViewsEnabled(boolean enabled) {
        stayLoggedInButton.setEnabled(enabled);
        logoutButton.setEnabled(enabled);
        responsibleGamblingButton.setEnabled(enabled);
        reviewYourAccountHistoryButton.setEnabled(enabled);
    }

    /**
     * Casts to LinearLayout.LayoutParams, so sessionMessage's parent must be a LinearLayout or a
     * ClassCastException is thrown. Setting the params back applies the new margin.
     */
    private void setSessionMessageMarginBottom(int marginBottom) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)sessionMessage.getLayoutParams();
        layoutParams.bottomMargin = marginBottom;
        sessionMessage.setLayoutParams(layoutParams);
    }

    /**
     * With win/loss support, the interval message and account-history button are hidden and the
     * responsible-gambling button gets the "more about" label; without it, both views are shown
     * with the "learn about" label.
     */
    private void setViewsVisibility() {
        boolean showWinLoss = AppDependencies.getDep().getExternalAppConfiguration().supportsWinLossRealityChecks();
        responsibleGamblingButton.setText(showWinLoss ? AuthStrings.auth_more_about_responsible_gambling : AuthStrings.auth_learn_about_responsible_gambling);
        realityCheckMessage.setVisibility(showWinLoss ? View.GONE : View.VISIBLE);
        reviewYourAccountHistoryButton.setVisibility(showWinLoss ? View.GONE : View.VISIBLE);
    }

    @OnClick public void onClickResponsibleGamblingButton() { responsibleGamblingTapped(); }
    @OnClick public void onClickAccountHistory() { accountHistoryTapped(); }
    @OnClick public void onClickStayLoggedInButton() { stayLoggedInTapped(); }
    @OnClick public void onClickLogoutButton() { logOutTapped(); }

    @Override
    public int injectLayout() { return AuthLayout.rc_exceeded; }

    /**
     * Picks a string resource id for the unit and uses integer division for the count. For
     * example, 45 gives "45" with the minutes word, 90 gives time 1 with the singular hour word,
     * and 150 gives 150/60 = 2 hours, dropping the remaining 30 minutes. A plain String is
     * returned, with no spans.
     */
    public String attributedRealityCheckTextForMinutes(int minutes) {

        int period = AuthStrings.auth_hours;
        int time = minutes / 60;

        if (minutes < 60) {
            period = AuthStrings.auth_minutes;
            time = minutes;
        }
        else if (time == 1) {
            period = AuthStrings.auth_hour;
        }

        String timePeriodDescription = getString(period);

        return getString(AuthStrings.auth_you_have_requested_reality_checks, time, timePeriodDescription);
    }

    /**
     * Fetched from the manager on each call; the tap handlers call it without a null check.
     */
    public RealityChecksDelegate getDelegate() {
        return getRealityChecksManager().getRealityChecksDelegate();
    }

    public RealityCheck getRealityCheck() {
        return getRealityChecksManager().getRealityCheck();
    }
    //
    // BaseDialogFragment
    //
    @Override
    public String getModuleTag() {
        return RealityChecksDialogFragment.TAG;
    }

    /**
     * Drains the whole queue in arrival order, and event types not listed are consumed and
     * ignored. ALERT_RC_UPDATED is posted to the Handler, so initWinLossView runs later on the
     * Handler's thread, the one that created the fragment.
     */
    @Override
    public void uiReadyToBeUpdated() {
        while (hasUIEvents()) {
            switch (getUiEvent().getUIEventType()) {
                case ALERT_RC_UPDATED: {
                    handler.sendEmptyMessage(INIT_WINLOSS_VIEW);
                    break;
                }
                case GENERIC_DIALOG_DISMISS: {
                    dismiss(); break;
                }
                case ALERT_RESET: {
                    // Bound views are null once the bindings are cleared, so the reset is skipped
                    // then. Only the stay-logged-in button is reset here.
                    if (stayLoggedInButton != null) {
                        stayLoggedInButton.reset();
                    }
                    break;
                }
                // startTiming does nothing while a tick is already pending, so repeated foreground
                // events do not start a second loop.
                case PRESENTATION_LAYER_APP_BECAME_FOREGROUND: {
                    startTiming(); break;
                }
                case PRESENTATION_LAYER_APP_BECAME_BACKGROUND: {
                    stopTiming(); break;
                }
            }
        }
    }

    @Override
    public UIEventMessage getUiEvent() {
        return super.getUiEvent();
    }

    @Override
    public boolean hasUIEvents() {
        return super.hasUIEvents();
    }


    //
    // Lifecycle Callbacks
    //
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When dependencies are not initialised, dismiss is called but the method carries on, so
        // setCancelable and register still run. Provider setUp happens only on first creation, not
        // on re-creation from a Bundle.
        super.onCreate(savedInstanceState);
        if (AppDependencies.getDep().isInitialised()) {
            if (savedInstanceState == null) {
                AppDependencies.getDep().getRealityChecksProvider().setUp();
            }
        }
        else {
            Log.log(Logger.Severity.DEBUG, "Authentication is not initialised - dismiss " + TAG, null);
            dismiss();
        }

        // Set cancelable to be false so the reality checks dialog cannot be dismissed by
        // clicking outside of it, or hitting the back button on device
        setCancelable(false);
        // Matched by unregister in onDestroy, so messages keep being queued while the dialog is
        // paused.
        register();
    }

    @Override
    public void onDestroy() {
        unregister();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processSavedInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the bound views directly, so this needs the bindings to be in place; the
        // stay-logged-in button's enabled state is saved as the flag for all four buttons.
        outState.putCharSequence(BundleKey.SESSION_TIME_KEY.name(), sessionMessage.getText());
        outState.putCharSequence(BundleKey.REALITY_CHECK_TIMEOUT_KEY.name(), realityCheckMessage.getText());
        outState.putBoolean(BundleKey.IS_CLICKABLE_VIEWS_ENABLED.name(), stayLoggedInButton.isEnabled());
    }

    @Override
    public void onPause() {
        isResumed = false;
        // Clearing isResumed and removing the pending tick together keep the text from changing
        // while the dialog is not resumed.
        stopTiming();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // setupView posts PROCESS_UI_MSG with no delay, so the first refresh after resuming
        // happens at once rather than after a tick.
        setupView();
    }

    //
    // Clicks
    //
    public void accountHistoryTapped() {
        // Passes the dialog itself so the delegate can act on it; the responsible-gambling
        // callback gets no such argument.
        getDelegate().realityChecksControllerDidTapAccountHistory(RealityChecksDialogFragment.this);
    }

    public void responsibleGamblingTapped() {
        getDelegate().realityChecksControllerDidTapResponsibleGambling();
    }

    public void stayLoggedInTapped() {
        // Disabled before notifying the delegate so a second tap cannot send a duplicate request.
        // ALERT_RESET resets the stay-logged-in button.
        setClickableViewsEnabled(false);
        getDelegate().realityChecksControllerDidTapStayLoggedIn(RealityChecksDialogFragment.this);
    }

    public void logOutTapped() {
        // Disables all four buttons before notifying the delegate, in the same way as
        // stayLoggedInTapped.
        setClickableViewsEnabled(false);
        getDelegate().realityChecksControllerDidTapLogout(RealityChecksDialogFragment.this);
    }

    //
    // Setup
    //
    public void setupView() {
        // The interval is converted from seconds to whole minutes by integer division, e.g. 5400 s
        // gives 90 minutes, shown as "1 hour". A null reality check leaves the current text, which
        // may have been restored from the Bundle.
        RealityCheck realityCheck = getRealityCheck();
        if (realityCheck != null) {
            int realityChecksIntervalSecs = realityCheck.getIntervalSec();
            realityCheckMessage.setText(attributedRealityCheckTextForMinutes(realityChecksIntervalSecs / 60));
        }
        setViewsVisibility();
        handler.sendEmptyMessage(PROCESS_UI_MSG);
    }

    /**
     * Leaves the text unchanged when there is no reality check or the dialog is not resumed. The
     * template depends on win/loss support; the formatted duration is then coloured and made bold
     * inside the sentence.
     */
    public void setSessionMessageTime() {

        RealityCheck realityCheck = getRealityCheck();
        if ((realityCheck != null) && (isResumed)) {
            String sessionDuration = TimeFormatter.getFormattedTimeFromSeconds(realityCheck.getLoggedInDurationSecs());

            String attributedSessionText;
            if (AppDependencies.getDep().getExternalAppConfiguration().supportsWinLossRealityChecks()) {
                attributedSessionText = getString(AuthStrings.auth_current_session_time, sessionDuration);
            } else {
                attributedSessionText = getString(AuthStrings.auth_your_session_has_now_exceeded, sessionDuration);
            }

            SpannableString spannableString = new SpannableString(attributedSessionText);
            // The spans cover the first occurrence of the duration string within the sentence.
            int sessionDurationStart = attributedSessionText.indexOf(sessionDuration);
            int sessionDurationEnd = sessionDurationStart + sessionDuration.length();

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), AuthColors.auth_dialog_current_session_time)),
                    sessionDurationStart, sessionDurationEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), sessionDurationStart, sessionDurationEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            sessionMessage.setText(spannableString);
            ViewCompat.enableAccessibleClickableSpanSupport(sessionMessage);
        }
    }

    /**
     * Unlike setupView, the first refresh waits a full tick.
     */
    public void startTiming() { if (!handler.hasMessages(PROCESS_UI_MSG)) { handler.sendEmptyMessageDelayed(PROCESS_UI_MSG, TIMER_TICK_MILLIS); } }
    /**
     * Removes only pending timer ticks; an INIT_WINLOSS_VIEW message that is already queued still
     * runs.
     */
    public void stopTiming() { handler.removeMessages(PROCESS_UI_MSG); }

    //
    // Event bus messages
    //
    @Subscribe
    public void onEventMessage(UIEventMessage_Authentication authMessage) {
        // Each of the three subscribers only queues its message; the handling happens in
        // uiReadyToBeUpdated.
        addToUIEventQueue(authMessage);
    }
    @Subscribe
    public void onEventMessage(UIEventMessage_Alerts alertsMessage) {
        addToUIEventQueue(alertsMessage);
    }
    @Subscribe
    public void onEventMessage(UIEventMessage_FromProvider providerMessage) {
        addToUIEventQueue(providerMessage);
    }

    /**
     * Obtained from RealityChecksManager through getDelegate; three callbacks receive the dialog,
     * while the responsible-gambling one takes no argument.
     */
    public interface RealityChecksDelegate {
        void realityChecksControllerDidTapAccountHistory(RealityChecksDialogFragment checksDialogFragment);
        void realityChecksControllerDidTapStayLoggedIn(RealityChecksDialogFragment checksDialogFragment);
        void realityChecksControllerDidTapLogout(RealityChecksDialogFragment checksDialogFragment);
        void realityChecksControllerDidTapResponsibleGambling();
    }
}
