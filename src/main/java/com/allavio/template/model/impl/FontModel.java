/*
 * Downloads the grouped font list from the business server and flattens it into a single list for
 * display. Each group becomes a header item followed by its fonts, sorted by name, and each font
 * is marked with its position in the group and with whether a file of that name is already in the
 * local font folder. The request is signed and runs synchronously on subscription, and the reply's
 * code is dispatched before its data is used.
 */
package com.allavio.template.model.impl;

import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.SortUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.template.data.bean.Font;
import com.allavio.template.data.bean.FontGroup;
import com.allavio.template.data.bean.FontItem;
import com.allavio.template.data.protocol.response.FontResponse;
import com.allavio.template.model.IFontModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

public class FontModel implements IFontModel {

    @Override
    public Observable<List<FontItem>> getNetFontList() {
        return Observable.create((ObservableOnSubscribe<ResponseBody>) emitter -> {
                                     HashMap<String, String> map = new HashMap<>();
                                     map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
                                     map.put("is_overseas", String.valueOf(Objects.equals(App.INSTANCE.isCN().getValue(), Boolean.TRUE) ? 1 : 2));
                                     map.put("appid", "YOUR_APP_ID");
                                     Map<String, String> store = HprtSecurity.INSTANCE.businessApiSign(map);

                                     // Unlike the other requests, the tag is the path alone,
                                     // without the base URL.
                                     emitter.onNext(OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getNewFontList")
                                                            .tag("/api/tem.app_shared/getNewFontList")
                                                            .params(store)
                                                            .execute().body());
                                     emitter.onComplete();
                                 }
                )
                               .map(responseBody -> {
                                   String json = StringUtils.formatJson(responseBody.string());
                                   KLogger.json(json);
                                   return GsonUtil.getInstance().fromJson(json, FontResponse.class);
                               })
                               .map(fontResponse -> {
                                   // The data is taken only after the dispatcher has seen the
                                   // reply's code.
                                   ResultCodeDispatcher.dispatcher(fontResponse.getCode(), fontResponse.getMessage());
                                   return fontResponse.getData();
                               })
                               .map(netList -> {
                                   List<FontItem> localList = new ArrayList<>();//整理后的字体列表

                                   // The font folder is looked up once and reused for every font's
                                   // file check.
                                   File fontsDir = AppUtils.getRootFilesDir("font");
                                   for (int i = 0; i < netList.size(); i++) {
                                       FontGroup fontGroup = netList.get(i);

                                       //分组标题项
                                       FontItem groupItem = new FontItem(0);
                                       // Type 0 items are group headers carrying only the group
                                       // name; fonts are built as type 1 in getFontItem.
                                       groupItem.setFontName(fontGroup.getName());
                                       localList.add(groupItem);

                                       // The group's own list is sorted in place, so a group with
                                       // a null list would end the stream with an error.
                                       List<Font> fonts = fontGroup.getList();
                                       //按字体名称排序
                                       Collections.sort(fonts, (o1, o2) -> {
                                           return SortUtils.INSTANCE.sortMixedList(o1.getFontName(), o2.getFontName());
                                       });

                                       // Worked cases: a single font gets 1 because j == 0 is
                                       // tested first; two fonts get 1 and 3; four fonts get 1, 2,
                                       // 2, 3.
                                       for (int j = 0; j < fonts.size(); j++) {
                                           FontItem fontItem = getFontItem(fonts.get(j), fontsDir);
                                           //按组内位置设置背景类型：1 首项，3 末项，2 中间项
                                           if (j == 0) {
                                               fontItem.setBackgroundType(1);
                                           } else if (j == fonts.size() - 1) {
                                               fontItem.setBackgroundType(3);
                                           } else {
                                               fontItem.setBackgroundType(2);
                                           }
                                           localList.add(fontItem);
                                       }
                                   }
                                   return localList;
                               });
    }

    /**
     * Maps one server font to a type 1 list item; vipRight becomes true only when the server value
     * is exactly 1.
     */
    private static FontItem getFontItem(Font font, File parent) {
        FontItem fontItem = new FontItem(1);
        fontItem.setFontName(font.getFontName());
        fontItem.setFontUrl(font.getFontUrl());
        fontItem.setMd5(font.getMd5());
        fontItem.setImgUrl(font.getImgUrl());
        fontItem.setVipRight(font.getVipRight() == 1);

        // The local file is looked for directly in the font folder, under the font name; fontPath
        // is set only when that file exists.
        File file = new File(parent, font.getFontName());
        fontItem.setHasDownloaded(file.exists());
        if (fontItem.isHasDownloaded()) {
            fontItem.setFontPath(file.getAbsolutePath());
        }
        return fontItem;
    }
}
