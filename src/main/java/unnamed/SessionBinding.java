/*
 * Points back to its SessionImpl, which sets itself here when built.
 */
package unnamed;

public final class SessionBinding {

    public SessionImpl impl;
}
