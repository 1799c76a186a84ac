/*
 * Router service contract that records an EditorPanel as history and updates the stored history.
 */
package com.allavio.provider.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lee.editorpanel.EditorPanel;

public interface IHistoryProvider extends IProvider {

    void createHistory(EditorPanel editorPanel, boolean split);

    void updateDatabase();
}
