/*
 * Callbacks HomePresenter uses to hand results to the home screen, one per request; failures
 * arrive through onError from the base view, except where the presenter handles them itself.
 */
package evteren.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.database.UpdateInfo;
import com.allavio.provider.data.template.PrtLabel;

public interface IHomeView extends IBaseView {
    /**
     * 更新数据库后处理和显示
     */
    void updateDatabaseResult(boolean isFontUpdate);


    void setPrinterConnectState(boolean isConnected);

    void setShareTemplateData(TemplateNet templateNet);

    void toEditActivity(PrtLabel prtLabel);

    void showFontList(boolean isNetFont);

    void showUpdateInfo(UpdateInfo updateInfo);


}
