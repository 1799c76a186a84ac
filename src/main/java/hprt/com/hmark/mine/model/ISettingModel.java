/*
 * Settings data operations, each returned as an RxJava Observable that the caller subscribes to
 * for the result.
 */
package hprt.com.hmark.mine.model;

import com.allavio.provider.data.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

public interface ISettingModel {

    Observable<Boolean> getVersionInfo();

    Observable<UserInfo> getUserInfo();

    Observable<Boolean> logOutUser();

    Observable<Boolean> getLastPrinterMapping();

    Observable<Boolean> getPrinterConnectState();
}
