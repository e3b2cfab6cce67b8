package com.calbeza.component.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the activity's back presses to the registered listeners, the last registered first; the
 * first one that returns true consumes the press.
 */
public class BackKeyObserver {
    private final List<BackKeyListener> listeners = new ArrayList<>();

    public void registerListener(BackKeyListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(BackKeyListener listener) {
        listeners.remove(listener);
    }

    /** Called by the activity on a back press; true when a listener consumed it. */
    public boolean onBackPressed() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).eventFired()) {
                return true;
            }
        }
        return false;
    }
}
