/*
 * Registers a one-shot telephony callback that reports the network type to a NetworkTypeObserver.
 * register runs the callback on the main executor. If registration throws, the observer is set to
 * 4G (5) right away. Otherwise the first display-info update sets the type and unregisters the
 * callback, so later network changes go unseen.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

// Tells 4G from 5G NSA, which only the display info shows (API 31+), once, then stops listening.
public final class DisplayInfoHelper extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {

    public final NetworkTypeObserver observer;
    public final TelephonyManager telephony;

    public DisplayInfoHelper(NetworkTypeObserver observer, TelephonyManager telephony) {
        this.observer = observer;
        this.telephony = telephony;
    }

    public static void register(Context context, NetworkTypeObserver observer) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            telephony.registerTelephonyCallback(context.getMainExecutor(), new DisplayInfoHelper(observer, telephony));
        } catch (RuntimeException e) {
            // Without the permission it stays 4G.
            observer.updateNetworkType(5);
        }
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        // LTE advanced pro, NR NSA and NR advanced all count as 5G NSA (10). Any other override,
        // including none, gives 4G (5).
        boolean nsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        observer.updateNetworkType(nsa ? 10 : 5);
        telephony.unregisterTelephonyCallback(this);
    }
}
