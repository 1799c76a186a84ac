/*
 * For a recently used entry of data type 1, parses the stored file through TemplateHelper and sets
 * the entry's name as the label name on the parsed file info. Other types do nothing.
 */
package com.allavio.provider.utils;

import com.allavio.provider.data.database.RecentlyUseInfo;

import java.io.File;
import java.util.Objects;

/**
 * 最近使用 打开 工具
 */
public class RecentlyUseInfoOpenUtils {

    /**
     *  打开本地链接
     * @param recentlyUseInfo ，使用信息
     */
    public static void openRecentlyUseInfoLocal(RecentlyUseInfo recentlyUseInfo) {
        // A null path makes requireNonNull throw; that exception and any parse failure are only
        // printed.
        try {
            //标签
            if (recentlyUseInfo.getDataType() == 1) {
                //1、获取标签名
                String labelName = recentlyUseInfo.getName();
                //2、获取标签路径
                File file = new File(Objects.requireNonNull(recentlyUseInfo.getUrl()));
                //3、获取标签数据，4、获取文件信息
                TemplateHelper.getInstance().analyse(file).getFileInfo().setLabelName(labelName);
            }

        } catch (Exception e) {
            //文件地址无效，无法打开文件
            e.printStackTrace();
        }
    }

}
