/*
 * Declares the home screen's data operations as RxJava Observables. They cover the app update
 * lookup, the database refresh, the printer mapping and connection state, fetching a shared
 * template by code, parsing a template file and the network font list.
 */
package hprt.com.hmark.model;

import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.database.UpdateInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.FontItem;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public interface IHomeModel {

    Observable<UpdateInfo> getStoreUpdateInfo(String currentVersion, String packageName);

    Observable<Boolean> updateDataBaseAndClearCache();

    Observable<Boolean>getLastPrinterMapping();

    Observable<Boolean>getPrinterConnectState();

    Observable<TemplateNet>getShareTemplateData(String shareCode);

    Observable<PrtLabel>analyseTemplate(File file);

    Observable<List<FontItem>>getNetFontList();
}
