package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.bean.BannerData;

/**
 * Only passes banner data, used as help information, to its screen.
 */
public interface IPDFHistoryView extends IBaseView {
    void setHelpInfo(BannerData bannerData);
}
