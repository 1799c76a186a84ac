/*
 * Holds a template's draw objects and passes them between Android components as a Parcelable.
 * XStream binds the list to repeated "DrawObject" elements and Gson binds it to a "DrawObject"
 * key. getDataBaseType walks each object and then that object's text-list cells. For each one it
 * reads the type of the first data source, and it stops at the first "1" it finds.
 */
package com.allavio.provider.data.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects of a template file, each a "DrawObject" element directly under "ObjectList".
 */
public class ObjectList implements Parcelable {

    @XStreamImplicit(itemFieldName = "DrawObject")
    @SerializedName("DrawObject")
    private List<DrawObject> drawObjects;

    public List<DrawObject> getDrawObjects() {
        return drawObjects;
    }

    public void setDrawObjects(List<DrawObject> drawObjects) {
        this.drawObjects = drawObjects;
    }

    /**
     * The template's data type, as the editor reports it: 1 when an object (or a table cell)
     * takes its content from an Excel column, else 2 when one increments, else 0.
     */
    public int getDataBaseType() {
        // A "2" is only remembered, because a later "1" anywhere still wins. For example, types
        // null, "2", "1" give 1, while types "2", null give 2.
        boolean incremental = false;
        if (drawObjects != null) {
            for (DrawObject drawObject : drawObjects) {
                // The object is checked before the cells of its text list. So an object with no
                // data source of its own still counts when one of its cells has one.
                List<DrawObject> objects = new ArrayList<>();
                objects.add(drawObject);
                if (drawObject.getTextList() != null && drawObject.getTextList().getTextList() != null) {
                    objects.addAll(drawObject.getTextList().getTextList());
                }
                for (DrawObject object : objects) {
                    String type = sourceType(object);
                    if ("1".equals(type)) {
                        return 1;
                    }
                    if ("2".equals(type)) {
                        incremental = true;
                    }
                }
            }
        }
        return incremental ? 2 : 0;
    }

    private static String sourceType(DrawObject object) {
        DataSourceList sources = object.getDataSourceList();
        // Only the first data source decides. A missing or empty list yields null, which matches
        // neither "1" nor "2", so that object adds nothing.
        if (sources == null || sources.getDataSourceList() == null || sources.getDataSourceList().isEmpty()) {
            return null;
        }
        return sources.getDataSourceList().get(0).getType();
    }

    @Override
    public String toString() {
        return "ObjectList{drawObjects=" + drawObjects + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.drawObjects);
    }

    public ObjectList() {
    }

    /**
     * The list is read into a new list with DrawObject's class loader so the Parcel can rebuild
     * the items. The reading order matches writeToParcel, which writes only this list.
     */
    protected ObjectList(Parcel in) {
        this.drawObjects = new ArrayList<>();
        in.readList(this.drawObjects, DrawObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<ObjectList> CREATOR = new Parcelable.Creator<ObjectList>() {
        @Override
        public ObjectList createFromParcel(Parcel source) {
            return new ObjectList(source);
        }

        @Override
        public ObjectList[] newArray(int size) {
            return new ObjectList[size];
        }
    };
}
