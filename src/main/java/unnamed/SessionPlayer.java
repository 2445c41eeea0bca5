package unnamed;

// The player a session controls.
public final class SessionPlayer extends BasePlayer {
}
