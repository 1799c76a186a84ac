// Stand-in for the sideslip list library (com.sideslip), written from the project's callers.
package com.sideslip.view;

/** Chooses which item layout (1-based, in the order item() was called) a row uses. */
public abstract class ItemType<T> {
    public abstract int getItemOrder(T data, int position);
}
