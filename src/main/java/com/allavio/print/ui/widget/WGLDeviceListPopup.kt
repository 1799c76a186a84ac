/*
 * Shows a full-screen, single-column list of the CloudDeviceInfo rows stored through LitePal. Each
 * row parses its json into a PrinterBean to get a preview image, and shows its modelName. Tapping
 * a row opens a confirm dialog that shows the raw json, and confirming copies that json to the
 * clipboard. Each edit of the search box runs a new database query and replaces the list. Callers
 * use showDialog, which hands this view to XPopup; XPopup inflates the layout from getImplLayoutId
 * and then runs onCreate.
 */
package com.allavio.print.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.allavio.base.utils.ImageLoader
import com.allavio.print.data.bean.PrinterBean
import com.allavio.provider.data.database.CloudDeviceInfo
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ItemDeviceListBinding
import hprt.com.evteren.databinding.WglDeviceListPopupBinding
import org.litepal.LitePal

class WGLDeviceListPopup(private val mContext: Context) : FullScreenPopupView(mContext) {

    /**
     * Assigned only in onCreate, so it must not be read before XPopup has created the popup.
     */
    private lateinit var binding: WglDeviceListPopupBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so this binding class has to
        // match that layout.
        binding = WglDeviceListPopupBinding.bind(popupImplView)
        with(binding) {
            KHeaderBar6.setOnBackListener {
                dismiss()
            }

            with(rvDeviceList) {
                // grid(1) gives one column; the GRID divider with includeVisible also draws
                // dividers on the outer edges.
                grid(1).divider {
                    setDrawable(R.drawable.divider_grid)
                    orientation = DividerOrientation.GRID
                    includeVisible = true
                }.setup {
                    addType<CloudDeviceInfo>(R.layout.item_device_list)
                    onBind {
                        val model = getModel<CloudDeviceInfo>()
                        // The json is parsed again on every bind, so scrolling back to a row
                        // parses it again; only printerPreview is read from the result.
                        val printerBean = GsonUtils.fromJson(model.json, PrinterBean::class.java)
                        val binding = getBinding<ItemDeviceListBinding>()
                        ImageLoader.displayImageDefault(
                            mContext,
                            binding.ivImage,
                            printerBean.printerPreview
                        )
                        // The name comes from the database row, not from the parsed json.
                        binding.tvName.text = model.modelName

                    }
                    onClick(R.id.item) {
                        val model = getModel<CloudDeviceInfo>()
                        // The dialog uses the model name as title and the raw json as content. The
                        // first lambda runs on confirm and copies the json. The second runs on
                        // cancel and does nothing.
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm(model.modelName, model.json, mContext.getString(R.string.base_cancel), mContext.getString(R.string.base_confirm), {
                                ClipboardUtils.copyText(model.json)
                            }, {

                            }, true)
                            .show()

                    }
                }.models = getDevices()
            }


            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The typed text is wrapped in % wildcards, so any modelName that contains the
                    // text as a substring matches; clearing the box gives "%%", which matches
                    // every non-null name.
                    val devices = LitePal.where("modelName like ?", "%${s}%")
                        .find(CloudDeviceInfo::class.java)
                    // The query result fully replaces the adapter's models rather than being
                    // filtered from the list already shown.
                    binding.rvDeviceList.setModels(devices)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
    }

    /**
     * Loads every stored row with no filter; onCreate uses it to fill the list before any search.
     */
    private fun getDevices(): List<CloudDeviceInfo> {
        return LitePal.findAll(CloudDeviceInfo::class.java)
    }


    /**
     * Uses a dark theme with light status bar icons and a slide-and-fade animation from the
     * bottom; each call builds a new XPopup wrapper around this same view.
     */
    fun showDialog() {
        XPopup.Builder(mContext)
            .isDarkTheme(true)
            .isLightStatusBar(true)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wgl_device_list_popup
    }


}
