/*
 * Contract for data-binding work on a PrtLabel: looking up field data by key, turning a label into
 * DataBindingItem entries, and uploading or editing a variable template built from those items.
 * Each result arrives asynchronously as an RxJava Observable.
 */
package com.allavio.template.model;

import com.allavio.provider.data.bean.FieldData;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.DataBindingItem;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IDataBindingModel {
    Observable<FieldData> queryField(String key);

    /**
     * Its List<DataBindingItem> result has the same type as the lists that uploadVariableTemplate
     * and editVariableTemplate take.
     */
    Observable<List<DataBindingItem>> analysePrtLabel(PrtLabel prtLabel);

    Observable<Boolean> uploadVariableTemplate(String groupName, String variableTemplateName, PrtLabel prtLabel, List<DataBindingItem> dataBindingItemList, String imgPath);

    /**
     * Takes oldName where the upload takes a new name and image path.
     */
    Observable<Boolean> editVariableTemplate(String oldName, String groupName, PrtLabel prtLabel, List<DataBindingItem> dataBindingItemList);
}
