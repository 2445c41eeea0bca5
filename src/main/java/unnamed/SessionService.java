/*
 * Base service that records each session it hands out and builds a controller description from an
 * intent's sender.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class SessionService extends Service {

    public final List<SessionImpl> sessions = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind to it.
        return null;
    }

    public final SessionImpl bindingFor(SessionBinding binding) {
        if (!sessions.contains(binding.impl)) sessions.add(binding.impl);
        return binding.impl;
    }

    public static ConnectedController controllerFromIntent(Intent intent) {
        String sender = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        // The package comes from the component, else from the intent's package, else defaults to
        // android.
        return new ConnectedController(sender == null ? "android" : sender, 0, null);
    }
}
