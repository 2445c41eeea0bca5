/*
 * Keeps registered extra callbacks in registration order; a callback added twice appears twice.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class ExtraSession {

    public final List<ExtraCallback> listeners = new ArrayList<>();

    public final void registerCallbackListener(ExtraCallback callback) throws RemoteException {
        listeners.add(callback);
    }
}
