/*
 * Handles the result of QQ authorization for the account-manage activity. A complete response
 * stores the openid and token on the activity. If the QQ session is valid, it then asks for the
 * UnionId, and the activity's BaseUiListener carries on from there. Every other outcome hides the
 * loading dialog and tells the user why.
 */
package evteren.mine.ui.account.manage

import com.hjq.toast.ToastUtils
import com.allavio.provider.widget.ZTipDialog
import com.tencent.connect.UnionInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import hprt.com.evteren.R
import org.json.JSONObject

/**
 * QQ授权的监听接口
 */
class QqUiListener(private val activity: AccountManageActivity) : IUiListener {

    override fun onComplete(data: Any) {
        val json = data as JSONObject
        // Stores the openid and token first, so the session check below sees them.
        activity.initOpenidAndToken(json)
        if (data is JSONObject && json.has("openid")) {
            val mTencentApi = activity.mTencentApi
            // The UnionId request needs a valid session token, so nothing is sent without one.
            if (mTencentApi != null && mTencentApi.isSessionValid) {
                val info = UnionInfo(activity, mTencentApi.qqToken)
                info.getUnionId(activity.BaseUiListener())
            }
        } else {
            // A response without an openid counts as an authorization error.
            activity.mProgressDialog.hideLoading()
            ToastUtils.showShort(R.string.user_account_login_authorize_error)
        }
    }

    override fun onError(error: UiError) {
        activity.mProgressDialog.hideLoading()
        // Shows the raw SDK error text in a tip dialog with a single acknowledge button.
        activity.mTipDialog.tipMsg(error.toString())
            .operation(R.string.base_i_know).show()
    }

    override fun onCancel() {
        activity.mProgressDialog.hideLoading()
        ToastUtils.showShort(R.string.user_account_login_authorize_cancel)
    }

    override fun onWarning(code: Int) {
        activity.mProgressDialog.hideLoading()
        ToastUtils.showShort(R.string.user_account_login_authorize_error)
    }
}
