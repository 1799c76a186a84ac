/*
 * Callbacks for the password-reset screen: clear the inputs, receive SMS captcha data, run a
 * countdown reported as start, progress ticks and end, and restore saved ForgetPasswordInfo.
 */
package hprt.com.hmark.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import hprt.com.hmark.mine.data.bean.ForgetPasswordInfo;
import hprt.com.hmark.mine.data.protocol.response.SmsCaptchaData;

public interface IForgetPasswordView extends IBaseView {
    void clearScreen();

    void onCaptcha(SmsCaptchaData phoneCaptcha);

    void onCountStart();

    void onCountEnd();

    void onCounting(long progress);

    void setForgetPasswordInfo(ForgetPasswordInfo forgetPasswordInfo);
}
