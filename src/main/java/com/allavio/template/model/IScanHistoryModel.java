/*
 * Contract with one asynchronous call that emits a list of TemplateScan.
 */
package com.allavio.template.model;

import com.allavio.template.data.bean.TemplateScan;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IScanHistoryModel {

    Observable<List<TemplateScan>> getScanHistory();
}
