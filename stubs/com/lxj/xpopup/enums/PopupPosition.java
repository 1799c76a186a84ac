// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.enums;

/** Where an attached popup is placed relative to its anchor. */
public enum PopupPosition { Left, Right, Top, Bottom }
