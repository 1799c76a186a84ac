/*
 * Contract for label history: deleting records singly or in bulk, loading by id, scanning, and
 * reading a record's graphical items by id.
 */
package com.allavio.template.model;

import com.lee.editorpanel.item.BaseGraphical;
import com.allavio.provider.data.database.LabelAttribute;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IHistoryModel {
    /**
     * The bulk form emits one list; the single form below emits one LabelAttribute.
     */
    Observable<List<LabelAttribute>> deleteHistory(List<LabelAttribute> list);

    Observable<List<BaseGraphical>> getGraphicalList(long id);

    Observable<LabelAttribute> scanHistory();

    Observable<LabelAttribute> scanHistory(String from);

    Observable<LabelAttribute> deleteHistory(LabelAttribute labelAttribute);

    Observable<LabelAttribute> getHistoryById(long id);
}
