package com.calbeza.orchestrator;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceId;
import com.localytics.androidx.Localytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command for the token service (not part of the test run): the push service
 * (the firebase-iid stand-in) issues a token and sends the token-refresh action; Android resolves
 * the service the manifest declares for it and starts it (after ApplicationInstance). Writes what
 * the analytics stand-in received, and its log, to target/token-service.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenRefresh {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        FirebaseInstanceId.getInstance().setToken("push-token-1");
        Intent intent = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        Class<? extends Service> service = (Class<? extends Service>) Class.forName(declared.serviceInfo.name);
        Robolectric.buildService(service, intent).create().startCommand(0, 1);

        List<String> lines = new ArrayList<>();
        lines.add("started: " + declared.serviceInfo.name);
        lines.add("push registration id: " + Localytics.getPushRegistrationId());
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Localytics")) {
            lines.add("log: " + log.msg);
        }
        Files.write(Paths.get("target/token-service.txt"), lines, StandardCharsets.UTF_8);
    }
}
