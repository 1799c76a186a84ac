/*
 * Dagger module that returns the edit view passed to its constructor and a new EditModel. Under
 * the component scope, each provider is called at most once per component.
 */
package com.allavio.edit.injection.module;

import com.allavio.edit.model.IEditModel;
import com.allavio.edit.model.impl.EditModel;
import com.allavio.edit.presenter.view.IEditView;
import com.allavio.print.injection.component.PerComponentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EditModule {

    private IEditView editView;

    public EditModule(IEditView editView) {
        this.editView = editView;
    }

    @Provides
    @PerComponentScope
    IEditView providesEditView() {
        return editView;
    }

    @Provides
    @PerComponentScope
    IEditModel providesEditModel() {
        return new EditModel();
    }

}
