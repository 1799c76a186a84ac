// The first commit's inline version of TemplateConsumerActivity code that now runs through GroupOperationListener, DownLoadTemplateNewCoroutine and ToEditFontDownloadCallback, with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package com.allavio.template.ui.activity
// ...
class TemplateConsumerActivity : MvpActivity<TemplateConsumerPresenter>(),
    ITemplateConsumerView,
    BGARefreshLayout.BGARefreshLayoutDelegate {
    // ...
    override fun initView() {
        // ...
        binding.apply {
            // ...
            tvMoveTo.clickWithTrigger {
                // Only templates whose isSelect is set count; with none, the toast ends the tap
                // before the popup is filled or shown.
                val selects = templateList.filter { it.isSelect }
                if (selects.isEmpty()) {
                    ToastUtils.showShort(R.string.template_please_select_template)
                    return@clickWithTrigger
                }
                // The popup gets group names, not items. The target group is passed to the view
                // model by name.
                templateOperationPopupView.tGroupList = groupList.map { it.sortName }.toMutableList()
                // When no group is current, the popup gets an empty name instead of null.
                templateOperationPopupView.currentGroup = currentGroupItem?.sortName ?: ""
                templateOperationPopupView.addCallBack(object : TemplateOperationPopupView.OnOperationListener {
                    override fun onConfirm(newGroupName: String) {
                        // The popup is dismissed first, so it closes even when the empty-name
                        // check below moves nothing.
                        templateOperationPopupView.dismiss()
                        // An empty name means no group was chosen, so nothing is moved.
                        if (newGroupName.isEmpty()) {
                            return
                        }
                        // Ids are collected when confirm is pressed, not when the button was
                        // tapped.
                        val selectIds = getSelectIds()
                        viewModel.moveTemplateToGroup(newGroupName, selectIds)
                    }

                    override fun onCancel() {
                        templateOperationPopupView.dismiss()
                    }

                    // Leaves the popup open and moves nothing; a move still needs a later confirm.
                    override fun onAddGroup() {
                        ARouter.getInstance()
                            .build("/TemplateModule/CloudTemplateGroupEditActivity")
                            .navigation()
                    }
                })
                templateOperationPopupView.showDialog()
            }
            // ...
        }
    }
    // ...
    private fun downLoadTemplateNew(templateNet: TemplateNet) {
        val templateName = templateNet.templateName
        val templateUrl = templateNet.fileUrl
        val imageUrl = templateNet.imageUrl
        // Both the template file and its preview image must pass the URL check; if either fails,
        // one toast is shown and nothing is downloaded.
        if (!VerificationUtils.isUrl(templateUrl) || !VerificationUtils.isUrl(imageUrl)) {
            ToastUtils.showShort(R.string.base_url_invalid)
            return
        }
        this@TemplateConsumerActivity.scopeLife {
            val file = HPRTDownloadUtil.download(templateUrl)

            // An empty download path ends the task silently, with no toast.
            if (file.path.isNullOrEmpty()) return@scopeLife
            // If the template cannot be turned into a TemplateInfoNew, let skips the rest, so no
            // record is added and no toast is shown.
            TemplateInfoNew.getObjFromTemplateNet(templateNet)?.let {
                // The temp folder is created only when missing. Its path goes to the parser and is
                // stored twice in the usage record.
                val linkedList = File(PrtConstant.filePath + "download/temp")
                if (!linkedList.exists()) createFile(linkedList)
                val path = linkedList.path

                // file.path was checked non-empty above, so the non-null assertion holds here.
                val parsePrinterH2T = com.allavio.pe.utils.HPRTAndroidSDKUtils.parsePrinterH2T(path, file.path!!, false, false)
                // An empty parse result is treated as a failed template conversion, and the record
                // is not added.
                if (parsePrinterH2T.isEmpty && linkedList.exists()) {
                    ToastUtils.showShort(R.string.template_download_h2t_failed)
                    return@scopeLife
                }
                // A null updateTime is stored as an empty string. templateName is passed in two
                // places, and so is the value 2.
                addTemplateUseInfoNew(it, 2, templateName, it.updateTime ?: "", templateName, 2, imageUrl!!, linkedList.path, path, file.path!!)

            }

        }
    }
    // ...
    override fun toCheckFonts(prtLabel: PrtLabel, toEdit: Boolean) {
        // The label's draw objects are checked for fonts the device lacks, and the callback below
        // decides what follows.
        FontDownloadUtils.checkFontDownloadDialog(this, prtLabel.getObjectList().getDrawObjects(), object : FontDownloadUtils.FontDialogCallback {
            override fun sure(fontLostList: List<DbFont>) {
                FontDownloadUtils.download(fontLostList, object : FontDownloadUtils.FontDownloadCallback {
                    override fun onProcess(successFonts: MutableList<DbFont>, i: Int, count: Int) {
                        // i is zero-based, so the first font shows as "[1/count]".
                        val msg = "[" + (i + 1) + "/" + count + "]" + successFonts[i].getFontName() + getString(R.string.edit_font_downloading_progress)
                        // Each call replaces the loading text, so only the latest font's progress
                        // is visible.
                        this@TemplateConsumerActivity.showLoading(msg, false)
                    }

                    override fun onMessage(msg: String) {
                        this@TemplateConsumerActivity.showError(msg)
                    }

                    override fun onComplete(successFontList: MutableList<DbFont>) {
                        // Only the fonts that downloaded are saved. toEdit then chooses between
                        // opening the editor and printing the same label.
                        FontDownloadUtils.addFontsToDb(successFontList, listOf())
                        this@TemplateConsumerActivity.hideLoading()
                        if (toEdit) {
                            this@TemplateConsumerActivity.toEditActivity(prtLabel)
                        } else {
                            this@TemplateConsumerActivity.prtTspl(prtLabel)
                        }
                    }
                })
            }

            override fun cancel() {
                // Declining the download still opens the editor even when toEdit is false, so a
                // cancel never prints.
                this@TemplateConsumerActivity.toEditActivity(prtLabel)
            }
        }, true)
    }
    // ...
}
