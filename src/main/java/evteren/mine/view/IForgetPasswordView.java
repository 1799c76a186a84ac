package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import com.allavio.user.data.bean.ForgetPasswordInfo;
import evteren.mine.data.protocol.response.SmsCaptchaData;

/**
 * <p>
 * 忘记密码视图
 */
public interface IForgetPasswordView extends IBaseView {
    //清除屏幕
    void clearScreen();

    //设置忘记密码信息
    void setForgetPasswordInfo(ForgetPasswordInfo forgetPasswordInfo);

    //刷新验证码
    void onCaptcha(SmsCaptchaData smsCaptchaData);

    //重置，开始倒计时
    void onCountStart();

    //倒计时结束
    void onCountEnd();

    //倒计时中
    void onCounting(long remainTime);
}
