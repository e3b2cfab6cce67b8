package com.calbeza.component.components.server_time;

import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The clock that the session header shows: the current time in the server's time zone, once the
 * server-time feed has answered (the device's zone until then).
 */
public class ServerTimeProvider {

    private TimeZone timeZone = TimeZone.getDefault();

    @Subscribe
    public void onEventMessage(UIEventMessage_ServerTimeUpdated message) {
        ServerTimeDictionary dictionary = message.getServerTimeDictionary();
        if (dictionary != null && dictionary.timeZone != null) {
            timeZone = TimeZone.getTimeZone(dictionary.timeZone);
        }
    }

    public String getServerTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        format.setTimeZone(timeZone);
        return format.format(new Date());
    }
}
