package com.allavio.base.utils

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Copies the app's databases to the shared "ARoomBackup" folder (where the settings screen uploads
 * them from), reporting one line per database and a final line when all are done.
 */
class DbBackupUtil {

    fun backup(context: Context): Flow<String> = flow {
        val target = File(Environment.getExternalStorageDirectory(), "ARoomBackup")
        if (!target.exists() && !target.mkdirs()) {
            emit("备份失败: ${target.absolutePath}")
            return@flow
        }
        val dir = context.getDatabasePath("x").parentFile
        val names = context.databaseList().filter {
            !it.endsWith("-journal") && !it.endsWith("-wal") && !it.endsWith("-shm")
        }
        for (name in names) {
            val source = File(dir, name)
            if (!source.isFile) continue
            val message = try {
                source.copyTo(File(target, name), overwrite = true)
                val wal = File(dir, "$name-wal")
                if (wal.isFile) wal.copyTo(File(target, wal.name), overwrite = true) else File(target, wal.name).delete()
                "$name 备份完成"
            } catch (e: Exception) {
                "$name 备份失败: ${e.message}"
            }
            emit(message)
        }
        emit("所有数据库备份完成")
    }
}
