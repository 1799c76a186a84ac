package com.allavio.provider.data.bean;

import java.util.List;

/**
 * Banners and help links of one location (getAdsList). An item's type says what a click does:
 * 1 or 3 open url outside the app, 2 a WeChat mini-program ("userName-path"), 4 the in-app web
 * page; file is the image.
 */
public class BannerData {
    private String name;
    private List<BannerItem> dataList;

    public String getName() {
        return name;
    }

    public List<BannerItem> getDataList() {
        return dataList;
    }

    public static class BannerItem {
        private int id;
        private String name;
        private int type;
        private String file;
        private String url;
        private String remark;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getFile() {
            return file;
        }

        public String getUrl() {
            return url;
        }

        public String getRemark() {
            return remark;
        }
    }
}
