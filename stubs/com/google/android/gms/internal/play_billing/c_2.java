package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

/** Play Billing stand-in: the iterator of its immutable list (e_2), under its R8 name; it removes nothing. */
public final class c_2 implements Iterator<Object> {
    private final Iterator<Object> items;

    c_2(Iterator<Object> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
