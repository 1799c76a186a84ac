// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.enums;

/** Entry/exit animations a popup can be given. */
public enum PopupAnimation {
    ScaleAlphaFromCenter, ScrollAlphaFromTop, TranslateAlphaFromBottom, TranslateAlphaFromRight,
    TranslateFromBottom, TranslateFromRight, TranslateFromTop, TranslateFromLeft, NoAnimation
}
