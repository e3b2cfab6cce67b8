package lib.core.orchestrator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.calbeza.component.interfaces.PresentationLayer;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.activities.PresentationLayerImpl;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Firebase;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PermissionsRequest;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Base of the app's activity. Its subscribers only queue the UI events that reach it on the bus
 * (from any thread); the queue is handed to uiReadyToBeUpdated on the main thread whenever the
 * activity may change its UI, i.e. between onPostResume and onPause. Events still queued when the
 * state is saved are saved with it and queued again on re-creation. It also holds the presentation
 * layer, sends service requests and forwards permission and settings results.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final String SAVED_UI_EVENTS = "BaseActivity.SAVED_UI_EVENTS";

    private final ConcurrentLinkedQueue<UIEventMessage> uiEventQueue = new ConcurrentLinkedQueue<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable drainQueue = this::updateUiIfReady;
    private volatile boolean uiReady;
    private PresentationLayer presentationLayer;
    private ResultReceiver permissionsRequestResultReceiver;

    public abstract String getTag();

    public abstract int injectLayout();

    public abstract void uiReadyToBeUpdated();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presentationLayer = new PresentationLayerImpl(this);  // before super.onCreate restores the fragments that use it
        super.onCreate(savedInstanceState);
        setContentView(injectLayout());
        if (savedInstanceState != null) {
            ArrayList<Parcelable> saved = savedInstanceState.getParcelableArrayList(SAVED_UI_EVENTS);
            if (saved != null) {
                for (Parcelable event : saved) {
                    uiEventQueue.add(Parcels.<UIEventMessage>unwrap(event));
                }
            }
        }
        AppDep.getDep().getEventBus().register(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        uiReady = true;
        updateUiIfReady();
    }

    @Override
    protected void onPause() {
        uiReady = false;
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        uiReady = false;
        super.onSaveInstanceState(outState);
        ArrayList<Parcelable> saved = new ArrayList<>();
        for (UIEventMessage event : uiEventQueue) {
            if (event.isAllowedToBeStoredInOnSavedInstanceState()) {
                saved.add(Parcels.wrap(event));
            }
        }
        outState.putParcelableArrayList(SAVED_UI_EVENTS, saved);
    }

    @Override
    protected void onDestroy() {
        AppDep.getDep().getEventBus().unregister(this);
        mainHandler.removeCallbacks(drainQueue);
        super.onDestroy();
    }

    public void addToUIEventQueue(UIEventMessage uiEvent) {
        uiEventQueue.add(uiEvent);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateUiIfReady();
        } else {
            mainHandler.post(drainQueue);
        }
    }

    public boolean hasUIEvents() {
        return !uiEventQueue.isEmpty();
    }

    public UIEventMessage getUIEvent() {
        return uiEventQueue.poll();
    }

    private void updateUiIfReady() {
        if (uiReady && hasUIEvents()) {
            uiReadyToBeUpdated();
        }
    }

    /** The screen tag the analytics record for this activity. */
    @Subscribe
    public void onEventMessage(UIEventMessage_Firebase uiEventMessage) {
        addToUIEventQueue(uiEventMessage);
    }

    /** A screen that listens for the back key consumes it first. */
    @Override
    public void onBackPressed() {
        if (!presentationLayer.getBackKeyObserver().onBackPressed()) {
            super.onBackPressed();
        }
    }

    public PresentationLayer getPresentationLayer() {
        return presentationLayer;
    }

    public void sendServiceRequestMessage(ServiceMessageType serviceMessageType) {
        ServiceMessageType.send(serviceMessageType);
    }

    /** Asks the services to run the start-up pipeline. */
    public void startInitialisationSequence() {
        sendServiceRequestMessage(ServiceMessageType.SERVICE_EVENT_START_APPLICATION_INITIALISATION_SEQUENCE);
    }

    /** Where the result of the pending permission or settings request goes. */
    public void setPermissionsRequestResultReceiver(ResultReceiver resultReceiver) {
        this.permissionsRequestResultReceiver = resultReceiver;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsRequestResultReceiver != null) {
            Bundle result = new Bundle();
            result.putStringArray(UIEventMessage_PermissionsRequest.PERMISSIONS_REQUEST_ARRAY_KEY, permissions);
            result.putInt(UIEventMessage_PermissionsRequest.PERMISSIONS_REQUEST_CODE_KEY, requestCode);
            result.putIntArray(UIEventMessage_PermissionsRequest.PERMISSIONS_GRANT_RESULTS_KEY, grantResults);
            permissionsRequestResultReceiver.send(requestCode, result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (permissionsRequestResultReceiver != null) {
            Bundle result = new Bundle();
            result.putInt(UIEventMessage_PermissionsRequest.PERMISSIONS_REQUEST_CODE_KEY, requestCode);
            if (data != null && data.getExtras() != null) result.putAll(data.getExtras());
            permissionsRequestResultReceiver.send(resultCode, result);
        }
    }
}
