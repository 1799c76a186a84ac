// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Life-cycle callbacks of a popup. */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);
    void beforeShow(BasePopupView popupView);
    void onShow(BasePopupView popupView);
    void beforeDismiss(BasePopupView popupView);
    void onDismiss(BasePopupView popupView);
    /** @return true when the back press is consumed by the callback. */
    boolean onBackPressed(BasePopupView popupView);
    void onClickOutside(BasePopupView popupView);
}
