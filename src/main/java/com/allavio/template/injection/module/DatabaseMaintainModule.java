/*
 * Dagger module for database maintenance that exposes the view given to its constructor and
 * creates a DatabaseMaintainModel, both scoped so that within one component each is made once and
 * then reused.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.IDatabaseMaintainModel;
import com.allavio.template.model.impl.DatabaseMaintainModel;
import com.allavio.template.preseneter.view.IDatabaseMaintainView;

import dagger.Provides;

/**
 * @describe 数据库维护
 * @context DatabaseMaintainModule
 */
@dagger.Module
public class DatabaseMaintainModule {
    /**
     * Assigned once in the constructor and returned as is by the view provider.
     */
    private IDatabaseMaintainView databaseMaintainView;


    public DatabaseMaintainModule(IDatabaseMaintainView view) {
        this.databaseMaintainView = view;
    }

    @Provides
    @PerComponentScope
    IDatabaseMaintainView providersDatabaseMaintainView() {
        return databaseMaintainView;
    }

    @PerComponentScope
    @Provides
    IDatabaseMaintainModel providersDatabaseMaintainModel() {
        // A new model per invocation; the scope keeps it to one per component.
        return new DatabaseMaintainModel();
    }
}
