/*
 * Callbacks through which HomePresenter delivers each model result to the home screen, alongside
 * the error reporting inherited from IBaseView.
 */
package hprt.com.evteren.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.database.UpdateInfo;
import com.allavio.provider.data.template.PrtLabel;

/**
 * @描述 <p/>主页view
 */
public interface IHomeView extends IBaseView {
    void updateDatabaseResult(boolean isUpdate);

    void setPrinterConnectState(boolean isConnect);

    void setShareTemplateData(TemplateNet templateNet);

    void toEditActivity(PrtLabel label);

    /**
     * True when the fetched font list was non-empty.
     */
    void showFontList(boolean isDownloadAllFonts);

    void showUpdateInfo(UpdateInfo updateInfo);
}
