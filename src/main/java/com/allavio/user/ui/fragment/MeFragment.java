/*
 * Runs the user profile page: it shows the login state and printer connection state and routes its
 * menu entries to other screens. Profile data comes in through showUserProfile, from the presenter
 * or from a LoginEvent. Logout goes through a confirm dialog, then the presenter's clearCache, and
 * ends in onCacheCleared. That method clears the token, posts an empty LoginEvent and opens the
 * login screen. The features manager is locked behind a password check whose unlock flag can also
 * be set by a CheckChangedEvent.
 */
package com.allavio.user.ui.fragment;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.fragment.MvpFragment;
import com.allavio.base.ui.widget.KConfirmDialog;
import com.allavio.base.ui.widget.SingleEditDialog;
import com.allavio.base.utils.KToast;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.event.CheckChangedEvent;
import com.allavio.provider.event.ConnectEvent;
import com.allavio.provider.event.LoginEvent;
import com.allavio.provider.event.TokenEvent;
import com.allavio.provider.provider.IDatabaseProvider;
import com.allavio.user.R;
import com.allavio.user.injection.component.DaggerMeComponent;
import com.allavio.user.injection.module.MeModule;
import com.allavio.user.presenter.MePresenter;
import com.allavio.user.presenter.view.IMeView;
import com.allavio.user.utils.CheckPswPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route
public class MeFragment extends MvpFragment<MePresenter> implements IMeView {

    /**
     * Static, so the unlock state is shared by every instance of this fragment for the life of the
     * process. It is set from the saved password, from CheckChangedEvent and from a correct
     * password entry.
     */
    private static boolean user_passSign;
    private ImageView logoutIv;
    private TextView userNameTv;
    private TextView userPhoneTv;
    private TextView printerStatusTv;
    private KConfirmDialog conDialog;
    private SingleEditDialog passDialog;
    /**
     * Decides whether tapping the account area opens login or the settings screen.
     */
    private boolean loggedIn;

    @Override
    protected void injectComponent() {
        DaggerMeComponent.builder().activityComponent(activityComponent)
                .meModule(new MeModule(this))
                .build().injectMeFragment(this);
    }

    @Override
    protected void initView(@NonNull View contentView) {
        logoutIv = contentView.findViewById(R.id.user_iv_logout);
        userNameTv = contentView.findViewById(R.id.user_tv_user_name);
        userPhoneTv = contentView.findViewById(R.id.user_tv_user_phone);
        printerStatusTv = contentView.findViewById(R.id.user_tv_printer_state);
        // The password dialog is built once per view creation, and its confirm button hands the
        // typed text to checkPass.
        SingleEditDialog.Builder builder = new SingleEditDialog.Builder();
        builder.setCancelable(true);
        builder.setTitle(getString(R.string.user_require_input_password));
        builder.setHint(getString(R.string.user_require_input_password));
        builder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setOnConfirmListener(this::checkPass);
        passDialog = builder.build(requireContext());
        logoutIv.setOnClickListener(this::onLogoutClick);
        contentView.findViewById(R.id.user_ll_account_area)
                .setOnClickListener(this::onAccountAreaClick);
        contentView.findViewById(R.id.user_ll_connect_printer)
                .setOnClickListener(v -> ARouter.getInstance().build("/PrintModule/connectActivity")
                        .navigation());
        contentView.findViewById(R.id.user_tv_language)
                .setOnClickListener(v -> ARouter.getInstance().build("/UserModule/languageActivity")
                        .navigation());
        contentView.findViewById(R.id.user_tv_typeface)
                .setOnClickListener(v -> ARouter.getInstance().build("/TemplateModule/fontActivity")
                        .navigation());
        contentView.findViewById(R.id.user_tv_tutorial)
                .setOnClickListener(this::openTutorial);
        contentView.findViewById(R.id.user_tv_industry)
                .setOnClickListener(this::onIndustryClick);
        contentView.findViewById(R.id.user_tv_pdf)
                .setOnClickListener(v -> ARouter.getInstance().build("/TemplateModule/pdfHistoryActivity")
                        .navigation());
        contentView.findViewById(R.id.user_tv_shop)
                .setOnClickListener(this::openShop);
        contentView.findViewById(R.id.user_tv_setting)
                .setOnClickListener(v -> ARouter.getInstance().build("/UserModule/appSettingActivity")
                        .navigation());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_me;
    }

    @Override
    protected void initData() {
        // Starts logged out until showUserProfile reports a name and phone.
        loggedIn = false;
        conDialog = new KConfirmDialog(requireContext());
        // The stored password is compared to the same literal that checkPass accepts, so a correct
        // entry saved earlier unlocks without the dialog.
        user_passSign = "xmhy".equals(CheckPswPrefs.getPassword());
        getPresenter().loadUserProfile();
        getPresenter().loadPushSetting();
    }

