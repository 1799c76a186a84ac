/*
 * Downloads a remote template file and, when that succeeds, its optional preview image. It then
 * parses the template, names its label and opens the font check dialog. When the template download
 * fails with a 404, it asks the server for a converted template instead. It writes the returned
 * addresses into info and hands info back to the fragment's downLoadTemplate to start over. Every
 * early exit calls fragment.checkShowToHide() before returning.
 */
package evteren.ui.fragment

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ConvertException
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.allavio.base.convert.GsonConverter
import com.allavio.base.utils.AppUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R
import java.io.File
import kotlinx.coroutines.CoroutineScope

class DownLoadTemplateNewCoroutine(
	private val fileUrl: String?,
	private val info: RecentlyUseInfo,
	private val fragment: HomeFragment,
	private val openEdit: Boolean,
	private val imageUrl: String?,
	private val templateName: String,
) {

	suspend fun CoroutineScope.invoke() {

		val tprt = try {

			// A null fileUrl makes `!!` throw inside this try, so it ends in the generic Exception
			// branch with the not-found toast.
			val type = TemplateHelper.getInstance().getFileType(fileUrl!!)
			// A type below 2 gives ".tprt" and anything else gives ".tprts", so type 1 with
			// templateName "A" saves as "A.tprt".
			val fileSuffix = if (type < 2) ".tprt" else ".tprts"

			Get<File>(fileUrl) {
				setDownloadFileName("$templateName${fileSuffix}")
				setDownloadDir(AppUtils.getRootFilesDir("template/net/file"))
				setDownloadMd5Verify()
				addDownloadListener(DownloadTemplateProgressListener())
			}.await()
		} catch (e: ConvertException) {
			// Only a 404 leads to the conversion request, and any other convert failure just ends
			// the run.
			if (e.response.code != 404) {
				fragment.checkShowToHide()
				return
			}

			// 模板文件不存在时请求转换后的新模板地址
			val params = BusinessRequestMap.create(
				"id" to info.templateId.toString(),
				"user_id" to App.userId
			)
			// Any failure of the conversion request becomes null, so the code still reaches
			// checkShowToHide and returns.
			val postResult = try {
				Post<TemplateInfoNew>("/api/tem.app_public/templateConversionNew") {
					json(params)
					converter = GsonConverter()
				}.await()
			} catch (ex: Exception) {
				null
			}

			// The shared info object is changed in place before the fragment retries with the
			// converted url and image address.
			if (postResult != null) {
				info.url = postResult.file_web
				info.imageUrl = postResult.image_address
				fragment.downLoadTemplate(info, openEdit)
			}

			// This branch always returns, and any retry runs through the fragment rather than this
			// call.
			fragment.checkShowToHide()
			return
		} catch (e: Exception) {
			// runMain puts the toast on the main thread, whatever thread this coroutine is on.
			runMain {
				ToastUtils.showShort(R.string.base_file_no_found_exception)
			}
			fragment.checkShowToHide()
			return
		}

		try {
			// A null imageUrl is sent as an empty string, and the catch below ignores any failure
			// of this download.
			Get<File>(imageUrl ?: "") {
				setDownloadFileName("$templateName.png")
				setDownloadDir(AppUtils.getRootFilesDir("template/net/image"))
				setDownloadMd5Verify()
				addDownloadListener(DownloadTemplateProgressListener())
			}.await()
		} catch (e: Exception) {
			// The preview image is optional; the template is still opened without it.
		}

		// A null result from analyse stops the flow before any label name or dialog.
		val template = TemplateHelper.getInstance().analyse(tprt.absolutePath ?: "")
		if (template == null) {
			fragment.checkShowToHide()
			return
		}
		// The label name is the file name before ".tprt". "A.tprts" splits into ["A","s"] and
		// "A.tprt" into ["A",""], so both give "A". An empty name gives the text "null".
		template.fileInfo.labelName = if (tprt.name.isEmpty()) {
			"null"
		} else {
			tprt.name.split(".tprt".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
		}
		// With no context the dialog is skipped. The callback gets the fragment, openEdit, info
		// and the parsed template to go on.
		fragment.context?.let {
			FontDownloadUtils.checkFontDownloadDialog(
				it,
				template.objectList.drawObjects,
				DownloadTemplateNewFontDialogCallback(
					fragment,
					openEdit,
					info,
					template
				)
			)
		}
	}
}
