/*
 * Drives the local template list. It adds each TemplateLocal that the model emits to the view,
 * either from all files or filtered by a search string, and signals the end of the stream with
 * scanTemplateComplete. It parses a chosen file into a PrtLabel so the view can check the label's
 * fonts. It also deletes a template file along with its matching LitePal recently-used rows.
 * Scanning and parsing go through the base class's Rx handler; delete runs synchronously on the
 * calling thread.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.provider.data.database.RecentlyUseInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.template.data.bean.TemplateLocal;
import com.allavio.template.model.ITemplateModel;
import com.allavio.template.preseneter.view.ITemplateLocalView;

import hprt.com.evteren.R;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

public class TemplateLocalPresenter extends BasePresenter<ITemplateLocalView> {

    @Inject
    ITemplateModel templateModel;

    @Inject
    TemplateLocalPresenter() {
    }

    /**
     * 扫描本地模板
     */
    public void scanLocalTemplate() {
        getRxHandler().execute(templateModel.scanLocalTemplate(),
                new KObserver<TemplateLocal>(getView()) {
                    @Override
                    protected void onSuccess(TemplateLocal templateLocals) {
                        getView().addTemplate(templateLocals);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        getView().onMsvError(msg);
                    }

                    // super.onComplete() runs first so KObserver's own completion step happens
                    // before the view learns the scan ended. Items arrive one by one in onSuccess,
                    // so this callback is the point where the list is complete.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().scanTemplateComplete();
                    }
                });
    }

    /**
     * 根据文件名搜索模板
     */
    public void scanLocalTemplateBySearch(String search) {
        getRxHandler().execute(templateModel.scanLocalTemplateBySearch(search),
                new KObserver<TemplateLocal>(getView()) {
                    @Override
                    protected void onSuccess(TemplateLocal templateLocals) {
                        getView().addTemplate(templateLocals);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        getView().onMsvError(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().scanTemplateComplete();
                    }
                });
    }

    /**
     * 解析本地模板并检查所需字体
     */
    public void analyseTemplate(String filePath) {
        getRxHandler().execute(templateModel.analyseTemplate(new File(filePath)),
                new KObserver<PrtLabel>(getView()) {
                    @Override
                    protected void onSuccess(PrtLabel prtLabel) {
                        getView().toCheckFonts(prtLabel);
                    }

                    // The model's message is discarded; the view receives the same fixed string
                    // resource for every parse failure.
                    @Override
                    protected void onFailure(String msg) {
                        getView().onError(R.string.template_analyse_local_error);
                    }
                });
    }

    /**
     * 删除本地模板
     */
    public void delete(TemplateLocal templateLocal) {
        // 1.判断文件是否存在
        File file = new File(templateLocal.getFilePath());
        // A missing file returns quietly, with no view callback and no recently-used rows removed.
        if (!file.exists())
            return;
        // 2.执行删除
        if (file.delete()) {
            // 3.删除最近使用
            String fileName = templateLocal.getFileName();
            // Only the last extension is stripped, e.g. "a.b.txt" becomes "a.b", so the result can
            // be matched against the name column. The name must contain a dot; with none,
            // lastIndexOf returns -1 and substring throws.
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
            List<RecentlyUseInfo> list = LitePal.where("name = ? and datatype=?", fileName, "1")
                    .find(RecentlyUseInfo.class);
            // Each matching row is deleted separately, so duplicate rows sharing the same name are
            // all removed.
            if(list!=null && list.size()>0) {
                for (RecentlyUseInfo recentlyUseInfo : list) {
                    // 4.根据id在表中删除
                    recentlyUseInfo.delete();
                }
            }
            // 5.更新删除结果
            getView().notifyTemplateDelete(templateLocal);
        } else {
            // The file still exists here, and its recently-used rows are left untouched.
            getView().onError(R.string.template_delete_local_error);
        }
    }
}
