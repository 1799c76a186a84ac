/*
 * Screen callbacks for a label history list: a presenter adds or removes LabelAttribute entries
 * singly or as a list, refreshes one row by position, signals the end of a scan, and opens a label
 * with its graphical items in the editor or in preview.
 */
package com.allavio.template.preseneter.view;

import com.lee.editorpanel.item.BaseGraphical;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.provider.data.database.LabelAttribute;

import java.util.List;

public interface IHistoryView extends IBaseView {
    void onMsvError(String content);

    void updateHistoryRv(int position);

    void onScanHistoryComplete();

    void addHistory(LabelAttribute label);

    void removeHistory(LabelAttribute label);

    void removeHistory(List<LabelAttribute> label);

    void toEditView(LabelAttribute label, List<BaseGraphical> list);

    void toPreView(LabelAttribute label, List<BaseGraphical> list);
}
