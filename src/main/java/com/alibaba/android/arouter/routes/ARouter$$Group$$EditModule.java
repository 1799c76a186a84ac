// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.allavio.edit.ui.activity.edit.CloudImageActivity;
import com.allavio.edit.ui.activity.edit.DoubleColorPrintTipActivity;
import com.allavio.edit.ui.activity.edit.EditActivity;
import com.allavio.edit.ui.activity.edit.ExcelActivity;
import com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity;
import com.allavio.edit.ui.activity.label.LabelSettingsActivity;
import com.allavio.edit.ui.activity.ocr.PhotoOcrResultActivity;
import com.allavio.edit.ui.activity.ocr.TakePicActivity;
import com.allavio.edit.ui.activity.ocr.VoiceOcrActivity;
import java.util.Map;

/**
 * Serves every path in the EditModule group, which ARouter$$Root$$edit registers under the same
 * name. ARouter loads this table only when a path in that group is first navigated to. At that
 * point all nine routes are put into the map it passes in.
 */
public class ARouter$$Group$$EditModule implements IRouteGroup {
  /**
   * Each entry repeats its key as the RouteMeta path, and the group argument equals the path's
   * first segment, which is how ARouter picks this table. A path beginning with another segment
   * never reaches these entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map declares no typed arguments for injection, and -1 and -2147483648
    // (Integer.MIN_VALUE) are ARouter's default route priority and extras.
    atlas.put("/EditModule/CloudImageActivity", RouteMeta.build(RouteType.ACTIVITY, CloudImageActivity.class, "/EditModule/CloudImageActivity", "EditModule", null, -1, -2147483648));
    atlas.put("/EditModule/DoubleColorPrintTipActivity", RouteMeta.build(RouteType.ACTIVITY, DoubleColorPrintTipActivity.class, "/EditModule/DoubleColorPrintTipActivity", "EditModule", null, -1, -2147483648));
    // The path and the class name differ here and on the next two lines. Callers navigate by the
    // path string, so the activity class can be renamed without touching them, but the path must
    // stay as they spell it.
    atlas.put("/EditModule/OcrResultActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoOcrResultActivity.class, "/EditModule/OcrResultActivity", "EditModule", null, -1, -2147483648));
    atlas.put("/EditModule/TakePictureActivity", RouteMeta.build(RouteType.ACTIVITY, TakePicActivity.class, "/EditModule/TakePictureActivity", "EditModule", null, -1, -2147483648));
    atlas.put("/EditModule/VoiceOcrResultActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceOcrActivity.class, "/EditModule/VoiceOcrResultActivity", "EditModule", null, -1, -2147483648));
    atlas.put("/EditModule/editView", RouteMeta.build(RouteType.ACTIVITY, EditActivity.class, "/EditModule/editView", "EditModule", null, -1, -2147483648));
    atlas.put("/EditModule/excelAndroidRView", RouteMeta.build(RouteType.ACTIVITY, ExcelAndroidRActivity.class, "/EditModule/excelAndroidRView", "EditModule", null, -1, -2147483648));
    atlas.put("/EditModule/excelView", RouteMeta.build(RouteType.ACTIVITY, ExcelActivity.class, "/EditModule/excelView", "EditModule", null, -1, -2147483648));
    atlas.put("/EditModule/labelSettings", RouteMeta.build(RouteType.ACTIVITY, LabelSettingsActivity.class, "/EditModule/labelSettings", "EditModule", null, -1, -2147483648));
  }
}
