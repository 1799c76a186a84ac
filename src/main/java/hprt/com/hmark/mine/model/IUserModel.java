/*
 * Account operations covering login, registration, verification codes, password reset and consumer
 * lists. Each method returns an RxJava Observable, so callers get results, and any failure,
 * through a subscription rather than a return value.
 */
package hprt.com.hmark.mine.model;

import com.allavio.provider.data.bean.UserInfo;

import hprt.com.hmark.mine.data.bean.CheckConsumerResult;
import hprt.com.hmark.mine.data.bean.Consumer;
import hprt.com.hmark.mine.data.bean.ForgetPasswordInfo;
import hprt.com.hmark.mine.data.bean.LoginResult;
import hprt.com.hmark.mine.data.bean.RegisterInfo;
import hprt.com.hmark.mine.data.bean.UploadConsumerResult;
import hprt.com.hmark.mine.data.protocol.response.SmsCaptchaData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IUserModel {
    /**
     * login and visitorLogin both yield a LoginResult, so a single observer can handle either way
     * of signing in.
     */
    Observable<LoginResult> login(String account, String password, int type);

    Observable<LoginResult> visitorLogin();

    Observable<Boolean> register(String accountName, String password, String email, String phone, String autoCode, String verificationCode, int type);

    /**
     * getSmsCaptcha yields SmsCaptchaData, while the other code-request methods below report only
     * a Boolean.
     */
    Observable<SmsCaptchaData> getSmsCaptcha(String phone, int type);

    Observable<Boolean> getSmsValidateCode(String captcha, int type);

    Observable<Boolean> getEmailValidateCode(String email, int type);

    Observable<Boolean> getNewSmsValidateCode(String accountName, int type, String password, String rePassword);

    /**
     * The ForgetPasswordInfo and RegisterInfo methods each pair a getter with a save method for
     * the same bean type, so a caller can read the bean, change it and write it back.
     */
    Observable<ForgetPasswordInfo> getForgetPasswordInfo();

    Observable<Boolean> saveForgetPasswordInfo(ForgetPasswordInfo forgetPasswordInfo);

    Observable<Boolean> resetPassword(String verificationCode, String password, String rePassword, int type);

    Observable<RegisterInfo> getRegisterInfo();

    Observable<Boolean> saveRegisterInfo(RegisterInfo registerInfo);

    Observable<List<RegisterInfo>> getConsumerList();

    Observable<UserInfo> getUserInfo();

    /**
     * uploadConsumerList and checkConsumerList take the same list of Consumer but return different
     * result types.
     */
    Observable<UploadConsumerResult> uploadConsumerList(List<Consumer> consumers);

    Observable<CheckConsumerResult> checkConsumerList(List<Consumer> consumers);

    Observable<Long> count(long seconds);
}
