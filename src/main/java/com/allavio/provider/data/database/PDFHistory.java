package com.allavio.provider.data.database;

import com.allavio.provider.common.App;
import com.allavio.template.utils.DateHelper;

import org.litepal.crud.LitePalSupport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A PDF the user opened: its name and path, convertPath when it was converted from another
 * document format, and when it was opened (or last changed).
 */
public class PDFHistory extends LitePalSupport {

    public String name;
    private String path;
    private String convertPath;
    private Long openTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getConvertPath() {
        return convertPath;
    }

    public void setConvertPath(String convertPath) {
        this.convertPath = convertPath;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    /**
     * How long ago it was opened ("just now", minutes, ...), or the date and time when longer.
     */
    public String getShowTime() {
        long time = openTime == null ? 0 : openTime;
        String dateGone = DateHelper.getDateGone(App.INSTANCE.getCONTEXT(), time);
        if (dateGone == null) {
            dateGone = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
        }
        return dateGone;
    }
}
