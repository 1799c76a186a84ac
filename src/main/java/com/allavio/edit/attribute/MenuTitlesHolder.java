/*
 * Keeps the four titles of the edit menu, read from string resources, and answers questions about
 * indexes and item types. It does this by comparing the stored titles with resource strings read
 * again on each call.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import com.allavio.edit.R;

import java.util.ArrayList;
import java.util.List;

public class MenuTitlesHolder {
    private List<String> titles;
    private Context context;

    public MenuTitlesHolder(Context context) {
        this.context=context;
        // This order sets each title's position: label 0, insert 1, attribute 2, operation 3.
        titles = new ArrayList<>(4);
        titles.add(context.getString(R.string.edit_menu_label));
        titles.add(context.getString(R.string.edit_menu_insert));
        titles.add(context.getString(R.string.edit_menu_attribute));
        titles.add(context.getString(R.string.edit_menu_operation));
    }

    /**
     * Returns -1 if the title is absent; if two resources share the same text, the first match
     * wins.
     */
    public int getAttributeIndex() {
        return titles.indexOf(context.getString(R.string.edit_menu_attribute));
    }

    /**
     * Returns the live list, so changes a caller makes also change what the index methods see.
     */
    public List<String> getTitles() {
        return titles;
    }

    public int getInsertIndex() {
        return titles.indexOf(context.getString(R.string.edit_menu_insert));
    }

    public boolean isAttributeItem(int position) {
        // A position outside 0..3 throws IndexOutOfBoundsException from titles.get.
        if(context.getString(R.string.edit_menu_attribute).equals(titles.get(position)) ){
            return true;
        }else{
            return false;
        }
    }
    public boolean isOperationItem(int position) {
        if(context.getString(R.string.edit_menu_operation).equals(titles.get(position)) ){
            return true;
        }else{
            return false;
        }
    }
}
