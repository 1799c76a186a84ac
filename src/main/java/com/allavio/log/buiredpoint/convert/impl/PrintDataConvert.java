/*
 * Builds a signed print-record upload. Each PrintData becomes one PrintDataTemp with its time in
 * seconds and a coded direction, and the list is serialized into the request's data string. User
 * fields are filled from the user provider when one is available. The request is then signed and
 * returned as JSON.
 */
package com.allavio.log.buiredpoint.convert.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.utils.DateUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.log.buiredpoint.convert.IPrintDataConvert;
import com.allavio.log.data.bean.PrintData;
import com.allavio.log.data.protocol.request.PrintDateRequest;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.provider.utils.AtlasSignatureUtils;

import java.util.ArrayList;
import java.util.List;

public class PrintDataConvert implements IPrintDataConvert {

    @Override
    public String convert(List<PrintData> dataList) {

        List<PrintDateRequest.PrintDataTemp> list = new ArrayList<>();
        for (PrintData data : dataList) {
            PrintDateRequest.PrintDataTemp printData = new PrintDateRequest.PrintDataTemp();

            printData.setImage(data.getPreview());
            // Milliseconds to seconds by integer division, so 1500 ms becomes 1.
            printData.setPrintTime(data.getPrintTime() / 1000);
            printData.setConcentration(data.getDensity());
            // The degree string is mapped to a direction code by angle().
            printData.setDirection((angle(data.getPrintDegree())));
            printData.setPrintNum(data.getCopyNum());
            printData.setPrintPage(data.getIncrementNum());

            list.add(printData);
        }

        PrintDateRequest printDateRequest = new PrintDateRequest();
        // ARouter can return null here, in which case user id and phone stay unset on the request.
        IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);
        if (userProvider != null) {
            UserInfo userInfo = userProvider.readUserInfo();
            // A null or empty user id is sent as null; otherwise the id itself is sent.
            printDateRequest.setUserId(TextUtils.isEmpty(userInfo != null ? userInfo.getUserId() : "") ? null : userInfo != null ? userInfo.getUserId() : "");
            printDateRequest.setMobilePhone(TextUtils.isEmpty(userInfo != null ? userInfo.getTelephone() : "") ? null : "");
        }
        printDateRequest.setData(GsonUtil.getInstance().toJson(list));
        // Signed only after data and user fields are set, because the whole request goes to the
        // signer.
        printDateRequest.setSignature(AtlasSignatureUtils.getSignature(printDateRequest));
        // Logs the request timestamp, parsed as seconds and scaled to ms; a non-numeric timestamp
        // makes Long.parseLong throw.
        KLogger.d(DateUtils.getInstance().format(Long.parseLong(printDateRequest.getTimestamp()) * 1000));

        return GsonUtil.getInstance().toJson(printDateRequest);
    }


    /**
     * Maps "90", "180" and "270" to 2, 3 and 4; any other string, including null or "0", falls
     * through to 1.
     */
    private int angle(String angle) {
        if ("90".equals(angle))
            return 2;
        else if ("180".equals(angle))
            return 3;
        else if ("270".equals(angle))
            return 4;
        return 1;
    }
}
