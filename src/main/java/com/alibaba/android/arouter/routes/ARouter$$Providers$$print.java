// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.allavio.print.provider.DeviceProvider;
import com.allavio.print.provider.PrintProvider;
import java.util.Map;

/**
 * Maps provider interface names to their routes so that a lookup by interface class finds the
 * implementation. Each key must equal the interface's fully qualified class name, and each path
 * and group must match the entry in ARouter$$Group$$PrintModule, because the lookup continues
 * through them.
 */
public class ARouter$$Providers$$print implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.allavio.provider.provider.IPrintProvider", RouteMeta.build(RouteType.PROVIDER, PrintProvider.class, "/PrintModule/PrintProvider", "PrintModule", null, -1, -2147483648));
    providers.put("com.allavio.provider.provider.IDeviceProvider", RouteMeta.build(RouteType.PROVIDER, DeviceProvider.class, "/PrintModule/DeviceProvider", "PrintModule", null, -1, -2147483648));
  }
}
