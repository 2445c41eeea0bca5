/*
 * Holds the controller manager for new-style controllers, walked by SessionImpl.dispatchToAll.
 */
package unnamed;

public final class SessionStub {

    public final ControllerManager controllers = new ControllerManager();
}
