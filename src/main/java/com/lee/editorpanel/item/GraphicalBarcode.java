/*
 * Models a resizable barcode item on an editor canvas. It holds the encoded content, the symbology
 * code, the settings for the human-readable text, and a rendered, rotated bitmap. Property setters
 * and zoom handlers adjust the width and text size so the bars and the text still fit. They then
 * call resetGraphical to regenerate codeBitmap through ImageUtils and, when sendEvent is set, post
 * a change event through LiveEventSendUtils. onDraw only draws the cached bitmap, optionally
 * thresholded, downscaled or mirrored, and MementoBarcode snapshots are replayed by
 * resetByMemento, which regenerates the bitmap.
 */
package com.lee.editorpanel.item;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.evbelor.barcode.HPRTbarcode;
import com.lee.editorpanel.Information;
import com.lee.editorpanel.utils.ImageUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Reads and writes inherited fields directly, among them content, dataType, dataSource, increment,
 * measure, matrix, degree, status, threshold, mirrorType, minWidth and sendEvent.
 */
public class GraphicalBarcode extends BaseIncrementalGraphical {
  /**
   * Values for textPosition. codeHeightCheck treats every value other than UPON like UNDER, and
   * resetGraphical sends every value other than UNDER to the generic generator.
   */
  public static final int NONE = 0;
  public static final int UNDER = 1;
  public static final int UPON = 2;
  /**
   * Values for textAlign, handed unchanged to the ImageUtils generators.
   */
  public static final int ALIGN_CENTER = 0;
  public static final int ALIGN_LEFT = 1;
  public static final int ALIGN_RIGHT = 2;
  public static final int ALIGN_FULL = 3;
  public static final int ALIGN_SCALE = 4;

  /**
   * Values for aiType, handed unchanged to the ImageUtils generators.
   */
  public static final int AI_TYPE_BRACKETS = 0;
  public static final int AI_TYPE_SPACE = 1;
  public static final int AI_TYPE_NONE = 2;
  public static final String DEFAULT_CODE = "1234567890";
  /**
   * Floor applied to textSize by codeHeightCheck, getMaxTextSize, setCurrentWidthMultiple and
   * every zoom/zoomX shrink loop; the width-fitting loops in autoFitWidth, autoFitWidthWithAnim
   * and the end of checkFitTextSize have no floor.
   */
  public static final int DEFAULT_MIN_FONT_SIZE = 10;
  private int textPosition;
  private int textAlign;
  private int aiType;
  private float textSize;
  private String fontFamily = "";
  private Typeface typeface;
  private int ecl;
  /**
   * Cached rendering that onDraw draws; replaced on every resetGraphical, and null after the
   * PointF constructor until the first regeneration.
   */
  private Bitmap codeBitmap;
  /**
   * Scale read from Information; resetMinWidth divides the library's pixel width by it, and
   * setRatio only acts when it changes.
   */
  private double ratio;
  /**
   * Scratch paint and bounds used only for measuring text; some paths set the paint size before
   * measuring and others do not, so a measurement reflects whatever size the paint last received.
   */
  private final TextPaint textPaint = new TextPaint();
  private final Rect textRect = new Rect();
  /**
   * When true, setFitWidth, setContent, setCodeType and setMinWidthMultiple snap the width to a
   * whole multiple of the code's minimum width through autoFitWidth.
   */
  private boolean fitWidth = false;
  /**
   * Lower bound on width as a multiple of the code's minimum width; setContent, zoom, autoFitWidth
   * and setMinWidthMultiple keep width at or above codeMinWidth times this value.
   */
  private int minWidthMultiple = 1;
  /**
   * Last width divided by the code's minimum width; a float, so setCurrentWidthMultiple can store
   * fractional values while getCurrentWidthMultiple stores a rounded one.
   */
  private float currentWidthMultiple = minWidthMultiple;
  /**
   * Height reserved for the bars; codeHeightCheck and getMaxTextSize fit the text into whatever
   * height remains above it.
   */
  private float minBarcodeHeight = 0;
  /**
   * Symbology passed to every generator; zoom treats 2 and 3 with EAN-8 and EAN-13 checksums and 0
   * and 1 with UPC checksums, and the constructors keep the default of 8.
   */
  private int codeType = 8;

  public GraphicalBarcode(Context context) {
    // Default item: 300 by 200 at the origin.
    this(context, 0, 0, 300, 200);
  }

  public GraphicalBarcode(Context context, float x, float y, float width, float height) {
    super(context, x, y, width, height);
    // Text starts at one fifth of the height, for example 200 gives 40.
    textSize = height / 5;
    textPosition = UNDER;
    textAlign = ALIGN_CENTER;
    aiType = AI_TYPE_BRACKETS;
    typeface = Typeface.DEFAULT;
    ecl = 0;
    ratio = Information.getPrinterRatioDeviceInPX();
    content = DEFAULT_CODE;
    // Builds the bitmap eagerly with fitWidth off and the size rounded up; unlike resetGraphical,
    // no rotation is applied here.
    codeBitmap =
        ImageUtils.decodeBarcodeBitmap(
            context,
            DEFAULT_CODE,
            codeType,
            (int) Math.ceil(getWidth()),
            (int) Math.ceil(getHeight()),
            ecl,
            textSize,
            textPosition,
            textAlign,
            doubleColor,
            aiType,
            getShowType(),
            false,
            typeface);
    measure();
  }

  public GraphicalBarcode(
      Context context, PointF startPoint, PointF pointF1, PointF pointF2, PointF endPoint) {
    // Unlike the other constructor, this one neither builds codeBitmap nor calls measure, so
    // onDraw draws nothing until resetGraphical has run.
    super(context, startPoint, pointF1, pointF2, endPoint);
    // Rounded to a whole size, for example height 87 gives 17.4, stored as 17.
    textSize = Math.round(getHeight() / 5.0F);
    textPosition = UNDER;
    textAlign = ALIGN_CENTER;
    aiType = AI_TYPE_BRACKETS;
    typeface = Typeface.DEFAULT;
    ecl = 0;
    ratio = Information.getPrinterRatioDeviceInPX();
    content = DEFAULT_CODE;
  }

