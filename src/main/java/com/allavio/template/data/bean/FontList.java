/*
 * Font catalogue split into four lists by language (Chinese, English, Korean and Japanese), each
 * set and read on its own; a list stays null until its setter is called.
 */
package com.allavio.template.data.bean;

import java.util.List;

/**
 * @ClassName: FontList
 * @Description: 字库列表
 */
public class FontList {

    private List<Font> chinese;

    private List<Font> english;

    private List<Font> korea;

    private List<Font> japan;

    public List<Font> getChinese() {
        return chinese;
    }

    public void setChinese(List<Font> chinese) {
        this.chinese = chinese;
    }

    public List<Font> getEnglish() {
        return english;
    }

    public void setEnglish(List<Font> english) {
        this.english = english;
    }

    public List<Font> getKorea() {
        return korea;
    }

    public void setKorea(List<Font> korea) {
        this.korea = korea;
    }

    public List<Font> getJapan() {
        return japan;
    }

    public void setJapan(List<Font> japan) {
        this.japan = japan;
    }

    /**
     * Prints only the Chinese and English lists, so the Korean and Japanese ones never appear in
     * the output.
     */
    @Override
    public String toString() {
        return "FontList{" +
                "chinese=" + chinese +
                ", english=" + english +
                '}';
    }
}
