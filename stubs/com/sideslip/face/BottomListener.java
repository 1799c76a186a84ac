// Stand-in for the sideslip list library (com.sideslip), written from the project's callers.
package com.sideslip.face;

import com.sideslip.view.ItemView;
import com.sideslip.view.SlideAdapter;

/** Told when the list is scrolled to its footer. */
public abstract class BottomListener {
    public abstract void onBottom(ItemView footer, SlideAdapter adapter);
}
