package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

// The session's extra binder: it keeps the callbacks registered with it.
public final class ExtraSession {

    public final List<ExtraCallback> listeners = new ArrayList<>();

    public final void registerCallbackListener(ExtraCallback callback) throws RemoteException {
        listeners.add(callback);
    }
}
