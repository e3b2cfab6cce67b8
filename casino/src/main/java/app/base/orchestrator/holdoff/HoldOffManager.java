package app.base.orchestrator.holdoff;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The requests held off while one like them is in transit: a key (the request type's name, plus
 * a category name or game token where the feed gives one) is added before a request is sent and
 * removed when its answer is handled (or the request is cancelled). Feeds send nothing for a key that is held off. Thread-safe:
 * feeds ask from any thread.
 */
public class HoldOffManager {
    private static final HoldOffManager instance = new HoldOffManager();

    private final Set<String> heldOff = Collections.synchronizedSet(new HashSet<>());

    public static HoldOffManager getInstance() {
        return instance;
    }

    public boolean isHeldOff(String key) {
        return heldOff.contains(key);
    }

    public void addInTransitHoldOff(String key) {
        heldOff.add(key);
    }

    public void removeHoldOff(String key) {
        heldOff.remove(key);
    }

    /** Ends every hold-off whose key starts with prefix ("" for all): their requests were cancelled. */
    public void removeHoldOffs(String prefix) {
        synchronized (heldOff) {
            heldOff.removeIf(key -> key.startsWith(prefix));
        }
    }
}
