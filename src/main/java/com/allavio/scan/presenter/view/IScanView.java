package com.allavio.scan.presenter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.template.PrtLabel;

/**
 * @ClassName: IScanView
 */
public interface IScanView extends IBaseView {
    /**
     * 获取数据库数据结果
     */
    void showLabel(PrtLabel label);
}
