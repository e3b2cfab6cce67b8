/*
 * Queues dialog requests that arrive on the bus or through present() and shows them once a
 * FragmentActivity is resumed and its state is not saved. Each dialog is built from its tag
 * through the fragment factory. The lifecycle callbacks keep the current activity and its resumed
 * flag, which showPending() checks, and onActivityResumed() is where a backlog gets flushed. A
 * started-activities counter turns the last stop and the next first start into background and
 * foreground messages, skipping configuration changes. The pending list is shared by present,
 * dismiss and isShowing, so a queued dialog counts as showing and can be cancelled before it
 * appears.
 */
package lib.auth.core.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calbeza.auth.loading.LoadingDialogFragment;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.auth.uiEvents.UIEventMessage_Authentication;
import com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayer;
import com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayerDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import lib.auth.core.AuthStrings;
import lib.auth.core.events.UIEventStatus;

/**
 * Shows the auth module's dialogs over the app's resumed activity (or as soon as one resumes), by
 * their fragment tag, which is the dialog's class name. It also tells the module when the app goes
 * to the background and comes back.
 */
public class AuthPresentationLayer implements Application.ActivityLifecycleCallbacks {
    /**
     * Requests not yet shown, kept in arrival order until a resumed activity can take them.
     */
    private final List<UIEventMessage_PresentationLayerDialog> pending = new ArrayList<>();
    /**
     * The last resumed FragmentActivity; cleared only when that same activity is destroyed.
     */
    private FragmentActivity activity;
    private boolean resumed;
    private int startedActivities;
    private boolean wentToBackground;
    private boolean fromBackground;

    /**
     * The counter starts at 0, so it counts only the starts seen after this registration.
     */
    public AuthPresentationLayer(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** True from the moment the app comes back from the background until its activity resumes. */
    public boolean isFromBackground() {
        return fromBackground;
    }

    public void present(UIEventMessage_PresentationLayerDialog message) {
        pending.add(message);
        showPending();
    }

    /**
     * Only GENERIC_DIALOG_PRESENT is acted on; any other type on this message class is ignored.
     */
    @Subscribe
    public void onEventMessage(UIEventMessage_PresentationLayerDialog message) {
        if (message.getUIEventType() == UIEventMessageType.GENERIC_DIALOG_PRESENT) {
            present(message);
        }
    }

    /** The loading dialog covers the session request after a login. */
    @Subscribe
    public void onEventMessage(UIEventMessage_Authentication message) {
        if (message.getUIEventType() == UIEventMessageType.AUTH_SESSION_REQUEST_STARTED) {
            present(new UIEventMessage_PresentationLayerDialog(UIEventMessageType.GENERIC_DIALOG_PRESENT,
                    LoadingDialogFragment.getBundle(AuthStrings.auth_loading), LoadingDialogFragment.TAG));
        } else if (message.getUIEventType() == UIEventMessageType.AUTH_SESSION_REQUEST_FINISHED) {
            // A loading dialog still queued is dropped, so one that never appeared will not show
            // after its request is over.
            pending.removeIf(m -> LoadingDialogFragment.TAG.equals(m.getFragmentTag()));
            new UIEventMessage_FromProvider(UIEventMessageType.LOADING_DIALOG_DISMISS_REQUEST, (UIEventStatus) null);
        }
    }

    public boolean isShowing(String tag) {
        FragmentManager fragmentManager = fragmentManager();
        // Queued requests count as showing, so a caller sees true before the dialog is on screen.
        for (UIEventMessage_PresentationLayerDialog message : pending) {
            if (tag.equals(message.getFragmentTag())) {
                return true;
            }
        }
        return fragmentManager != null && fragmentManager.findFragmentByTag(tag) != null;
    }

    public void dismiss(String tag) {
        // Cancels any queued request with this tag as well as closing a shown one; state loss is
        // allowed so this also works after the activity saved its state.
        pending.removeIf(m -> tag.equals(m.getFragmentTag()));
        FragmentManager fragmentManager = fragmentManager();
        Fragment fragment = fragmentManager == null ? null : fragmentManager.findFragmentByTag(tag);
        // A fragment under this tag that is not a DialogFragment is left alone.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    private FragmentManager fragmentManager() {
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    private void showPending() {
        FragmentManager fragmentManager = fragmentManager();
        // When any check fails, the requests stay in the list and are shown by the next
        // onActivityResumed().
        if (!resumed || fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        // Iterating over a copy and clearing first means a present() made while a dialog is being
        // shown goes into the fresh list instead of changing the one being walked.
        List<UIEventMessage_PresentationLayerDialog> toShow = new ArrayList<>(pending);
        pending.clear();
        for (UIEventMessage_PresentationLayerDialog message : toShow) {
            String tag = message.getFragmentTag();
            // Only one dialog per tag: a request whose tag already has a fragment shows nothing
            // new.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                // The tag doubles as the class name the factory instantiates, and the result is
                // cast to DialogFragment.
                DialogFragment dialog = (DialogFragment) fragmentManager.getFragmentFactory()
                        .instantiate(activity.getClassLoader(), tag);
                dialog.setArguments(message.getUserBundle());
                dialog.showNow(fragmentManager, tag);
            }
            // The callback gets code 0 and no data whether a new dialog was shown or one with the
            // tag already existed.
            message.getCallback().send(0, null);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count, so only the first start after a real background
        // trip fires. At launch wentToBackground is false, so nothing is sent.
        if (startedActivities++ == 0 && wentToBackground) {
            wentToBackground = false;
            fromBackground = true;
            new UIEventMessage_PresentationLayer(UIEventMessageType.PRESENTATION_LAYER_APP_BECAME_FOREGROUND, true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Cleared on any resume, even of an activity that is not a FragmentActivity.
        fromBackground = false;
        if (activity instanceof FragmentActivity) {
            this.activity = (FragmentActivity) activity;
            resumed = true;
            showPending();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing some other activity leaves the flag set for the tracked one.
        if (activity == this.activity) {
            resumed = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A rotation stops the activity with isChangingConfigurations() true and starts it again,
        // so the count passes 1, 0, 1 without a background message.
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
            new UIEventMessage_PresentationLayer(UIEventMessageType.PRESENTATION_LAYER_APP_BECAME_BACKGROUND, false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            this.activity = null;
        }
    }
}
