/*
 * Connects the home screen to its model: each public method passes one model stream to the base
 * presenter's RxHandler, together with a KObserver bound to the view. That observer's success or
 * failure callback forwards the result to an IHomeView method. homeModel is filled in by injection
 * after construction, so injection must be done before any of these methods is called. No state is
 * kept between calls, and results reach the view only through these callbacks.
 */
package hprt.com.evteren.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.database.UpdateInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.FontItem;

import hprt.com.evteren.model.IHomeModel;
import hprt.com.evteren.presenter.view.IHomeView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * @描述 <p/>主页P层
 */
public class HomePresenter extends BasePresenter<IHomeView> {
    /**
     * Package-private so the members injector in this package can assign it directly; it is null
     * until that assignment runs.
     */
    @Inject
    IHomeModel homeModel;

    /**
     * Runs before any field is injected, so it must not touch homeModel or the view.
     */
    @Inject
    HomePresenter() {
    }

    public void updateDatabase() {
        getRxHandler().execute(homeModel.updateDataBaseAndClearCache(), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean isUpdate) {
                getView().updateDatabaseResult(isUpdate);
            }

            @Override
            protected void onFailure(String error) {
                getView().onError(error);
            }
        });
    }

    /**
     * Failures here are only logged and never reach the view, unlike the database, template and
     * font calls.
     */
    public void getLastPrinterMapping() {
        getRxHandler().execute(homeModel.getLastPrinterMapping(), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean success) {

            }

            @Override
            protected void onFailure(String error) {
                KLogger.e(error);
            }
        });
    }

    public void getPrinterConnectState(){
        getRxHandler().execute(homeModel.getPrinterConnectState(), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().setPrinterConnectState(aBoolean);
            }

            @Override
            protected void onFailure(String error) {
                KLogger.e(error);
            }
        });
    }

    public void getShareTemplate(String id) {
        getRxHandler().execute(homeModel.getShareTemplateData(id), new KObserver<TemplateNet>(getView()) {
            @Override
            protected void onSuccess(TemplateNet templateNet) {
                getView().setShareTemplateData(templateNet);
            }

            @Override
            protected void onFailure(String error) {
                getView().onError(error);
            }
        });
    }

    public void analyseTemplate(File file) {
        getRxHandler().execute(homeModel.analyseTemplate(file), new KObserver<PrtLabel>(getView()) {
            @Override
            protected void onSuccess(PrtLabel label) {
                getView().toEditActivity(label);
            }

            @Override
            protected void onFailure(String error) {
                getView().onError(error);
            }
        });
    }

    public void getNetFontList() {
        getRxHandler().execute(homeModel.getNetFontList(), new KObserver<List<FontItem>>(getView()) {
            @Override
            protected void onSuccess(List<FontItem> list) {
                // An empty list gives false and any non-empty list gives true; the items
                // themselves go no further than this count check.
                getView().showFontList(list.size() > 0);
            }

            @Override
            protected void onFailure(String error) {
                getView().onError(error);
            }
        });
    }

    public void getStoreUpdateInfo(String version,String appName) {
        getRxHandler().execute(homeModel.getStoreUpdateInfo(version,appName), new KObserver<UpdateInfo>(getView()) {
            @Override
            protected void onSuccess(UpdateInfo updateInfo) {
                // The request arguments are copied onto the returned info so the view receives the
                // installed version and app name along with the store's answer.
                updateInfo.setOldVersion(version);
                updateInfo.setAppName(appName);
                getView().showUpdateInfo(updateInfo);
            }

            @Override
            protected void onFailure(String error) {
                //暂时忽略
            }
        });
    }

}