  @Override
  public int getGraphicalType() {
    // Same value that MementoBarcode.getMementoType returns and resetByMemento tests.
    return 4;
  }

  /**
   * 条码及下方文字高度检测逻辑
   *
   * @return true 可以缩放，false 不可以缩放
   */
  private boolean codeHeightCheck(float dh) {
    // Decides whether changing the height by dh leaves room for bars and text, shrinking textSize
    // as a side effect. The effective height comes from ImageUtils using the current, not the
    // resized, width and height. Example: height 100, dh -20, minBarcodeHeight 60, effective 25;
    // 80 - 60 = 20 is below 25, so text shrinks in 0.1 steps until the effective height is at most
    // 20 or a limit stops it.
    float height = getHeight();
    float width = getWidth();
    float barcodeEffectiveHeight =
        ImageUtils.getBarcodeEffectiveHeight(
            mContext,
            content,
            codeType,
            (int) Math.ceil(getWidth()),
            (int) Math.ceil(getHeight()),
            ecl,
            textSize,
            textPosition,
            textAlign,
            doubleColor,
            aiType,
            getShowType(),
            fitWidth);
    // When the new height does not exceed the reserved bar height, no shrinking is tried and the
    // checks at the end decide.
    if ((height + dh > minBarcodeHeight)) {
      while (height + dh - minBarcodeHeight < barcodeEffectiveHeight) {
        textSize -= 0.1F;
        barcodeEffectiveHeight =
            ImageUtils.getBarcodeEffectiveHeight(
                mContext,
                content,
                codeType,
                (int) Math.ceil(getWidth()),
                (int) Math.ceil(getHeight()),
                ecl,
                textSize,
                textPosition,
                textAlign,
                doubleColor,
                aiType,
                getShowType(),
                fitWidth);
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(content, 0, content.length(), textRect);
        // 设置字体最小不低于宽度的1/3
        if (textRect.width() < width / 3) {
          // Undoing the last step keeps the text at least a third of the width; returning false
          // refuses the zoom, with textSize left at the size reached so far.
          textSize += .1f;
          return false;
        }
        // At the floor the loop stops, and the final check may still refuse the zoom.
        if (textSize < DEFAULT_MIN_FONT_SIZE) {
          textSize = DEFAULT_MIN_FONT_SIZE;
          break;
        }
      }
    }
    // Text above the bars needs only the reserved bar height; every other position needs the bar
    // height plus the text's effective height.
    if (textPosition == UPON) {
      return !(height + dh < minBarcodeHeight);
    } else if (textPosition == UNDER) {
      return !(height + dh < minBarcodeHeight + barcodeEffectiveHeight);
    } else {
      return !(height + dh < minBarcodeHeight + barcodeEffectiveHeight);
    }
  }

  private void resetMinWidth() {
    // Asks the barcode library for the prefixed content's size at module width 1 and the rounded
    // height; size[0] divided by ratio, rounded up, becomes minWidth, and a null result falls back
    // to 10.
    ratio = Information.getPrinterRatioDeviceInPX();
    String sendContent = "{BNO." + content;
    int[] size =
        HPRTbarcode.getBarcode(
            sendContent, 1, Math.round(getHeight()), codeType);
    if (size != null) {
      minWidth = (int) Math.ceil(size[0] / ratio);
    } else {
      minWidth = 10;
    }
  }

  public void autoFitWidth() {
    // Snaps the width to the nearest whole multiple of the code's minimum width. It returns
    // without changes for empty content, an unknown (zero) minimum width or a width that is
    // already a multiple.
    if (TextUtils.isEmpty(content)) {
      return;
    }
    int codeMinWidth = ImageUtils.getCodeMinWidth(content, codeType, (int) getWidth(), (int) getHeight());
    int width = (int) getWidth();
    if (codeMinWidth == 0) {
      return;
    }
    // Example: codeMinWidth 60, width 250 gives remainder 10, at most 30, so 240; width 280 gives
    // remainder 40, over 30, so 300. A remainder of exactly half rounds down.
    int mole = width % codeMinWidth;
    int i = width / codeMinWidth;
    if (mole == 0) {
      return;
    }
    int newWidth = mole > (codeMinWidth / 2f) ? (i + 1) * codeMinWidth : i * codeMinWidth;
    // Never narrower than minWidthMultiple modules, for example multiple 2 raises 60 to 120.
    if (newWidth < codeMinWidth * minWidthMultiple) {
      newWidth = codeMinWidth * minWidthMultiple;
    }
    setWidth(newWidth);
    currentWidthMultiple = newWidth / (float) codeMinWidth;
    // Measured with whatever size textPaint already holds, then shrunk in 0.1 steps with no floor
    // until the bounds fit newWidth; textSize follows the paint.
    textPaint.getTextBounds(content, 0, content.length(), textRect);
    Log.e("autoFitWidthWithAnim", "autoFitWidthWithAnim: " + newWidth + " textRect.width:" + textRect.width());
    while (textRect.width() > newWidth) {
      textSize -= 0.1F;
      textPaint.setTextSize(textSize);
      textPaint.getTextBounds(content, 0, content.length(), textRect);
    }

    // Regenerates the bitmap for the new width and text size before announcing the change.
    resetGraphical();
    LiveEventSendUtils.sendGraphicalChange(mContext);
  }

