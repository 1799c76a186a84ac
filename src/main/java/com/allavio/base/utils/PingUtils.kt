/*
 * Pings a configured address once on a new background thread and reports the outcome through
 * OnPingListener. The callbacks run on that thread and not the main thread, so UI work has to be
 * posted.
 */
package com.allavio.base.utils

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ShellUtils

/**
 * description ping检测工具
 */
class PingUtils {
    interface OnPingListener{
        fun onPingSuccess()
        fun onPingFailed()
    }

    companion object{
        fun checkNetWork(onPingListener: OnPingListener){
            Thread{
                try {
                    // The address comes from the "ping_ip" setting; without it, the public DNS server.
                    val ip = SPUtils.getInstance().getString("ping_ip", "223.5.5.5")
                    // -s 64 sets the payload size and -w 1 caps the wait at one second; exit code
                    // 0 means a reply arrived.
                    val command =  String.format("ping -s 64 -w 1 %s",ip)
                    val result = ShellUtils.execCmd(command,false)
                    if (result.result == 0){
                        onPingListener.onPingSuccess()
                    }else{
                        onPingListener.onPingFailed()
                    }
                }catch (e:Exception){
                    onPingListener.onPingFailed()
                }
            }.start()
        }
    }
}
