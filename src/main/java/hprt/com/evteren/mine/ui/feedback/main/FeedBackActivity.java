/*
 * Runs the feedback form: the user picks a type, writes text, gives an optional phone or email
 * contact and attaches up to three photos. The photos sit in an adapter list that ends with an
 * "add" tile. Commit first checks login and the inputs, then asks the presenter to compress the
 * photos. The presenter calls back uploadFeedback with the compressed files, which gathers device
 * and printer details and asks the presenter to upload. On success the presenter calls
 * exitFeedback, which clears the form, opens the success screen and closes this one.
 */
package hprt.com.evteren.mine.ui.feedback.main;

import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.evbelor.lib.mvvm.util.BackGroundGlideEngine;
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils;
import com.evbelor.lib.mvvm.widget.SpaceItemDecoration;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.allavio.base.common.DeviceHelper;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KItemDecoration;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.base.utils.permission.PermissionInterceptor;
import com.allavio.base.utils.permission.PermissionNameConvert;
import com.allavio.provider.common.App;
import com.allavio.provider.common.ProviderConstant;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.provider.IUserProvider;

import hprt.com.evteren.R;
import hprt.com.evteren.mine.adapter.FeedbackProblemImageAdapter;
import hprt.com.evteren.mine.data.bean.ProblemImage;
import hprt.com.evteren.mine.injection.component.DaggerFeedbackComponent;
import hprt.com.evteren.mine.injection.module.FeedbackModule;
import hprt.com.evteren.mine.view.IFeedbackView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 问题反馈
 */
public class FeedBackActivity extends MvpActivity<FeedbackPresenter> implements IFeedbackView {

    /**
     * Request code handed to EasyPermissions when asking for the storage and camera set on devices
     * below API 33.
     */
    private static final int CODE_REQUEST_EXTERNAL_STORAGE_PERMISSION = 999;
    /**
     * Page that the online service entry opens inside the in-app web screen.
     */
    private static final String ONLINE_SERVICE_URL = "https://wpa1.qq.com/m96zRkWd?_type=wpa&qidian=true";

    /**
     * Item-type-2 tile that the adapter shows as the add button. It is found by reference through
     * indexOf, contains and remove, so the same instance must stay in imageList and must not be
     * replaced.
     */
    private ProblemImage addImage;
    private TextView contentCount;
    private EditText etFeedbackContent;
    private EditText etPhone;
    private TextView imageCount;
    /**
     * Backing list shared with the adapter. Chosen photos are item type 1. While the add tile is
     * present, the photo count is size() - 1; for example [photo, photo, add] gives 2.
     */
    private List<ProblemImage> imageList;
    private FeedbackProblemImageAdapter problemImageAdapter;
    private RadioGroup rgProblem;
    private RecyclerView rvProblemImage;
    /**
     * Copied from the stored user info in loadData. If no user info exists, this and userId stay
     * null and are still passed to upload.
     */
    private String userId;
    private String userName;

    /**
     * 反馈类型：1-问题 0-建议
     */
    private int feedbackType = 1;

    @Override
    protected int setContentView() {
        return R.layout.user_feedback_activity;
    }

