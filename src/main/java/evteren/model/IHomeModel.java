/*
 * Data operations, each returned as an RxJava Observable: database update, printer connection
 * state, template file parsing, online font list, shared-template lookup by file name, and store
 * update info for a version and model.
 */
package evteren.model;

import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.database.UpdateInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.FontItem;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public interface IHomeModel {
    Observable<Boolean> updateDataBaseAndClearCache();
    Observable<Boolean> getPrinterConnectState();
    Observable<PrtLabel> analyseTemplate(File file);
    Observable<List<FontItem>> getNetFontList();
    Observable<TemplateNet> getShareTemplateData(String fileName);
    Observable<UpdateInfo> getStoreUpdateInfo(String version,String model);
}