    @Override
    protected void showMessage(String msg) {

    }

    @Override
    public void showUserProfile(String userName, String phone) {
        // If either the name or the phone is empty, the page shows the logged-out state.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phone)) {
            userNameTv.setText(R.string.user_please_login);
            userPhoneTv.setVisibility(View.GONE);
            logoutIv.setVisibility(View.GONE);
            loggedIn = false;
        } else {
            userNameTv.setText(userName);
            userPhoneTv.setText(phone);
            userPhoneTv.setVisibility(View.VISIBLE);
            logoutIv.setVisibility(View.VISIBLE);
            loggedIn = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Subscribed from attach until detach, so events are handled only while the fragment is
        // attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckChangedEventReceive(CheckChangedEvent event) {
        // The flag follows the event either way, so an unchecked event locks the features manager
        // again.
        user_passSign = event.isChecked();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectReceive(ConnectEvent event) {
        setNotificationEnabled(event.isConnected());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEventReceive(LoginEvent event) {
        UserInfo userInfo = event.getUserInfo();
        // A null user is ignored. The empty user from onCacheCleared has a null name, so the page
        // switches to logged out.
        if (userInfo != null) {
            showUserProfile(userInfo.getUserName(), userInfo.getTelephone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenNotAvailable(TokenEvent event) {
        // A token event reloads the profile, whose result comes back through showUserProfile.
        getPresenter().loadUserProfile();
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        if (enabled) {
            printerStatusTv.setText(R.string.provider_connected);
        } else {
            printerStatusTv.setText(R.string.provider_un_connected);
        }
    }

    /**
     * 注销
     */
    private void onLogoutClick(View v) {
        // The dialog is shared, so its title, message and confirm action are set again on each
        // tap.
        conDialog.setTitleRes(R.string.base_tip);
        conDialog.setMessageRes(R.string.user_user_logout_tip);
        conDialog.setOnConfirmClickListener(this::logout);
        conDialog.show();
    }

    @Override
    public void onCacheCleared() {
        // The empty token is saved before the event is posted. The event's null name and phone
        // make every subscriber, this fragment included, show the logged-out state.
        LoginEvent event = new LoginEvent();
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(null);
        userInfo.setTelephone(null);
        ARouter.getInstance().navigation(IDatabaseProvider.class).saveToken("");
        event.setUserInfo(userInfo);
        EventBus.getDefault().post(event);
        ARouter.getInstance().build("/UserModule/login").navigation();
    }

    /**
     * 登录或者设置
     */
    private void onAccountAreaClick(View v) {
        // With loggedIn false, the login screen opens. Once a profile has been shown, this tap
        // opens the settings screen instead.
        if (!loggedIn) {
            ARouter.getInstance().build("/UserModule/login").navigation();
        } else {
            ARouter.getInstance().build("/UserModule/appSettingActivity").navigation();
        }
    }

    /**
     * 打开功能管理界面
     */
    private void openFeaturesManager() {
        ARouter.getInstance().build("/UserModule/featuresManagerActivity").navigation();
    }

    /**
     * 功能管理
     */
    private void onIndustryClick(View v) {
        // When unlocked, the features manager opens directly and no password is asked.
        if (user_passSign) {
            openFeaturesManager();
        } else {
            // Clears any earlier entry so the dialog always opens empty.
            passDialog.setInputText("");
            passDialog.show();
        }
    }

    /**
     * 密码校验
     */
    private void checkPass(String pass) {
        // On a match, the password is saved so that later initData calls unlock straight away; any
        // other input, null or empty included, only shows an error toast.
        if (TextUtils.equals("xmhy", pass)) {
            user_passSign = true;
            CheckPswPrefs.savePassword(pass);
            openFeaturesManager();
        } else {
            KToast.show(getString(R.string.user_password_error));
        }
    }

    /**
     * 跳转商城
     */
    private void openShop(View v) {
        // The shop page and the tutorial page open in the same web screen; they differ only in the
        // url and url_name extras, which set the page and its title.
        ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", "https://shop.example/feature/").withString("url_name", getString(R.string.user_shop))
                .navigation();
    }

    /**
     * 打开教程
     */
    private void openTutorial(View v) {
        ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", "http://guide.example/app/guidevideo/").withString("url_name", getString(R.string.user_tutorial))
                .navigation();
    }

    /**
     * 注销
     */
    private void logout() {
        getPresenter().clearCache();
    }
}
