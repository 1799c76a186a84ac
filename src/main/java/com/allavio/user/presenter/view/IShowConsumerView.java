/*
 * Callbacks ShowConsumerPresenter drives: showing the RegisterInfo list and the detail for a
 * selected regId.
 */
package com.allavio.user.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.user.data.bean.RegisterInfo;

import java.util.List;

public interface IShowConsumerView extends IBaseView {
    void showConsumers(List<RegisterInfo> registerInfoList);

    void showConsumerDetail(String regId);
}
