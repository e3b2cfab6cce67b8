package lib.auth.core.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import java.util.ArrayDeque;
import java.util.Queue;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import lib.auth.core.AppDependencies;

/**
 * Base of the auth module's dialogs: inflates injectLayout(), binds the views (the committed
 * X_ViewBinding), and queues the messages the dialog receives on the module's bus. The queue is
 * handed to uiReadyToBeUpdated() on the main thread whenever the dialog is resumed.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private final Queue<UIEventMessage> uiEvents = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Unbinder unbinder;

    public abstract int injectLayout();

    public abstract String getModuleTag();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(injectLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /** The window takes the screen's width (less the theme's margins) so that the texts read whole; its height stays. */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, window.getAttributes().height);
    }

    @Override
    public void onResume() {
        super.onResume();
        deliverUIEvents();
    }

    public void register() {
        AppDependencies.getDep().register(this);
    }

    public void unregister() {
        AppDependencies.getDep().unregister(this);
    }

    public void addToUIEventQueue(UIEventMessage uiEvent) {
        uiEvents.add(uiEvent);
        handler.post(this::deliverUIEvents);
    }

    public boolean hasUIEvents() {
        return !uiEvents.isEmpty();
    }

    public UIEventMessage getUiEvent() {
        return uiEvents.poll();
    }

    private void deliverUIEvents() {
        if (isResumed() && getView() != null && hasUIEvents()) {
            uiReadyToBeUpdated();
        }
    }

    /** Drains the queue; subclasses handle their own types and pass each message on to super. */
    public void uiReadyToBeUpdated() {
        while (hasUIEvents()) {
            uiReadyToBeUpdated(getUiEvent());
        }
    }

    /** What every dialog does with a message: a generic dismiss closes it. */
    public void uiReadyToBeUpdated(UIEventMessage uiEvent) {
        if (uiEvent != null && uiEvent.getUIEventType() == UIEventMessageType.GENERIC_DIALOG_DISMISS) {
            dismissAllowingStateLoss();
        }
    }
}