  public void autoFitWidthWithAnim() {
    // Computes the same target as autoFitWidth but moves to it over 300 ms; currentWidthMultiple
    // is set at once while the width only reaches the target on the last frame.
    if (TextUtils.isEmpty(content)) {
      return;
    }
    int codeMinWidth = ImageUtils.getCodeMinWidth(content, codeType, (int) getWidth(), (int) getHeight());
    int width = (int) getWidth();
    if (codeMinWidth == 0) {
      return;
    }
    int mole = width % codeMinWidth;
    int i = width / codeMinWidth;
    if (mole == 0) {
      return;
    }
    int newWidth = mole > (codeMinWidth / 2f) ? (i + 1) * codeMinWidth : i * codeMinWidth;
    if (newWidth < codeMinWidth * minWidthMultiple) {
      newWidth = codeMinWidth * minWidthMultiple;
    }
    currentWidthMultiple = newWidth / (float) codeMinWidth;
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(width, newWidth);
    valueAnimator.setDuration(300);
    valueAnimator.addUpdateListener(
        animation -> {
          float animatedValue = (float) animation.getAnimatedValue();
          setWidth(animatedValue);
          // The duration set above is 300, so this branch runs on every frame and keeps the text
          // advance width within the animated width, using measureText rather than bounds.
          if (animation.getDuration() == 300) {
            float measureText = textPaint.measureText(content, 0, content.length());
            Log.e("autoFitWidthWithAnim", "autoFitWidthWithAnim: " + animatedValue + " measureText:" + measureText);
            while (measureText > animatedValue) {
              textSize -= 0.1F;
              textPaint.setTextSize(textSize);
              measureText = textPaint.measureText(content, 0, content.length());
            }
          }
          // Every frame regenerates the bitmap and posts a change event.
          resetGraphical();
          LiveEventSendUtils.sendGraphicalChange(mContext);
        });
    valueAnimator.start();
  }

  public void checkFitTextSize(float dw, float dh) {
    // Grows text in proportion to a width increase and never shrinks it. Example: width 200, dw 50
    // gives scale 1.25, so textSize 20 becomes 25, then clamped to between 10 and one below
    // getMaxTextSize.
    float maxTextSize = getMaxTextSize();
    float width = getWidth();
    float newWidth = width + dw;
    float scale = newWidth / width;
    float textSize = this.textSize * scale;
    if (textSize < DEFAULT_MIN_FONT_SIZE) {
      textSize = DEFAULT_MIN_FONT_SIZE;
    }
    if (textSize > maxTextSize) {
      textSize = maxTextSize - 1;
    }
    // A scaled size below the current one leaves textSize, the bitmap and events untouched.
    if (textSize < this.textSize) {
      return;
    }
    textPaint.setTextSize(textSize);
    // The fit test uses the width read on entry, not newWidth, shrinking in 0.1 steps with no
    // floor.
    textPaint.getTextBounds(content, 0, content.length(), textRect);
    while (textRect.width() > width) {
      textSize -= 0.1F;
      textPaint.setTextSize(textSize);
      textPaint.getTextBounds(content, 0, content.length(), textRect);
    }
    this.textSize = textSize;
    resetGraphical();
    LiveEventSendUtils.sendGraphicalSizeChange(mContext);
  }

  public int getAiType() {
    return aiType;
  }

  public Bitmap getCodeBitmap() {
    return codeBitmap;
  }

  public int getCodeType() {
    return codeType;
  }

  public float getCurrentWidthMultiple() {
    // Recomputes and stores the multiple rounded to a whole number, for example 280 / 60 = 4.67
    // gives 5; an unknown minimum width returns minWidthMultiple without storing it.
    float width = getWidth();
    int codeMinWidth = ImageUtils.getCodeMinWidth(content, codeType, (int) width, (int) getHeight());
    if (codeMinWidth == 0) {
      return minWidthMultiple;
    }
    this.currentWidthMultiple = Math.round(width / codeMinWidth);
    return currentWidthMultiple;
  }

  public int getEcl() {
    return ecl;
  }

  public String getFontFamily() {
    return fontFamily;
  }

  /**
   * 获取能容纳当前宽高的最大字体
   */
  public float getMaxTextSize() {
    // Finds the largest text size for the current box without changing the textSize field, though
    // textPaint keeps the last size tried.
    float width = getWidth();
    float height = getHeight();
    float textSize = this.textSize;
    // Steps up in 0.1 while ImageUtils still accepts the size, so the loop ends on the first size
    // it rejects.
    while (ImageUtils.checkBarcodeFontSize(content, codeType, (int) width, (int) height, textSize)) {
      textSize += 0.1F;
    }
    // The first bounds measurement uses textPaint's existing size; from then on the local size is
    // applied before each measurement, shrinking until the text height fits above minBarcodeHeight
    // or the floor is reached.
    textPaint.getTextBounds(content, 0, content.length(), textRect);
    while (textSize > DEFAULT_MIN_FONT_SIZE && height - minBarcodeHeight < textRect.height()) {
      textSize -= 0.1F;
      textPaint.setTextSize(textSize);
      textPaint.getTextBounds(content, 0, content.length(), textRect);
    }
    return textSize;
  }

  @Override
  public BaseGraphical.BaseMemento getMemento() {
    return new GraphicalBarcode.MementoBarcode(this);
  }

  public float getMinBarcodeHeight() {
    return minBarcodeHeight;
  }

  public int getMinLimitWidth() {
    // Smallest allowed width, for example codeMinWidth 60 and multiple 2 give 120; 0 when
    // ImageUtils returns 0.
    return ImageUtils.getCodeMinWidth(content, codeType, (int) getWidth(), (int) getHeight()) * minWidthMultiple;
  }

  public int getMinWidthMultiple() {
    return minWidthMultiple;
  }

  public double getRatio() {
    return ratio;
  }

  /**
   * Gets ratiomemento.
   *
   * @param ratio the ratio
   * @return the ratiomemento
   */
  @Override
  public BaseGraphical.BaseMemento getRatioMemento(float ratio) {
    // The base memento handles geometry scaling, and this constructor also multiplies textSize by
    // ratio.
    return new GraphicalBarcode.MementoBarcode(this, ratio);
  }

  public int getTextAlign() {
    return textAlign;
  }

  public int getTextPosition() {
    return textPosition;
  }

  public float getTextSize() {
    return textSize;
  }

  public Typeface getTypeface() {
    return typeface;
  }

