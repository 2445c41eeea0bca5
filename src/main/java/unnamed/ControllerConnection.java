/*
 * A mutable holder tying a context to its controller, callback and browser link.
 */
package unnamed;

import android.content.Context;

public final class ControllerConnection {

    public Context context;
    public ControllerCompat controllerCompat;
    public ControllerCallback callback;
    public BrowserLink browser;
}
