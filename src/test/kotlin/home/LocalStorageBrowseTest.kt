package home

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.provider.DocumentsContract
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The system's file picker opens a folder of the app's storage that is gone by then: the listing comes back empty. */
@RunWith(RobolectricTestRunner::class)
class LocalStorageBrowseTest {
    @Test
    fun goneFolderListsEmpty() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gone = File(app.getExternalFilesDir(null), "labels").apply { mkdirs(); delete() }
        val uri = DocumentsContract.buildChildDocumentsUri("hprt.com.evteren.localstorage.documents", gone.absolutePath)
        app.contentResolver.query(uri, null, null as Bundle?, null)!!.use { assertEquals(0, it.count) }
    }
}
