/*
 * Holds the values a snapshot lays over the current state.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotSource {

    public final Map<String, Object> values = new HashMap<>();
}
