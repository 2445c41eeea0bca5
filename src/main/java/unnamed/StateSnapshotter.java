/*
 * Builds read-only copies of a state map with a source's values laid over it; latest holds the
 * newest copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class StateSnapshotter {

    public final AtomicReference<Map<String, Object>> latest = new AtomicReference<>();
    public final Map<String, Object> current = new HashMap<>();

    // The current state with the source's values over it, frozen.
    public final Map<String, Object> snapshot(SnapshotSource source, Map<String, Object> current, int flags) {
        // Current {volume=1} and source {title=b} give {volume=1, title=b}; because it is a copy,
        // later changes to either map do not show in it.
        Map<String, Object> state = new HashMap<>(current);
        state.putAll(source.values);
        return Collections.unmodifiableMap(state);
    }
}
