// Stand-in for WheelView (com.wx.wheelview), written from the project's callers.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.widget.WheelItem;

/** Shows each item's text in a {@link WheelItem}. */
public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {
    private final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        WheelItem item = convertView instanceof WheelItem ? (WheelItem) convertView : new WheelItem(mContext);
        item.getTextView().setGravity(getGravity());
        Object value = getItem(position);
        item.setText(value == null ? "" : value.toString());
        return item;
    }
}
