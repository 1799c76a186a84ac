/*
 * Holds a label template as two parts, a FileInfo and an ObjectList, which XStream maps from XML
 * and which pass between Android components as a Parcelable. Parcel writing and reading handle the
 * two fields in the same order, and both field types must themselves be Parcelable.
 */
package com.allavio.provider.data.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The root element name is matched exactly as spelled here, so changing it stops existing XML from
 * mapping to this class.
 */
@XStreamAlias("PrtLable")
public class PrtLabel implements Parcelable {
    @XStreamAlias("FileInfo")
    private FileInfo fileInfo;
    @XStreamAlias("ObjectList")
    private ObjectList objectList;

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public ObjectList getObjectList() {
        return objectList;
    }

    public void setObjectList(ObjectList objectList) {
        this.objectList = objectList;
    }

    @Override
    public String toString() {
        return "PrtLabel{" +
                ", fileInfo=" + fileInfo +
                ", objectList=" + objectList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is fileInfo then objectList, and the Parcel constructor reads them back in
        // that order; a null field is written as a null marker and read back as null.
        dest.writeParcelable(this.fileInfo, flags);
        dest.writeParcelable(this.objectList, flags);
    }

    public PrtLabel() {
    }

    protected PrtLabel(Parcel in) {
        this.fileInfo = in.readParcelable(FileInfo.class.getClassLoader());
        this.objectList = in.readParcelable(ObjectList.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PrtLabel> CREATOR = new Parcelable.Creator<PrtLabel>() {
        @Override
        public PrtLabel createFromParcel(Parcel source) {
            return new PrtLabel(source);
        }

        @Override
        public PrtLabel[] newArray(int size) {
            return new PrtLabel[size];
        }
    };
}
