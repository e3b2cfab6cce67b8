/*
 * Modal dialog that warns of a coming logout for inactivity and lets the user stay logged in, log
 * out or change the inactivity time. It subscribes to UIEventMessage_Alerts between onCreate and
 * onDestroy, queues each event and drains the queue in uiReadyToBeUpdated, closing or resetting
 * itself. Button taps record analytics and go to a Delegate fetched from the inactivity alert
 * manager on each tap. Expiry text and button state survive recreation through the saved Bundle,
 * while a fresh view pulls the current expiry time. A configuration flag selects a simple layout
 * with a tappable help-call line or a full one.
 */
package com.calbeza.auth.alerts.inactivity;

import lib.auth.core.AuthIds;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.calbeza.auth.alerts.UIEventMessage_Alerts;
import com.calbeza.auth.ui.views.LoadingButton;
import com.calbeza.auth.uiEvents.UIEventMessage;

import org.greenrobot.eventbus.Subscribe;

import lib.auth.core.AppDependencies;
import lib.auth.core.AuthColors;
import lib.auth.core.AuthLayout;
import lib.auth.core.AuthStrings;
import lib.auth.core.analytics.AnalyticsTracker;
import lib.auth.core.ui.dialog.BaseDialogFragment;

public class InactivityAlertDialogFragment extends BaseDialogFragment {
    /**
     * Names are used as keys in the saved-instance Bundle.
     */
    public enum BundleKey {
        YOU_WILL_BE_LOGGED_OUT_AT,
        IS_CLICKABLE_VIEWS_ENABLED
    }

    /**
     * Receives the user's choices; the fragment does not hold it but looks it up through
     * getDelegate() on every tap.
     */
    public interface Delegate {
        void inactivityAlertControllerDidTapChangeInactivityTime();
        void inactivityAlertControllerDidTapLogout();
        void inactivityAlertControllerDidTapStayLoggedIn();
    }

    private static final String TEL = "tel:";
    public static final String TAG = InactivityAlertDialogFragment.class.getCanonicalName();

    @BindView(AuthIds.btnLogOutLoadingWrapper)
    public View btnLogOutLoadingWrapper;

    @BindView(AuthIds.btnChangeInactivityTime)
    public Button changeInactivityTimeButton;

    @BindView(AuthIds.auth_div_line)
    public View divLine;

    @BindView(AuthIds.btn365_Logout)
    public LoadingButton logoutButton;

    @BindView(AuthIds.btn365_RemainLoggedIn)
    public LoadingButton remainLoggedInButton;

    @BindView(AuthIds.txtViewYouWillBeLoggedOutAt)
    public TextView textViewYouWillBeLoggedOutAt;

    @BindView(AuthIds.txtViewHelpCall)
    public TextView txtViewHelpCall;

    @BindView(AuthIds.txtViewMaximumInactivityTime)
    public TextView txtViewMaximumInactivityTime;

    /**
     * Wired to its button by the view binding class, which also adds the click debouncing.
     */
    @OnClick
    public void onClickRemainLoggedInButton() {
        stayLoggedInTapped();
    }

    @OnClick
    public void onClickChangeInactivityTimeButton() {
        changeInactivityTimeTapped();
    }

