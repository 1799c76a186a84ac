/*
 * Drives the saved label history screen. Each public method passes an observable from
 * IHistoryModel to the shared RxHandler, with a KObserver whose callbacks send results or errors
 * back to IHistoryView. Full scans and searches add each label to the view and then signal the
 * end. The deletes remove entries and show a tip, getHistoryById refreshes one entry in place, and
 * getGraphicalList loads a label's elements before opening the editor or the preview.
 */
package com.allavio.template.preseneter;

import com.lee.editorpanel.item.BaseGraphical;
import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.data.database.LabelAttribute;
import com.allavio.template.model.IHistoryModel;
import com.allavio.template.preseneter.view.IHistoryView;

import hprt.com.evteren.R;

import java.util.List;

import javax.inject.Inject;

public class HistoryPresenter extends BasePresenter<IHistoryView> {
    /**
     * Set by injection after construction, so it is still null inside the constructor body.
     */
    @Inject
    IHistoryModel historyModel;

    @Inject
    HistoryPresenter() {
    }

    /**
     * 依据id更新标签内容
     *
     * @param position   更新标签在列表中的位置
     * @param oldHistory 原标签，需要使用新标签对其属性赋值
     */
    public void getHistoryById(int position, LabelAttribute oldHistory) {
        // Only the id of oldHistory is sent to the model; its current field values are replaced by
        // the stored ones.
        getRxHandler().execute(historyModel.getHistoryById(oldHistory.getId()), new KObserver<LabelAttribute>(getView()) {
            @Override
            protected void onSuccess(LabelAttribute labelAttribute) {
                // Copies ten fields onto the existing object instead of replacing it, so whatever
                // holds oldHistory keeps the same reference; the id is not copied.
                oldHistory.setPreviewPath(labelAttribute.getPreviewPath());
                oldHistory.setName(labelAttribute.getName());
                oldHistory.setHeight(labelAttribute.getHeight());
                oldHistory.setWidth(labelAttribute.getWidth());
                oldHistory.setBackgroundPath(labelAttribute.getBackgroundPath());
                oldHistory.setUpdateTime(labelAttribute.getUpdateTime());
                oldHistory.setDataSource(labelAttribute.getDataSource());
                oldHistory.setPaperType(labelAttribute.getPaperType());
                oldHistory.setPrintDirection(labelAttribute.getPrintDirection());
                oldHistory.setShowBackground(labelAttribute.isShowBackground());
                //注意刷新页面
                getView().updateHistoryRv(position);
            }

            // A failed lookup is only logged, so the entry keeps its old values and is not
            // redrawn.
            @Override
            protected void onFailure(String message) {
                KLogger.e(message);
            }
        });
    }

    /**
     * 获取所有标签的本地缓存
     */
    public void getHistory() {
        // Each label passed to onSuccess is added to the view; failures go to onMsvError.
        getRxHandler().execute(historyModel.scanHistory(), new KObserver<LabelAttribute>(getView()) {
            @Override
            protected void onSuccess(LabelAttribute labelAttribute) {
                getView().addHistory(labelAttribute);
            }

            @Override
            protected void onFailure(String message) {
                getView().onMsvError(message);
            }

            // The base completion handling runs first, then the view is told the scan ended.
            // Because Rx delivers either onComplete or onError, a failed scan never reaches this.
            @Override
            public void onComplete() {
                super.onComplete();
                getView().onScanHistoryComplete();
            }
        });
    }

    /**
     * Uses the same callbacks as getHistory; only the model call differs, taking searchContent as
     * the filter.
     */
    public void getHistoryBySearch(String searchContent) {
        getRxHandler().execute(historyModel.scanHistory(searchContent), new KObserver<LabelAttribute>(getView()) {
            @Override
            protected void onSuccess(LabelAttribute labelAttribute) {
                getView().addHistory(labelAttribute);
            }

            @Override
            protected void onFailure(String message) {
                getView().onMsvError(message);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().onScanHistoryComplete();
            }
        });
    }

    /**
     * 删除列表中的标签
     *
     * @param selectedAttribute 选定的标签
     */
    public void deleteHistory(LabelAttribute selectedAttribute) {
        // The loading indicator is shown before the request; this method never hides it itself.
        getView().showLoading();
        getRxHandler().execute(historyModel.deleteHistory(selectedAttribute), new KObserver<LabelAttribute>(getView()) {
            @Override
            protected void onSuccess(LabelAttribute labelAttribute) {
                getView().removeHistory(labelAttribute);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }

            // The tip appears only when the delete stream completes, not after a failure.
            @Override
            public void onComplete() {
                super.onComplete();
                getView().showTip(R.string.template_delete_complete);
            }
        });
    }

    /**
     * 获取标签的元素列表，然后打开编辑或预览页面
     *
     * @param labelAttribute 标签
     * @param isOpen         true 打开编辑页面，false 打开预览页面
     */
    public void getGraphicalList(LabelAttribute labelAttribute, boolean isOpen) {
        getView().showLoading();
        // Elements are looked up by labelId when it is non-zero, and otherwise by the label's own
        // id. For example, labelId 0 with id 12 queries 12, while labelId 5 queries 5.
        getRxHandler().execute(historyModel.getGraphicalList(labelAttribute.getLabelId() != 0 ? labelAttribute.getLabelId() : labelAttribute.getId()), new KObserver<List<BaseGraphical>>(getView()) {
            @Override
            protected void onSuccess(List<BaseGraphical> graphicalList) {
                getView().hideLoading();
                // Loading is hidden first. isOpen true opens the editor and false opens the
                // preview, both with the same element list.
                if (isOpen) {
                    getView().toEditView(labelAttribute, graphicalList);
                } else {
                    getView().toPreView(labelAttribute, graphicalList);
                }
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }
        });
    }

    /**
     * List form of the delete: the model deletes the whole of deleteList, and the view removes the
     * labels it reports back.
     */
    public void deleteHistory(List<LabelAttribute> deleteList) {
        getView().showLoading();
        getRxHandler().execute(historyModel.deleteHistory(deleteList), new KObserver<List<LabelAttribute>>(getView()) {
            @Override
            protected void onSuccess(List<LabelAttribute> labelAttributes) {
                getView().removeHistory(labelAttributes);
            }

            @Override
            protected void onFailure(String message) {
                getView().onError(message);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().showTip(R.string.template_delete_complete);
            }
        });
    }
}
