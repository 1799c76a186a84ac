/*
 * Moves one label's file section between three forms: template XML and JSON through matching
 * XStream and Gson names, the editor's TagAttribute, and an Android Parcel.
 * createNewFromTagAttribute turns an attribute and an optional background bitmap into text fields.
 * convertTagAttribute reads those fields back, parsing the numbers and mapping the background type
 * name to the editor's int. writeToParcel and the Parcel constructor carry an instance between
 * components. templateName, templateCloudId and database take no part in either TagAttribute
 * conversion; only serialization and the Parcel carry them.
 */
package com.allavio.provider.data.template;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.allavio.base.utils.ImageUtils;
import com.allavio.base.utils.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.annotations.SerializedName;
import com.lee.editorpanel.TagAttribute;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The label part of a template file (the "FileInfo" element): its name and size in millimetres,
 * the program that wrote it, the canvas images (comma-separated), the background image (Base64)
 * with printBackground "yes"/"no" and backgroundType COLORFUL, GRAY, FLOYD or BINARY, and the
 * label shape. Every value is kept as text, as in the file.
 */
public class FileInfo implements Parcelable {

    /**
     * Every field uses the same name for XStream and Gson, so the XML and JSON forms of a file
     * share element names; renaming only one annotation makes the two formats disagree. The
     * factory below always sets type to "express", and nothing here reads it.
     */
    @XStreamAlias("Type")
    @SerializedName("Type")
    private String type;
    @XStreamAlias("LabelName")
    @SerializedName("LabelName")
    private String labelName;
    /**
     * Kept as text produced by String.valueOf, so a float width of 40 is stored as "40.0" and 30.5
     * as "30.5"; convertTagAttribute turns it back with StringUtils.parseFloat.
     */
    @XStreamAlias("Width")
    @SerializedName("Width")
    private String width;
    @XStreamAlias("Height")
    @SerializedName("Height")
    private String height;
    /**
     * Several canvas entries joined by commas into one string; convertTagAttribute splits it
     * again.
     */
    @XStreamAlias("Canvas")
    @SerializedName("Canvas")
    private String canvasUrl;
    /**
     * Serialized as a nested element, but flattened into two strings, platform then version, in a
     * Parcel.
     */
    @XStreamAlias("Creator")
    @SerializedName("Creator")
    private FileCreator creator;
    /**
     * Set only when the factory was given a background bitmap; otherwise this and the next two
     * fields stay null.
     */
    @XStreamAlias("Background")
    @SerializedName("Background")
    private String background;
    @XStreamAlias("PrintBackground")
    @SerializedName("PrintBackground")
    private String printBackground;
    @XStreamAlias("BackgroundType")
    @SerializedName("BackgroundType")
    private String backgroundType;
    /**
     * The shape and the two column fields hold ints as text. They are read back through parseInt,
     * so a value that is not a whole number leaves the editor's default in place.
     */
    @XStreamAlias("ShapeType")
    @SerializedName("ShapeType")
    private String shapeType;
    @XStreamAlias("ColumnCount")
    @SerializedName("ColumnCount")
    private String columnCount;
    @XStreamAlias("ColumnPadding")
    @SerializedName("ColumnPadding")
    private String columnPadding;
    @XStreamAlias("TemplateName")
    @SerializedName("TemplateName")
    private String templateName;
    @XStreamAlias("TemplateCloudId")
    @SerializedName("TemplateCloudId")
    private String templateCloudId;
    /**
     * The server database the template's fields are bound to.
     */
    @XStreamAlias("Database")
    @SerializedName("Database")
    private String database;

    /**
     * Leaves every field null; the factory below or a reader fills them.
     */
    public FileInfo() {
    }

    /**
     * The file part of a new template for the editor's label attributes: the background image, when
     * the label has one, is kept as Base64 with its print flag and image type.
     */
    public static FileInfo createNewFromTagAttribute(TagAttribute attribute, Bitmap background) {
        // templateName, templateCloudId and database are left null by this factory.
        FileInfo fileInfo = new FileInfo();
        fileInfo.type = "express";
        fileInfo.labelName = attribute.getName();
        fileInfo.width = String.valueOf(attribute.getWidth());
        fileInfo.height = String.valueOf(attribute.getHeight());
        fileInfo.canvasUrl = StringUtils.getStringWithCommaByList(attribute.getCanvasList());
        FileCreator creator = new FileCreator();
        creator.setPlatform("Android");
        // Records the running app's version name as the writer's version.
        creator.setVersion(AppUtils.getAppVersionName());
        fileInfo.creator = creator;
        fileInfo.shapeType = String.valueOf(attribute.getShapeType());
        fileInfo.columnCount = String.valueOf(attribute.getColumnCount());
        fileInfo.columnPadding = String.valueOf(attribute.getColumnPadding());
        // With no bitmap, no background fields are written, and convertTagAttribute then keeps the
        // editor's defaults for showing, printing and image type.
        if (background != null) {
            fileInfo.background = ImageUtils.packImageTo64(background);
            // Written as lowercase "yes" or "no"; on reading, only the exact text "yes" counts as
            // on.
            fileInfo.printBackground = attribute.isPrintBackground() ? "yes" : "no";
            // Three image types have a name of their own. Any other value, for example 768 or 0,
            // is saved as COLORFUL.
            switch (attribute.getImageType()) {
                case 1280:
                    fileInfo.backgroundType = "BINARY";
                    break;
                case 1024:
                    fileInfo.backgroundType = "GRAY";
                    break;
                case 512:
                    fileInfo.backgroundType = "FLOYD";
                    break;
                default:
                    fileInfo.backgroundType = "COLORFUL";
                    break;
            }
        }
        return fileInfo;
    }

