// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.web.ui.activity.WebActivity;
import java.util.Map;

public class ARouter$$Group$$WebModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/WebModule/webActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/WebModule/webActivity", "WebModule", null, -1, -2147483648));
  }
}
