// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options a popup was built with (set by {@link com.lxj.xpopup.XPopup.Builder}). */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public Boolean isMoveUpToKeyboard = true;
    public PopupPosition popupPosition;
    public boolean hasNavigationBar = true;
    public int offsetX;
    public int offsetY;
    public Boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean autoFocusEditText = true;
    public boolean isDarkTheme = false;
    public boolean isClickThrough = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isLightStatusBar = false;
    public boolean isViewMode = false;
    public boolean isThreeDrag = false;
    public boolean isCoverSoftInput = false;
    public float borderRadius = 15;
    public int animationDuration = -1;
    public int shadowBgColor = 0x6F000000;
}
