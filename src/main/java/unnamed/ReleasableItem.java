/*
 * Carries only a released flag, which the test sets between two consumer runs.
 */
package unnamed;

public final class ReleasableItem {

    public boolean released;
}
