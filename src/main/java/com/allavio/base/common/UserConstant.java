/*
 * Constants for the account features: preference names and keys, the request categories and
 * function names sent to the server, and integer codes for account, SMS verification, feedback and
 * external login types.
 */
package com.allavio.base.common;

public interface UserConstant {

    /**
     * The SP_ strings name stored preferences. Changing one means values already saved under the
     * old name can no longer be read.
     */
    String SP_USER_INFO = "userInfo";          //存放用户登陆信息
    String SP_CHECK_PSW = "checkPsw";          //存放验证码

    String SP_REMEMBER_INFO = "rememberInfo";  //记住密码
    String SP_PROTOCOL_CHECKED = "protocolChecked";   //用户协议选中状态SharedPreferences
    String CHECK_PSW = "CHECK_PASSWORD_PLACEHOLDER";

    String OFFICIAL_WEBSITE = "https://cn.labelvendor.example";

    String OFFICIAL_WEBSITE_EN = "https://www.labelvendor.example/";

    String T_MAIL_URL = "https://store.labelvendor.example/";

    /**
     * Request categories. Each ApiFun name belongs to one of them, grouped by the User and Third
     * comments inside ApiFun.
     */
    interface RequestType {
        String OPERATION = "operation";
        String USER = "User";
        String PRINTER_MAPPING = "Third";
    }

    interface ApiFun {
        //User
        String FUN_SMS_CAPTCHA = "getCodeVerify";
        String FUN_SMS_NEW_VALIDATE = "newSmsValidate";
        String FUN_LOGIN = "newLogin";
        String FUN_CODE_LOGIN = "codeLogin";
        String FUN_RESET_PASSWORD = "newEditUserPwd";
        String FUN_FEEDBACK = "newFeedback";
        String FUN_EMAIL_VALIDATE = "sendEmail";
        String FUN_FEEDBACK_HISTORY = "feedbackList";

        String FUN_SHANYAN="flash";
        String FUN_SMS_VALIDATE="smsValidate";

        //Third
        String FUN_PRINTER_MAPPING="deviceInfo";
    }

    interface AccountType {
        //账号类型   1:手机号 2：邮箱
        int PHONE = 1;
        int EMAIL = 2;

    }

    interface SmsType {
        //短信校验类型   1:注册验证码 2： 重置密码验证码  3:验证码登陆 4:注销账号验证码 5:绑定手机或邮箱时 验证码, 6:修改绑定手机或邮箱时 验证码

        int REGISTER = 1;
        int MODIFY_PASSWORD = 2;
        int CODE_LOGIN = 3;

        //注销账号
        int LOGOUT = 4;

        int BIND_CONTACT = 5;

        //换手机/邮箱
        int CHANGE_BIND = 6;
    }

    interface FeedbackType {
        //0意见建议 1错误反馈
        String TYPE = "type";
        int ADVICE = 0;
        int ERROR = 1;
    }

    /**
     * 以下三方登录
     */
    interface ThirdType {

        int WECHAT = 1;
        int QQ = 2;
        int GOOGLE = 3;
    }

    //问题反馈\意见建议，输入内容的最小长度
    int MIN_PROBLEM_OR_ADVICE_LENGTH= 5;

}
