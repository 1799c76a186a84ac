/*
 * Checks every ARouter navigation against login state. Logged-in users, and any navigation to the
 * login, password reset, registration or web routes, continue, with user id, name and phone added
 * when user info exists. Everything else is stopped and redirected to login, carrying the original
 * extras and the blocked path as "targetRouter". The cloud route is never passed through: a
 * logged-in user is sent to a page chosen by user type instead.
 */
package hprt.com.evteren.router.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.provider.IUserProvider;

@Interceptor
public class LoginInterceptor implements IInterceptor {


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        KLogger.logWithTag("ARouter", "interceptor -->" + postcard.getPath() + ".." + postcard.d());
        IUserProvider provider = ARouter.getInstance().navigation(IUserProvider.class);
        if (provider.isLogin() || "/UserModule/login".equals(postcard.getPath())
                || "/UserModule/forgetPassword".equals(postcard.getPath())
                || "/UserModule/register".equals(postcard.getPath())
                || "/UserModule/registerEmail".equals(postcard.getPath())
                || "/WebModule/webActivity".equals(postcard.getPath())) {
            if ("/TemplateModule/cloud".equals(postcard.getPath())) {
                // The original cloud navigation is interrupted first, then a replacement
                // navigation is started.
                callback.onInterrupt(null);
                UserInfo userInfo = provider.getUserInfo();
                if (provider.isLogin()) {
                    String router;
                    // For example, userType 2 goes to the agency page, 1 to the consumer page, and
                    // any other value such as 0 to the no-permission page. Each one gets the
                    // userId extra.
                    if (2 == userInfo.getUserType()) {
                        router = "/TemplateModule/agencyActivity";
                    } else if (1 == userInfo.getUserType()) {
                        router = "/TemplateModule/consumerActivity";
                    } else {
                        router = "/TemplateModule/noPermission";
                    }
                    Postcard redirectPosts = ARouter.getInstance().build(router);
                    redirectPosts.withString("userId", userInfo.getUserId());
                    redirectPosts.navigation();
                } else {
                    Postcard redirectPosts = ARouter.getInstance().build("/UserModule/login");
                    redirectPosts.withString("targetRouter", "/TemplateModule/cloud");
                    redirectPosts.navigation();
                }
            } else {
                UserInfo userInfo = provider.getUserInfo();
                // Exempt routes can be reached while logged out, so userInfo may be null. The
                // extras are then skipped but navigation still continues.
                if (userInfo != null) {
                    postcard.withString("userId", userInfo.getUserId());
                    postcard.withString("userName", userInfo.getUserName());
                    postcard.withString("user_telephone", userInfo.getTelephone());
                }
                callback.onContinue(postcard);
            }
        } else {
            // The blocked navigation is interrupted before login is opened. The original extras
            // are copied over, and the original path is passed as "targetRouter".
            callback.onInterrupt(null);
            Postcard redirectPosts = ARouter.getInstance().build("/UserModule/login");
            redirectPosts.with(postcard.getExtras());
            redirectPosts.withString("targetRouter", postcard.getPath());
            redirectPosts.navigation();
        }
    }

    @Override
    public void init(Context context) {
        KLogger.logWithTag("ARouter", LoginInterceptor.class.getSimpleName() + " has been inited");
    }
}
