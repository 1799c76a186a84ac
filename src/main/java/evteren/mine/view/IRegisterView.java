package evteren.mine.view;

import com.allavio.base.presenter.view.IBaseView;

import com.allavio.user.data.bean.RegisterInfo;
import evteren.mine.data.protocol.response.SmsCaptchaData;

/**
 * <p>
 * 注册视图
 */
public interface IRegisterView extends IBaseView {
    //清除屏幕
    void clearScreen();

    //设置注册信息
    void setRegisterInfo(RegisterInfo registerInfo);

    //刷新验证码
    void onCaptcha(SmsCaptchaData smsCaptchaData);

    //重置，开始倒计时
    void onCountStart();

    //倒计时结束
    void onCountEnd();

    //倒计时中
    void onCounting(long remainTime);
}
