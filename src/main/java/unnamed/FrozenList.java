/*
 * Base for read-only lists, with a factory for a builder pre-sized to a given capacity.
 */
package unnamed;

import java.util.AbstractList;

public abstract class FrozenList extends AbstractList<Object> {

    public static FrozenListBuilder builderWithCapacity(int capacity) {
        return new FrozenListBuilder(capacity);
    }
}
