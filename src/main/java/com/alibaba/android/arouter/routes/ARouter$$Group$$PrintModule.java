// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.allavio.print.provider.DeviceProvider;
import com.allavio.print.provider.PrintProvider;
import com.allavio.print.ui.activity.GConnectActivity;
import com.allavio.print.ui.activity.PDFEditActivity;
import com.allavio.print.ui.activity.PDFPreviewActivity;
import com.allavio.print.ui.activity.PDFPrintActivity;
import com.allavio.print.ui.activity.PrintActivity;
import com.allavio.print.ui.activity.PrintSettingActivity;
import com.allavio.print.ui.activity.RFIDPrintActivity;
import com.allavio.print.ui.cloudprint.net.PrinterDistributionNetworkActivity;
import java.util.Map;

/**
 * Fills the PrintModule group, registered by ARouter$$Root$$print, with eight activity routes, one
 * extra path for GConnectActivity and two provider routes. Since Map.put replaces on a repeated
 * key, every path here must be unique; two paths may point to the same class, as the connect
 * entries do.
 */
public class ARouter$$Group$$PrintModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/PrintModule/GConnectActivity", RouteMeta.build(RouteType.ACTIVITY, GConnectActivity.class, "/PrintModule/GConnectActivity", "PrintModule", null, -1, -2147483648));
    atlas.put("/PrintModule/PDFEditActivity", RouteMeta.build(RouteType.ACTIVITY, PDFEditActivity.class, "/PrintModule/PDFEditActivity", "PrintModule", null, -1, -2147483648));
    atlas.put("/PrintModule/PDFPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PDFPreviewActivity.class, "/PrintModule/PDFPreviewActivity", "PrintModule", null, -1, -2147483648));
    atlas.put("/PrintModule/PDFPrintActivity", RouteMeta.build(RouteType.ACTIVITY, PDFPrintActivity.class, "/PrintModule/PDFPrintActivity", "PrintModule", null, -1, -2147483648));
    // Path strings are matched exactly and by case. Navigating to /PrintModule/PrintActivity would
    // find nothing, while the other paths in this table start with a capital.
    atlas.put("/PrintModule/printActivity", RouteMeta.build(RouteType.ACTIVITY, PrintActivity.class, "/PrintModule/printActivity", "PrintModule", null, -1, -2147483648));
    atlas.put("/PrintModule/RFIDPrintActivity", RouteMeta.build(RouteType.ACTIVITY, RFIDPrintActivity.class, "/PrintModule/RFIDPrintActivity", "PrintModule", null, -1, -2147483648));
    atlas.put("/PrintModule/PrinterDistributionNetworkActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterDistributionNetworkActivity.class, "/PrintModule/PrinterDistributionNetworkActivity", "PrintModule", null, -1, -2147483648));
    atlas.put("/PrintModule/PrintSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PrintSettingActivity.class, "/PrintModule/PrintSettingActivity", "PrintModule", null, -1, -2147483648));
    // the older connect screen (ConnectActivity, left out) and GConnectActivity are one screen: its path opens the live one
    atlas.put("/PrintModule/connectActivity", RouteMeta.build(RouteType.ACTIVITY, GConnectActivity.class, "/PrintModule/connectActivity", "PrintModule", null, -1, -2147483648));
    // A PROVIDER route is not shown on screen. ARouter creates one instance of the class, calls
    // its init and reuses that instance for later lookups. This path and group are repeated in
    // ARouter$$Providers$$print, and a lookup by interface continues from there into this entry,
    // so both files must change together.
    atlas.put("/PrintModule/PrintProvider", RouteMeta.build(RouteType.PROVIDER, PrintProvider.class, "/PrintModule/PrintProvider", "PrintModule", null, -1, -2147483648));
    atlas.put("/PrintModule/DeviceProvider", RouteMeta.build(RouteType.PROVIDER, DeviceProvider.class, "/PrintModule/DeviceProvider", "PrintModule", null, -1, -2147483648));
  }
}
