package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.template.data.bean.TemplateDatabase;

/**
 * Lets a presenter show a database name and hand a TemplateDatabase back to the screen either as
 * an update or as a switch.
 */
public interface IDatabaseMaintainView extends IBaseView {
    void setDatabaseName(String name);

    void updateDatabase(TemplateDatabase templateDatabase);

    void changeDatabase(TemplateDatabase templateDatabase);


}
