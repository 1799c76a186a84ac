/*
 * Lists devices with a fixed icon, their name and distance, and forwards taps on each row's
 * configure button to the listener set through setOnConfigureClick.
 */
package com.allavio.print.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.common.DeviceInfo;

import hprt.com.evteren.R;

import java.util.List;

public class SetWifiDeviceAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {

    private OnConfigureClick onConfigureClick;

    public SetWifiDeviceAdapter(List<DeviceInfo> data) {
        super(R.layout.print_item_set_wifi_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {
        helper.setImageResource(R.id.print_iv_device_image, R.mipmap.print_icon_t230);
        helper.setText(R.id.print_tv_device_name, item.name);
        helper.setText(R.id.print_tv_device_distance, item.distance);
        // The listener field is read at tap time, so one set after binding still works, and with
        // none set taps are ignored; rebinding a recycled row replaces its click handler with one
        // for the new item.
        helper.getView(R.id.print_tv_click_to_configure).setOnClickListener(v -> {
            if (onConfigureClick != null) {
                onConfigureClick.onClick(item);
            }
        });
    }


    public void setOnConfigureClick(OnConfigureClick configureClick) {
        onConfigureClick = configureClick;
    }

    public interface OnConfigureClick {
        void onClick(DeviceInfo deviceInfo);
    }
}
