/*
 * Holds the settings of one tag layout: size, paper type, print direction, preview and background
 * image paths, background flags, canvas list and position, shape, column layout and canvas
 * rotation. The fields travel in two ways. writeToParcel and the Parcel constructor write and read
 * them for Android's Parcel mechanism, and CREATOR uses that constructor. getMemento takes a
 * MementoAttribute snapshot, and the memento constructor builds a new TagAttribute from one, so a
 * caller can save state, restore it or compare two snapshots with equals. Both copy directions
 * duplicate canvasList instead of sharing it.
 */
package com.lee.editorpanel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A plain mutable holder with no validation. Every setter stores what it is given, except
 * setCanvasRotate, which reduces the value modulo 360.
 */
public class TagAttribute implements Parcelable {
    /**
     * Used only as the starting width and height in the no-argument constructor. Later setWidth
     * and setHeight calls replace them.
     */
    public static final int DEFAULT_PAPER_WIDTH = 75;
    public static final int DEFAULT_PAPER_HEIGHT = 50;
    /**
     * Codes for shapeType. The no-argument constructor starts with SHAPE_TYPE_ROUND_RECTANGLE.
     */
    public static final int SHAPE_TYPE_RECTANGLE = 0;
    public static final int SHAPE_TYPE_ROUND_RECTANGLE = 1;
    public static final int SHAPE_TYPE_OVAL = 2;

    public final static int CONTINUATION_PAPER = 1;   //连续纸
    public final static int  FIXED_HOLE_PAPER = 2;    //定位孔纸
    public final static int INTERSTITIAL_PAPER = 3;   //间隙纸
    public final static int BLACK_LABEL_PAPER = 4;   //黑标纸

    public final static int ROTATE0= 1;//不旋转
    public final static int ROTATE90  = 2; //旋转90度
    public final static int ROTATE180 = 3; //旋转180度
    public final static int ROTATE270 = 4; //旋转270度

    /**
     * Starts at -1 in the no-argument constructor. The class itself never assigns any other value.
     */
    private long id;
    private String name;
    private String dataSource;
    private float width;
    private float height;
    private int paperType;
    private int printDirection;
    private String previewImagePath;
    private String backgroundImagePath;
    private boolean showBackground;
    private boolean printBackground;
    private int imageType;
    /**
     * May become null through setCanvasList(null) or a parcel that held a null list. Both copy
     * paths check for null before copying.
     */
    private List<String> canvasList;
    private int canvasPos;
    private int labelType;
    private int shapeType;
    private int columnPadding;
    private int columnCount;
    /**
     * Values set through setCanvasRotate stay strictly between -360 and 360. Values that come from
     * a parcel or a memento are not reduced.
     */
    private int canvasRotate;

    /**
     * Builds a tag with fixed defaults. paperType 3 matches INTERSTITIAL_PAPER, canvasList starts
     * empty rather than null, and backgroundImagePath is the only string left null.
     */
    public TagAttribute() {
        id = -1;
        name = "";
        dataSource = "";
        width = DEFAULT_PAPER_WIDTH;
        height = DEFAULT_PAPER_HEIGHT;
        paperType = 3;
        printDirection = 1;
        // Uppercase hex of the current time in milliseconds, e.g. 255 ms gives "IMG_FF". Two tags
        // created in the same millisecond get the same preview path.
        previewImagePath = "IMG_"+Long.toHexString(System.currentTimeMillis()).toUpperCase();
        backgroundImagePath = null;
        showBackground = true;
        printBackground = true;
        imageType = -1;
        canvasList = new ArrayList<>();
        canvasPos = 0;
        labelType = 0;
        shapeType = SHAPE_TYPE_ROUND_RECTANGLE;
        columnPadding = 2;
        columnCount = 1;
        canvasRotate = 0;
    }

