/*
 * Collects items into one list in arrival order, either added one by one or unpacked from arrays,
 * collections, iterables and iterators. The list can then be copied out as an array.
 */
package app.util2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadList {
    private final ArrayList<Object> items;

    public SpreadList(int initialSize) {
        this.items = new ArrayList<>(initialSize);
    }

    /**
     * Unpacks one level only. Null is ignored, and an Object[] is copied element by element. A
     * Collection is caught before the general Iterable loop, so it takes the bulk addAll path.
     * Primitive arrays and any other type throw UnsupportedOperationException.
     */
    public void spread(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            if (array.length > 0) {
                // Capacity grows once for the whole array. For example, 3 stored items plus a
                // 4-element array reserve 7 slots before the copy.
                this.items.ensureCapacity(this.items.size() + array.length);
                Collections.addAll(this.items, array);
            }
        } else if (value instanceof Collection) {
            this.items.addAll((Collection) value);
        } else if (value instanceof Iterable) {
            for (Object item : (Iterable) value) {
                this.items.add(item);
            }
        } else if (value instanceof Iterator) {
            Iterator iterator = (Iterator) value;
            while (iterator.hasNext()) {
                this.items.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
        }
    }

    /**
     * Follows ArrayList.toArray: a large enough array is filled, otherwise a new array of the same
     * runtime type is returned.
     */
    public Object[] toArray(Object[] array) {
        return this.items.toArray(array);
    }

    public int size() {
        return this.items.size();
    }

    /**
     * Unlike spread, the value is kept as a single element, even if it is null or a collection.
     */
    public void add(Object item) {
        this.items.add(item);
    }
}
