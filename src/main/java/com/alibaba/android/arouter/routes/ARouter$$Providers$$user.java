// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import evteren.mine.provider.UserProvider;
import java.util.Map;

public class ARouter$$Providers$$user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.allavio.provider.provider.IUserProvider", RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/UserModule/userProvider", "UserModule", null, -1, -2147483648));
  }
}
