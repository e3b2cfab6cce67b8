/*
 * Gives each subclass dialog its layout from getLayoutRes(), view binding that is released in
 * onDestroyView, and an event-queue lifecycle. onCreate builds the EventQueueHandler and refills
 * it from saved state. onResume registers on the bus, hands this dialog to the event cache's
 * postEvents and then marks the queue ready. onPause unregisters, and onSaveInstanceState writes
 * the queue into the outgoing bundle. getModuleTag() is read while the handler is built in
 * onCreate, so it must not depend on the view.
 */
package app.core.component.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed;
import com.calbeza.component.fragments.EventQueueHandler;
import com.calbeza.component.interfaces.EventRegistrant;
import com.calbeza.component.interfaces.UIEvent;
import com.calbeza.component.uiEvents.UIEventMessage;

import java.util.List;

import app.shared.component.AppComponentHolder;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the component's dialogs: inflates {@link #getLayoutRes()} and binds it, receives bus
 * events while resumed through the same event queue as the component's fragments, and tells
 * the app when the user dismisses it ({@link #dismiss(boolean)}).
 */
public abstract class BaseDialogFragment extends DialogFragment implements EventRegistrant {

    private EventQueueHandler eventQueueHandler;
    private Unbinder unbinder;

    public abstract String getModuleTag();

    public abstract int getLayoutRes();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler receives isResumed and uiReadyToBeUpdated as method references rather than
        // values, so it can check the lifecycle and call the hook later, at delivery time.
        eventQueueHandler = new EventQueueHandler(this::isResumed, this::uiReadyToBeUpdated, getModuleTag());
        // Queued events come back from the saved bundle after a recreation; the analytics screen
        // tag is sent only on a fresh creation, so a recreated dialog does not tag its screen
        // again.
        if (savedInstanceState != null) eventQueueHandler.addSavedUIEvents(savedInstanceState);
        else if (!getAnalyticsTag().isEmpty()) AppComponentHolder.getComponentDep().getAnalyticsHandler().tagScreen(getAnalyticsTag(), null);
    }

    /** The screen name analytics records when the dialog first shows; none when empty. */
    public String getAnalyticsTag() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound views; it stays null if
        // onCreateView never ran, which is why onDestroyView checks it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering comes before the cache's postEvents(this), and the queue is marked ready
        // only after both.
        register();
        AppComponentHolder.getComponentDep().getEventCacheInterface().postEvents(this);
        eventQueueHandler.setQueueReadyToBeUpdated();
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops bus delivery while the dialog is not resumed;
        // the next onResume registers again.
        unregister();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        eventQueueHandler.onSaveInstanceState(outState);
    }

    /** Dismisses the dialog and posts the post-login dismissal that MainActivity waits for. */
    public void dismiss(boolean isRedirectingToMembers) {
        // dismissAllowingStateLoss lets this run even after the state was saved; the dismissal
        // message then carries whether the user is heading to the members pages.
        dismissAllowingStateLoss();
        UIEventMessage_PostLoginModalDismissed.instantiate(isRedirectingToMembers);
    }

    public void addToUIEventQueue(UIEvent uiEvent) {
        eventQueueHandler.addToEventQueue(uiEvent);
    }

    public boolean hasUIEvents() {
        return eventQueueHandler.hasEvents();
    }

    public UIEvent getUiEvent() {
        return eventQueueHandler.getEvent();
    }

    /**
     * Empty hooks for subclasses to override; the no-argument one is the readiness callback given
     * to the queue handler in onCreate.
     */
    public void uiReadyToBeUpdated() {}

    public void uiReadyToBeUpdated(UIEventMessage uiEventMessage) {}

    @Override
    public void register() {
        // register runs on every resume, so the check keeps the same subscriber from being
        // registered twice.
        if (!AppComponentHolder.getComponentDep().getEventBus().isRegistered(this)) {
            AppComponentHolder.getComponentDep().getEventBus().register(this);
        }
    }

    @Override
    public void unregister() {
        AppComponentHolder.getComponentDep().getEventBus().unregister(this);
    }

    @Override
    public List<Long> getHandledEventIds() {
        return eventQueueHandler.getHandledEventIds();
    }

    @Override
    public boolean reKickEvent(long eventId) {
        return eventQueueHandler.reKickEvent(eventId);
    }
}
