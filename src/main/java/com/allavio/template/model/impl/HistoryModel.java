/*
 * Reads, searches and deletes saved labels through DatabaseHelper, and loads a label's graphical
 * objects, each inside an RxJava Observable. The label scans emit one LabelAttribute at a time
 * rather than a list. Loaded graphics have the alignment of some text items adjusted and pass
 * through TemplateConvert's requestExcelData before they are emitted.
 */
package com.allavio.template.model.impl;

import com.blankj.utilcode.util.ThreadUtils;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.GraphicalText;
import com.allavio.base.utils.TemplateConvert;
import com.allavio.provider.data.database.LabelAttribute;
import com.allavio.provider.utils.DatabaseHelper;
import com.allavio.template.model.IHistoryModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class HistoryModel implements
                          IHistoryModel {

    @Override
    public Observable<LabelAttribute> scanHistory() {
        return Observable.create(emitter -> {
            List<LabelAttribute> labelList = DatabaseHelper.INSTANCE.getAllLabelFromDB();
            // A null result is treated as an empty list, so the code below needs no null checks.
            if (null == labelList) {
                labelList = new ArrayList<>();
            }
            if (labelList.size() == 0) {//即使空数据，也发出一个labelId为-1的占位项
                LabelAttribute attribute = new LabelAttribute();
                attribute.setLabelId(-1);
                emitter.onNext(attribute);
            }
            for (LabelAttribute labelAttribute : labelList) {
                emitter.onNext(labelAttribute);
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<LabelAttribute> scanHistory(String s) {
        return Observable.create(emitter -> {
            // Unlike the full scan, an empty search result emits nothing before completing.
            List<LabelAttribute> labelList = DatabaseHelper.INSTANCE.getAllLabelFromDBBySearch(s);
            if (null == labelList) {
                labelList = new ArrayList<>();
            }
            for (LabelAttribute labelAttribute : labelList) {
                emitter.onNext(labelAttribute);
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<LabelAttribute> getHistoryById(long id) {
        return Observable.create(emitter -> {
            // The id is cast to int, so it must fit in an int: 2147483648 would become
            // -2147483648.
            LabelAttribute label = DatabaseHelper.INSTANCE.getLabelFromDB((int) id);
            emitter.onNext(label);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<LabelAttribute> deleteHistory(LabelAttribute label) {
        return Observable.create(emitter -> {
            // Deletes by the label's getId, then emits the same object it was given.
            DatabaseHelper.INSTANCE.deleteLabel(label.getId());
            emitter.onNext(label);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<LabelAttribute>> deleteHistory(List<LabelAttribute> labels) {
        return Observable.create(emitter -> ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                for (LabelAttribute labelAttribute : labels) {
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                emitter.onNext(labels);
                emitter.onComplete();
            }
        }));
    }

    @Override
    public Observable<List<BaseGraphical>> getGraphicalList(long id) {
        return Observable.create(emitter -> {
                                     try {
                                         // Any exception from loading or adjusting is caught and
                                         // turned into an empty list, so this stage ends without
                                         // an error.
                                         List<BaseGraphical> graphicalList = DatabaseHelper.INSTANCE.getFromDB(id);
                                         if (graphicalList != null) {
                                             for (BaseGraphical baseGraphical : graphicalList) {
                                                 //文本类型且saveTime为0、对齐方式为0时，对齐方式改为1
                                                 if (baseGraphical instanceof GraphicalText) {
                                                     if (((GraphicalText) baseGraphical).getSaveTime() == 0
                                                         && ((GraphicalText) baseGraphical).getAlignType() == 0) {
                                                         ((GraphicalText) baseGraphical).setAlignType(1);
                                                     }
                                                 }
                                             }
                                         }
                                         emitter.onNext(graphicalList != null ? graphicalList : new ArrayList<>());
                                     } catch (Exception exception) {
                                         emitter.onNext(new ArrayList<>());
                                     }
                                     emitter.onComplete();
                                 }
                )
                               .map(graphicalList -> {
                                   if (graphicalList == null) {
                                       graphicalList = new ArrayList<>();
                                   }
                                   // The same list is handed to requestExcelData before it is
                                   // emitted.
                                   TemplateConvert.getInstance().requestExcelData(graphicalList);
                                   return graphicalList;
                               });
    }

}
