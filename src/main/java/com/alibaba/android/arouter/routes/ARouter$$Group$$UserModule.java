// Route table in the shape that arouter-compiler generates (hand-written: the build has no kapt).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import evteren.mine.provider.UserProvider;
import evteren.mine.ui.about.AboutActivity;
import evteren.mine.ui.account.bind.change.AccountChangeBindContactActivity;
import evteren.mine.ui.account.expansion.CloudExpansionActivity;
import evteren.mine.ui.account.expansion.record.CloudSpacePurchaseRecordActivity;
import evteren.mine.ui.account.login.AccountLoginActivity;
import evteren.mine.ui.account.manage.AccountManageActivity;
import evteren.mine.ui.account.vip.AccountVipActivity;
import evteren.mine.ui.account.vip.exchange.VipExchangeActivity;
import evteren.mine.ui.activity.FeatureManagerActivity;
import evteren.mine.ui.cloud.local.CloudFileUploadActivity;
import evteren.mine.ui.cloud.main.CloudActivity;
import evteren.mine.ui.cloud.manage.CloudFileManagerActivity;
import evteren.mine.ui.feedback.history.FeedbackHistoryActivity;
import evteren.mine.ui.feedback.main.FeedBackActivity;
import evteren.mine.ui.feedback.main.FeedbackSuccessActivity;
import evteren.mine.ui.language.LanguageActivity;
import evteren.mine.ui.mine.MineFragment;
import evteren.mine.ui.product.ProductInfoActivity;
import evteren.mine.ui.product.add.ProductAddActivity;
import evteren.mine.ui.product.change.ProductChangeDataActivity;
import evteren.mine.ui.product.excel.ProductExcelImportActivity;
import evteren.mine.ui.product.preview.ProductsPreviewActivity;
import evteren.mine.ui.product.print.ProductPrintActivity;
import evteren.mine.ui.product.template.ProductTemplateActivity;
import evteren.mine.ui.settings.SettingsActivity;
import hprt.com.evteren.mine.ui.account.forget.AccountForgetActivity;
import hprt.com.evteren.mine.ui.account.logout.AccountLogoutActivity;
import hprt.com.evteren.mine.ui.account.register.AccountRegisterActivity;
import java.util.Map;

/**
 * Fills the UserModule group with twenty-seven activity routes, one fragment and one provider, all
 * keyed by their path. Because Map.put replaces on a repeated key, two entries with the same path
 * would leave only the later one.
 */
