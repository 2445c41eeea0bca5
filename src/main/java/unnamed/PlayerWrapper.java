/*
 * Wraps one SessionPlayer so SessionImpl can swap players by reference.
 */
package unnamed;

public final class PlayerWrapper {

    public final SessionPlayer player;

    public PlayerWrapper(SessionPlayer player) {
        this.player = player;
    }
}
