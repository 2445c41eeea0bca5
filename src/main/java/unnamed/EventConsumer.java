/*
 * A callback that receives one PlayerEvent per call.
 */
package unnamed;

public interface EventConsumer {

    void accept(PlayerEvent event);
}
