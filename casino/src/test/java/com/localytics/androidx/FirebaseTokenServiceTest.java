/*
 * Checks that the token-refresh action resolves to FirebaseTokenService in the manifest, and that
 * starting the service passes the current instance-id token to Localytics as its push registration
 * id. refreshToken asserts the resolution, then builds the service with the same intent and runs
 * create and startCommand. Each test sets the token on FirebaseInstanceId before the refresh.
 */
package com.localytics.androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A token refresh reaches the declared service, which hands the token to Localytics (job 40). */
@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenServiceTest {

    private static void refreshToken() {
        // Limiting the intent to this package means only this app's own declarations are searched.
        Intent intent = new Intent("com.google.firebase.INSTANCE_ID_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(intent, 0);
        // Fails when the manifest gives this action to a different service.
        assertEquals(FirebaseTokenService.class.getName(), declared.serviceInfo.name);
        // startCommand runs with no flags and start id 1.
        Robolectric.buildService(FirebaseTokenService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void refreshedTokenIsHandedToLocalytics() {
        FirebaseInstanceId.getInstance().setToken("push-token-1");
        refreshToken();
        assertEquals("push-token-1", Localytics.getPushRegistrationId());
    }

    @Test
    public void failedTokenFetchIsOnlyLogged() {
        Localytics.setPushRegistrationId("earlier");
        // With no token, the refresh must leave the earlier id in place and log an error under
        // Localytics' tag with an IllegalStateException.
        FirebaseInstanceId.getInstance().setToken(null);
        refreshToken();
        assertEquals("earlier", Localytics.getPushRegistrationId());
        assertTrue(ShadowLog.getLogsForTag("Localytics").stream().anyMatch(
                log -> log.type == Log.ERROR && log.throwable instanceof IllegalStateException));
    }
}
