/*
 * Contract for template operations: cloud token, consumer lists and search, upload, cover, delete,
 * group add, rename and delete, local scans, analysis of a template File into a PrtLabel, creating
 * a label from an EditorPanel, and saving. Every method returns an RxJava Observable, so work runs
 * when subscribed.
 */
package com.allavio.template.model;

import com.lee.editorpanel.EditorPanel;
import com.allavio.provider.data.bean.TemplateInfoNew;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.ConsumerSortItem;
import com.allavio.template.data.bean.TemplateLocal;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public interface ITemplateModel {
    Observable<String> getCloudToken(String description);

    Observable<List<ConsumerSortItem>> getTemplateConsumerData(String tag);

    /**
     * Ten String parameters in a row; the compiler cannot catch swapped arguments, so keep call
     * sites in this exact order.
     */
    Observable<TemplateInfoNew> coverTemplate(String templateId, String name, String path, String tag, String author, String version, String description, String groupName, String filePath, String fileHash);

    /**
     * Same order as coverTemplate minus the path argument, with id in place of templateId.
     */
    Observable<TemplateInfoNew> uploadTemplate(String id, String name, String tag, String author, String version, String description, String groupName, String filePath, String fileHash);

    Observable<Boolean> deleteTemplate(String templateId, String groupName);

    Observable<Boolean> deleteTemplateGroup(String groupName, String remark);

    Observable<Boolean> renameTemplateGroup(String newName, String scenePath, String description);

    Observable<String> addGroup(String name, String description);

    Observable<List<TemplateNet>> getTemplateConsumerDataBySearch(String tag, String id);

    Observable<PrtLabel> analyseTemplate(File file);

    Observable<TemplateLocal> scanLocalTemplate();

    Observable<TemplateLocal> scanLocalTemplateBySearch(String keyword);

    Observable<Boolean> changeLocalTemplateToNetPath(String author, String version, String remark);

    Observable<Boolean> changeNetTemplate(String id, String imageFileHash, String imageFilePath);

    Observable<Boolean> modifyTemplateInfo(String groupName, String name, String tag, String author, String version);

    /**
     * The needSave flag is passed through unchanged; its effect lies with the implementation.
     */
    Observable<PrtLabel> createTemplate(String name, EditorPanel editPanel, boolean needSave);

    /**
     * Emits a Boolean rather than throwing through the return value.
     */
    Observable<Boolean> saveToLocal(String tag, String path, PrtLabel label);
}
