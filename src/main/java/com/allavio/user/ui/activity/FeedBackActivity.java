/*
 * Collects a feedback report: a type chosen by radio button, text of at least five characters, an
 * optional phone or email and up to three pictures. The images list feeds a three-column grid and
 * holds picked images of item type 1 plus one add placeholder of type 2. The placeholder sits
 * after the images and is dropped once three are present. Submitting uploads the picked image URIs
 * through the presenter, and showUploadedImages takes the resulting files and submits the full
 * report with OS and app version. onFeedbackSubmitted clears the form and leaves.
 */
package com.allavio.user.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.matisse.MatisseHelper;
import com.allavio.base.matisse.MatisseResult;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.KItemDecoration;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.provider.common.ProviderConstant;
import com.allavio.user.R;
import com.allavio.user.data.bean.ProblemImage;
import com.allavio.user.injection.component.DaggerFeedbackComponent;
import com.allavio.user.injection.module.FeedbackModule;
import com.allavio.user.presenter.FeedbackPresenter;
import com.allavio.user.presenter.view.IFeedbackView;
import com.allavio.user.ui.adapter.ProblemImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route
public class FeedBackActivity extends MvpActivity<FeedbackPresenter> implements IFeedbackView,
        MatisseHelper.OnSelectImagesListener {

    /**
     * Both come only from the launching intent and are passed unchanged to the submission; they
     * are null when those extras are absent.
     */
    private String userId;
    private String userName;

    private final static int NO_SELECT = -1;
    /**
     * -1 means no type picked yet; the radio group sets 1 for an error report and 0 for advice.
     */
    private int feedbackType = NO_SELECT;

    private EditText contentInput;
    private EditText phoneInput;
    private RadioGroup problemTypeGroup;
    private RecyclerView imageList;

    private ProblemImageAdapter imageAdapter;
    private List<ProblemImage> images;
    private ProblemImage addImagePlaceholder;

    @Override
    protected void injectComponent() {
        DaggerFeedbackComponent.builder().setActivityComponent(activityComponent).setModule(new FeedbackModule(this))
                .build().injectFeedBackActivity(this);
    }

    @Override
    protected void initView() {
        KHeaderBar headerBar = (KHeaderBar) findViewById(R.id.user_k_header_bar);
        headerBar.setOnRightImageClickListener(() -> {
            ARouter.getInstance().build("/UserModule/feedbackHistoryActivity").navigation();
        });

        findViewById(R.id.user_tv_commit_feedback)
                .setOnClickListener(this::onCommitClick);

        contentInput = (EditText) findViewById(R.id.user_et_feedback_content);
        phoneInput = (EditText) findViewById(R.id.user_et_phone);
        imageList = (RecyclerView) findViewById(R.id.user_rv_problem_image);
        problemTypeGroup = (RadioGroup) findViewById(R.id.user_rg_problem);
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");

        String telephone = getIntent().getStringExtra("user_telephone");
        phoneInput.setText(telephone);

        images = new ArrayList<>();
        // Kept in a field so later code can find, remove and re-add this same object in the list.
        addImagePlaceholder = new ProblemImage();
        addImagePlaceholder.setItemType(2);
        images.add(addImagePlaceholder);

        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ProblemImageAdapter(images);
        imageList.setAdapter(imageAdapter);
        imageList.addItemDecoration(new KItemDecoration(this, R.drawable.user_decoration_problem_image));

        imageAdapter.setOnOperationListener(new ProblemImageAdapter.OnOperationListener() {
            @Override
            public void onDelete(int position) {
                // Removes the tapped row, then puts the placeholder back at the end if a full set
                // of three had removed it, so deleting from a full grid brings the add tile back.
                images.remove(position);
                if (!images.contains(addImagePlaceholder)) {
                    images.add(addImagePlaceholder);
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAdd() {
                String[] perms = ProviderConstant.Permission.STORAGE;
                if (EasyPermissions.a(FeedBackActivity.this, perms)) {
                    // 最多3张图片，添加占位项不计入
                    MatisseHelper matisseHelper = MatisseHelper.with(FeedBackActivity.this, 3 - images.size() + 1);
                    matisseHelper.setOnSelectImagesListener(FeedBackActivity.this);
                    matisseHelper.start();
                } else {
                    // Otherwise the storage permissions are requested with code 999, and
                    // onRequestPermissionsResult may then open the picker.
                    EasyPermissions.requestPermissions(FeedBackActivity.this, getString(R.string.user_text_require_permission_to_get_album),
                            999, perms);
                }
            }
        });

        feedbackType = NO_SELECT;
        problemTypeGroup.setOnCheckedChangeListener(this::onFeedbackTypeChanged);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_feedback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to MatisseHelper, whatever its request code.
        MatisseHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void onCommitClick(View view) {
        submitFeedback();
    }

    @Override
    public void onImagesSelected(MatisseResult matisseResult) {
        List<Uri> selectedImages = matisseResult.getUris();
        // A null or empty pick is shown as an error and leaves the grid untouched.
        if (selectedImages == null || selectedImages.size() == 0) {
            showWarning(R.string.user_feedback_problem_occurred_error);
            return;
        }

        // New images go just before the placeholder. Each is inserted at the same index, so
        // picking u1 then u2 on an empty grid gives u2, u1, placeholder.
        int addPortBeforeIndex = images.indexOf(addImagePlaceholder);
        for (Uri imageUri : selectedImages) {
            ProblemImage problemImage = new ProblemImage();
            problemImage.setItemType(1);
            problemImage.setImageUri(imageUri);
            images.add(addPortBeforeIndex, problemImage);
        }

        // Four entries means three images plus the placeholder, so the add tile is removed to cap
        // the grid at three.
        if (4 == images.size()) {
            images.remove(addImagePlaceholder);
        }

        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any permission result. It reuses onAdd's picker limit, and if the check does
        // not pass it shows a denial hint instead.
        if (EasyPermissions.a(this, ProviderConstant.Permission.STORAGE)) {
            MatisseHelper matisseHelper = MatisseHelper.with(this, 3 - images.size() + 1);
            matisseHelper.setOnSelectImagesListener(FeedBackActivity.this);
            matisseHelper.start();
        } else {
            showHint(R.string.provider_text_permission_denied);
        }
    }

    private void onFeedbackTypeChanged(RadioGroup group, int checkedId) {
        if (R.id.user_rb_error == checkedId) {
            feedbackType = 1;
        } else if (R.id.user_rb_advice == checkedId) {
            feedbackType = 0;
        }
    }

    private void submitFeedback() {
        if (NO_SELECT == feedbackType) {
            showWarning(R.string.user_please_select_feedback_type);
            return;
        }

        String content = contentInput.getText().toString();
        String phone = phoneInput.getText().toString();
        // The minimum length of 5 is both checked here and passed into the warning text.
        if (TextUtils.isEmpty(content) || content.length() < 5) {
            onError(context.getString(R.string.user_feedback_problem_or_advice_commit_warm,
                    String.valueOf(5)));
            return;
        }

        // An empty contact is allowed, but a non-empty one must be a phone number or an email
        // address.
        if (!TextUtils.isEmpty(phone) &&
                !VerificationUtils.isPhoneNumber(phone) && !VerificationUtils.isEmail(phone)) {
            showWarning(R.string.user_feedback_contract_method_commit_warm);
            return;
        }

        List<Uri> uris = new ArrayList<>();
        // Only real images of type 1 are uploaded; the placeholder is skipped.
        for (ProblemImage problemImage : images) {
            if (1 == problemImage.getItemType()) {
                uris.add(problemImage.getImageUri());
            }
        }
        getPresenter().uploadImages(uris);
    }

    @Override
    public void showUploadedImages(List<File> imageFiles) {
        // Text and contact are read again here, not carried over from submitFeedback.
        String problemContent = contentInput.getText().toString();
        String telephone = phoneInput.getText().toString();

        String osName = AppUtils.getOsName();
        // An empty OS name falls back to "Android".
        osName = TextUtils.isEmpty(osName) ? "Android" : osName;

        getPresenter().submitFeedback(userId, userName, telephone,
                feedbackType, problemContent, imageFiles, osName, AppUtils.getOsVersion(), AppUtils.getVersionName());
    }

    @Override
    public void onFeedbackSubmitted() {
        // Text fields and images are reset to the lone placeholder before the success page opens
        // and this screen goes back.
        contentInput.setText("");
        phoneInput.setText("");
        images.clear();
        images.add(addImagePlaceholder);
        imageAdapter.notifyDataSetChanged();

        ARouter.getInstance().build("/UserModule/feedbackSuccessActivity").navigation();

        onBackPressed();
    }
}
