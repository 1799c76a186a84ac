// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.allavio.scan.ui.activity.ScanContentActivity;
import java.util.Map;

public class ARouter$$Group$$ScanModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ScanModule/scanContentView", RouteMeta.build(RouteType.ACTIVITY, ScanContentActivity.class, "/ScanModule/scanContentView", "ScanModule", null, -1, -2147483648));
  }
}