    @OnClick
    public void onClickLogoutButton() {
        logOutTapped();
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public UIEventMessage getUiEvent() {
        return super.getUiEvent();
    }

    @Override
    public boolean hasUIEvents() {
        return super.hasUIEvents();
    }

    @Override
    public int injectLayout() {
        return AuthLayout.auth_inactivity_alert;
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drain the queued events; only two event types affect this dialog
        while (hasUIEvents()) {
            // ALERT_CLOSE dismisses the dialog and ALERT_RESET resets it. All other events are
            // ignored.
            switch (getUiEvent().getUIEventType()) {
                case ALERT_CLOSE:
                    // The loop keeps running after dismiss(), so any events still queued behind
                    // the close are consumed too.
                    dismiss();
                    break;
                case ALERT_RESET:
                    resetViewState();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps cannot close it, so the user must pick one of the buttons.
        setCancelable(false);
        // Paired with unregister() in onDestroy so events stop reaching onEventMessage once the
        // fragment is gone.
        register();
    }

    @Override
    public void onDestroy() {
        unregister();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_Alerts msg) {
        // Events are only queued here; they are acted on when uiReadyToBeUpdated drains the queue.
        addToUIEventQueue(msg);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(BundleKey.YOU_WILL_BE_LOGGED_OUT_AT.name(), this.textViewYouWillBeLoggedOutAt.getText());
        // The remain-logged-in button's state stands for all clickable views, since
        // setClickableViewsEnabled switches them together.
        outState.putBoolean(BundleKey.IS_CLICKABLE_VIEWS_ENABLED.name(), this.remainLoggedInButton.isEnabled());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning from background closes the warning instead of showing it again.
        if (AppDependencies.getDep().getPresentationLayer().isFromBackground()) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the expiry line to the unformatted template, so the restored or freshly formatted
        // text below must be applied after it.
        updateViewsVisibility();
        if (savedInstanceState != null) {
            CharSequence expiryTimeText = savedInstanceState.getCharSequence(BundleKey.YOU_WILL_BE_LOGGED_OUT_AT.name());
            if (!(this.textViewYouWillBeLoggedOutAt == null || expiryTimeText == null)) {
                this.textViewYouWillBeLoggedOutAt.setText(expiryTimeText);
            }
            // Defaults to enabled when the key is missing from the saved state.
            setClickableViewsEnabled(savedInstanceState.getBoolean(BundleKey.IS_CLICKABLE_VIEWS_ENABLED.name(), true));
        }
        // Only a fresh view formats the current expiry time and tags the analytics screen, so
        // recreation neither overwrites the restored text nor tags the screen twice.
        if (savedInstanceState == null) {
            resetViewState();
            AnalyticsTracker.get().tagScreen("Inactivity Dialog", null);
        }
    }

    public void resetViewState() {
        setClickableViewsEnabled(true);
        updateExpiryTimeText();
    }

    private void stayLoggedInTapped() {
        // The buttons stay disabled until resetViewState runs, for example on an ALERT_RESET event
        // or a fresh view, which blocks repeat stay-logged-in taps meanwhile.
        setClickableViewsEnabled(false);
        AnalyticsTracker.get().tagEvent("InactivityRemainLoggedInTapped");
        getDelegate().inactivityAlertControllerDidTapStayLoggedIn();
    }

    private void changeInactivityTimeTapped() {
        AnalyticsTracker.get().tagScreen("Change Inactivity Time", null);
        getDelegate().inactivityAlertControllerDidTapChangeInactivityTime();
    }

    private void logOutTapped() {
        AnalyticsTracker.get().tagEvent("InactivityLogOutTapped");
        getDelegate().inactivityAlertControllerDidTapLogout();
    }

    private void updateExpiryTimeText() {
        String expiryTime = AppDependencies.getDep().getInactivityAlertManager().getExpiryTime();
        // The manager's expiry time fills the placeholder in the localized template.
        this.textViewYouWillBeLoggedOutAt.setText(String.format(getString(AuthStrings.auth_You_will_be_logged_out_at), new Object[]{expiryTime}));
    }

    private void setClickableViewsEnabled(boolean isViewsEnabled) {
        // Enabling goes through reset() on both loading buttons, while disabling only calls
        // setEnabled(false); the change-time button follows the flag directly.
        if (isViewsEnabled) {
            this.logoutButton.reset();
            this.remainLoggedInButton.reset();
        } else {
            this.remainLoggedInButton.setEnabled(false);
            this.logoutButton.setEnabled(false);
        }
        this.changeInactivityTimeButton.setEnabled(isViewsEnabled);
    }

    private Delegate getDelegate() {
        return AppDependencies.getDep().getInactivityAlertManager().getInactivityAlertDelegate();
    }

    private void updateViewsVisibility() {
        // Simple mode hides the log-out and change-time buttons in favour of a tappable help-call
        // line.
        if (AppDependencies.getDep().getExternalAppConfiguration().getShouldDisplaySimpleInactivityDialog()) {
            this.txtViewMaximumInactivityTime.setVisibility(View.GONE);
            this.btnLogOutLoadingWrapper.setVisibility(View.GONE);
            this.changeInactivityTimeButton.setVisibility(View.GONE);
            this.divLine.setVisibility(View.VISIBLE);
            // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick; the
            // ViewCompat call below lets accessibility services activate the span as well.
            this.txtViewHelpCall.setMovementMethod(LinkMovementMethod.getInstance());
            this.txtViewHelpCall.setText(getHelpCallString(ContextCompat.getColor(getContext(), AuthColors.auth_green_button_v7)));
            ViewCompat.enableAccessibleClickableSpanSupport(this.txtViewHelpCall);
            this.txtViewHelpCall.setVisibility(View.VISIBLE);
        } else {
            this.txtViewMaximumInactivityTime.setVisibility(View.VISIBLE);
            this.btnLogOutLoadingWrapper.setVisibility(View.VISIBLE);
            this.changeInactivityTimeButton.setVisibility(View.VISIBLE);
            this.divLine.setVisibility(View.GONE);
            this.txtViewHelpCall.setVisibility(View.GONE);
        }
        this.textViewYouWillBeLoggedOutAt.setText(getString(AuthStrings.auth_You_will_be_logged_out_at));
    }

    private SpannableString getHelpCallString(final int color) {
        String helpCallString = getString(AuthStrings.auth_login_supplementary_text);
        final String callLinkString = getString(AuthStrings.auth_login_supplementary_link);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                InactivityAlertDialogFragment.this.openDialer(callLinkString);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and paints the link in the given button colour.
                ds.setUnderlineText(false);
                ds.setColor(color);
            }
        };
        SpannableString spannableString = new SpannableString(helpCallString);
        // The span covers only the link text inside the longer sentence: if the link starts at
        // index 10 and is 12 characters long, it spans 10 to 22, end exclusive.
        int callLinkLoc = helpCallString.indexOf(callLinkString);
        spannableString.setSpan(clickableSpan, callLinkLoc, callLinkString.length() + callLinkLoc, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void openDialer(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(TEL + phoneNumber));
        startActivity(callIntent);
    }
}
