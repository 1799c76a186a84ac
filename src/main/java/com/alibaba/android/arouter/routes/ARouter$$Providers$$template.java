// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.allavio.template.provider.DatabaseProvider;
import com.allavio.template.provider.HistoryProvider;
import com.allavio.template.provider.TemplateProvider;
import java.util.Map;

/**
 * Registers the three template providers by interface name. Each key must be the interface's fully
 * qualified name, since a lookup by class uses that name. Each path and group must equal the
 * matching entry in ARouter$$Group$$TemplateModule, which the lookup loads and resolves next.
 */
public class ARouter$$Providers$$template implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path's case differs across these entries, templateProvider here versus HistoryProvider
    // and DatabaseProvider below. Each must match its group-table key exactly.
    providers.put("com.allavio.provider.provider.ITemplateProvider", RouteMeta.build(RouteType.PROVIDER, TemplateProvider.class, "/TemplateModule/templateProvider", "TemplateModule", null, -1, -2147483648));
    providers.put("com.allavio.provider.provider.IHistoryProvider", RouteMeta.build(RouteType.PROVIDER, HistoryProvider.class, "/TemplateModule/HistoryProvider", "TemplateModule", null, -1, -2147483648));
    providers.put("com.allavio.provider.provider.IDatabaseProvider", RouteMeta.build(RouteType.PROVIDER, DatabaseProvider.class, "/TemplateModule/DatabaseProvider", "TemplateModule", null, -1, -2147483648));
  }
}
