/*
 * View callbacks on top of IBaseView: one reports an upload outcome with a list of logo JSON
 * strings, the other a consumer list with a flag.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import hprt.com.hmark.mine.data.bean.Consumer;

import java.util.List;

public interface IAddConsumerView extends IBaseView {
    void uploadResult(boolean b, List<String> logoJson);

    void checkListResult(boolean b, List<Consumer> consumerList);
}
