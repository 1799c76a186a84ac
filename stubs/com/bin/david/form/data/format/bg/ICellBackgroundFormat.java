// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.data.format.bg;

/** Chooses a cell's background colour (0 for none). */
public interface ICellBackgroundFormat<T> {
    int getBackGroundColor(T t);
}
