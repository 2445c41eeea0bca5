package unnamed;

// A session's handle, as a service binds it.
public final class SessionBinding {

    public SessionImpl impl;
}
