// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.allavio.print.ui.activity.PDFMainActivity;
import com.allavio.template.provider.DatabaseProvider;
import com.allavio.template.provider.HistoryProvider;
import com.allavio.template.provider.TemplateProvider;
import com.allavio.template.ui.activity.DataBindingActivity;
import com.allavio.template.ui.activity.DatabaseBatchPrintActivity;
import com.allavio.template.ui.activity.DatabaseAddDataActivity;
import com.allavio.template.ui.activity.DatabaseChangeActivity;
import com.allavio.template.ui.activity.DatabaseChangeDataActivity;
import com.allavio.template.ui.activity.DatabaseMaintainActivity;
import com.allavio.template.ui.activity.DatabaseSearchPrintActivity;
import com.allavio.template.ui.activity.FontActivity;
import com.allavio.template.ui.activity.PrintListActivity;
import com.allavio.template.ui.activity.SelectDatabaseActivity;
import com.allavio.template.ui.activity.TemplateActivity;
import com.allavio.template.ui.activity.TemplateConsumerActivity;
import com.allavio.template.ui.recommend.template.RecommendTemplateActivity;
import com.allavio.template.ui.activity.TemplateUploadActivity;
import com.allavio.template.ui.activity.cloudgroup.CloudTemplateGroupEditActivity;
import com.allavio.template.ui.activity.logo.LogoActivity;
import com.allavio.template.ui.activity.open.TemplateOpenActivity;
import com.allavio.template.ui.fragment.TemplateCloudNewFragment;
import com.allavio.template.ui.fragment.TemplateHistoryFragment;
import com.allavio.template.ui.fragment.TemplateLocalFragment;
import java.util.Map;

/**
 * Fills the TemplateModule group with activity, fragment and provider routes. Some of these paths
 * name their class differently, and one class comes from the print package. Once this table is
 * loaded, any of these paths resolves without touching other groups.
 */
public class ARouter$$Group$$TemplateModule implements IRouteGroup {
  /**
   * Each put uses the path as both the key and the RouteMeta path, and TemplateModule as the
   * group. A route added here with a different first path segment would be stored under this
   * table's load but could not be reached by navigation before this group loads.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/TemplateModule/CloudTemplateGroupEditActivity", RouteMeta.build(RouteType.ACTIVITY, CloudTemplateGroupEditActivity.class, "/TemplateModule/CloudTemplateGroupEditActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/DatabaseAddDataActivity", RouteMeta.build(RouteType.ACTIVITY, DatabaseAddDataActivity.class, "/TemplateModule/DatabaseAddDataActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/DatabaseChangeActivity", RouteMeta.build(RouteType.ACTIVITY, DatabaseChangeActivity.class, "/TemplateModule/DatabaseChangeActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/DatabaseChangeDataActivity", RouteMeta.build(RouteType.ACTIVITY, DatabaseChangeDataActivity.class, "/TemplateModule/DatabaseChangeDataActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/DatabaseSearchPrintActivity", RouteMeta.build(RouteType.ACTIVITY, DatabaseSearchPrintActivity.class, "/TemplateModule/DatabaseSearchPrintActivity", "TemplateModule", null, -1, -2147483648));
    // FRAGMENT entries, here and for historyFragment and localTemplateFragment, return a fresh
    // fragment instance on each navigation instead of starting anything, so the caller places the
    // fragment in its own container.
    atlas.put("/TemplateModule/cloudTemplateNewFragment", RouteMeta.build(RouteType.FRAGMENT, TemplateCloudNewFragment.class, "/TemplateModule/cloudTemplateNewFragment", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/consumerActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateConsumerActivity.class, "/TemplateModule/consumerActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/dataBindingActivity", RouteMeta.build(RouteType.ACTIVITY, DataBindingActivity.class, "/TemplateModule/dataBindingActivity", "TemplateModule", null, -1, -2147483648));
    // The path says data list but the class is DatabaseBatchPrintActivity. Callers depend only on
    // the path string, so the path must be kept when the class changes.
    atlas.put("/TemplateModule/dataListActivity", RouteMeta.build(RouteType.ACTIVITY, DatabaseBatchPrintActivity.class, "/TemplateModule/dataListActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/databaseMaintainActivity", RouteMeta.build(RouteType.ACTIVITY, DatabaseMaintainActivity.class, "/TemplateModule/databaseMaintainActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/databaseSelectActivity", RouteMeta.build(RouteType.ACTIVITY, SelectDatabaseActivity.class, "/TemplateModule/databaseSelectActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/fontActivity", RouteMeta.build(RouteType.ACTIVITY, FontActivity.class, "/TemplateModule/fontActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/historyFragment", RouteMeta.build(RouteType.FRAGMENT, TemplateHistoryFragment.class, "/TemplateModule/historyFragment", "TemplateModule", null, -1, -2147483648));
    // historyTemplateActivity opens TemplateActivity. This is a separate route from
    // historyFragment above, and the two paths share no lookup.
    atlas.put("/TemplateModule/historyTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateActivity.class, "/TemplateModule/historyTemplateActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/localTemplateFragment", RouteMeta.build(RouteType.FRAGMENT, TemplateLocalFragment.class, "/TemplateModule/localTemplateFragment", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/logoActivity", RouteMeta.build(RouteType.ACTIVITY, LogoActivity.class, "/TemplateModule/logoActivity", "TemplateModule", null, -1, -2147483648));
    // recommendMold is the path callers use for RecommendTemplateActivity. Any rename must keep
    // this exact string or update every caller that navigates to it.
    atlas.put("/TemplateModule/recommendMold", RouteMeta.build(RouteType.ACTIVITY, RecommendTemplateActivity.class, "/TemplateModule/recommendMold", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/openActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateOpenActivity.class, "/TemplateModule/openActivity", "TemplateModule", null, -1, -2147483648));
    // PDFMainActivity belongs to the print package, yet its route lives in the TemplateModule
    // group. Loading this table is what makes it reachable, and PrintModule's table has no entry
    // for it.
    atlas.put("/TemplateModule/pdfHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, PDFMainActivity.class, "/TemplateModule/pdfHistoryActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/printListActivity", RouteMeta.build(RouteType.ACTIVITY, PrintListActivity.class, "/TemplateModule/printListActivity", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/uploadActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateUploadActivity.class, "/TemplateModule/uploadActivity", "TemplateModule", null, -1, -2147483648));
    // These three PROVIDER routes are repeated in ARouter$$Providers$$template with the same paths
    // and group. A lookup by interface name continues through those values to these entries, so
    // editing one side alone breaks that lookup.
    atlas.put("/TemplateModule/templateProvider", RouteMeta.build(RouteType.PROVIDER, TemplateProvider.class, "/TemplateModule/templateProvider", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/HistoryProvider", RouteMeta.build(RouteType.PROVIDER, HistoryProvider.class, "/TemplateModule/HistoryProvider", "TemplateModule", null, -1, -2147483648));
    atlas.put("/TemplateModule/DatabaseProvider", RouteMeta.build(RouteType.PROVIDER, DatabaseProvider.class, "/TemplateModule/DatabaseProvider", "TemplateModule", null, -1, -2147483648));
  }
}
