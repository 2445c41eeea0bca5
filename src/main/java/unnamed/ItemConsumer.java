/*
 * A callback that takes one ReleasableItem per call.
 */
package unnamed;

public interface ItemConsumer {

    void accept(ReleasableItem item);
}
