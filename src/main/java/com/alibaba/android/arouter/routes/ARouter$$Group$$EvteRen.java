// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import evteren.ui.activity.FastPrintActivity;
import evteren.ui.activity.HomeActivity;
import evteren.ui.activity.imageprint.ImagePrintActivity;
import evteren.ui.activity.scan.code.ScanCodeActivity;
import evteren.ui.activity.scan.result.ScanCodeResultActivity;
import evteren.ui.fragment.AppFragment;
import evteren.ui.fragment.HomeFragment;
import evteren.ui.splash.main.SplashActivity;
import hprt.com.evteren.ui.activity.imageprint.ImageShowActivity;
import java.util.Map;

/**
 * Holds the EvteRen group, which ARouter$$Root$$app registers by that name. On the first
 * navigation to any EvteRen path, all nine entries are loaded at once into the shared route map.
 */
public class ARouter$$Group$$EvteRen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route is not started the way an activity is. Navigation creates a new instance of
    // the fragment class and returns it, and the caller must attach it; the same holds for
    // HomeFragment below.
    atlas.put("/EvteRen/AppFragment", RouteMeta.build(RouteType.FRAGMENT, AppFragment.class, "/EvteRen/AppFragment", "EvteRen", null, -1, -2147483648));
    atlas.put("/EvteRen/FastPrintActivity", RouteMeta.build(RouteType.ACTIVITY, FastPrintActivity.class, "/EvteRen/FastPrintActivity", "EvteRen", null, -1, -2147483648));
    atlas.put("/EvteRen/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/EvteRen/HomeFragment", "EvteRen", null, -1, -2147483648));
    atlas.put("/EvteRen/ImageShowActivity", RouteMeta.build(RouteType.ACTIVITY, ImageShowActivity.class, "/EvteRen/ImageShowActivity", "EvteRen", null, -1, -2147483648));
    atlas.put("/EvteRen/ImgPrintActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePrintActivity.class, "/EvteRen/ImgPrintActivity", "EvteRen", null, -1, -2147483648));
    atlas.put("/EvteRen/ScanCode", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/EvteRen/ScanCode", "EvteRen", null, -1, -2147483648));
    // Paths match as whole strings, so this entry is not nested under /EvteRen/ScanCode and each
    // is looked up on its own. The group is still EvteRen, because only the first segment decides
    // it.
    atlas.put("/EvteRen/ScanCode/print", RouteMeta.build(RouteType.ACTIVITY, ScanCodeResultActivity.class, "/EvteRen/ScanCode/print", "EvteRen", null, -1, -2147483648));
    atlas.put("/EvteRen/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/EvteRen/home", "EvteRen", null, -1, -2147483648));
    atlas.put("/EvteRen/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/EvteRen/splash", "EvteRen", null, -1, -2147483648));
  }
}
