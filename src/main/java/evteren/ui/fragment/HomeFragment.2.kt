// The first commit's inline version of HomeFragment code that now runs through HomeFragmentCopyTemplate, RfidGuideListener, HomeFragmentEditFontCallback, HomeFragmentPreviewFontCallback, DownLoadTemplateNewCoroutine, DownloadTemplateFontDialogCallback and OnResumeAppBarListener, with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package evteren.ui.fragment
// ...
class HomeFragment : BaseVBFragment<EvterenFragmentHomeNewBinding>(R.layout.evteren_fragment_home_new) {
    // ...
    private val templateViewModel: TemplateViewModel by sharedViewModel()
    /**
     * sharedViewModel gives this fragment the same instance as its host activity, so banner state
     * loaded elsewhere reaches uiBannerState here.
     */
    private val mineViewModel: MineViewModel by sharedViewModel()
    /**
     * lazy creates the dialog on first use only. requireContext throws if the fragment is not
     * attached at that moment.
     */
    private val mProgressDialog by lazy { KCircleProgressDialog(requireContext()) }
    // ...
    override fun initView() {
        // ...
        mBinding.apply {
            // ...
            homeRvItems.grid(if (App.isCn()) 3 else 2).divider {
                // ...
            }.setup {
                // ...
                onClick(R.id.item) {
                    // The type of the tapped tile selects the click handler.
                    when (getModel<HomeItemModel>().type) {
                        HomeItemType.DOC_PRINT -> click.pdfPrint()
                        HomeItemType.SCAN_PRINT -> click.scanPrint()
                        HomeItemType.FAST_PRINT -> click.fastPrint()
                        HomeItemType.IMAGE_PRINT -> click.imagePrint()
                        // ...
                    }
                }
            }.models = getHomeTopItems()

        }
    }
    // ...
    fun loadData() {
        // ...
        mineViewModel.uiBannerState.observe(this) { mineUiBannerState ->
            mineUiBannerState.homeBannerData?.let {
                // ...
                mBinding.homeBanner.apply {
                    // ...
                    setOnBannerListener { data: BannerData.BannerItem, _ ->
                        // ...
                    }
                }
                // ...
            }
        }
        // ...
        App.recommendTemplate.observeSticky(this) {
            // ...
            if (it != null && it.sizeWidth.isNotEmpty() && it.sizeHeight.isNotEmpty()) {
                // The width text is parsed as a float and truncated, so "40.5" becomes 40. The
                // size is set only when getDeviceKeep() returns a device.
                DeviceHelper.getDeviceKeep()?.setLabelWidth(it.sizeWidth.toFloat().toInt())
                DeviceHelper.getDeviceKeep()?.setLabelHeight(it.sizeHeight.toFloat().toInt())
            }
            // ...
        }

        // Only a true value acts; false leaves the loading UI as it is.
        viewModel.connectLoading.observeSticky(this) {
            if (it) {
                // ...
            }
        }
        // ...
        App.isCN().value?.also {
            // The region flag is copied into the view model only when App.isCN() already holds a
            // value.
            viewModel.isCN().postValue(it)
        }
    }

    private fun clickItem(item: RecentlyUseInfo) {
        // ...
        val size = if (!App.isInchUnit()) {
            // Outside inch units, the label is built as "<width>mmX<height>mm" from the rounded
            // values.
            UnitConvertUtils.round(item.width.toString()) + "mmX" + UnitConvertUtils.round(item.height.toString()) + "mm"
        } else {
            // ...
        }
        // ...
    }

    /**
     * dataType selects the copy path: 2 copies through the network, inside a scope tied to the
     * template history list.
     */
    private fun copyTemplate(item: RecentlyUseInfo) {
        // ...
        if (item.dataType == 1) {
            // ...
        } else if (item.dataType == 2) {
            // ...
            mBinding.homeRvTemplateHistory.scopeNetLife {
                // ...
                copyTemplateNet(isExist, index, name, item, this@HomeFragment)
            }
        }
    }

