/*
 * Wraps a list of DrawObject entries that is read from XML and sent through a Parcel, and checks
 * whether any entry lacks a start or end location.
 */
package com.allavio.provider.data.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

public class TextList implements Parcelable {
    /**
     * With an implicit mapping, each DrawObject element sits directly under the parent, with no
     * wrapping element for the list.
     */
    @XStreamImplicit(itemFieldName = "DrawObject")
    private List<DrawObject> textList;

    public List<DrawObject> getTextList() {
        return textList;
    }

    public void setTextList(List<DrawObject> textList) {
        this.textList = textList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TextList() {
    }

    protected TextList(Parcel in) {
        // readList appends into an existing list, so one must be created first.
        this.textList = new ArrayList<DrawObject>();
        in.readList(this.textList, DrawObject.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.textList);
    }

    public static final Parcelable.Creator<TextList> CREATOR = new Parcelable.Creator<TextList>() {
        @Override
        public TextList createFromParcel(Parcel source) {
            return new TextList(source);
        }

        @Override
        public TextList[] newArray(int size) {
            return new TextList[size];
        }
    };

    /**
     * Returns true at the first entry whose start or end location is null, and false for an empty
     * list. For entries [ok, no start, ok] the loop returns true on the second. The list must be
     * set first, since a null list throws NullPointerException.
     */
    public boolean lostRowOrColumn() {
        for (DrawObject drawObject : textList) {
            if (drawObject.getLocaltionEnd() == null || drawObject.getLocaltionStart() == null) {
                return true;
            }
        }
        return false;
    }
}
