/*
 * Contract with one asynchronous call that emits a list of FontItem.
 */
package com.allavio.template.model;

import com.allavio.template.data.bean.FontItem;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IFontModel {

    Observable<List<FontItem>> getNetFontList();

}
