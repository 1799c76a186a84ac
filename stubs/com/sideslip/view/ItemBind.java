// Stand-in for the sideslip list library (com.sideslip), written from the project's callers.
package com.sideslip.view;

/** Fills one data row. */
public abstract class ItemBind<T> {
    public abstract void onBind(ItemView itemView, T data, int position);
}
