/*
 * Contract for checking for a local variable template, reading a database name and loading a
 * TemplateDatabase by name; only the load is asynchronous.
 */
package com.allavio.template.model;

import com.allavio.template.data.bean.TemplateDatabase;

import io.reactivex.rxjava3.core.Observable;

public interface IDatabaseMaintainModel {
    boolean haveLocalVariableTemplate();

    String getDataBaseName();

    Observable<TemplateDatabase> getDatabase(String name);
}
