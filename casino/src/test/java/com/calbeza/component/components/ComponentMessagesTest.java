package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.calbeza.component.components.download_provider.DownloadProvider;
import com.calbeza.component.components.download_provider.UIEventMessage_Download;
import com.calbeza.component.components.eightimmortals_root.UIEventMessage_EightImmortalsSelectGame;
import com.calbeza.component.components.googlepay.UIEventMessage_GooglePay;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.AppDep;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;

import app.common.core.data.download.DownloadData;

/** Issue 9's event messages on the app's bus, and across the two modules. */
@RunWith(RobolectricTestRunner.class)
public class ComponentMessagesTest {
    private final List<Object> received = new ArrayList<>();

    @Subscribe
    public void onDownload(UIEventMessage_Download<?> message) {
        received.add(message);
    }

    @Subscribe
    public void onSelectGame(UIEventMessage_EightImmortalsSelectGame message) {
        received.add(message);
    }

    @Subscribe
    public void onGooglePay(com.calbeza.orchestrator.uiEvents.UIEventMessage_GooglePay<?> message) {
        received.add(message);
    }

    @Before
    public void register() {
        AppDep.getDep().getEventBus().register(this);
    }

    @Test
    public void aWebViewDownloadIsHandedToTheSystemDownloadManager() {
        new UIEventMessage_Download<>(UIEventMessageType.DOWNLOAD_START_DOWNLOAD,
                new DownloadData("http://127.0.0.1/rules.pdf", "application/pdf", null, "pstk=abc"));
        UIEventMessage_Download<?> started = (UIEventMessage_Download<?>) received.get(1);
        assertEquals(UIEventMessageType.DOWNLOAD_ON_DOWNLOAD_STARTED, started.getUIEventType());
        long id = started.getDownloadData().getBundle().getLong(DownloadProvider.DOWNLOAD_ID);
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals("http://127.0.0.1/rules.pdf", request.getUri().toString());
        assertEquals("application/pdf", request.getMimeType());
        assertTrue(request.getRequestHeaders().contains(android.util.Pair.create("Cookie", "pstk=abc")));
    }

    @Test
    public void eightImmortalsGameSelectionCrossesFromTheOrchestratorWithItsToken() {
        new com.calbeza.orchestrator.uiEvents.UIEventMessage_EightImmortalsSelectGame("dragon-slot");
        shadowOf(Looper.getMainLooper()).idle();
        UIEventMessage_EightImmortalsSelectGame selected = (UIEventMessage_EightImmortalsSelectGame) received.get(0);
        assertEquals(UIEventMessageType.EIGHT_IMMORTALS_GAME_INFO_SHOW, selected.getUIEventType());
        assertEquals("dragon-slot", selected.getGameToken());
    }

    @Test
    public void googlePayStatusReachesTheOrchestratorOnce() {
        new UIEventMessage_GooglePay<>(UIEventMessageType.GOOGLEPAY_SUPPORTED_RESPONSE, "ready", true);
        assertEquals(1, received.size());
        Bundle status = ((com.calbeza.orchestrator.uiEvents.UIEventMessage_GooglePay<?>) received.get(0)).getDataObject();
        assertEquals("ready", status.getString(UIEventMessage_GooglePay.STATUS_KEY));
        assertTrue(status.getBoolean(UIEventMessage_GooglePay.CREDITCARD_KEY));
    }
}
