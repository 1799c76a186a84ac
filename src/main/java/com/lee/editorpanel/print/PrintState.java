/*
 * Lists the four states a print job can be in.
 */
package com.lee.editorpanel.print;

public enum PrintState
{
    START,
    PAUSE,
    PRINTING,
    END
}
