package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.template.data.bean.LogoDetail;
import com.allavio.template.data.bean.LogoSortItem;

import java.util.List;
import java.util.Map;

/**
 * Receives logo details and logo sort items grouped by a string key; onParentMsvError reports
 * failures as text.
 */
public interface ILogoView extends IBaseView {
    void setLogoDetailData(List<LogoDetail> list);

    void setLogoSortData(Map<String, List<LogoSortItem>> list);

    void onParentMsvError(String content);
}
