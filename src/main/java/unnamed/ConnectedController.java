/*
 * An immutable record of one controller's package name, version and receiver; tasks call
 * receiver.send with a numeric code and a Bundle.
 */
package unnamed;

import android.os.ResultReceiver;

// A controller app connected to the session; what the session tells it goes to its receiver.
public final class ConnectedController {

    public final String packageName;
    public final int version;
    public final ResultReceiver receiver;

    public ConnectedController(String packageName, int version, ResultReceiver receiver) {
        this.packageName = packageName;
        this.version = version;
        this.receiver = receiver;
    }
}
