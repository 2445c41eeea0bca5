/*
 * Holds one value with no completion logic of its own.
 */
package unnamed;

public final class ResolvedFuture {

    public Object value;
}
