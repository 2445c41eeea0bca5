/*
 * Tracks the connected controllers in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ControllerManager {

    public final List<ConnectedController> connected = new ArrayList<>();

    public final FrozenList getConnectedControllers() {
        // Returns a snapshot, so later connects and disconnects leave it unchanged. isConnected
        // relies on equals, which ConnectedController does not override, so membership means the
        // same instance.
        return FrozenList.builderWithCapacity(connected.size()).addAll(connected).build();
    }

    public final boolean isConnected(ConnectedController controller) {
        return connected.contains(controller);
    }
}
