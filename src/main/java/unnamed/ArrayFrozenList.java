/*
 * A read-only list backed by an array fixed at construction. size is the array's length and get
 * indexes the array directly, so an index out of range throws.
 */
package unnamed;

public final class ArrayFrozenList extends FrozenList {

    private final Object[] items;
    public final int count;

    public ArrayFrozenList(Object[] items) {
        this.items = items;
        this.count = items.length;
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int size() {
        return count;
    }
}
