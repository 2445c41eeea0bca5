/*
 * Holds the owning tracker as a plain Object reference.
 */
package unnamed;

public final class TrackerHolder {

    public Object owner;
}
