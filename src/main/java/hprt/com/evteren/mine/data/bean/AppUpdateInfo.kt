/*
 * Parcelable update description: force flag, title, version code, APK URL and message lines.
 */
package hprt.com.evteren.mine.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUpdateInfo(val isForce:Boolean, val title:String, val versionCode:Int,
                         val apkUrl:String, val updateMsgList : List<String>):
    Parcelable
