// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.allavio.provider.ui.ad.AdActivity;
import java.util.Map;

public class ARouter$$Group$$Provider implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Provider/Ad", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/Provider/Ad", "Provider", null, -1, -2147483648));
  }
}
