/*
 * Describes one value source for a template item as ten strings. XStream and Gson map these to the
 * same key names in XML and JSON, and the strings are also copied through a Parcel. Nine fields
 * are XML attributes, while excelFileData is written as a child element instead. All values, even
 * quantity, stay as text, so any parsing is left to callers.
 */
package com.allavio.provider.data.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("value")
public class Value implements Parcelable {
    /**
     * Each alias and SerializedName pair uses the same key, so XML and JSON input share field
     * names; renaming one without the other makes the two formats differ.
     */
    @XStreamAlias("Type")
    @SerializedName("Type")
    @XStreamAsAttribute
    private String type;
    @XStreamAlias("FirstValue")
    @SerializedName("FirstValue")
    @XStreamAsAttribute
    private String firstValue;
    @XStreamAlias("ConnectionStr")
    @SerializedName("ConnectionStr")
    @XStreamAsAttribute
    private String connectionStr;
    @XStreamAlias("TableName")
    @SerializedName("TableName")
    @XStreamAsAttribute
    private String tableName;
    @XStreamAlias("ExcelName")
    @SerializedName("ExcelName")
    @XStreamAsAttribute
    private String excelName;
    @XStreamAlias("ColumnName")
    @SerializedName("ColumnName")
    @XStreamAsAttribute
    private String columnName;
    @XStreamAlias("AddedValue")
    @SerializedName("AddedValue")
    @XStreamAsAttribute
    private String addedValue;
    /**
     * Kept as a String like every other field, so a missing or non-numeric quantity is stored as
     * given rather than rejected.
     */
    @XStreamAlias("Quantity")
    @SerializedName("Quantity")
    @XStreamAsAttribute
    private String quantity;
    @XStreamAlias("ID")
    @SerializedName("ID")
    @XStreamAsAttribute
    private String id;
    /**
     * Without XStreamAsAttribute, this field appears as a nested element named excelFileData
     * rather than as an attribute of the value element.
     */
    @XStreamAlias("excelFileData")
    @SerializedName("excelFileData")
    private String excelFileData;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getConnectionStr() {
        return connectionStr;
    }

    public void setConnectionStr(String connectionStr) {
        this.connectionStr = connectionStr;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getExcelName() {
        return excelName;
    }

    public void setExcelName(String excelName) {
        this.excelName = excelName;
    }

    public String getAddedValue() {
        return addedValue;
    }

    public void setAddedValue(String addedValue) {
        this.addedValue = addedValue;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExcelFileData() {
        return excelFileData;
    }

    public void setExcelFileData(String excelFileData) {
        this.excelFileData = excelFileData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ten strings go out in a fixed sequence that the Parcel constructor must read back
     * exactly. Because every field is a String, swapping two lines on one side would not fail; it
     * would silently swap values, for example excelName and columnName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.firstValue);
        dest.writeString(this.connectionStr);
        dest.writeString(this.tableName);
        dest.writeString(this.excelName);
        dest.writeString(this.columnName);
        dest.writeString(this.addedValue);
        dest.writeString(this.quantity);
        dest.writeString(this.id);
        dest.writeString(this.excelFileData);
    }

    public Value() {
    }

    protected Value(Parcel in) {
        // Null strings written by writeString come back as null here, so unset fields stay unset
        // after a round trip.
        this.type = in.readString();
        this.firstValue = in.readString();
        this.connectionStr = in.readString();
        this.tableName = in.readString();
        this.excelName = in.readString();
        this.columnName = in.readString();
        this.addedValue = in.readString();
        this.quantity = in.readString();
        this.id = in.readString();
        this.excelFileData = in.readString();
    }

    /**
     * Android rebuilds Value objects and arrays through this static CREATOR.
     */
    public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
        @Override
        public Value createFromParcel(Parcel source) {
            return new Value(source);
        }

        @Override
        public Value[] newArray(int size) {
            return new Value[size];
        }
    };
}
