/*
 * Shows one text line that combines the server time with the session's elapsed time, in either a
 * navigation-bar or a game-play layout chosen by the Type stored in the fragment arguments. Update
 * events arrive through the EventBus subscriber and are queued. They are applied only when
 * uiReadyToBeUpdated drains the queue, and at that point the text is rebuilt from the server-time
 * and session-header providers. The text and its visibility are saved with the instance state and
 * put back after a recreation, and onCreateView asks the session-header provider to process
 * session data each time the view is built.
 */
package com.calbeza.component.components.session_header;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.interfaces.ModuleScreen;

import org.greenrobot.eventbus.Subscribe;

public class SessionHeaderFragment extends BaseFragment implements ModuleScreen {

    public enum Type {
        NAV_BAR,
        GAME_PLAY
    }

    public static final String TAG = SessionHeaderFragment.class.getCanonicalName();
    private static final String BUNDLE_KEY = "BUNDLE_KEY_ELAPSED_TIME";
    private static final String ELAPSED_TIME_TEXT_KEY = "ELAPSED_TIME_TEXT_KEY";
    private static final String ELAPSED_TIME_VIS_KEY = "ELAPSED_TIME_VIS_KEY";

    private static final String NEW_LINE = "\n";
    private static final String SPACE = " ";


    @BindView(IdIds.elapsed_time_session_textview)
    public TextView elapsedTimeTextView;

    /**
     * Set only in onCreate, so anything that reads it earlier sees the NAV_BAR default.
     */
    private Type layoutType = Type.NAV_BAR;

    /**
     * Builds the fragment arguments; onCreate reads the stored enum name back with Type.valueOf,
     * so the key and the name format must stay in step.
     */
    public static Bundle createBundle(final Type type) {
        final Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, type.name());
        return bundle;
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(final FragmentTransaction transaction) {
        //fade in
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

        // Custom animations apply only to operations added after them, which is why
        // setCustomAnimations comes before replace.
        transaction.replace(IdIds.sessionHeaderBar, this, TAG);
        return transaction;
    }

    @Override
    public int getInjectLayout() {
        switch (layoutType) {
            case GAME_PLAY: {
                return LayoutIds.session_time;
            }
            case NAV_BAR:
            default: {
                return LayoutIds.session_header;
            }
        }
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            elapsedTimeTextView.setText(savedInstanceState.getString(ELAPSED_TIME_TEXT_KEY));
            // If the key is missing, getInt returns 0, which is View.VISIBLE.
            final int visibility = savedInstanceState.getInt(ELAPSED_TIME_VIS_KEY);
            elapsedTimeTextView.setVisibility(visibility);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved only while the view is bound; otherwise outState gets neither key.
        if (elapsedTimeTextView != null) {
            outState.putString(ELAPSED_TIME_TEXT_KEY, elapsedTimeTextView.getText().toString());
            outState.putInt(ELAPSED_TIME_VIS_KEY, elapsedTimeTextView.getVisibility());
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();

        if (bundle != null) {
            // Arguments lacking the key make Type.valueOf receive null and throw, so callers
            // should build arguments with createBundle.
            layoutType = Type.valueOf(bundle.getString(BUNDLE_KEY));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        AppComponentHolder.getComponentDep().getSessionHeaderProvider().processSessionData();
        return v;
    }

    /**
     * Joins the two parts with a space in GAME_PLAY and a newline otherwise, but only when both
     * are non-empty. For example, "12:00" and "5m" give "12:00 5m" or "12:00\n5m", while "" and
     * "5m" give just "5m".
     */
    private String getElapsedTimeText(final String serverTime, final String elapsedTimeText) {
        final StringBuilder builder = new StringBuilder(serverTime);
        if (!serverTime.isEmpty() && !elapsedTimeText.isEmpty()) {
            builder.append(layoutType == Type.GAME_PLAY ? SPACE : NEW_LINE);
        }
        builder.append(elapsedTimeText);
        return builder.toString();
    }

    private void updateTimerDisplay() {
        final String serverTime = AppComponentHolder.getComponentDep().getServerTimeProvider().getServerTime();
        final String elapsedTimeText = AppComponentHolder.getComponentDep().getSessionHeaderProvider().getElapsedTimeText();

        // The view is hidden only when both parts are empty, and in that case its previous text is
        // left as it was.
        final boolean hasElapsedText = !serverTime.isEmpty() || !elapsedTimeText.isEmpty();
        elapsedTimeTextView.setVisibility(hasElapsedText ? View.VISIBLE : View.GONE);

        if (hasElapsedText) {
            elapsedTimeTextView.setText(getElapsedTimeText(serverTime, elapsedTimeText));
        }
    }

    @Optional
    @OnClick(IdIds.elapsed_time_link_button)
    public void onClickLink() {
        final String responsibleGamblingUrl = AppComponentHolder.getComponentDep().getSessionHeaderProvider().getResponsibleGamblingURL();

        if (responsibleGamblingUrl != null) {
            launchUrl(responsibleGamblingUrl);
        }
    }

    private void launchUrl(final String url) {
        new UIEventMessage_InAppBrowserUrl(url);
    }


    @Subscribe
    public void onEventMessage(final UIEventMessage_SessionHeaderUpdated message) {
        addToUIEventQueue(message);
    }


    // process the queued event messages
    @Override
    public void uiReadyToBeUpdated() {
        // Drains the whole queue. Events of other types are discarded, and several queued updates
        // each rebuild the text from the same current provider values.
        while (hasUIEvents()) {
            final UIEventMessage uiEvent = (UIEventMessage) getUiEvent();
            // only SESSION_HEADER_UPDATED refreshes the timer display
            if (uiEvent.getUIEventType() == UIEventMessageType.SESSION_HEADER_UPDATED) {
                updateTimerDisplay();
            }
        }
    }
}
