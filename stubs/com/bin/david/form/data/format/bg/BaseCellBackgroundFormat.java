// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.data.format.bg;

public abstract class BaseCellBackgroundFormat<T> implements ICellBackgroundFormat<T> {
    @Override
    public abstract int getBackGroundColor(T t);
}
