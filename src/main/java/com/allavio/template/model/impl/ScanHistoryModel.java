/*
 * Reads the saved scan histories from ScanHistoryPrefs when subscribed and orders them newest
 * first, then emits a list of three new TemplateScan items.
 */
package com.allavio.template.model.impl;

import com.allavio.template.data.bean.TemplateScan;
import com.allavio.template.model.IScanHistoryModel;
import com.allavio.template.utils.ScanHistoryPrefs;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanHistoryModel implements IScanHistoryModel {

    @Override
    public Observable<List<TemplateScan>> getScanHistory() {
        return Observable.create(emitter -> {
            List<TemplateScan> tempList = null;
            try {
                // A read failure is ignored and leaves the list null, which skips the sort.
                tempList = ScanHistoryPrefs.readScanHistories();
            } catch (Exception ignored) {
            }
            if (tempList != null) {
                // Putting o2 first gives descending order, e.g. timestamps 5, 9, 7 become 9, 7, 5.
                Collections.sort(tempList, (o1, o2) -> Long.compare(o2.getTimestamp(), o1.getTimestamp()));
            }

            List<TemplateScan> list = new ArrayList<>();
            list.add(new TemplateScan());
            list.add(new TemplateScan());
            list.add(new TemplateScan());
            emitter.onNext(list);
            emitter.onComplete();
        });
    }
}
