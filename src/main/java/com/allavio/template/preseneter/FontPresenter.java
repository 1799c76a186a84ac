/*
 * Presenter that fetches a font list from IFontModel through RxHandler and passes the list to the
 * view's showFontList.
 */
package com.allavio.template.preseneter;

import com.allavio.base.presenter.BasePresenter;
import com.allavio.base.rx.KObserver;
import com.allavio.template.data.bean.FontItem;
import com.allavio.template.model.IFontModel;
import com.allavio.template.preseneter.view.IFontView;

import java.util.List;

import javax.inject.Inject;

public class FontPresenter extends BasePresenter<IFontView> {

    @Inject
    IFontModel fontModel;

    @Inject
    FontPresenter() {
    }

    public void getNetFontList() {
        getRxHandler().execute(fontModel.getNetFontList(), new KObserver<List<FontItem>>(getView()) {
            @Override
            protected void onSuccess(List<FontItem> t) {
                getView().showFontList(t);
            }

            @Override
            protected void onFailure(String msg) {
                // Failures go to onMsvError instead of the onError used by the other presenters,
                // and no loading indicator is shown before the request.
                getView().onMsvError(msg);
            }
        });
    }
}
