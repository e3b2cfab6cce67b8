package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbeza.component.components.bonus_dialog.BonusDialog;
import com.calbeza.component.components.bonus_dialog.BonusDialogFactory;
import com.calbeza.component.components.bonus_dialog.BonusDialogType;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;
import com.calbeza.stubs.push.PushServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.auth.core.AuthTestBase;

/** Push messages over the stand-in push server: connect on sign-in, a gaming bonus reaches MainActivity's BONUS_DIALOG_SHOW. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends AuthTestBase {
    private PushServer push;
    private final List<BonusDialog> bonusDialogs = new ArrayList<>();

    @Subscribe
    public void onPresent(UIEventMessage_Present present) {
        if (present.getUIEventType() == UIEventMessageType.BONUS_DIALOG_SHOW) {
            bonusDialogs.add(BonusDialogFactory.Companion.getDialog(present.getDataObjectAsBundle()));
        }
    }

    @Before
    public void startPush() throws Exception {
        push = new PushServer(server);
        push.start();
    }

    @After
    public void stopPush() throws Exception {
        push.shutdown();
    }

    @Test
    public void signInConnectsAndABonusPushAsksForTheBonusDialog() throws Exception {
        AppDep.getDep().getEventBus().register(this);
        loginWithPassword("player1", "Correct-Horse-1");

        // Handshake with the session token and the product topic, then the subscription.
        assertTrue(push.awaitReceived(2, 5000));
        String token = provider.getUser().getAnySessionToken();
        assertEquals("#\u0003P\u0001CASNO,S_" + token + "\u0000", push.getReceived().get(0));
        assertEquals("\u0016\u0000CASNO\u0001", push.getReceived().get(1));

        push.send("\u0015CASNO\u0001{\"GT\":1,\"BT\":3,\"AM\":12.5,\"OI\":\"offer7\"}");
        push.send("\u0015CASNO\u0001{\"GT\":1,\"BT\":9}");  // unknown bonus type: dropped
        push.send("\u0015CASNO\u0001{\"GT\":1,\"BT\":4}");
        await(() -> bonusDialogs.size() == 2);
        assertEquals(new BonusDialog(BonusDialogType.NowPlayingWithBonusFunds, 12.5f, "offer7"), bonusDialogs.get(0));
        assertEquals(new BonusDialog(BonusDialogType.LostBonusFunds, null, null), bonusDialogs.get(1));

        provider.logout();
        await(() -> push.getReceived().size() == 3);
        assertEquals("\u001d\u0000", push.getReceived().get(2));
    }

    @Test
    public void logoutClosesTheConnectionAndItsLatePushesAreDropped() throws Exception {
        AppDep.getDep().getEventBus().register(this);
        loginWithPassword("player1", "Correct-Horse-1");
        assertTrue(push.awaitReceived(2, 5000));
        // The server pushes a bonus as the app's close frame reaches it: the old connection delivers it after logout.
        push.answer("\u001d\u0000", "\u0015CASNO\u0001{\"GT\":1,\"BT\":4}");
        provider.logout();
        await(() -> push.getReceived().size() == 3);

        // The next session's push is the only one that shows.
        loginWithPassword("player1", "Correct-Horse-1");
        assertTrue(push.awaitReceived(5, 5000));
        push.send("\u0015CASNO\u0001{\"GT\":1,\"BT\":3,\"AM\":12.5,\"OI\":\"offer7\"}");
        await(() -> !bonusDialogs.isEmpty());
        assertEquals(Collections.singletonList(new BonusDialog(BonusDialogType.NowPlayingWithBonusFunds, 12.5f, "offer7")), bonusDialogs);
    }
}
