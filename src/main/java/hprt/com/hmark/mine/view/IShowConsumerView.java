/*
 * View callbacks that display a consumer list typed as RegisterInfo and remove one consumer by its
 * id.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import hprt.com.hmark.mine.data.bean.RegisterInfo;

import java.util.List;

public interface IShowConsumerView extends IBaseView {
    void showConsumerList(List<RegisterInfo> consumerList);

    void deleteConsumer(String consumerid);
}
