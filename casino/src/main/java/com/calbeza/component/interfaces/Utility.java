package com.calbeza.component.interfaces;

import android.content.Context;
import android.content.Intent;

/** Device helpers that component screens use: external links, mail, phone, device class. */
public interface Utility {
    void openExternalUrl(String url);
    void sendEmailIntent(Context context, String address);
    void sendTelephoneIntent(Context context, String number);
    boolean isPhoneDevice();
    boolean isIntentAvailable(Intent intent);
}