    /**
     * The guide is shown only while the "showRfidTemplateGuide" preference is false, which is also
     * its default when unset.
     */
    private fun showRfidGuide() {
        // ...
        if (!SPUtils.getInstance().getBoolean("showRfidTemplateGuide", false)) {
            // The guide is delayed 500 ms so that it is shown after the layout settles.
            mBinding?.homeLlConsumablesContent?.postDelayed({
                // The top activity is checked after the delay, so the guide is not shown over
                // another screen opened in the meantime.
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() != null && com.blankj.utilcode.util.ActivityUtils.getTopActivity() is HomeActivity) {
                    // ...
                    guideDialog = GuideUtils.showGuide(
                        // ...
                        R.layout.guide_rfid_template_tip, {
                        })
                }
            }, 500L)
        }
    }
    // ...
    private fun toEditViewWithPrtLabel(info: RecentlyUseInfo) {
        // ...
        context?.apply {
            // ...
            FontDownloadUtils.checkFontDownloadDialog(this, prtLabel!!.objectList.drawObjects, object : FontDownloadUtils.FontDialogCallback {
                // Confirming the dialog downloads the missing fonts first and opens the editor
                // only when that download finishes.
                override fun sure(fontLostList: List<DbFont>) {
                    FontDownloadUtils.download(fontLostList, {
                        openEdit(info, prtLabel!!)
                    })
                }
                // ...
            })
        }
    }
    // ...
    private fun toPreViewWithPrtLabel(info: RecentlyUseInfo) {
        // ...
        context?.apply {
            // Same font check as the edit path, but confirming leads to the preview.
            FontDownloadUtils.checkFontDownloadDialog(this, prtLabel!!.objectList.drawObjects, object : FontDownloadUtils.FontDialogCallback {
                override fun sure(fontLostList: List<DbFont>) {
                    FontDownloadUtils.download(fontLostList, {
                        toPreView(prtLabel)
                    })
                }
                // ...
            })
        }
    }

    /**
     * prtLabel may be null here.
     */
    private fun toPreView(prtLabel: PrtLabel?) {
        // ...
        val list: List<BaseGraphical<*>>
        // ...
    }

    private fun downLoadTemplateNew(info: RecentlyUseInfo, openEdit: Boolean) {
        // ...
        scope {
            // The download work runs in the fragment's coroutine scope and receives the fragment
            // to report back to.
            downLoadTemplateCoroutine(textUrl, info, this@HomeFragment, openEdit, imgUrl, fileName)
        }
    }

    /**
     * After the template file is downloaded, the missing fonts are checked. openEdit then chooses
     * between the editor and the preview.
     */
    fun downLoadTemplate(info: RecentlyUseInfo, openEdit: Boolean) {
        // ...
        templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
            // ...
            override fun onDownloadSuccess(templateFile: File) {
                // ...
                context?.apply {
                    FontDownloadUtils.checkFontDownloadDialog(
                        // ...
                        object : FontDownloadUtils.FontDialogCallback {
                            // Confirming opens the label only after the missing fonts are
                            // downloaded.
                            override fun sure(fontLostList: List<DbFont>) {
                                FontDownloadUtils.download(fontLostList, {
                                    if (openEdit) openEdit(info, prtLabel)
                                    else toPreView(prtLabel)
                                })
                            }

                            // Cancelling skips the font download but still opens the label, so the
                            // user is never left without a result.
                            override fun cancel() {
                                if (openEdit) openEdit(info, prtLabel)
                                else toPreView(prtLabel)
                            }
                        }
                    )
                }
            }
        }).download(fileName, textUrl, imgUrl)
    }
    // ...
    override fun onResume() {
        // ...
        mBinding?.apply {
            // ...
            mBinding.appBar.addOnOffsetChangedListener(hprt.com.evteren.ui.fragment.AppBarStateChangeListener { appBarLayout, offset, scale ->
                val offsetRatio = -offset / totalScrollRange.toFloat() // 计算偏移的比例
                // offsetRatio runs from 0 when expanded to 1 when fully collapsed, because offset
                // is negative. At ratio 0.5 with maxTranslationY 100, the strip moves by 50.
                mBinding.llDynamic.translationY = maxTranslationY * offsetRatio
                // The scale shrinks from 1 as the bar collapses; with offset -300 of a -600 range
                // the ratio is 0.5, and with scale 0.2 the max term is 0.5, so newScale is 1 - 0.5
                // * 0.5 = 0.75.
                val newScale = 1f - (offsetRatio * (1 - Math.max(scale, offsetRatio)))
                // The same newScale is applied to both axes, so the bottom navigation shrinks
                // without distortion.
                mBinding.flBottomNav.scaleX = newScale
                mBinding.flBottomNav.scaleY = newScale
                mBinding.flBottomNav.translationY = maxScaleOffset * offsetRatio
                // The bottom bar's height scale falls linearly with the ratio, reaching 0.7 when
                // fully collapsed.
                mBinding.llBottomNav.scaleY = 1f - 0.3f * offsetRatio
                // The 9.5 factor moves the bottom bar further than the dynamic strip for the same
                // ratio; at ratio 1 it is 9.5 times maxScaleOffset.
                mBinding.llBottomNav.translationY = maxScaleOffset * offsetRatio * 9.5f
            })
        }
    }
    // ...
}
