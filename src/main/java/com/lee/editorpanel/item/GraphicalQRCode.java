/*
 * Shows a barcode image on the editor canvas. resetGraphical renders the content, code type,
 * error-correction level, color and current size into codeBitmap through ImageUtils.decodeBitmap,
 * then rotates it to the item's degree. onDraw only draws that cached bitmap at the measured start
 * point, optionally thresholded or mirrored. Every resize applies equal deltas to both axes.
 * MementoQRCode snapshots the barcode settings with the incremental-data fields, and
 * resetByMemento restores them and regenerates the bitmap.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.text.TextUtils;

import com.lee.editorpanel.utils.ImageUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GraphicalQRCode extends BaseIncrementalGraphical {

    /**
     * Default item from (0,0) to (300,200).
     */
    public GraphicalQRCode(Context context) {
        this(context, 0, 0, 300, 200);
    }

    public GraphicalQRCode(Context context, float startX, float startY, float endX, float endY) {
        // Unlike GraphicalLine, the end coordinates go to the base as given. The bitmap decoded
        // here at endX by endY is replaced at once by resetGraphical, which decodes at the
        // measured size with fitWidth and applies rotation.
        super(context, startX, startY, endX, endY);
        this.content = DEFAULT_CODE;
        this.codeType = 10;
        this.ecl = 0;
        this.codeBitmap = ImageUtils.decodeBitmap(context, DEFAULT_CODE, 10, (int) endX, (int) endY, 0, doubleColor,2f,false);
        this.resetGraphical();
    }

    /**
     * This path builds no bitmap, so onDraw draws nothing until resetGraphical runs, for example
     * through resetByMemento.
     */
    public GraphicalQRCode(Context context, PointF pointLT, PointF pointRB, PointF pointLB, PointF pointRT) {
        super(context, pointLT, pointRB, pointLB, pointRT);
        this.content = DEFAULT_CODE;
        this.codeType = 10;
        this.ecl = 0;
    }

    public final static String DEFAULT_CODE = "2D Barcode";

    /**
     * 二维码类型
     */
    private int codeType;
    /**
     * 纠错等级
     */
    private int ecl ;
    /**
     * 二维码bitmap
     */
    private Bitmap codeBitmap;

    /**
     * Passed as the last argument to decodeBitmap on every regeneration.
     */
    private boolean fitWidth;

    public Bitmap getCodeBitmap() {
        return codeBitmap;
    }


    public int getCodeType() {
        return codeType;
    }

    public int getEcl() {
        return ecl;
    }

    @Override
    public int getGraphicalType() {
        // Type code 5 pairs with MementoQRCode.getMementoType, which resetByMemento checks.
        return 5;
    }

    @Override
    public BaseMemento getMemento() {
        return new MementoQRCode(this);
    }

    @Override
    public BaseMemento getRatioMemento(float ratio) {
        return new MementoQRCode(this, ratio);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Empty content suppresses drawing, except when dataType is 1.
        if (TextUtils.isEmpty(content) && this.dataType != 1){
            return;
        }

        // A missing or recycled bitmap cannot be drawn, so the frame skips this item.
        if (this.codeBitmap == null || this.codeBitmap.isRecycled()){
            return;
        }
        try {
            Bitmap bitmap;
            // A threshold strictly between 0 and 255 binarizes a new copy of the bitmap on every
            // draw. At 0 or 255 the cached image is drawn as it is.
            if (threshold > 0 && threshold < 255) {
                //进行二值化
                Bitmap thresholdBitmap = ImageUtils.changeThreshold(mContext, codeBitmap, threshold);
                // mirrorType 1 flips the image with toVerticalMirror before drawing; any other
                // value draws it unflipped.
                if (this.mirrorType == 1) {
                    thresholdBitmap = ImageUtils.toVerticalMirror(thresholdBitmap);
                }

                // The top-left corner goes at the measured start with no scaling and no Paint, so
                // the drawn size is the size resetGraphical decoded.
                canvas.drawBitmap(thresholdBitmap, this.measure.startX, this.measure.startY, null);

            } else {
                if (this.mirrorType == 1) {
                    bitmap = ImageUtils.toVerticalMirror(codeBitmap);
                    canvas.drawBitmap(bitmap, this.measure.startX, this.measure.startY, null);
                } else {
                    canvas.drawBitmap(codeBitmap, this.measure.startX, this.measure.startY, null);
                }
            }
        } catch (Exception e){
        }

    }

    @Override
    public void resetByMemento(BaseMemento baseMemento) {
        // Base state is restored for any memento, but barcode and incremental fields only for type
        // 5. List, map and string references are shared with the memento. The bitmap is then
        // rebuilt from the restored values.
        this.resetByBaseMemento(baseMemento);
        if (baseMemento.getMementoType() != 5) {
            return;
        }
        MementoQRCode memento = (MementoQRCode) baseMemento;
        this.content = memento.content;
        this.codeType = memento.codeType;
        this.ecl = memento.ecl;
        //增量
        this.dataType = memento.dataType;
        this.dataSource = memento.dataSource;
        this.increment = memento.increment;
        this.incCount = memento.incCount;
        this.excelFileData = memento.excelFileData;
        this.connectionStr = memento.connectionStr;
        this.tableName = memento.tableName;
        this.columnName = memento.columnName;
        this.incPosition = memento.incPosition;
        this.page = memento.page;
        this.resetGraphical();
    }

    public void setCodeType(int codeType) {
        if (this.codeType != codeType) {
            this.codeType = codeType;
            // Without sendEvent only the value is stored, and the bitmap keeps the old type until
            // the next resetGraphical.
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    public void setEcl(int ecl) {
        if (this.ecl != ecl) {
            this.ecl = ecl;
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    @Override
    protected void resetGraphical() {
        try {
            // Width and height are rounded to whole pixels, so 120.6 by 80.4 decodes at 121 by 80.
            // If decoding throws, the previous bitmap stays in place.
            this.codeBitmap = ImageUtils.decodeBitmap(mContext, this.content, this.codeType, Math.round(getWidth()), Math.round(getHeight()), this.ecl, this.doubleColor,2f,fitWidth);
            matrix.reset();
            matrix.setRotate(this.degree);
            // The decoded image is redrawn through a rotation matrix with filtering. For angles
            // that are not multiples of 90 the result is larger, because it must hold the rotated
            // corners.
            this.codeBitmap = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.getWidth(), codeBitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void zoom( float zoomWidth, float zoomHeight) {
        if (codeBitmap == null || codeBitmap.isRecycled()) {
            return;
        }
        // The larger delta is used on both axes so the code keeps its aspect: zoom(20, -10)
        // becomes zoom(20, 20). Nothing is resized while there is no usable bitmap.
        float max = Math.max(zoomWidth, zoomHeight);
        super.zoom(max,max);
    }
    /**
     * A single-axis drag resizes both axes by the same amount, through zoom.
     */
    @Override
    public void zoomX(float m) {
        zoom( m, m);
    }
    @Override
    public void zoomY(float m) {
        zoom( m, m);
    }

    public class MementoQRCode extends BaseMemento {

        /**
         * Copies references to the list, map and strings, not their contents.
         */
        public MementoQRCode(GraphicalQRCode mBitmap) {
            super(mBitmap);
            this.content = mBitmap.content;
            this.codeType = mBitmap.codeType;
            this.ecl = mBitmap.ecl;
            this.dataType = mBitmap.dataType;
            this.dataSource = mBitmap.dataSource;
            this.increment = mBitmap.increment;
            this.incCount = mBitmap.incCount;
            this.excelFileData = mBitmap.excelFileData;
            this.connectionStr = mBitmap.connectionStr;
            this.tableName = mBitmap.tableName;
            this.columnName = mBitmap.columnName;
            this.incPosition = mBitmap.incPosition;
            this.page = mBitmap.page;
        }
        public MementoQRCode(GraphicalQRCode mBitmap, float ratio) {
            // Only the base geometry is scaled by ratio; content, settings and incremental fields
            // are copied unchanged.
            super(mBitmap,ratio);
            this.content = mBitmap.content;
            this.codeType = mBitmap.codeType;
            this.ecl = mBitmap.ecl;
            this.dataType = mBitmap.dataType;
            this.dataSource = mBitmap.dataSource;
            this.increment = mBitmap.increment;
            this.excelFileData = mBitmap.excelFileData;
            this.connectionStr = mBitmap.connectionStr;
            this.tableName = mBitmap.tableName;
            this.columnName = mBitmap.columnName;
            this.incCount = mBitmap.incCount;
            this.incPosition = mBitmap.incPosition;
            this.page = mBitmap.page;
        }
        /**
         * 二维码内容
         */
        private String content;
        /**
         * 二维码类型
         */
        private int codeType;
        /**
         * 纠错等级
         */
        private int ecl;

        public int getDataType() {
            return dataType;
        }

        /**
         * 条码数据类型
         */
        private int dataType;

        /**
         * 数据源
         */
        private List<String> dataSource;

        /**
         * 增长数值
         */
        private int increment;

        public int incCount;

        public Map<String, String[][]> excelFileData;

        public String connectionStr;
        public String tableName;
        public String columnName;


        /**
         * 增长值 位置
         */
        private int incPosition;
        /**
         * 页码
         */
        private int page;


        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MementoQRCode)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            MementoQRCode that = (MementoQRCode) obj;

            // Equal only when the base fields and every barcode and incremental field match, with
            // null-aware comparison for object fields.
            return codeType == that.codeType &&
                    ecl == that.ecl &&
                    dataType == that.dataType &&
                    increment == that.increment &&
                    incCount == that.incCount &&
                    incPosition == that.incPosition &&
                    page == that.page &&
                    Objects.equals(excelFileData, that.excelFileData) &&
                    Objects.equals(connectionStr, that.connectionStr) &&
                    Objects.equals(tableName, that.tableName) &&
                    Objects.equals(columnName, that.columnName) &&
                    Objects.equals(content, that.content) &&
                    Objects.equals(dataSource, that.dataSource);


        }

        @Override
        public int getMementoType() {
            return 5;
        }

        public int getCodeType() {
            return codeType;
        }

        public String getContent() {
            return content;
        }

        public List<String> getDataSource() {
            return dataSource;
        }


        public int getEcl() {
            return ecl;
        }

        /**
         * 获取增量值
         * @return 增量值
         */
        public int getIncrement() {
            return increment;
        }

        public int getIncCount() {
            return incCount;
        }

        public int getIncPosition() {
            return incPosition;
        }

        public int getPage() {
            return page;
        }

        @Override
        public int hashCode() {
            // Hashes a subset of the fields equals compares, so equal mementos still hash alike.
            // excelFileData and the connection, table and column strings are left out.
            return Objects.hash(content, codeType, ecl, dataType, dataSource, increment, incCount, incPosition, page);
        }
    }


}
