package evteren.mine.model;

import com.allavio.provider.data.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

/**
 * 设置模型
 */
public interface ISettingModel {

    /**
     * 获取用户信息
     */
    Observable<UserInfo> getUserInfo();
}
