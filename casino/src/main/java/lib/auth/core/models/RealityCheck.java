package lib.auth.core.models;

import android.os.SystemClock;

/** The session's reality-check settings: the interval, and the time logged in, counted on from the last poll. */
public class RealityCheck {
    private final int intervalSec;
    private final long loggedInDurationAtPollSecs;
    private final long polledAtMillis;

    public RealityCheck(int intervalSec, long loggedInDurationSecs) {
        this.intervalSec = intervalSec;
        this.loggedInDurationAtPollSecs = loggedInDurationSecs;
        this.polledAtMillis = SystemClock.elapsedRealtime();
    }

    public int getIntervalSec() {
        return intervalSec;
    }

    public long getLoggedInDurationSecs() {
        return loggedInDurationAtPollSecs + (SystemClock.elapsedRealtime() - polledAtMillis) / 1000;
    }
}
