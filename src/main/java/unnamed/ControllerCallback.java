/*
 * Holds a controller's callback objects and a Handler on a caller-given looper, through which
 * numbered messages are posted and handled.
 */
package unnamed;

import android.os.Handler;

public final class ControllerCallback {

    public final CallbackStub stub = new CallbackStub();
    public ExtraCallback extraCallback;
    public Handler handler;
    // Message 13: the session is ready.
    public boolean sessionReady;

    public final void setHandler(Handler handler) {
        // Only the looper comes from the given handler. Every message is consumed here, and only
        // message 13 changes state. postMessage needs this method to have run first.
        this.handler = new Handler(handler.getLooper(), message -> {
            if (message.what == 13) sessionReady = true;
            return true;
        });
    }

    public final void postMessage(int what, Object value) {
        handler.obtainMessage(what, value).sendToTarget();
    }
}
