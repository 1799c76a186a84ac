/*
 * Presents the home screen: each public method hands one request from the injected home model to
 * the rx handler along with an observer. On success, the observer forwards the result to a
 * matching IHomeView callback. Every method reads homeModel, so field injection must have happened
 * before any of them is called. Four of the six methods route failures to the view's onError;
 * printer-state failures are only logged.
 */
package evteren.presenter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.database.UpdateInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.FontItem;

import evteren.model.IHomeModel;
import evteren.presenter.view.IHomeView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * Set by field injection after the empty constructor runs, so it is null until then.
     */
    @Inject
    IHomeModel homeModel;


    @Inject
    HomePresenter() {
    }

    /**
     * 更新数据库，并清理缓存
     */
    public void updateDatabase() {
        // The Boolean produced by the model reaches the view unchanged as updateDatabaseResult's
        // argument.
        getRxHandler().execute(homeModel.updateDataBaseAndClearCache(), new KObserver<Boolean>(getView()) {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                getView().updateDatabaseResult(aBoolean);


            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });

    }


    public void getPrinterConnectState() {
        getRxHandler().execute(homeModel.getPrinterConnectState(), new KObserver<Boolean>(getView()) {


            @Override
            protected void onSuccess(Boolean isConnected) {
                getView().setPrinterConnectState(isConnected);
            }

            @Override
            protected void onFailure(String msg) {
                // A failed state query is only logged; the view is not told.
                KLogger.e(msg);
            }
        });
    }

    public void getShareTemplate(String key) {
        getRxHandler().execute(homeModel.getShareTemplateData(key), new KObserver<TemplateNet>(getView()) {
            @Override
            protected void onSuccess(TemplateNet templateNet) {
                getView().setShareTemplateData(templateNet);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });

    }

    public void analyseTemplate(File fileSrc) {
        getRxHandler().execute(homeModel.analyseTemplate(fileSrc), new KObserver<PrtLabel>(getView()) {

            @Override
            protected void onSuccess(PrtLabel prtLabel) {
                // A parsed label opens the editor straight away rather than being stored in the
                // presenter.
                getView().toEditActivity(prtLabel);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    public void getNetFontList() {
        getRxHandler().execute(homeModel.getNetFontList(), new KObserver<List<FontItem>>(getView()) {
            @Override
            protected void onSuccess(List<FontItem> netFont) {
                // Only emptiness is passed on: an empty list gives false, and a list of three
                // fonts gives true.
                getView().showFontList(!netFont.isEmpty());

            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    public void getStoreUpdateInfo(String version, String modelName) {
        getRxHandler().execute(homeModel.getStoreUpdateInfo(version, modelName), new KObserver<UpdateInfo>(getView()) {

            @Override
            protected void onSuccess(UpdateInfo updateInfo) {
                // The returned info is stamped with the requested version and model name before
                // display, so the view sees both what was asked and what came back.
                updateInfo.setOldVersion(version);
                updateInfo.setAppName(modelName);
                getView().showUpdateInfo(updateInfo);

            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }


}
