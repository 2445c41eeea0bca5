package unnamed;

import java.util.AbstractList;

// An immutable list.
public abstract class FrozenList extends AbstractList<Object> {

    public static FrozenListBuilder builderWithCapacity(int capacity) {
        return new FrozenListBuilder(capacity);
    }
}
