/*
 * A BasePlayer held by PlayerWrapper; handleMediaButton sets its playing flag.
 */
package unnamed;

public final class SessionPlayer extends BasePlayer {
}
