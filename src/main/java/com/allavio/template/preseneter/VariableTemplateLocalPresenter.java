/*
 * Presenter for a local variable-template screen. loadPreview reads the preview label through
 * IVariableTemplateModel and passes the label's name, its database and the preview path to the
 * view. showUserInfo forwards the current user from IUserProvider. The model is field-injected
 * after construction, while the user provider is looked up through ARouter inside the constructor.
 */
package com.allavio.template.preseneter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.template.R;
import com.allavio.template.model.IVariableTemplateModel;
import com.allavio.template.preseneter.view.IVariableTemplateLocalView;

import javax.inject.Inject;

public class VariableTemplateLocalPresenter extends BasePresenter<IVariableTemplateLocalView> {
    @Inject
    IVariableTemplateModel variableTemplateModel;
    /**
     * Resolved in the constructor rather than injected, so it is set as soon as the object exists.
     */
    private IUserProvider userProvider;

    @Inject
    VariableTemplateLocalPresenter() {
        userProvider = ARouter.getInstance().navigation(IUserProvider.class);
    }

    public void loadPreview() {
        getView().showProgress();

        if (variableTemplateModel.hasPreviewImage()) {
            getView().showLoading(true);

            String previewPath = variableTemplateModel.getPreviewPath();

            // An empty path only triggers a toast; the label is still read and the same path is
            // passed to showTemplateInfo.
            if (StringUtils.isEmpty(previewPath)) {
                getView().showToast(R.string.template_load_preview_image_failed);
            }

            getRxHandler().subscribe(variableTemplateModel.readPreviewLabel(),
                    new KObserver<PrtLabel>(getView()) {
                        @Override
                        protected void onError(String message) {
                            // Both callbacks end with hideLoading, so the loading indicator is
                            // cleared whether the read succeeds or fails.
                            VariableTemplateLocalPresenter.this.getView().onError(message);
                            VariableTemplateLocalPresenter.this.getView().hideLoading();
                        }

                        @Override
                        protected void onSuccess(PrtLabel result) {
                            VariableTemplateLocalPresenter.this.getView().showTemplateInfo(
                                    result.getFileInfo().getLabelName(),
                                    result.getFileInfo().getDatabase(),
                                    previewPath);
                            VariableTemplateLocalPresenter.this.getView().hideLoading();
                        }
                    });
        } else {
            // With no preview image, showLoading(false) and hideLoading run and no read is made.
            getView().showLoading(false);
            getView().hideLoading();
        }
    }

    public void showUserInfo() {
        getView().showUserInfo(userProvider.getUserInfo());
    }
}
