/*
 * ARouter calls this degrade service when a route cannot be found. It opens the "/error/onLost"
 * page and ignores the lost postcard's path and extras.
 */
package hprt.com.evteren.router.error;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/error/degrade")
public class DegradeServiceImpl implements DegradeService {


    @Override
    public void init(Context context) {
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        ARouter.getInstance().build("/error/onLost").navigation();
    }
}
