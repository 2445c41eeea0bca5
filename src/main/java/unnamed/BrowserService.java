/*
 * Ties a SessionImpl to its own ControllerManager, which starts with no connected controllers.
 */
package unnamed;

public final class BrowserService {

    public final SessionImpl session;
    public final ControllerManager controllers = new ControllerManager();

    public BrowserService(SessionImpl session) {
        this.session = session;
    }
}
