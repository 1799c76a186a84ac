/*
 * Shows a Bluetooth printer list item in a BRV binding adapter and picks its preview image from
 * the cloud device rows cached in LitePal, falling back to a default printer drawable. On each
 * bind before the first successful lookup, a task runs 100 ms later on the view's handler. It only
 * does work if the attach and detach callbacks have left itemVisible true. Once a lookup finishes
 * while the device name is unchanged, init is set, and later binds reuse the stored deviceImageUrl
 * without touching the database.
 */
package com.allavio.print.ui.widget

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemAttached
import com.drake.brv.item.ItemBind
import com.allavio.base.common.DeviceInfo
import com.allavio.print.data.bean.PrinterBean
import com.allavio.provider.data.database.CloudDeviceInfo

import evteren.mine.ui.product.loadImageByGlide

import hprt.com.evteren.R
import hprt.com.evteren.databinding.ItemBluetoothListBinding

import org.litepal.LitePal

data class BlueDeviceInfo(
    var name: String? = null,
    var address: String? = null,
    var distance: String? = null,
    var deviceImageUrl: String? = null,
    var deviceInfo: DeviceInfo
) :
    ItemBind, BaseObservable(), ItemAttached {
    /**
     * Becomes true only after a lookup completes for an unchanged deviceInfo.name; until then
     * every bind schedules another delayed lookup.
     */
    private var init: Boolean = false
    /**
     * Written by the attach and detach callbacks and read inside the delayed task, so a view
     * detached before the 100 ms pass skips the database queries.
     */
    private var itemVisible:Boolean=false
    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        if (!init) {
            // Captures this item so the delayed task reads and writes its fields.
            val info = this
            // Resolve the preview image from the cached cloud device list once the item is shown
            vh.itemView.postDelayed({
                if (itemVisible) {
                    info.deviceInfo.name?.let {

                        // Model name is the device name without its last "_" or "-" suffix
                        var name=it
                        // An underscore suffix is cut before a hyphen is tried: "AB-C1_42" gives
                        // "AB-C1", "AB-C1" gives "AB", and a name with neither is kept whole.
                        var index = it.lastIndexOf("_")
                        if (index == -1) {
                            index = it.lastIndexOf("-")
                        }
                        name  = if (index != -1) {
                            it.substring(0, index)
                        } else {
                            it
                        }
                        LogUtils.d(name)
                        // Three lookups run in order: exact model name, then a LIKE substring
                        // match, then a scan of all rows; the first hit ends the search.
                        var list = LitePal.where("modelName = ?", name)
                            .findFirst(CloudDeviceInfo::class.java)
                        if (list != null) {
                            try {
                                // A JSON parse failure is logged and leaves deviceImageUrl as it
                                // was; printerPreview itself may be null.
                                info.deviceInfo.deviceImageUrl=
                                    GsonUtils.fromJson(list.json, PrinterBean::class.java).printerPreview
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            list =
                                LitePal.where("modelName like ?", "%${name}%").findFirst(CloudDeviceInfo::class.java)
                            if (list != null) {
                                try {
                                    info.deviceInfo.deviceImageUrl=
                                        GsonUtils.fromJson(list.json, PrinterBean::class.java).printerPreview
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // Loads the whole cached table, and this runs on the thread of the
                                // view's handler.
                                val devices = LitePal.findAll(CloudDeviceInfo::class.java)
                                // Pick the longest model name contained in the device name
                                var length=0;
                                for (item in devices) {
                                    // The containment is reversed here: the row's modelName must
                                    // appear inside name, e.g. name "AB-C1" matches rows "AB" and
                                    // "AB-C".
                                    if (name.contains(item.modelName)) {
                                        // Strict comparison keeps the earlier row on equal
                                        // lengths; with rows "AB" and "AB-C", "AB-C" (length 4)
                                        // replaces "AB" (length 2).
                                        if (item.modelName.length>length) {
                                            length=item.modelName.length
                                            // As in the two branches above, a bad JSON row here
                                            // is caught and logged.
                                            try {
                                                info.deviceInfo.deviceImageUrl =
                                                    GsonUtils.fromJson(
                                                        item.json,
                                                        PrinterBean::class.java
                                                    ).printerPreview
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            }
                                    }
                                }
                            }
                        }



                        // it is the name read when the task started; if deviceInfo.name changed in
                        // the meantime, nothing is shown and init stays false, so the next bind
                        // retries.
                        if (it == info.deviceInfo.name) {
                            info.init = true
                            // Copies the result into the item's own field, which the cached branch
                            // below reads.
                            info.deviceImageUrl=info.deviceInfo.deviceImageUrl
                            vh.getBinding<ItemBluetoothListBinding>().run {
                                if (!info.deviceInfo.deviceImageUrl.isNullOrEmpty()) {
                                    // Passes the default printer drawable along with the URL to
                                    // the Glide loader.
                                    ivBluetooth.loadImageByGlide(
                                        info.deviceInfo.deviceImageUrl,
                                        ContextCompat.getDrawable(
                                            ivBluetooth.context,
                                            R.drawable.base_svg_default_printer
                                        )
                                    )
                                } else {
                                    // With no URL found, the default printer drawable is shown
                                    // directly.
                                    ivBluetooth.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            ivBluetooth.context,
                                            R.drawable.base_svg_default_printer
                                        )
                                    )
                                }
                            }
                        }
                    }
                }},100)
        } else {
            // Binds after a completed lookup show the stored URL at once, with no delay or query.
            vh.getBinding<ItemBluetoothListBinding>().run {
                if (!deviceImageUrl.isNullOrEmpty()) {
                    ivBluetooth.loadImageByGlide(
                        deviceImageUrl,
                        ContextCompat.getDrawable(ivBluetooth.context, R.drawable.base_svg_default_printer)
                    )
                } else {
                    ivBluetooth.setImageDrawable(
                        ContextCompat.getDrawable(
                            ivBluetooth.context,
                            R.drawable.base_svg_default_printer
                        )
                    )
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder) {
        // Lets a pending lookup proceed.
        itemVisible=true
    }

    override fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder) {
        // Makes a pending lookup skip its work when it fires.
        itemVisible=false
    }
}
