/*
 * Holds the last reported network type, replaced on every update and 0 before the first one.
 */
package unnamed;

// Knows the device's network type: 0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 other mobile,
// 7 ethernet, 8 other, 9 5G SA, 10 5G NSA.
public final class NetworkTypeObserver {

    public int networkType;

    public final void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
