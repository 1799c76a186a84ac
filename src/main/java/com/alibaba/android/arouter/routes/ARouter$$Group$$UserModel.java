// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import evteren.mine.ui.account.bind.contact.AccountBindContactActivity;
import evteren.mine.ui.account.fastlogin.FastLoginActivity;
import java.util.Map;

/**
 * A group separate from UserModule, whose name differs by one letter. Only paths starting with
 * /UserModel/ reach these two entries, so moving a route into UserModule also changes the path
 * callers must use.
 */
public class ARouter$$Group$$UserModel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // accountBindContact opens AccountBindContactActivity. UserModule's accountBind path opens a
    // different class, AccountChangeBindContactActivity.
    atlas.put("/UserModel/accountBindContact", RouteMeta.build(RouteType.ACTIVITY, AccountBindContactActivity.class, "/UserModel/accountBindContact", "UserModel", null, -1, -2147483648));
    atlas.put("/UserModel/accountFastLogin", RouteMeta.build(RouteType.ACTIVITY, FastLoginActivity.class, "/UserModel/accountFastLogin", "UserModel", null, -1, -2147483648));
  }
}
