// Stand-in for the sideslip list library (com.sideslip), written from the project's callers.
package com.sideslip.face;

import com.sideslip.view.ItemView;

/** Fills the footer row. */
public abstract class FooterBind {
    public abstract void onBind(ItemView footer, int order);
}