  public boolean isFitWidth() {
    return fitWidth;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Items with dataType 1 still draw with empty content.
    if(TextUtils.isEmpty(content)&&dataType!= 1){
      return;
    }
    // A null or recycled bitmap draws nothing.
    if (codeBitmap != null && !codeBitmap.isRecycled()) {

      // Size is computed on every draw. A threshold strictly between 0 and 255 binarizes the
      // image, other values draw it as is, and bitmaps above 52428800 bytes (50 × 1024 × 1024) are
      // first scaled by the quotient, for example 100 MiB gives 0.5.
      int bitmapSize = ImageUtils.calculateBitmapMemorySizeInBytes(codeBitmap);
      // 二值化
      if (threshold > 0 && threshold < 255) {
        // 压缩图片大小到50MB
        if (bitmapSize > 52428800) {
          // 计算缩放比例
          float scaleBitmap = ((float) 52428800 / bitmapSize);

          // 缩放图片 以便处理
          Bitmap scaleBit = ImageUtils.scaleBitmapWithInterpolation(codeBitmap, scaleBitmap, false);

          // 处理图片，此时要比Bitmap小
          Bitmap changeBit = ImageUtils.changeThreshold(mContext, scaleBit, threshold);
          // changeBit is drawn in both branches, mirrored when mirrorType is 1.
          if (null == changeBit) return;
          if (mirrorType == 1) {
            changeBit = ImageUtils.toVerticalMirror(changeBit);
            canvas.drawBitmap(changeBit, measure.startX, measure.startY, null);
          } else {
            // 绘制
            canvas.drawBitmap(changeBit, measure.startX, measure.startY, null);
          }

        } else {
          // 当前图片小于50MB 可以继续处理
          Bitmap changeBit = ImageUtils.changeThreshold(mContext, codeBitmap, threshold);
          // A null thresholded result skips drawing for this frame.
          if (null == changeBit) return;
          if (mirrorType == 1) {
            // Only the mirrored copy is drawn; the thresholded bitmap itself is not.
            Bitmap mirror = ImageUtils.toVerticalMirror(changeBit);
            canvas.drawBitmap(mirror, measure.startX, measure.startY, null);
          } else {
            // 绘制
            canvas.drawBitmap(changeBit, measure.startX, measure.startY, null);
          }
        }

      } else { // 无二值化
        // 压缩图片大小到50MB
        if (bitmapSize > 52428800) {
          // 计算缩放比例
          float scaleBitmap = ((float) 52428800 / bitmapSize);
          // 缩放图片
          Bitmap result = ImageUtils.scaleBitmapWithInterpolation(codeBitmap, scaleBitmap, false);
          // A failed downscale skips drawing for this frame.
          if (null == result) return;
          if (mirrorType == 1) {
            result = ImageUtils.toVerticalMirror(result);
            canvas.drawBitmap(result, measure.startX, measure.startY, null);
          } else {
            // 绘制
            canvas.drawBitmap(result, measure.startX, measure.startY, null);
          }
        } else {
          // 当前图片小于50MB 可以继续处理
          if (mirrorType == 1) {
            // Mirrors a copy on every frame; the cached bitmap is left unrotated by this step.
            Bitmap mirror = ImageUtils.toVerticalMirror(codeBitmap);
            canvas.drawBitmap(mirror, measure.startX, measure.startY, null);
          } else {
            // 绘制
            canvas.drawBitmap(codeBitmap, measure.startX, measure.startY, null);
          }
        }
      }

    }
  }

  @Override
  public void resetByMemento(BaseGraphical.BaseMemento memento) {
    // Base geometry is restored for any memento; the barcode fields only come from mementos of
    // type 4.
    resetByBaseMemento(memento);
    if (memento.getMementoType() != 4) {
      return;
    }
    MementoBarcode mementoBarcode = (GraphicalBarcode.MementoBarcode) memento;
    this.content = mementoBarcode.content;
    this.codeType = mementoBarcode.codeType;
    this.textSize = mementoBarcode.textSize;
    this.fontFamily = mementoBarcode.fontFamily;
    this.typeface = mementoBarcode.typeface;
    this.textPosition = mementoBarcode.textPosition;
    this.textAlign = mementoBarcode.textAlign;
    this.ecl = mementoBarcode.ecl;
    this.aiType = mementoBarcode.aiType;
    this.dataType = mementoBarcode.dataType;
    this.dataSource = mementoBarcode.dataSource;
    this.increment = mementoBarcode.increment;
    this.connectionStr = mementoBarcode.connectionStr;
    this.tableName = mementoBarcode.tableName;
    this.columnName = mementoBarcode.columnName;
    this.excelFileData = mementoBarcode.excelFileData;
    this.incCount = mementoBarcode.incCount;
    this.incPosition = mementoBarcode.incPosition;
    this.page = mementoBarcode.page;
    // Regenerates the bitmap from the restored fields; no change event is posted here.
    resetGraphical();
  }

