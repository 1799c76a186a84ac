/*
 * Describes one piece of content to print, with a copy count and a flag saying whether it should
 * be printed.
 */
package com.lee.editorpanel.print;

public class PrintItem
{
    String printContent;
    int printCopies = 1;
    boolean needPrint;

    /**
     * New items start marked for printing with one copy and null content; setPrintCopies accepts
     * any int.
     */
    public PrintItem() {
        this.needPrint = true;
    }

    public String getPrintContent() {
        return this.printContent;
    }

    public int getPrintCopies() {
        return this.printCopies;
    }

    public boolean isNeedPrint() {
        return this.needPrint;
    }

    public void setNeedPrint(final boolean needPrint) {
        this.needPrint = needPrint;
    }

    public void setPrintContent(final String printContent) {
        this.printContent = printContent;
    }

    public void setPrintCopies(final int printCopies) {
        this.printCopies = printCopies;
    }
}
