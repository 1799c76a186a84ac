package com.allavio.provider.data.bean;

import java.util.List;

/**
 * Ads of one kind (getAdsList): parameter.count is how many more times they may show, and
 * parameter.time the seconds a splash ad stays; cachePath is where an item's image was saved
 * (local only).
 */
public class AdData {
    private String name;
    private Parameter parameter;
    private List<AdItem> dataList;

    public String getName() {
        return name;
    }

    public Parameter getParameter() {
        return parameter;
    }

    public List<AdItem> getDataList() {
        return dataList;
    }

    public static class Parameter {
        private int count;
        private int time;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getTime() {
            return time;
        }
    }

    public static class AdItem {
        private int id;
        private String name;
        private int type;
        private String file;
        private String url;
        private String cachePath;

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

        public String getCachePath() {
            return cachePath;
        }

        public void setCachePath(String cachePath) {
            this.cachePath = cachePath;
        }
    }
}