  @Override
  protected void resetGraphical() {
    // Picks a generator: text UNDER with codeType 2 or 3 uses the EAN generator, text UNDER with 0
    // or 1 uses the UPC generator, and every other combination uses the generic one.
    try {
      // 文字在下方时 EAN 与 UPC 条码单独生成
      if (textPosition == UNDER
          && (codeType == 2 || codeType == 3)) {
        codeBitmap =
            ImageUtils.decodeEanBarcodeBitmap(
                mContext,
                content,
                codeType,
                (int) Math.ceil(getWidth()),
                (int) Math.ceil(getHeight()),
                ecl,
                textSize,
                textPosition,
                textAlign,
                doubleColor,
                aiType,
                getShowType(),
                fitWidth,
                typeface);
      } else if (textPosition == UNDER
          && (codeType == 0
              || codeType == 1)) {
        codeBitmap =
            ImageUtils.decodeUpcBarcodeBitmap(
                mContext,
                content,
                codeType,
                (int) Math.ceil(getWidth()),
                (int) Math.ceil(getHeight()),
                ecl,
                textSize,
                textPosition,
                textAlign,
                doubleColor,
                aiType,
                getShowType(),
                fitWidth,
                typeface);
      } else {
        codeBitmap =
            ImageUtils.decodeBarcodeBitmap(
                mContext,
                content,
                codeType,
                (int) Math.ceil(getWidth()),
                (int) Math.ceil(getHeight()),
                ecl,
                textSize,
                textPosition,
                textAlign,
                doubleColor,
                aiType,
                getShowType(),
                fitWidth,
                typeface);
      }
      // Resetting first keeps rotations from accumulating across calls; the rotated, filtered copy
      // replaces the generated bitmap, and any angle other than a multiple of 90 enlarges its
      // bounds.
      matrix.reset();
      matrix.setRotate(degree);
      codeBitmap = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.getWidth(), codeBitmap.getHeight(), matrix, true);

    } catch (Exception ex) {
      // Any exception is logged and swallowed, so codeBitmap keeps whatever value it last
      // received.
      ex.printStackTrace();
    }
  }

  public void setAiType(int aiType) {
    // With sendEvent off, this and the other plain setters only store the value, leaving the
    // bitmap stale until something calls resetGraphical.
    this.aiType = aiType;
    if (sendEvent) {
      resetGraphical();
      LiveEventSendUtils.sendGraphicalChange(mContext);
    }
  }

  public void setCodeType(int codeType) {
    // Setting the same type does nothing at all.
    if (this.codeType == codeType) return;
    this.codeType = codeType;
    // When the current text does not fit the new symbology, the size falls back to one fifth of
    // the height, for example 200 gives 40.
    if (!ImageUtils.checkBarcodeFontSize(content, codeType, (int) getWidth(), (int) getHeight(), textSize)) {
      textSize = Math.round(getHeight() / 5);
    }
    if (sendEvent) {
      if (fitWidth) {
        autoFitWidth();
      } else {
        resetGraphical();
      }
      LiveEventSendUtils.sendGraphicalChange(mContext);
    }
  }

  /** Sets content. */
  @Override
  public void setContent(String content) {
    // Content is stored before measuring, because the minimum width depends on it; the width is
    // then raised to at least codeMinWidth times minWidthMultiple.
    this.content = content;
    int codeMinWidth = ImageUtils.getCodeMinWidth(content, codeType, (int) getWidth(), (int) getHeight());
    if (getWidth() < codeMinWidth * minWidthMultiple) {
      setWidth(codeMinWidth * minWidthMultiple);
    }
    if (fitWidth) {
      autoFitWidth();
    }
    // Syncs the paint to textSize so later bounds measurements start from the real size.
    textPaint.setTextSize(textSize);
    textPaint.getTextBounds(content, 0, content.length(), textRect);
    if (sendEvent) {
      resetGraphical();

      // Posts both a size event and a bind event carrying this item's id.
      LiveEventSendUtils.sendGraphicalSizeChange(mContext);
      LiveEventSendUtils.sendGraphicalBindChange(mContext,getId());
    }
  }

  /**
   * 缩放倍数
   */
  public void setCurrentWidthMultiple(float currentWidthMultiple) {
    // Values below minWidthMultiple are raised to it.
    if (currentWidthMultiple < minWidthMultiple) {
      this.currentWidthMultiple = minWidthMultiple;
    } else {
      this.currentWidthMultiple = currentWidthMultiple;
    }
    // The minimum width is taken from the dimensions before this resize.
    setWidth(
        ImageUtils.getCodeMinWidth(content, codeType, (int) getWidth(), (int) getHeight())
            * this.currentWidthMultiple);
    float maxTextSize = getMaxTextSize();
    // Moves text halfway toward the largest fitting size, for example 20 with a maximum of 30
    // gives 25, then drops by 1 until ImageUtils accepts it or it reaches 10.
    float newTextSize = textSize + (maxTextSize - textSize) / 2;
    while (!ImageUtils.checkBarcodeFontSize(content, codeType, (int) getWidth(), (int) getHeight(), newTextSize)) {
      newTextSize -= 1;
      if (newTextSize < DEFAULT_MIN_FONT_SIZE) {
        newTextSize = DEFAULT_MIN_FONT_SIZE;
        break;
      }
    }
    textSize = newTextSize;
    resetGraphical();
    LiveEventSendUtils.sendGraphicalChange(mContext);
  }

  public void setCurrentWidthMultipleWithAnim(float currentWidthMultiple) {
    // Animated form of setCurrentWidthMultiple: the width moves over 300 ms and the same halfway
    // text rule is applied once.
    if (currentWidthMultiple < minWidthMultiple) {
      this.currentWidthMultiple = minWidthMultiple;
    } else {
      this.currentWidthMultiple = currentWidthMultiple;
    }
    // The target width is fixed before the animation from the current dimensions.
    int minCodeWidth = ImageUtils.getCodeMinWidth(content, codeType, (int) getWidth(), (int) getHeight());
    float newWidth = minCodeWidth * this.currentWidthMultiple;
    ValueAnimator animator = ValueAnimator.ofFloat(getWidth(), newWidth);
    animator.setDuration(300);
    animator.addUpdateListener(
        animation -> {
          float animatedValue = (float) animation.getAnimatedValue();
          setWidth(animatedValue);
          // The text is refitted only on the last frame of the animation.
          if (animation.getAnimatedFraction() >= 1f) {
            float maxTextSize = getMaxTextSize();
            float newTextSize = textSize + (maxTextSize - textSize) / 2;
            while (!ImageUtils.checkBarcodeFontSize(content, codeType, (int) getWidth(), (int) getHeight(), newTextSize)) {
              newTextSize -= 1;
              if (newTextSize < DEFAULT_MIN_FONT_SIZE) {
                newTextSize = DEFAULT_MIN_FONT_SIZE;
                break;
              }
            }
            textSize = newTextSize;
          }
          // Regenerates and posts on every frame, not just the last.
          resetGraphical();

          LiveEventSendUtils.sendGraphicalChange(mContext);
        });
    animator.start();
  }

  public void setEcl(int ecl) {
    this.ecl = ecl;
    if (sendEvent) {
      resetGraphical();
      LiveEventSendUtils.sendGraphicalChange(mContext);
    }
  }

  public void setFitWidth(boolean fitWidth) {
    // Turning fitting off leaves the width as it is.
    this.fitWidth = fitWidth;
    if (fitWidth) {
      autoFitWidth();
    }
  }

  public void setFont(String fontFamily, Typeface typeface) {
    // Keeps textPaint on the same typeface so measurements match the rendered text.
    this.fontFamily = fontFamily;
    this.typeface = typeface;
    textPaint.setTypeface(typeface);
    if (sendEvent) {
      resetGraphical();
      LiveEventSendUtils.sendGraphicalChange(mContext);
    }
  }

  public void setFontFamily(String fontFamily) {
    // Changes only the stored name; typeface, paint and bitmap are not touched.
    this.fontFamily = fontFamily;
  }

  public void setMinBarcodeHeight(float minBarcodeHeight) {
    // Stored only; the bitmap is not regenerated here.
    this.minBarcodeHeight = minBarcodeHeight;
  }

  public void setMinWidthMultiple(int minWidthMultiple) {
    // With fitting on, autoFitWidth applies the new minimum itself; otherwise the width only
    // grows, and only when it is below the new limit.
    this.minWidthMultiple = minWidthMultiple;
    if (fitWidth) {
      autoFitWidth();
    } else {
      float minLimitWidth = getMinLimitWidth();
      if (getWidth() < minLimitWidth) {
        setWidth(minLimitWidth);
        resetGraphical();
        LiveEventSendUtils.sendGraphicalChange(mContext);
      }
    }
  }

  public void setRatio(double ratio) {

    // An unchanged ratio does nothing; otherwise the width is raised to the inherited minWidth if
    // needed.
    if (this.ratio != ratio) {
      this.ratio = ratio;

      if (getWidth() < minWidth) {
        setWidth(minWidth);
      }
      if (sendEvent) {
        resetGraphical();
        LiveEventSendUtils.sendGraphicalSizeChange(mContext);
      }
    }
  }

  public void setTextAlign(int textAlign) {
    this.textAlign = textAlign;
    if (sendEvent) {
      resetGraphical();
      LiveEventSendUtils.sendGraphicalChange(mContext);
    }
  }

  public void setTextPosition(int textPosition) {
    this.textPosition = textPosition;
    if (sendEvent) {
      resetGraphical();
      LiveEventSendUtils.sendGraphicalChange(mContext);
    }
  }

  public void setTextSize(float textSize) {
    // Equal sizes do nothing, so no regeneration or event occurs.
    if (this.textSize != textSize) {
      this.textSize = textSize;
      if (sendEvent) {
        resetGraphical();
        LiveEventSendUtils.sendGraphicalChange(mContext);
      }
    }
  }

  public void setTypeface(Typeface typeface) {
    // Unlike setFont, this leaves fontFamily unchanged.
    this.typeface = typeface;
    textPaint.setTypeface(typeface);
    if (sendEvent) {
      resetGraphical();
      LiveEventSendUtils.sendGraphicalChange(mContext);
    }
  }

  /**
   * Zoom.
   *
   * @param dw the dw
   * @param dh the dh
   */
  @Override
  public void zoom(float dw, float dh) {
    // 检测是否可以缩放 ，如果缩放后字体小于指定的 minBarcodeHeight 就直接返回，不再缩放。
    if (!codeHeightCheck(dh)) {
      // codeHeightCheck may already have shrunk textSize before refusing the zoom.
      return;
    }
    int codeMinWidth = ImageUtils.getCodeMinWidth(content, codeType, (int) getWidth(), (int) getHeight());
    // A zoom that would go below the minimum width snaps the width to that limit and drops dh.
    // Example: codeMinWidth 60, multiple 2, width 150, dw -40 gives 110, so width becomes 120.
    if (codeMinWidth > 0 && measure.width + dw < codeMinWidth * minWidthMultiple) {
      setWidth(codeMinWidth * minWidthMultiple);
      currentWidthMultiple = minWidthMultiple;
      resetGraphical();
      LiveEventSendUtils.sendGraphicalChange(mContext);
      return;
    }
    // ean13 ean8，去掉校验位或补齐长度后再计算字体
    if (codeType == 2 || codeType == 3) {
      // Only codeType 2 with more than 8 characters returns here, leaving the size unchanged.
      if ((!(codeType == 2 && content.length() <= 8)
          && !(codeType == 3))) {
        return;
      }
      String code = content;
      // A valid trailing EAN-8 check digit is dropped before measuring; a non-digit last character
      // makes parseInt throw NumberFormatException.
      if (codeType == 2 && content.length() == 8) {
        Integer checksum = ImageUtils.getEAN8Checksum(content.substring(0, 7));
        if (checksum != null && checksum == Integer.parseInt(content.substring(7))) {
          code = content.substring(0, 7);
        }
      }
      // EAN-13 text is measured as 12 digits: shorter content is left-padded with zeros, for
      // example "12345" becomes seven zeros plus "12345", and 13 digits with a valid check digit
      // lose the last one.
      if (codeType == 3) {
        if (code.length() < 12) {
          StringBuilder zero = new StringBuilder();
          for (int i = 0; i < 12 - code.length(); i++) {
            zero.append("0");
          }
          // 长度不足 头部补 0
          code = zero.append(content).toString();
        } else if (code.length() == 13) {
          Integer checksum = ImageUtils.getEAN13Checksum(code.substring(0, 12));
          if (checksum != null && checksum == Integer.parseInt(code.substring(12))) {
            code = content.substring(0, 12);
          }
        }
      }
      // 缩小字体直到可容纳
      while (true) {
        // Shrinks text by whole points until it fits the new width at the current height, stopping
        // at 10.
        if (ImageUtils.checkBarcodeFontSize(
            code, codeType, (int) (getWidth() + dw), (int) getHeight(), textSize)) {
          break;
        }
        textSize = textSize - 1;
        if (textSize < DEFAULT_MIN_FONT_SIZE) {
          textSize = DEFAULT_MIN_FONT_SIZE;
          break;
        }
      }
    } else if (codeType == 0 || codeType == 1) {
      String code = content;
      if (codeType == 0) {
        // UPC-A content is padded to 11 digits, for example "123" becomes "00000000123"; 12 digits
        // with a valid check digit lose the last one.
        if (code.length() < 11) { // UPCA 预留一位校验
          StringBuilder zero = new StringBuilder();
          for (int i = 0; i < 11 - code.length(); i++) {
            zero.append("0");
          }
          code = zero.append(content).toString();
        } else if (code.length() == 12) {
          Integer checksum = ImageUtils.getUPCChecksum(code.substring(0, 11));
          if (checksum != null && checksum == Integer.parseInt(code.substring(11))) {
            code = content.substring(0, 11);
          }
        }
      } else { // UPCE 预留一位校验
        // UPC-E content is padded to 7 digits, and 8 digits with a valid check digit lose the last
        // one.
        if (code.length() < 7) {
          StringBuilder zero = new StringBuilder();
          for (int i = 0; i < 7 - code.length(); i++) {
            zero.append("0");
          }
          code = zero.append(content).toString();
        } else if (code.length() == 8) {
          Integer checksum = ImageUtils.getUPCChecksum(code.substring(0, 7));
          if (checksum != null && checksum == Integer.parseInt(code.substring(7))) {
            code = content.substring(0, 7);
          }
        }
      }
      // 缩小字体直到可容纳

      while (true) {
        if (ImageUtils.checkBarcodeFontSize(
            code, codeType, (int) (getWidth() + dw), (int) getHeight(), textSize)) {
          break;
        }
        textSize = textSize - 1;
        if (textSize < DEFAULT_MIN_FONT_SIZE) {
          textSize = DEFAULT_MIN_FONT_SIZE;
          break;
        }
      }
    } else {
      // Other symbologies use the content as is with the same whole-point shrink.
      while (true) {
        if (ImageUtils.checkBarcodeFontSize(
            content, codeType, (int) (getWidth() + dw), (int) getHeight(), textSize)) {
          break;
        }
        textSize -= 1F;
        if (textSize < DEFAULT_MIN_FONT_SIZE) {
          textSize = DEFAULT_MIN_FONT_SIZE;
          break;
        }
      }
    }
    // Only widening lets text grow again, through checkFitTextSize after the base zoom.
    if (dw > 0) {
      super.zoom(dw, dh);
      checkFitTextSize(dw, dh);
    } else {
      super.zoom(dw, dh);
    }
  }

  @Override
  public void zoomX(float dw) {
    // Width-only zoom that shrinks text for EAN and UPC types like zoom, but for other types
    // refuses any width at which the current text does not fit.
    if (status.isLock() || !status.isZoom()) {
      // 锁定或不可缩放状态 不予处理
      return;
    }
    // ean13 ean8，去掉校验位或补齐长度后再计算字体
    if (codeType == 2 || codeType == 3) {
      // codeType 2 content longer than 8 characters refuses the width change.
      if ((codeType == 2 && content.length() <= 8)
          || (codeType == 3)) {
        String code = content;
        if (codeType == 2) {
          if (content.length() == 8) {
            Integer checksum = ImageUtils.getEAN8Checksum(content.substring(0, 7));
            if (checksum != null && checksum == Integer.parseInt(content.substring(7))) {
              code = content.substring(0, 7);
            }
          } else if (content.length() > 8) {
            return;
          }
        }
        if (codeType == 3) {
          if (code.length() < 12) {
            StringBuilder zero = new StringBuilder();
            for (int i = 0; i < 12 - code.length(); i++) {
              zero.append("0");
            }
            // 长度不足 头部补 0
            code = zero.append(content).toString();
          } else if (code.length() == 13) {
            Integer checksum = ImageUtils.getEAN13Checksum(code.substring(0, 12));
            if (checksum != null && checksum == Integer.parseInt(code.substring(12))) {
              code = content.substring(0, 12);
            }
          }
        }
        while (true) {
          if (ImageUtils.checkBarcodeFontSize(
              code, codeType, (int) (getWidth() + dw), (int) getHeight(), textSize)) {
            break;
          }
          textSize -= 1F;
          if (textSize < DEFAULT_MIN_FONT_SIZE) {
            textSize = DEFAULT_MIN_FONT_SIZE;
            break;
          }
        }
      } else {
        return;
      }
    } else if (codeType == 0 || codeType == 1) {
      String code = content;
      if (codeType == 0) {
        if (code.length() < 11) { // UPCA 预留一位校验
          StringBuilder zero = new StringBuilder();
          for (int i = 0; i < 11 - code.length(); i++) {
            zero.append("0");
          }
          code = zero.append(content).toString();
        } else if (code.length() == 12) {
          Integer checksum = ImageUtils.getUPCChecksum(code.substring(0, 11));
          if (checksum != null && checksum == Integer.parseInt(code.substring(11))) {
            code = content.substring(0, 11);
          }
        }
      } else { // UPCE 预留一位校验
        if (code.length() < 7) {
          StringBuilder zero = new StringBuilder();
          for (int i = 0; i < 7 - code.length(); i++) {
            zero.append("0");
          }
          code = zero.append(content).toString();
        } else if (code.length() == 8) {
          Integer checksum = ImageUtils.getUPCChecksum(code.substring(0, 7));
          if (checksum != null && checksum == Integer.parseInt(code.substring(7))) {
            code = content.substring(0, 7);
          }
        }
      }
      // 缩小字体直到可容纳
      while (true) {
        if (ImageUtils.checkBarcodeFontSize(
            code, codeType, (int) (getWidth() + dw), (int) getHeight(), textSize)) {
          break;
        }
        textSize -= 1F;
        if (textSize < DEFAULT_MIN_FONT_SIZE) {
          textSize = DEFAULT_MIN_FONT_SIZE;
          break;
        }
      }
    } else {
      // Text is never shrunk on this path; an unfitting width is simply refused.
      if (!ImageUtils.checkBarcodeFontSize(
          content, codeType, (int) (getWidth() + dw), (int) getHeight(), textSize)) {
        return;
      }
    }
    // The base class applies dw only after every check has passed.
    super.zoomX(dw);
  }

  /**
   * Snapshot of barcode settings and data binding for undo and restore; resetByMemento reads its
   * fields directly.
   */
  public class MementoBarcode extends BaseGraphical.BaseMemento {
    private String content;
    private int codeType;
    private float textSize;
    private String fontFamily;
    private Typeface typeface;
    private int textPosition;
    private int textAlign;
    private int ecl;
    private int aiType;
    private int dataType;
    /**
     * Stored as a reference, so later changes to the same list are visible through the snapshot;
     * excelFileData behaves the same way.
     */
    List<String> dataSource;
    private int increment;
    private int incCount;

    public String connectionStr;
    public String tableName;
    public String columnName;

    public Map<String, String[][]> excelFileData;

    private int incPosition;
    private int page;

    public MementoBarcode(GraphicalBarcode graphicalBarcode) {
      super(graphicalBarcode);
      content = graphicalBarcode.content;
      codeType = graphicalBarcode.codeType;
      textSize = graphicalBarcode.textSize;
      fontFamily = graphicalBarcode.fontFamily;
      typeface = graphicalBarcode.typeface;
      textPosition = graphicalBarcode.textPosition;
      textAlign = graphicalBarcode.textAlign;
      ecl = graphicalBarcode.ecl;
      aiType = graphicalBarcode.aiType;

      dataType = graphicalBarcode.dataType;
      dataSource = graphicalBarcode.dataSource;
      increment = graphicalBarcode.increment;
      incCount = graphicalBarcode.incCount;

      excelFileData = graphicalBarcode.excelFileData;
      connectionStr = graphicalBarcode.connectionStr;
      tableName = graphicalBarcode.tableName;
      columnName = graphicalBarcode.columnName;

      incPosition = graphicalBarcode.incPosition;
      page = graphicalBarcode.page;
    }

    public MementoBarcode(GraphicalBarcode graphicalBarcode, float ratio) {
      // Geometry is scaled by the base class and textSize by ratio, for example 20 with ratio 1.5
      // gives 30.
      super(graphicalBarcode, ratio);
      content = graphicalBarcode.content;
      codeType = graphicalBarcode.codeType;
      textSize = graphicalBarcode.textSize * ratio;
      fontFamily = graphicalBarcode.fontFamily;
      typeface = graphicalBarcode.typeface;
      textPosition = graphicalBarcode.textPosition;
      textAlign = graphicalBarcode.textAlign;
      ecl = graphicalBarcode.ecl;
      aiType = graphicalBarcode.aiType;

      dataType = graphicalBarcode.dataType;
      dataSource = graphicalBarcode.dataSource;
      increment = graphicalBarcode.increment;
      incCount = graphicalBarcode.incCount;

      excelFileData = graphicalBarcode.excelFileData;
      connectionStr = graphicalBarcode.connectionStr;
      tableName = graphicalBarcode.tableName;
      columnName = graphicalBarcode.columnName;

      incPosition = graphicalBarcode.incPosition;
      page = graphicalBarcode.page;
    }

    @Override
    public boolean equals(Object o) {
      // Compares only a subset of fields: font family, typeface, incCount, connection, table,
      // column and Excel data are ignored, and hashCode uses the same subset so equal snapshots
      // hash alike.
      if (this == o) return true;
      if (!(o instanceof MementoBarcode)) return false;
      if (!super.equals(o)) return false;
      MementoBarcode that = (MementoBarcode) o;
      return !(codeType != that.codeType
          || Float.compare(that.textSize, textSize) != 0
          || textPosition != that.textPosition
          || textAlign != that.textAlign
          || ecl != that.ecl
          || aiType != that.aiType
          || dataType != that.dataType
          || increment != that.increment
          || incPosition != that.incPosition
          || page != that.page
          || !Objects.equals(content, that.content)
          || !Objects.equals(dataSource, that.dataSource));
    }

    public int getCodeType() {
      return codeType;
    }

    public String getColumnName() {
      return columnName;
    }

    public String getConnectionStr() {
      return connectionStr;
    }

    public String getContent() {
      return content;
    }

    public List<String> getDataSource() {
      return dataSource;
    }

    public int getDataType() {
      return dataType;
    }

    public int getEcl() {
      return ecl;
    }

    public Map<String, String[][]> getExcelFileData() {
      return excelFileData;
    }

    public String getFontFamily() {
      return fontFamily;
    }

    public int getIncCount() {
      return incCount;
    }

    public int getIncPosition() {
      return incPosition;
    }

    public int getIncrement() {
      return increment;
    }

    @Override
    public int getMementoType() {
      // Matches the type that resetByMemento requires before copying barcode fields.
      return 4;
    }

    public int getPage() {
      return page;
    }

    public String getTableName() {
      return tableName;
    }

    public int getTextAlign() {
      return textAlign;
    }

    public int getTextPosition() {
      return textPosition;
    }

    public float getTextSize() {
      return textSize;
    }

    public Typeface getTypeface() {
      return typeface;
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          content, codeType, textSize, textPosition, textAlign, ecl, aiType, dataType, dataSource, increment,
          incPosition, page);
    }

    public void setColumnName(String columnName) {
      // Changing these alters what a later resetByMemento writes back to the item.
      this.columnName = columnName;
    }

    public void setConnectionStr(String connectionStr) {
      this.connectionStr = connectionStr;
    }

    public void setExcelFileData(Map<String, String[][]> excelFileData) {
      this.excelFileData = excelFileData;
    }

    public void setTableName(String tableName) {
      this.tableName = tableName;
    }
  }
}
