// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import evteren.ui.activity.DownLoadFontActivity;
import java.util.Map;

public class ARouter$$Group$$UniAppModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/UniAppModule/UniAppActivityDownloadFont", RouteMeta.build(RouteType.ACTIVITY, DownLoadFontActivity.class, "/UniAppModule/UniAppActivityDownloadFont", "UniAppModule", null, -1, -2147483648));
  }
}
