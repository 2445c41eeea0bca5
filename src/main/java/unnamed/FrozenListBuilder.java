/*
 * Collects items into a growing list and freezes them into an ArrayFrozenList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class FrozenListBuilder {

    private final ArrayList<Object> items;

    public FrozenListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public final FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public final FrozenListBuilder addAll(Collection<?> more) {
        items.addAll(more);
        return this;
    }

    public final ArrayFrozenList build() {
        // toArray copies the items, so anything added after build does not show in the built list,
        // and build can be called again to get a larger list.
        return new ArrayFrozenList(items.toArray());
    }
}