    /**
     * Builds the feedback component from the shared activity component and a module wrapping this
     * view, then injects this activity's fields.
     */
    @Override
    protected void initInjection() {
        DaggerFeedbackComponent.builder()
                .activityComponent(mActivityComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets up the white status bar with dark icons, the toolbar, the click handlers and the view
     * references used by the later callbacks.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.BaseColorWhite)
                .statusBarDarkFont(true)
                .init();

        Toolbar toolbar = findViewById(R.id.tbTitle);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The toolbar navigation icon acts as the back action.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        findViewById(R.id.ivHistory).setOnClickListener(v -> ARouter.getInstance().build("/UserModule/feedbackHistoryActivity").navigation());

        findViewById(R.id.user_tv_commit_feedback).setOnClickListener(v -> clickCommit());

        etFeedbackContent = findViewById(R.id.user_et_feedback_content);
        etPhone = findViewById(R.id.user_et_phone);
        rvProblemImage = findViewById(R.id.user_rv_problem_image);
        rgProblem = findViewById(R.id.user_rg_problem);
        contentCount = findViewById(R.id.user_tv_feedback_content_count);
        imageCount = findViewById(R.id.user_tv_image_count);

        View tvOnlineService = findViewById(R.id.user_ll_online_service);
        // Debounced so a quick double tap opens the web screen once. The screen gets the page, a
        // localized title and a flag to hide its title bar.
        ClickUtils.applySingleDebouncing(tvOnlineService, v -> {
            ARouter.getInstance()
                    .build("/WebModule/webActivity")
                    .withString("url", ONLINE_SERVICE_URL)
                    .withString("url_name", getString(R.string.base_text_online_service))
                    .withBoolean("url_show_title", false)
                    .navigation();
        });

        // The online service entry is shown only when the installed version code is above this
        // threshold. Otherwise it is GONE and takes no layout space.
        if (AppUtils.getAppVersionCode() > 201300001) {
            tvOnlineService.setVisibility(View.VISIBLE);
        } else {
            tvOnlineService.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // The user record is read through the routed user provider. When it is non-null, the
        // contact field is pre-filled with its telephone; otherwise the field stays empty.
        UserInfo userInfo = ((IUserProvider) ARouter.getInstance()
                .navigation(IUserProvider.class))
                .readUserInfo();
        if (null != userInfo) {
            userId = userInfo.getUserId();
            userName = userInfo.getUserName();

            etPhone.setText(userInfo.getTelephone());
        }

        // The list starts with only the add tile, so the count is 0 and the picker later allows 3
        // - 1 + 1 = 3 images.
        imageList =  new ArrayList<>();
        addImage = new ProblemImage();
        addImage.setItemType(2);
        imageList.add(addImage);
        problemImageAdapter = new FeedbackProblemImageAdapter(imageList);
        rvProblemImage.addItemDecoration(new SpaceItemDecoration(10, 0, 10, 10));
        rvProblemImage.setAdapter(problemImageAdapter);
        rvProblemImage.addItemDecoration(new KItemDecoration(this, R.drawable.user_decoration_problem_image));

        // The adapter reports taps on the add tile and on a photo's delete control through these
        // two callbacks.
        problemImageAdapter.setOnOperationListener(new FeedbackProblemImageAdapter.OnOperationListener() {
            @Override
            public void addImage() {
                //选择本地照片
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and higher, the camera and media-image permissions are checked
                    // through XXPermissions. If they are missing, they are requested through the
                    // shared interceptor.
                    if (XXPermissions.isGranted(FeedBackActivity.this, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")) {
                        selectPicture();
                    } else {
                        XXPermissions.with(FeedBackActivity.this)
                                 .permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                                .interceptor(new PermissionInterceptor())
                                .request((permissions, allGranted) -> {
                                    if (allGranted) {
                                        selectPicture();
                                    } else {
                                        // The denial toast names the permissions in the list
                                        // handed back by the request.
                                        ToastUtils.showShort(getString(R.string.base_permission_fail_request_tip, PermissionNameConvert.permissionsToNames(FeedBackActivity.this,permissions )));

                                    }
                                });
                    }
                } else {
                    // Below API 33, EasyPermissions checks the shared storage and camera set.
                    // Before requesting it, a confirm dialog explains why. The answer arrives in
                    // onRequestPermissionsResult.
                    if (EasyPermissions.hasPermissions(FeedBackActivity.this, ProviderConstant.Permission.PERMISSION_EXTERNAL_STORAGE_AND_CAMERA)) {
                        selectPicture();
                    } else {
                        new XPopup.Builder(FeedBackActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm(getString(R.string.base_tip), getString(R.string.user_request_get_pic_tip), () -> EasyPermissions.requestPermissions(FeedBackActivity.this, getString(R.string.user_text_require_permission_to_get_album), CODE_REQUEST_EXTERNAL_STORAGE_PERMISSION, ProviderConstant.Permission.PERMISSION_EXTERNAL_STORAGE_AND_CAMERA))
                                .show();
                    }
                }
            }

            // Removes the tapped item and re-appends the add tile if a full list had dropped it,
            // then redraws and recounts. Example: [A, B, C] with 1 deleted becomes [A, C, add] and
            // the label shows "(2/3)".
            @Override
            public void deleteImage(int position) {
                //删除图片
                imageList.remove(position);
                if(!imageList.contains(addImage)){
                    imageList.add(addImage);
                }
                problemImageAdapter.notifyDataSetChanged();
                String text = "("+(imageList.size()-1) + "/3)";
                imageCount.setText(text);

            }
        });

        // 默认选择“问题”
        feedbackType = 1;
        // A "type" extra of "0" preselects advice (0). Any other value, or no extra, selects
        // problem (1).
        String type = getIntent().getStringExtra("type");
        if("0".equals(type)){
            feedbackType = 0;
            rgProblem.check(R.id.user_rb_advice);
        }else{
            rgProblem.check(R.id.user_rb_error);
        }
        // The listener is attached after the initial check() call, so feedbackType keeps the value
        // chosen above. Later taps overwrite it.
        rgProblem.setOnCheckedChangeListener((radioGroup, i) -> {
            if (R.id.user_rb_error == i) {
                feedbackType = 1;
            } else if (R.id.user_rb_advice == i) {
                feedbackType = 0;
            }
        });

        etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 150; for example, 12 characters shows "(12/150)".
                String content = "(" + s.length() + "/150)";
                contentCount.setText(content);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Validates in order (login, then content, then contact) and stops at the first failure. Only
     * then does it hand the photos off for compression.
     */
    private void clickCommit(){
        // With no logged-in user entity, a confirm dialog offers the fast-login screen, cancel
        // does nothing, and nothing is submitted.
        if (null == App.INSTANCE.getUserEntity().getValue()) {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm(getString(R.string.base_tip), getString(R.string.base_login_get_more_tip),
                            getString(R.string.base_cancel), getString(R.string.base_confirm),
                            () -> ARouter.getInstance().build("/UserModel/accountFastLogin").navigation(), () -> {
                            }, false)
                    .show();
            return;
        }
        String content = etFeedbackContent.getText().toString();
        String phone = etPhone.getText().toString();
        // The content must be at least 5 characters, so "abcd" is rejected. The same 5 is put into
        // the warning text.
        if(TextUtils.isEmpty(content) || content.length()<5){
            onError(context.getString(R.string.user_feedback_problem_or_advice_commit_warm,String.valueOf(5)));
            return;
        }
        // The contact field is optional. If it is filled, it must pass either the mobile check or
        // the email check.
        if (!TextUtils.isEmpty(phone) && !VerificationUtils.isMobile(phone) && !VerificationUtils.isEmail(phone)) {
            onError(R.string.user_feedback_contract_method_commit_warm);
            return;
        }

        // Collects only item-type-1 photos, which skips the add tile, into two lists kept
        // index-aligned: URI and path for the same photo.
        List<Uri> uriList = new ArrayList<>();
        List<String> filePathList = new ArrayList<>();
        for (ProblemImage image : imageList) {
            if(1==image.getItemType()){
                uriList.add(image.getImageUri());
                filePathList.add(image.getImagePath());
            }
        }

        // Compression runs asynchronously. Its result comes back through uploadFeedback, not here.
        getPresenter().compressImage(uriList,filePathList);
    }

    /**
     * Called with the picker result. It turns each non-null media item into a photo item inserted
     * before the add tile, updates the count and drops the add tile once three photos are present.
     */
    public void onSelectImages(ArrayList<LocalMedia> selectedMedia) {

        List<Uri> uriList = new ArrayList<>();
        List<String> filePathList = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia media = selectedMedia.get(i);
            if (media==null) continue;
            uriList.add(Uri.parse(media.getRealPath()));
            filePathList.add(media.getRealPath());
        }
        // If every entry was null, an error is shown and the list is left unchanged.
        if(uriList.size()==0){
            onError(R.string.user_feedback_problem_occurred_error);
            return;
        }

        // Each new item is inserted at the add tile's original index, which reverses the picked
        // order. For example, [A, add] with X and Y picked becomes [A, Y, X, add].
        int index = imageList.indexOf(addImage);
        for (int i = 0; i < uriList.size(); i++) {
            Uri uri = uriList.get(i);
            String path = filePathList.get(i);
            ProblemImage temp = new ProblemImage();
            temp.setItemType(1);
            temp.setImageUri(uri);
            temp.setImagePath(path);
            imageList.add(index,temp);
        }

        String text = "("+(imageList.size()-1) + "/3)";
        imageCount.setText(text);

        // Size 4 means three photos plus the add tile. Removing the tile stops further adds until
        // a delete puts it back.
        if(4==imageList.size()){
            imageList.remove(addImage);//只有在最后一个位置时才需要删除
        }
        problemImageAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the gallery picker. The selection limit is the number of free slots, 3 -
     * imageList.size() + 1; for example, with one photo the size is 2, so 2 more may be picked.
     */
    private void selectPicture() {
        PictureSelector.create(context).openGallery(PictureMimeType.getMimeType(""))
                .setImageEngine(BackGroundGlideEngine.Companion.createEngine())
                .setSelectionMode(2)
                .setMaxSelectNum(3 - imageList.size() + 1)
                .setImageSpanCount(3)
                .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Proceeds only if the result is non-empty and its first entry is
                        // non-null. Otherwise it shows the image-load error toast.
                        if (result != null && result.size() > 0 && result.get(0) != null) {
                            onSelectImages(result);

                        } else {
                            ToastUtils.showShort(context.getString(R.string.edit_get_img_error));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Called by the presenter after compression. It reads the content and contact again at this
     * point and adds the device, OS, app version and printer details before asking the presenter
     * to upload.
     */
    @Override
    public void uploadFeedback(List<File> fileList) {

        String content = etFeedbackContent.getText().toString();
        String phone = etPhone.getText().toString();
        String deviceName = com.allavio.base.utils.AppUtils.getMobileInfo();
        // The device id is the same text as the device name. It becomes "Android" when the name is
        // empty.
        String deviceId = deviceName;
        String sdkVersion = com.allavio.base.utils.AppUtils.getSdkInt();
        String appVersion = com.allavio.base.utils.AppUtils.getVersionName();
        // With no kept device, the printer name and firmware are sent as empty strings.
        DeviceInfo deviceInfo = DeviceHelper.getDeviceKeep();
        String printName = null == deviceInfo ? "" : deviceInfo.getPrinterName();
        String printVersion = null == deviceInfo ? "" : deviceInfo.getFirmwareVersion();

        if (TextUtils.isEmpty(deviceName)) {
            deviceId = "Android";
        }

        getPresenter().upload(userId, userName, phone, feedbackType, content, fileList, deviceId, sdkVersion, appVersion, printName, printVersion);
    }

    /**
     * The presenter calls this after a successful upload.
     */
    @Override
    public void exitFeedback() {
        etFeedbackContent.setText("");
        etPhone.setText("");
        // The list is reset to the add tile alone, so the next picker limit is back to 3.
        imageList.clear();
        imageList.add(addImage);
        problemImageAdapter.notifyDataSetChanged();
        // The success screen is opened first, then onBackPressed closes this form behind it.
        ARouter.getInstance().build("/UserModule/feedbackSuccessActivity").navigation();
        onBackPressed();
    }

    @Override
    public void onError(String message) {
        // Only this exact server message is swapped for the localized "contact required" text.
        // Every other message is shown as is.
        if ("contactsPhone不能为空".equals(message)) {
            super.onError(R.string.mine_contact_can_not_be_empty);
        } else {
            super.onError(message);
        }
    }

    /**
     * Whatever the request code or grantResults, this re-checks the storage and camera set. It
     * opens the picker if the set is held and shows a denial tip if not.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (EasyPermissions.hasPermissions(this, ProviderConstant.Permission.PERMISSION_EXTERNAL_STORAGE_AND_CAMERA)) {
            selectPicture();
        } else {
            showTip(R.string.provider_text_permission_denied);
        }
    }
}
