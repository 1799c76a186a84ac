/*
 * Data operations for the edit screen: building label templates from an EditorPanel, turning label
 * data back into graphic items, getting a cloud token and uploading or overwriting templates,
 * fetching help, OCR limits and template search results, and saving history and deleting local
 * templates. Each method returns an RxJava Observable, so callers receive results and errors
 * through the stream and not as return values.
 */
package com.allavio.edit.model;

import android.graphics.Bitmap;

import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.item.BaseGraphical;
import com.allavio.edit.data.bean.OcrCountLimit;
import com.allavio.provider.data.bean.BannerData;
import com.allavio.provider.data.bean.TemplateInfoNew;
import com.allavio.provider.data.template.PrtLabel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface IEditModel {
    Observable<PrtLabel> createTemplate(String labelName, EditorPanel editorPanel, boolean isTemp);

    Observable<String> getCloudToken(String bucketName);

    /**
     * Width and height are passed as strings, not numbers, and there are three separate
     * description arguments.
     */
    Observable<List<TemplateInfoNew>> uploadTemplate(String labelName, String token, String path, String width, String height, String template, String descriptionCn, String descriptionEn, String descriptionTurkish);


    Observable<PrtLabel> createPrtLabel(EditorPanel editorLayoutPanel);

    Observable<List<BaseGraphical>> templateDataConvert(PrtLabel std9Bean);

    Observable<BannerData> getHelpInfo();

    Observable<String> convert64ToBackground(String path);

    Observable<Bitmap> createBitmap(String filePath,boolean isRotate);

    Observable<OcrCountLimit> getOcrLimit(int type);

    Observable<List<TemplateInfoNew>>  getTemplateConsumerDataByTemplateId(String templateId, String language);

    /**
     * Compared with uploadTemplate, this adds labelUid and bucket and takes no path.
     */
    Observable<List<TemplateInfoNew>> coverTemplate(String labelUid, String labelName, String token, String bucket, String width, String height, String template, String descriptionCn, String descriptionEn, String descriptionTurkish);

    Observable<Boolean> createHistory(EditorPanel editorPanel);



    Observable<Boolean> deleteLocalTemplates(Map<String,String> jsonFileNames);

    Observable<List<TemplateInfoNew>> getTemplateConsumerDataBySearch(String search,String language);
}
