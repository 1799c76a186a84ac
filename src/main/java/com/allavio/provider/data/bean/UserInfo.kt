package com.allavio.provider.data.bean

/**
 * The signed-in user as the login replies give it, kept in the preferences (UserPrefs) with the
 * account last typed in, the profile details and the VIP state.
 */
class UserInfo {
    var userId: String? = null
    var token: String? = null
    var loginToken: String? = null
    var telephone: String? = null
    var email: String? = null
    var userType: Int = 0
    var userName: String? = null
    var cloudUserId: String? = null

    /** The phone number or e-mail address shown in the login form next time */
    var savedAccount: String? = null
    var userDetail: UserDetail? = null
    var vipInfo: VipInfo? = null

    val isVip: Boolean
        get() = vipInfo?.isVip == true
}
