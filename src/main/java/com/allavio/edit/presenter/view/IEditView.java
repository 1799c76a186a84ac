/*
 * Callbacks a presenter uses to push results back to the edit screen. They report an access token,
 * OCR quota, upload and cover failures by file id, template and history save outcomes, and cloud
 * or local template lists. Bitmaps for the canvas, its background and its logo arrive here ready
 * to add or replace, along with label data to bind and help banner content.
 */
package com.allavio.edit.presenter.view;

import android.graphics.Bitmap;

import com.lee.editorpanel.item.BaseGraphical;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.edit.data.bean.OcrCountLimit;
import com.allavio.provider.data.bean.BannerData;
import com.allavio.provider.data.bean.TemplateInfoNew;
import com.allavio.provider.data.template.PrtLabel;

import java.util.List;

public interface IEditView extends IBaseView {

    void getToken(String token);

    void ocrCountResult(OcrCountLimit  ocrCountLimit);

    void coverFail(String fileId);

    void uploadFail(String fileId);

    void uploadResult(List<TemplateInfoNew> data, boolean isTemplate);

    void createTemplateResult(boolean b);

    void createHistoryResult(boolean b);

    void addGraphicalImage(Bitmap bitmap, int imgLength);

    void setTemplateGraphicalList(List<BaseGraphical> graphicalList);

    void modifyGraphicalImage(Bitmap bitmap, int position);

    void checkTemplateCloud(List<TemplateInfoNew> list);

    void addBackgroundImage(Bitmap bitmap);

    void setBackgroundInit(String fileId);

    void addLogoImage(Bitmap bitmap);

    void modifyLogoImage(Bitmap bitmap);

    void toBindingData(PrtLabel prtLabel);

    void checkTemplateData(List<TemplateInfoNew>  list);

    void getHelpInfo(BannerData bannerData);

    void deleteLocalTemplateResult(boolean success);

}
