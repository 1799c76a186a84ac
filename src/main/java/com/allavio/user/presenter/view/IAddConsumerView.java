/*
 * Callbacks for the add-consumer screen, each carrying a success flag together with loaded
 * consumers or checked names.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.user.data.bean.Consumer;

import java.util.List;

public interface IAddConsumerView extends IBaseView {
    void onConsumersLoaded(boolean isSuccess, List<Consumer> consumerRoleBeans);

    void onConsumerNamesChecked(boolean isSuccess, List<String> names);
}
