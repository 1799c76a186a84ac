/*
 * Presenter that loads a template database by password through IDatabaseMaintainModel and hands it
 * to the view. downloadDatabase and updateDatabase run the same getDatabase query through
 * RxHandler and differ only in what they do with the result. Download switches the view to the new
 * database, shows its name and saves the password, while update only passes the database to the
 * view's updateDatabase. getDataBaseName reads the current name synchronously.
 */
package com.allavio.template.preseneter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.provider.provider.IDatabaseProvider;
import com.allavio.template.data.bean.TemplateDatabase;
import com.allavio.template.model.IDatabaseMaintainModel;
import com.allavio.template.preseneter.view.IDatabaseMaintainView;

import javax.inject.Inject;

public class DatabaseMaintainPresenter extends BasePresenter<IDatabaseMaintainView> {

    @Inject
    IDatabaseMaintainModel databaseMaintainModel;

    @Inject
    DatabaseMaintainPresenter() {
    }

    public void downloadDatabase(String pass) {
        getView().showLoading();
        getRxHandler().execute(databaseMaintainModel.getDatabase(pass), new KObserver<TemplateDatabase>(getView()) {
            @Override
            protected void onSuccess(TemplateDatabase databaseBaseEntity) {
                getView().hideLoading();
                getView().setDatabaseName(databaseBaseEntity.getDbName());
                getView().changeDatabase(databaseBaseEntity);
                // The password is stored only after a successful fetch and after the view has
                // switched; a failed download never reaches this line.
                ARouter.getInstance().navigation(IDatabaseProvider.class).saveDatabasePsw(pass);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    public void updateDatabase(String pass) {
        getView().showLoading();
        getRxHandler().execute(databaseMaintainModel.getDatabase(pass), new KObserver<TemplateDatabase>(getView()) {

            @Override
            protected void onSuccess(TemplateDatabase databaseBaseEntity) {
                getView().hideLoading();
                getView().updateDatabase(databaseBaseEntity);
            }

            @Override
            protected void onFailure(String msg) {
                getView().onError(msg);
            }
        });
    }

    public void getDataBaseName() {
        // Runs directly on the caller's thread, without RxHandler and without a loading indicator.
        getView().setDatabaseName(databaseMaintainModel.getDataBaseName());
    }
}