    /**
     * Restores state from a snapshot. Strings are shared references, which is harmless because
     * they are immutable.
     */
    public TagAttribute(TagAttribute.MementoAttribute memento) {
        this.id = memento.id;
        this.name = memento.name;
        this.dataSource = memento.dataSource;
        this.width = memento.width;
        this.height = memento.height;
        this.paperType = memento.paperType;
        this.printDirection = memento.printDirection;
        this.previewImagePath = memento.previewImagePath;
        this.backgroundImagePath = memento.backgroundImagePath;
        this.showBackground = memento.showBackground;
        this.printBackground = memento.printBackground;
        this.imageType = memento.imageType;
        // Copying keeps the memento independent: canvases added to this tag later do not change
        // the snapshot it came from, so it can still be compared or restored again.
        this.canvasList = memento.canvasList == null ? null : new ArrayList<>(memento.canvasList);
        this.canvasPos = memento.canvasPos;
        this.labelType = memento.labelType;
        this.shapeType = memento.shapeType;
        this.columnPadding = memento.columnPadding;
        this.columnCount = memento.columnCount;
        this.canvasRotate = memento.canvasRotate;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read and corrupts the
     * object.
     */
    public TagAttribute(Parcel in) {
        id = in.readLong();
        name = in.readString();
        dataSource = in.readString();
        width = in.readFloat();
        height = in.readFloat();
        paperType = in.readInt();
        printDirection = in.readInt();
        previewImagePath = in.readString();
        backgroundImagePath = in.readString();
        // Booleans travel as ints. writeToParcel writes 1 for true, and any other value reads back
        // as false.
        showBackground = (in.readInt() == 1);
        printBackground = (in.readInt() == 1);
        imageType = in.readInt();
        // A list written as null comes back as null, and an empty list comes back empty, so
        // canvasList keeps its nullness across the parcel.
        canvasList = in.createStringArrayList();
        canvasPos = in.readInt();
        labelType = in.readInt();
        shapeType = in.readInt();
        columnPadding = in.readInt();
        columnCount = in.readInt();
        canvasRotate = in.readInt();
    }

    /**
     * Android looks this field up by name when unparcelling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<TagAttribute> CREATOR = new Creator<TagAttribute>() {
        @Override
        public TagAttribute createFromParcel(Parcel in) {
            return new TagAttribute(in);
        }

        @Override
        public TagAttribute[] newArray(int size) {
            return new TagAttribute[size];
        }
    };

    public String getBackgroundImagePath() {
        return backgroundImagePath;
    }

    /**
     * Returns the live list, not a copy. Changes the caller makes show up in this tag and in later
     * parcels and mementos.
     */
    public List<String> getCanvasList() {
        return canvasList;
    }

    public int getCanvasPos() {
        return canvasPos;
    }

    public int getCanvasRotate() {
        return canvasRotate;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getColumnPadding() {
        return columnPadding;
    }

    public String getDataSource() {
        return dataSource;
    }

    public float getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public int getImageType() {
        return imageType;
    }

    public int getLabelType() {
        return labelType;
    }

    /**
     * MementoAttribute is an inner class, so each snapshot also keeps a reference to this tag as
     * its enclosing instance. The snapshot's values do not follow later changes to this tag.
     */
    public MementoAttribute getMemento() {
        return new MementoAttribute(this);
    }

    public String getName() {
        return name;
    }

    public int getPaperType() {
        return paperType;
    }

    public String getPreviewImagePath() {
        return previewImagePath;
    }

    public int getPrintDirection() {
        return printDirection;
    }

    public int getShapeType() {
        return shapeType;
    }

    public float getWidth() {
        return width;
    }

    public boolean isPrintBackground() {
        return printBackground;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public void setBackgroundImagePath(String backgroundImagePath) {
        this.backgroundImagePath = backgroundImagePath;
    }

    /**
     * Stores the caller's list as is, so this tag and the caller share it until one of them
     * replaces it.
     */
    public void setCanvasList(List<String> canvasList) {
        this.canvasList = canvasList;
    }

    public void setCanvasPos(int canvasPos) {
        this.canvasPos = canvasPos;
    }

    /**
     * Java's remainder keeps the sign: 450 becomes 90, 360 becomes 0, and -90 stays -90.
     */
    public void setCanvasRotate(int canvasRotate) {
        this.canvasRotate = canvasRotate%360;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setColumnPadding(int columnPadding) {
        this.columnPadding = columnPadding;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public void setPreviewImagePath(String previewImagePath) {
        this.previewImagePath = previewImagePath;
    }

    public void setPrintBackground(boolean printBackground) {
        this.printBackground = printBackground;
    }

    public void setPrintDirection(int printDirection) {
        this.printDirection = printDirection;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Lists every field. A null string prints as null without the quotes' content, and canvasList
     * prints through List.toString.
     */
    @Override
    public String toString() {
        return "TagAttribute{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", paperType=" + paperType +
                ", printDirection=" + printDirection +
                ", previewImagePath='" + previewImagePath + '\'' +
                ", backgroundImagePath='" + backgroundImagePath + '\'' +
                ", showBackground=" + showBackground +
                ", printBackground=" + printBackground +
                ", imageType=" + imageType +
                ", canvasList=" + canvasList +
                ", canvasPos=" + canvasPos +
                ", labelType=" + labelType +
                ", shapeType=" + shapeType +
                ", columnPadding=" + columnPadding +
                ", columnCount=" + columnCount +
                ", canvasRotate=" + canvasRotate +
                '}';
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor. Both methods must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(dataSource);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeInt(paperType);
        dest.writeInt(printDirection);
        dest.writeString(previewImagePath);
        dest.writeString(backgroundImagePath);
        // Written as 1 or 0, and read back as true only when the value equals 1.
        dest.writeInt(showBackground ? 1 :0 );
        dest.writeInt(printBackground ? 1 : 0);
        dest.writeInt(imageType);
        // A null list is written in a form that createStringArrayList turns back into null.
        dest.writeStringList(canvasList);
        dest.writeInt(canvasPos);
        dest.writeInt(labelType);
        dest.writeInt(shapeType);
        dest.writeInt(columnPadding);
        dest.writeInt(columnCount);
        dest.writeInt(canvasRotate);
    }

    /**
     * MementoAttribute 为 TagAttribute 备忘录类，作用是保存 TagAttribute 中数据，并且提供提供给外部使用的操作方法
     */
    public class MementoAttribute {
        /**
         * Mirrors the TagAttribute fields one for one. Restoring copies every field back, so a
         * field added to TagAttribute also needs adding here, in both constructors and in equals.
         */
        private long id;
        private String name;
        private String dataSource;
        private float width;
        private float height;
        private int paperType;
        private int printDirection;
        private String previewImagePath;
        private String backgroundImagePath;
        private boolean showBackground;
        private boolean printBackground;
        private int imageType;
        private List<String> canvasList;
        private int canvasPos;
        private int labelType;
        public int shapeType;
        public int columnPadding;
        public int columnCount;
        private int canvasRotate;

        /**
         * Copies each field value at the moment of the call. Later primitive or string changes on
         * the TagAttribute leave this snapshot unchanged. canvasList is copied, so canvases added
         * or removed later leave it unchanged too.
         */
        public MementoAttribute(TagAttribute attribute) {
            this.id = attribute.id;
            this.name = attribute.name;
            this.dataSource = attribute.dataSource;
            this.width = attribute.width;
            this.height = attribute.height;
            this.paperType = attribute.paperType;
            this.printDirection = attribute.printDirection;
            this.previewImagePath = attribute.previewImagePath;
            this.backgroundImagePath = attribute.backgroundImagePath;
            this.showBackground = attribute.showBackground;
            this.printBackground = attribute.printBackground;
            this.imageType = attribute.imageType;
            this.canvasList = attribute.canvasList == null ? null : new ArrayList<>(attribute.canvasList);
            this.canvasPos = attribute.canvasPos;
            this.labelType = attribute.labelType;
            this.shapeType = attribute.shapeType;
            this.columnPadding = attribute.columnPadding;
            this.columnCount = attribute.columnCount;
            this.canvasRotate = attribute.canvasRotate;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDataSource() {
            return dataSource;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public int getPaperType() {
            return paperType;
        }

        public int getPrintDirection() {
            return printDirection;
        }

        public String getPreviewImagePath() {
            return previewImagePath;
        }

        public boolean isShowBackground() {
            return showBackground;
        }

        public boolean isPrintBackground() {
            return printBackground;
        }

        public int getImageType() {
            return imageType;
        }

        /**
         * Returns the snapshot's own list. Changing it changes the saved state and the outcome of
         * equals.
         */
        public List<String> getCanvasList() {
            return canvasList;
        }

        public int getCanvasPos() {
            return canvasPos;
        }

        public int getLabelType() {
            return labelType;
        }

        public String getBackgroundImagePath() {
            return backgroundImagePath;
        }

        public int getShapeType() {
            return shapeType;
        }

        public int getColumnPadding() {
            return columnPadding;
        }

        public int getColumnCount() {
            return columnCount;
        }

        public int getCanvasRotate() {
            return canvasRotate;
        }

        /**
         * Changes only the snapshot. The tag it came from is untouched until a new TagAttribute is
         * built from this memento.
         */
        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        /**
         * Two snapshots are equal when all nineteen values match. The enclosing TagAttribute is
         * not compared, so snapshots taken from different tags can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MementoAttribute)) return false;
            MementoAttribute attribute = (MementoAttribute) o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // Objects.equals treats two nulls as equal and compares canvasList element by element
            // in order.
            return id == attribute.id &&
                    Float.compare(attribute.width, width) == 0 &&
                    Float.compare(attribute.height, height) == 0 &&
                    paperType == attribute.paperType &&
                    printDirection == attribute.printDirection &&
                    showBackground == attribute.showBackground &&
                    printBackground == attribute.printBackground &&
                    imageType == attribute.imageType &&
                    canvasPos == attribute.canvasPos &&
                    canvasRotate == attribute.canvasRotate &&
                    labelType == attribute.labelType &&
                    shapeType == attribute.shapeType &&
                    columnPadding == attribute.columnPadding &&
                    columnCount == attribute.columnCount &&
                    Objects.equals(name, attribute.name) &&
                    Objects.equals(dataSource, attribute.dataSource) &&
                    Objects.equals(previewImagePath, attribute.previewImagePath) &&
                    Objects.equals(backgroundImagePath, attribute.backgroundImagePath) &&
                    Objects.equals(canvasList, attribute.canvasList);
        }

        /**
         * Stores the value unchanged, without the modulo 360 step that
         * TagAttribute.setCanvasRotate applies. A TagAttribute restored from this snapshot keeps
         * that value as given.
         */
        public void setCanvasRotate(int canvasRotate) {
            this.canvasRotate = canvasRotate;
        }
    }
}
