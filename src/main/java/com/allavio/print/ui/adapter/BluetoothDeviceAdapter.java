/*
 * Binds each DeviceInfo in the list to one row of the Bluetooth device layout, showing a display
 * name and the distance text.
 */
package com.allavio.print.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.common.DeviceInfo;

import hprt.com.evteren.R;

import java.util.List;

public class BluetoothDeviceAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {

    public BluetoothDeviceAdapter(List<DeviceInfo> deviceInfoList) {
        super(R.layout.print_item_bluetooth_device, deviceInfoList);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceInfo item) {
        // A null name falls back to the address; a non-null name is only trimmed, so a blank name
        // shows blank.
        String name = item.getName() != null ? item.getName().trim() : item.getAddress();
        holder.setText(R.id.tv_item_bluetooth_name, name);
        holder.setText(R.id.tv_item_distance, item.getDistance());
    }
}