public class ARouter$$Group$$UserModule implements IRouteGroup {
  /**
   * Every entry repeats its key as the RouteMeta path and uses UserModule as its group. The group
   * matches the path's first segment, which is how a navigation to /UserModule/... selects this
   * table.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/UserModule/CloudActivity", RouteMeta.build(RouteType.ACTIVITY, CloudActivity.class, "/UserModule/CloudActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/CloudExpansionActivity", RouteMeta.build(RouteType.ACTIVITY, CloudExpansionActivity.class, "/UserModule/CloudExpansionActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/CloudFileUploadActivity", RouteMeta.build(RouteType.ACTIVITY, CloudFileUploadActivity.class, "/UserModule/CloudFileUploadActivity", "UserModule", null, -1, -2147483648));
    // The path keeps the shorter name CloudManagerActivity while the class is
    // CloudFileManagerActivity. Callers use the path, so that string must not change when the
    // class does.
    atlas.put("/UserModule/CloudManagerActivity", RouteMeta.build(RouteType.ACTIVITY, CloudFileManagerActivity.class, "/UserModule/CloudManagerActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/CloudSpacePurchaseRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CloudSpacePurchaseRecordActivity.class, "/UserModule/CloudSpacePurchaseRecordActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/ProductAddActivity", RouteMeta.build(RouteType.ACTIVITY, ProductAddActivity.class, "/UserModule/ProductAddActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/ProductChangeDataActivity", RouteMeta.build(RouteType.ACTIVITY, ProductChangeDataActivity.class, "/UserModule/ProductChangeDataActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/ProductExcelImportActivity", RouteMeta.build(RouteType.ACTIVITY, ProductExcelImportActivity.class, "/UserModule/ProductExcelImportActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/ProductInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ProductInfoActivity.class, "/UserModule/ProductInfoActivity", "UserModule", null, -1, -2147483648));
    // ProductInfoPreviewActivity is only the path; the class that opens is
    // ProductsPreviewActivity. This is another case where path and class name are kept apart.
    atlas.put("/UserModule/ProductInfoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ProductsPreviewActivity.class, "/UserModule/ProductInfoPreviewActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/ProductPrintActivity", RouteMeta.build(RouteType.ACTIVITY, ProductPrintActivity.class, "/UserModule/ProductPrintActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/ProductTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, ProductTemplateActivity.class, "/UserModule/ProductTemplateActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/aboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/UserModule/aboutActivity", "UserModule", null, -1, -2147483648));
    // accountBind opens AccountChangeBindContactActivity. The path for AccountBindContactActivity
    // is /UserModel/accountBindContact in the other group, so the two paths are easy to confuse
    // but lead to different screens.
    atlas.put("/UserModule/accountBind", RouteMeta.build(RouteType.ACTIVITY, AccountChangeBindContactActivity.class, "/UserModule/accountBind", "UserModule", null, -1, -2147483648));
    // This class, like those for accountLogout and accountRegister, comes from the
    // hprt.com.evteren package. The route neither records nor depends on the package; only the
    // path and class reference matter.
    atlas.put("/UserModule/accountForget", RouteMeta.build(RouteType.ACTIVITY, AccountForgetActivity.class, "/UserModule/accountForget", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/accountLogin", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/UserModule/accountLogin", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/accountLogout", RouteMeta.build(RouteType.ACTIVITY, AccountLogoutActivity.class, "/UserModule/accountLogout", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/accountManage", RouteMeta.build(RouteType.ACTIVITY, AccountManageActivity.class, "/UserModule/accountManage", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/accountRegister", RouteMeta.build(RouteType.ACTIVITY, AccountRegisterActivity.class, "/UserModule/accountRegister", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/accountVip", RouteMeta.build(RouteType.ACTIVITY, AccountVipActivity.class, "/UserModule/accountVip", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/accountVipExchange", RouteMeta.build(RouteType.ACTIVITY, VipExchangeActivity.class, "/UserModule/accountVipExchange", "UserModule", null, -1, -2147483648));
    // appSettingActivity opens SettingsActivity, and featuresManagerActivity on the next line
    // opens FeatureManagerActivity. Both paths differ from their class names and must be matched
    // exactly, including case.
    atlas.put("/UserModule/appSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/UserModule/appSettingActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/featuresManagerActivity", RouteMeta.build(RouteType.ACTIVITY, FeatureManagerActivity.class, "/UserModule/featuresManagerActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/feedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/UserModule/feedbackActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/feedbackHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackHistoryActivity.class, "/UserModule/feedbackHistoryActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/feedbackSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackSuccessActivity.class, "/UserModule/feedbackSuccessActivity", "UserModule", null, -1, -2147483648));
    atlas.put("/UserModule/languageActivity", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/UserModule/languageActivity", "UserModule", null, -1, -2147483648));
    // meFragment is a FRAGMENT route for MineFragment, so navigation returns a new instance for
    // the caller to attach rather than starting a screen.
    atlas.put("/UserModule/meFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/UserModule/meFragment", "UserModule", null, -1, -2147483648));
    // The provider path here is the one ARouter$$Providers$$user points to. Looking up the user
    // provider by interface resolves through this entry, and ARouter keeps one initialised
    // instance of the class.
    atlas.put("/UserModule/userProvider", RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/UserModule/userProvider", "UserModule", null, -1, -2147483648));
  }
}
