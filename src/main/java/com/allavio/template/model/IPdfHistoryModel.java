/*
 * Contract for fetching PDF help banner data as an Observable.
 */
package com.allavio.template.model;

import com.allavio.provider.data.bean.BannerData;

import io.reactivex.rxjava3.core.Observable;

public interface IPdfHistoryModel {
    Observable<BannerData> getPdfHelpInfo();
}
