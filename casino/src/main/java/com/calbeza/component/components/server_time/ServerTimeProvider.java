package com.calbeza.component.components.server_time;

import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The clock that the session header shows: the server's time (the feed's ST, read in its TZ, kept
 * as an offset from the device clock) in the server's time zone, once the server-time feed has
 * answered (the device's time and zone until then).
 */
public class ServerTimeProvider {

    private TimeZone timeZone = TimeZone.getDefault();
    private long offsetMillis;

    @Subscribe
    public void onEventMessage(UIEventMessage_ServerTimeUpdated message) {
        ServerTimeDictionary dictionary = message.getServerTimeDictionary();
        if (dictionary != null && dictionary.timeZone != null) {
            timeZone = TimeZone.getTimeZone(dictionary.timeZone);
        }
        if (dictionary != null && dictionary.serverTime != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(timeZone);
            try {
                offsetMillis = format.parse(dictionary.serverTime).getTime() - System.currentTimeMillis();
            } catch (ParseException e) {
                offsetMillis = 0;
            }
        }
    }

    public String getServerTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        format.setTimeZone(timeZone);
        return format.format(new Date(System.currentTimeMillis() + offsetMillis));
    }
}
