/*
 * Reports the outcome of one custom action back to a controller's ResultReceiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.ArrayList;

// Answers over the controller's ResultReceiver: 0 with the result (a list goes as "items"), -1 on error.
public final class CustomActionResult implements ResultSink {

    public final ResultReceiver receiver;

    public CustomActionResult(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void sendResult(Object result) {
        // A Bundle or null is sent as is; anything else gets a fresh Bundle. So an ArrayList of
        // "a" and "b" arrives as items [a, b], and any other object arrives as an empty Bundle.
        Bundle bundle = result instanceof Bundle || result == null ? (Bundle) result : new Bundle();
        if (result instanceof ArrayList) bundle.putStringArrayList("items", (ArrayList<String>) result);
        receiver.send(0, bundle);
    }

    @Override
    public final void sendError() {
        receiver.send(-1, null);
    }
}
