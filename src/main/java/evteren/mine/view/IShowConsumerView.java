/*
 * View callbacks that show a list of RegisterInfo entries and remove a consumer by user id.
 */
package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import com.allavio.user.data.bean.RegisterInfo;

import java.util.List;

public interface IShowConsumerView extends IBaseView {
    void showConsumerList(List<RegisterInfo> list);
    void deleteConsumer(String userId);
}
