/*
 * Reads template records from a LitePal-managed SQLite database and returns them as lists. Rows
 * come back either through a raw cursor limited to four columns or through LitePal queries (all
 * rows, first row, by id, or by a text match on json). The companion object lazily creates one
 * shared instance.
 */
package com.allavio.provider.model.respository

import android.database.Cursor
import android.util.Log
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import org.litepal.LitePal

class TemplateDBRepository {

    fun requestTemplateColumns():List<TemplateColumn>{
        return LitePal.findAll(TemplateColumn::class.java)
    }

    //由于要去除多余字段，数据要封装一层
    fun requestTemplateData():List<TemplateData> {
        // groupBy is "id", so rows sharing an id collapse into one, and no orderBy is passed.
        val cursor: Cursor = LitePal.getDatabase().query("templatedata", arrayOf("id", "pwd", "json", "local"), null, null, "id", null, null)
        val list = ArrayList<TemplateData>()
        while (cursor.moveToNext()){
            val pwd = cursor.getString(1)
            val id = cursor.getInt(0)
            val json = cursor.getString(2)
            // local is stored as an integer: only 1 becomes true, and any other value becomes
            // false.
            val local = if (cursor.getInt(3) == 1) true else false
            list.add(TemplateData(pwd,id,json,local))
        }
        cursor.close()
        return list
    }

    fun requestFirstTemplate(): TemplateData?{
        return LitePal.findFirst(TemplateData::class.java)
    }

    fun requestTemplateDataById(id: Int): List<TemplateData> {
        return LitePal.where("id=?", id.toString()).find(TemplateData::class.java)
    }

    fun requestTemplateData(term: String): List<TemplateData> {
        Log.e("search", term)
        // The term is wrapped in % wildcards, so "abc" matches any json containing abc.
        return LitePal.where("json like ?", "%$term%").find(TemplateData::class.java)

    }

    companion object {
        private var instance: TemplateDBRepository? = null

        fun getInstance(): TemplateDBRepository {
            if (instance == null) {
                synchronized(TemplateDBRepository::class.java) {
                    // The second check inside the lock keeps two threads that both passed the
                    // first check from each creating a repository.
                    if (instance == null) {
                        instance = TemplateDBRepository()
                    }
                }
            }
            return instance!!
        }

    }


}
