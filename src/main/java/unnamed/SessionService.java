package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

// The service that holds the app's media sessions.
public abstract class SessionService extends Service {

    public final List<SessionImpl> sessions = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // The session that a binding belongs to, kept by this service from now on.
    public final SessionImpl bindingFor(SessionBinding binding) {
        if (!sessions.contains(binding.impl)) sessions.add(binding.impl);
        return binding.impl;
    }

    // The sender of a media button intent, as a controller of its own.
    public static ConnectedController controllerFromIntent(Intent intent) {
        String sender = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        return new ConnectedController(sender == null ? "android" : sender, 0, null);
    }
}
