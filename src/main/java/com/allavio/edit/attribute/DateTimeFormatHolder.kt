/*
 * Builds the date and time pattern lists offered by the editor and maps a pattern back to its list
 * position. Both lists are filled once in the constructor. When the language header is "zh", three
 * Chinese date patterns come first. Each list ends with a localized empty entry. Parceling writes
 * only a marker int, so a restored instance rebuilds its lists for the current language.
 */
package com.allavio.edit.attribute

import android.os.Parcel
import android.os.Parcelable
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.provider.common.App
import hprt.com.evteren.R

class DateTimeFormatHolder : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateTimeFormatHolder> {
            override fun createFromParcel(source: Parcel): DateTimeFormatHolder {
                // Consumes the marker int from writeToParcel; the constructor refills the lists.
                source.readInt()
                return DateTimeFormatHolder()
            }

            override fun newArray(size: Int): Array<DateTimeFormatHolder?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val dateFormatList = mutableListOf<String>()
    private val timeFormatList = mutableListOf<String>()

    /**
     * Order matters: positions are what the index lookups return, and index 0 is both fallback and
     * default. With "zh", index 0 is "yyyy年MM月dd日"; otherwise it is "yyyyMMdd".
     */
    init {
        if (LanguageHelper.getLanguageHeaderNew() == "zh") {
            dateFormatList.add("yyyy年MM月dd日")
            dateFormatList.add("yyyy年MM月")
            dateFormatList.add("MM月dd日")
        }
        dateFormatList.add("yyyyMMdd")
        dateFormatList.add("yyyy/MM/dd")
        dateFormatList.add("yyyy-MM-dd")
        dateFormatList.add("yyyy.MM.dd")
        dateFormatList.add("yyyy/M/d")
        dateFormatList.add("yyyy-M-d")
        dateFormatList.add("yyyy.M.d")
        dateFormatList.add("yyyy/MM")
        dateFormatList.add("yyyy-MM")
        dateFormatList.add("yyyy.MM")
        dateFormatList.add("yyyy.M")
        dateFormatList.add("MM/dd/yy")
        dateFormatList.add("MM-dd-yy")
        dateFormatList.add("MM.dd.yy")
        dateFormatList.add("MM/dd/yyyy")
        dateFormatList.add("MM-dd-yyyy")
        dateFormatList.add("MM.dd.yyyy")
        dateFormatList.add("dd/MM/yyyy")
        dateFormatList.add("dd-MM-yyyy")
        dateFormatList.add("dd.MM.yyyy")
        dateFormatList.add("dd/MM/yy")
        dateFormatList.add("dd-MM-yy")
        dateFormatList.add("dd.MM.yy")
        dateFormatList.add("E")
        dateFormatList.add("EEEE")
        dateFormatList.add(App.CONTEXT.getString(R.string.base_text_empty))

        // Most time patterns come from string resources, so their text follows the app locale.
        timeFormatList.add(App.CONTEXT.getString(R.string.edit_time_type_1))
        timeFormatList.add(App.CONTEXT.getString(R.string.edit_time_type_3))
        timeFormatList.add(App.CONTEXT.getString(R.string.edit_time_type_2))
        timeFormatList.add("mm:ss")
        timeFormatList.add(App.CONTEXT.getString(R.string.edit_time_type_5))
        timeFormatList.add(App.CONTEXT.getString(R.string.base_text_empty))
    }

    fun getDateFormats(): List<String> {
        return dateFormatList
    }

    fun getTimeFormats(): List<String> {
        return timeFormatList
    }

    /**
     * Position in the date list, or 0 if absent. For example, "yyyy-MM-dd" gives 2 without the
     * Chinese entries and 5 with them.
     */
    fun getFormatIndex1(format: String): Int {
        return if (dateFormatList.contains(format)) dateFormatList.indexOf(format) else 0
    }

    fun getFormatIndex2(format: String): Int {
        return if (timeFormatList.contains(format)) timeFormatList.indexOf(format) else 0
    }

    /**
     * Joins the first date pattern and the first time pattern with one space.
     */
    fun getDefaultFormatIndex(): String {
        return "${dateFormatList[0]} ${timeFormatList[0]}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