    /**
     * The editor's label attributes for this file; values the file does not hold keep the
     * editor's defaults.
     */
    public TagAttribute convertTagAttribute() {
        // Starts from a TagAttribute with its own defaults, then overwrites only what the file
        // holds.
        TagAttribute attribute = new TagAttribute();
        // Name, size and canvas list are set even when the file lacks them; null values go
        // straight to the parse and split helpers.
        attribute.setName(labelName);
        attribute.setWidth(StringUtils.parseFloat(width));
        attribute.setHeight(StringUtils.parseFloat(height));
        attribute.setCanvasList(StringUtils.getListByStringWithComma(canvasUrl));
        // A missing flag leaves both editor settings alone. Any text other than exactly "yes",
        // such as "no" or "YES", turns both off, and showing always follows printing.
        if (printBackground != null) {
            boolean print = "yes".equals(printBackground);
            attribute.setShowBackground(print);
            attribute.setPrintBackground(print);
        }
        // Null or empty skips the type. COLORFUL and any unknown name become 768, so an image type
        // of 768 survives a write and a read, while another unnamed type, written as COLORFUL,
        // comes back as 768.
        if (!TextUtils.isEmpty(backgroundType)) {
            switch (backgroundType) {
                case "GRAY":
                    attribute.setImageType(1024);
                    break;
                case "FLOYD":
                    attribute.setImageType(512);
                    break;
                case "BINARY":
                    attribute.setImageType(1280);
                    break;
                default:
                    attribute.setImageType(768);
                    break;
            }
        }
        // Text of " 2 " gives 2 after trimming; "2.5", an empty string or null gives null, and the
        // editor's value stays.
        Integer shape = parseInt(shapeType);
        if (shape != null) {
            attribute.setShapeType(shape);
        }
        Integer count = parseInt(columnCount);
        if (count != null) {
            attribute.setColumnCount(count);
        }
        Integer padding = parseInt(columnPadding);
        if (padding != null) {
            attribute.setColumnPadding(padding);
        }
        return attribute;
    }

    /**
     * Returns null both for a missing value and for text that Integer.valueOf rejects, so callers
     * treat the two cases alike as absent.
     */
    private static Integer parseInt(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCanvasUrl() {
        return canvasUrl;
    }

    public void setCanvasUrl(String canvasUrl) {
        this.canvasUrl = canvasUrl;
    }

    public FileCreator getCreator() {
        return creator;
    }

    public void setCreator(FileCreator creator) {
        this.creator = creator;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getPrintBackground() {
        return printBackground;
    }

    public void setPrintBackground(String printBackground) {
        this.printBackground = printBackground;
    }

    public String getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getShapeType() {
        return shapeType;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public String getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(String columnCount) {
        this.columnCount = columnCount;
    }

    public String getColumnPadding() {
        return columnPadding;
    }

    public void setColumnPadding(String columnPadding) {
        this.columnPadding = columnPadding;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateCloudId() {
        return templateCloudId;
    }

    public void setTemplateCloudId(String templateCloudId) {
        this.templateCloudId = templateCloudId;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    @Override
    public String toString() {
        // Lists only type, name, size and creator, leaving out the background and the remaining
        // fields.
        return "FileInfo{" +
                "type='" + type + '\'' +
                ", labelName='" + labelName + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", creator=" + creator +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Write order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen strings in a fixed order. The creator goes as its platform then its
        // version, written as two nulls when there is no creator.
        dest.writeString(type);
        dest.writeString(labelName);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(canvasUrl);
        dest.writeString(creator == null ? null : creator.getPlatform());
        dest.writeString(creator == null ? null : creator.getVersion());
        dest.writeString(background);
        dest.writeString(printBackground);
        dest.writeString(backgroundType);
        dest.writeString(shapeType);
        dest.writeString(columnCount);
        dest.writeString(columnPadding);
        dest.writeString(templateName);
        dest.writeString(templateCloudId);
        dest.writeString(database);
    }

    /**
     * Each read takes the next string in sequence, so a field added to only one side, or out of
     * position, shifts every later value into the wrong field.
     */
    protected FileInfo(Parcel in) {
        type = in.readString();
        labelName = in.readString();
        width = in.readString();
        height = in.readString();
        canvasUrl = in.readString();
        // A FileCreator is always created, so an instance sent without a creator arrives with one
        // whose platform and version are null.
        creator = new FileCreator();
        creator.setPlatform(in.readString());
        creator.setVersion(in.readString());
        background = in.readString();
        printBackground = in.readString();
        backgroundType = in.readString();
        shapeType = in.readString();
        columnCount = in.readString();
        columnPadding = in.readString();
        templateName = in.readString();
        templateCloudId = in.readString();
        database = in.readString();
    }

    /**
     * Android looks up this static field to rebuild FileInfo objects from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<FileInfo> CREATOR = new Parcelable.Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel source) {
            return new FileInfo(source);
        }

        @Override
        public FileInfo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new FileInfo[size];
        }
    };
}
