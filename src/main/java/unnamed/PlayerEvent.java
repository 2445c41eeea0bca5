/*
 * Carries no state; tests pass instances through to event consumers.
 */
package unnamed;

public final class PlayerEvent {
}
