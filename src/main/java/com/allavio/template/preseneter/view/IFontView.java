package com.allavio.template.preseneter.view;

import com.allavio.base.presenter.view.IBaseView;
import com.allavio.template.data.bean.FontItem;

import java.util.List;

/**
 * Receives a font list to display, or an error text through onMsvError instead.
 */
public interface IFontView extends IBaseView {
    void showFontList(List<FontItem> list);

    void onMsvError(String content);
}
