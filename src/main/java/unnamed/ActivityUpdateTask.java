/*
 * Sends a PendingIntent to one connected controller through that controller's ResultReceiver.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.function.Consumer;

// Tells a controller (code 3) the session's activity.
public final class ActivityUpdateTask implements Consumer<ConnectedController> {

    public final PendingIntent activity;

    public ActivityUpdateTask(PendingIntent activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(ConnectedController controller) {
        // A new Bundle is made on every call, so one task can be applied to many controllers
        // without them sharing extras.
        Bundle bundle = new Bundle();
        bundle.putParcelable("activity", activity);
        controller.receiver.send(3, bundle);
    }
}
