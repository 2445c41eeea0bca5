/*
 * On each broadcast, runs a kind-26 ActionRunnable with this receiver and the context,
 * synchronously on the receiving thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ContextReceiver extends BroadcastReceiver {

    public final Object owner;

    public ContextReceiver(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        new ActionRunnable(this, context, 26).run();
    }
}
