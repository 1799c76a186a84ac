/*
 * On success, attaches the returned VipInfo to the passed UserInfo, and also to App.userEntity
 * when it holds a value, then saves and posts the UserInfo; a failed response changes nothing.
 */
package evteren.ui.fragment

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doSuccess
import evteren.mine.utils.UserPrefs

suspend fun handleVipInfoResponse(
    res: BusinessResponse<VipInfo>,
    userInfoNew: UserInfo,
    model: MineViewModel
) {
    res.doSuccess { vipInfo ->
        userInfoNew.vipInfo = vipInfo
        val userEntity = App.userEntity.value
        if (null != userEntity) {
            userEntity.vipInfo = vipInfo
            // savedAccount takes the telephone when that is non-empty, otherwise the email.
            if (userEntity.telephone.isNullOrEmpty()){
                userEntity.savedAccount = userEntity.email
            }else{
                userEntity.savedAccount = userEntity.telephone
            }
            App.userEntity.postValue(userEntity)
        }
        UserPrefs.saveUserInfo(userInfoNew)
        model.user.postValue(userInfoNew)
    }
}
