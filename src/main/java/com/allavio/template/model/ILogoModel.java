/*
 * Contract for logos: sorted lists keyed by string, by branch number, and details per category.
 */
package com.allavio.template.model;

import com.allavio.template.data.bean.LogoDetail;
import com.allavio.template.data.bean.LogoSortItem;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface ILogoModel {

    Observable<Map<String, List<LogoSortItem>>> getLogoSortList(int branch);

    Observable<List<LogoDetail>> getLogoDetail(String category);
}
