package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Play Billing stand-in: the library's immutable list under its R8 name (p = copyOf). */
public final class e_2 extends AbstractList<Object> {
    private final List<Object> items;

    private e_2(List<Object> items) {
        this.items = items;
    }

    /**
     * Keeps null elements, which Guava's ImmutableList.copyOf rejects.
     */
    public static e_2 p(Collection<?> items) {
        return new e_2(new ArrayList<Object>(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public c_2 iterator() {
        return new c_2(items.iterator());
    }
}
