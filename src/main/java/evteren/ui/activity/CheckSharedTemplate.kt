/*
 * Posts a signed password lookup for a shared template, then either gives the template to
 * HomeActivity or, when another account shared it, shows a tip that opens the Flutter share page.
 */
package evteren.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.runMain
import com.evbelor.security.HprtSecurity
import com.allavio.flutter.engine.FlutterRouterManager
import com.allavio.provider.common.App
import com.allavio.provider.utils.ActivityUtils
import evteren.ui.response.ShareTemplateResponse
import hprt.com.evteren.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Looks up the template shared under the given password; a response carrying "shared_by_name"
// means it belongs to another account, so the user is asked to open the share page instead.
internal suspend fun CoroutineScope.checkSharedTemplate(password: String,activity: HomeActivity){
    try {
        val map = hashMapOf<String,String>()
        map["senha_string"] = password
        // Seconds, not milliseconds: 12345678 ms becomes "12345".
        map["time_stamp"] = "${System.currentTimeMillis()/1000}"
        // A null region value counts as not CN and sends "2".
        map["is_overseas"] = if(App.isCN().value == true) "1" else "2"
        map["appid"] = "YOUR_APP_ID"
        map["user_id"] = App.userId
        val signParams = HprtSecurity.businessApiSign(map)
        val result: String = Post<String>("/api/tem.app_shared/getSenHa") {
            json(signParams)
        }.await()
        // A plain substring test on the raw body, so the key anywhere in it, even with an empty
        // value, takes the else branch.
        if(!result.contains("shared_by_name")){
            val responseData = GsonUtils.fromJson<ShareTemplateResponse>(result, ShareTemplateResponse::class.java)
            // Any other code is dropped without feedback.
            if(responseData.code == 200){
                activity.setShareTemplateData(responseData.data)
            }
        }else{
            val json = JSONObject(result)
            val data = json.optJSONObject("data")
            val sharedByName = data?.optString("shared_by_name") ?: ""
            if(sharedByName.isNotEmpty()){
                // The dialog is shown on the main thread, anchored to whatever activity is on top
                // rather than to activity.
                runMain {
                    ActivityUtils.showTip(
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                        activity.resources.getString(R.string.base_kind_reminder),
                        activity.resources.getString(R.string.base_share_template_account,sharedByName),
                        activity.resources.getString(R.string.base_check_new)
                    ){
                        FlutterRouterManager("/shareTemplate","evteren_engine_share",activity).push()
                    }
                }
            }
        }
    }catch (e: Exception){
        // Rethrown so coroutine cancellation still propagates; other errors are only printed and
        // leave the screen unchanged.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
