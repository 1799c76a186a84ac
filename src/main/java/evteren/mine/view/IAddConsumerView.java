/*
 * View callbacks: uploadResult reports a status with a string list, and checkListResult reports a
 * status with Consumer entries.
 */
package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import com.allavio.user.data.bean.Consumer;

import java.util.List;

public interface IAddConsumerView extends IBaseView {
    void uploadResult(boolean status, List<String> list);

    void checkListResult(boolean status, List<Consumer> list);
}
