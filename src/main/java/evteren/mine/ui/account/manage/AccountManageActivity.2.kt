// The first commit's inline version of AccountManageActivity code that now runs through BindNetThirdLogin, UnbindThirdLoginAction and FetchOpenIdAndBind, with its unused captcha dialog (VerificationCodeDialog has no such listener) and its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package evteren.mine.ui.account.manage
// ...
class AccountManageActivity :
    BaseVBActivity<UserAccountManageActivityBinding>(R.layout.user_account_manage_activity) {
    // ...
    private val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }
    private val mTipDialog: ZTipDialog by lazy { ZTipDialog(this) }
    // ...
    private val mLoginVM: AccountLoginViewModel by viewModel()
    private val mCodeVM: AccountCodeViewModel by viewModel()
    // ...
    override fun initView() {
        // ...
        mBinding.clOpeAvatar.clickWithTrigger {
            // ...
            if (XXPermissions.isGranted(
                    // ...
            ) {
                // ...
            } else {
                XXPermissions.with(this@AccountManageActivity)
                    .permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                    .interceptor(PermissionInterceptor(string = R.string.base_permission_description_camera_and_storage))
                    // ...
            }
        }
        // ...
        mBinding.llOpeNickName.clickWithTrigger {
            // ...
            if (App.isCn()) {
                if (App.userEntity.value?.isVip == true) {
                    mInputPopup.titleMsg(msgRes = R.string.user_account_manage_modify_nick_name_title)
                        .hintMsg(msgRes = R.string.user_account_manage_modify_nick_name_hint)
                        .operationL(msgRes = R.string.base_cancel)
                        .operationR(msgRes = R.string.base_confirm) {
                            // ...
                        }.show()
                } else {
                    // ...
                    mOperationDialog.operationMsg(msgRes = R.string.user_fun_is_vip_right)
                        .operationL(msgRes = R.string.base_cancel)
                        .operationR(msgRes = R.string.user_go_to_open) {
                            // ...
                        }.show()
                }
            } else {
                mInputPopup.titleMsg(msgRes = R.string.user_account_manage_modify_nick_name_title)
                    .hintMsg(msgRes = R.string.user_account_manage_modify_nick_name_hint)
                    .operationL(msgRes = R.string.base_cancel)
                    .operationR(msgRes = R.string.base_confirm) {
                        // ...
                    }.show()
            }

        }
        // ...
        mBinding.bindThirdLoginRecyclerView.linear().setup {
            // ...
            onClick(R.id.tvBind) {
                // ...
                if (model.bind) {
                    ActivityUtils.showConfirm(this@AccountManageActivity,
                        getString(R.string.base_unbind_account, model.name),
                        getString(R.string.base_unbind_account_tip, model.name)
                    ) { unbindThirdLogin(model) }
                } else {
                    // ...
                }
            }
        }.models = getThirdLoginPerforms()
    }
    // ...
    fun bindNetThirdLogin(openId: String) {
        scopeLife {
            val response = Post<ObjectResp<UserBean>>(HttpConstant.BIND_THIRD_LOGIN_ACCOUNT) {
                json(
                    App.sController.get(
                        AppGlobals.APPLICATION_KEY_SESSION_ID, ""
                    ),
                    App.sController.get(HttpConstant.APPLICATION_KEY_DEVICE_ID, ""),
                    EvterenApplication.INSTANCE.channel,
                    System.currentTimeMillis() / 1000,
                    openId,
                    1
                )
            }.await()
            // With no data in the response, the bind fails without a message and the session is
            // left unchanged.
            response.data?.let {
                App.userEntity.postValue(null)
                App.sController.put(
                    AppGlobals.APPLICATION_KEY_SESSION_ID,
                    it.sessionId
                )
                // The auth info is handed over as a serialized string before the plain refresh
                // below, so the view model receives both.
                var userInfo = Cache.obj2String(it.authInfo)
                mManageVM.getUserInfo(userInfo)
                //cn
                if (App.isCn()) {
                    App.sController.put(
                        AppGlobals.APPLICATION_KEY_QQ_INFO,
                        Cache.obj2String(it.guestInfo)
                    )
                }
                ToastUtils.showShort(R.string.base_bind_success)
                mManageVM.getUserInfo()
                if (App.isCn()) {
                    // The user center lookup runs only in the CN build, and only when the guest
                    // user id is not empty.
                    if (!it.guestInfo?.userId.isNullOrEmpty()) {
                        mCodeVM.getAppUsercenter(it.guestInfo?.userId ?: "", "CN")
                    }
                }
            }

        }
    }
    // ...
    private fun unbindThirdLogin(model: ThirdLoginItem) {
        scopeLife {
            val response = Post<ObjectResp<UserBean>>(HttpConstant.UNBIND_THIRD_LOGIN_ACCOUNT) {
                json(
                    App.sController.get(AppGlobals.APPLICATION_KEY_SESSION_ID, ""),
                    App.sController.get(HttpConstant.APPLICATION_KEY_DEVICE_ID, ""),
                    EvterenApplication.INSTANCE.channel,
                    System.currentTimeMillis() / 1000,
                    loginType = if (model.name == getString(R.string.base_wechat)) 5 else if (model.name == getString(
                            R.string.base_qq
                        )
                    ) 2 else 1
                )
            }.await()
            // With no data in the response, nothing is changed locally and no message is shown.
            response.data?.let {
                // The user entity is cleared before the new session id is stored, so observers see
                // null first and the refreshed user only after getUserInfo runs.
                App.userEntity.postValue(null)
                App.sController.put(
                    AppGlobals.APPLICATION_KEY_SESSION_ID,
                    it.sessionId
                )

                // The whole response bean is cached under the user key, while only its authInfo is
                // passed to the view model.
                val userBeanCache = Cache.obj2String(it)
                mManageVM.getUserInfo(Cache.obj2String(it.authInfo))
                App.sController.put(
                    AppGlobals.APPLICATION_KEY_USER, userBeanCache
                )
                ToastUtils.showShort(R.string.base_unbind_success)
                mManageVM.getUserInfo()
            }
        }
    }
    // ...
    override fun startObserve() {
        // ...
        mManageVM.uiState.observe(this) {
            // ...
            if (it.errorMsg != null) {
                mTipDialog.tipMsg(msg = it.errorMsg).operation(R.string.base_i_know).show()
            }
            // ...
        }
        // ...
        App.wechatAuthResult.observe(this) { it ->
            it?.getContentIfNotHandledOrReturnNull()?.let {
                it.code?.apply {
                    scopeLife {
                        Get<ObjectResp<WeiXinPublicBean>>(HttpConstant.GET_WE_CHAT_ID) {
                            json(
                                App.getDeviceId(),
                                EvterenApplication.INSTANCE.channel,
                                System.currentTimeMillis() / 1000,
                                this@apply,
                                1
                            )
                        }.await().apply {
                            this.data?.openId?.apply {
                                bindNetThirdLogin(this)
                            }
                        }
                    }
                }
            }
        }
    }
    // ...
    private val mTencentApi: Tencent by lazy {
        // ...
    }

    private val mCaptchaDialog: VerificationCodeDialog by lazy {
        VerificationCodeDialog(this).apply {
            setOnClickListener(object : VerificationCodeDialog.OnClickListener {
                override fun close() {
                    dismiss()
                }

                override fun finish(
                    telephoneOrEmail: String?, sessionId: String?, action: String?
                ) {
                    when (action) {
                        End.UNBIND -> {
                            // Unbinding proceeds only when the dialog returns no phone or email,
                            // and only for the item last tapped.
                            if (telephoneOrEmail.isNullOrEmpty()) {
                                currentThirdLoginItem?.let {
                                    unbindThirdLogin(it)
                                }
                            }
                        }
                    }
                }
            })
        }

    }
    // ...
}
