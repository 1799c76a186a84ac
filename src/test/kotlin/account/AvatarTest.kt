package account

import android.Manifest
import android.view.View
import com.allavio.provider.common.App
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import evteren.mine.repository.UserRepository
import evteren.mine.ui.account.manage.AccountManageActivity
import hprt.com.evteren.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** Avatar: from the mine tab a signed-in user opens the profile and takes a picture from the gallery as the
 * avatar; it is uploaded to the Qiniu stand-in and the profile read back from the backend shows it. */
@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun avatarFromGallery() {
        val mine = FromHome.reachMine()
        AccountEnv.signIn("12900129001")
        mine.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        val profile = AccountEnv.runner.followNextActivity(2_000) as AccountManageActivity
        shadowOf(AccountEnv.runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        profile.findViewById<View>(R.id.clOpeAvatar).performClick()
        AccountEnv.waitFor("the gallery") { shadowOf(AccountEnv.runner.app).peekNextStartedActivity() != null }
        // the user picks a picture in the gallery the picker opened
        val picture = File.createTempFile("face", ".png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picture.absolutePath, "image/png")))
        AccountEnv.waitFor("the new avatar") { App.userEntity.value?.userDetail?.headUrl.orEmpty().isNotEmpty() }

        // the profile read back from the backend shows the uploaded picture
        val saved = runBlocking { get<UserRepository>(UserRepository::class.java).getUserDetail(App.userEntity.value!!.userId).first().data }
        assertEquals(8, ImageIO.read(URL(saved!!.headUrl))?.width) // as the app compressed it for the upload
    }
}
