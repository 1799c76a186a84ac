// Stand-in for WheelView (com.wx.wheelview), written from the project's callers.
package com.wx.wheelview.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel's rows: the data rows between blank rows, so that the first and last items can
 * reach the centre. {@link #bindView} makes a data row; positions given to it and to
 * {@link #getItem} are data indices.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();
    private int wheelSize = 3;
    private int gravity = Gravity.CENTER;

    public abstract View bindView(int position, View convertView, ViewGroup parent);

    public void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        notifyDataSetChanged();
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return mList.size();
    }

    private int pad() {
        return wheelSize / 2;
    }

    @Override
    public int getCount() {
        return mList.size() + pad() * 2;
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int data = position - pad();
        return data >= 0 && data < mList.size() ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int data = position - pad();
        if (data < 0 || data >= mList.size()) {
            View blank = convertView != null ? convertView : new View(parent.getContext());
            blank.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    WheelView.itemHeight(parent.getContext())));
            return blank;
        }
        return bindView(data, convertView, parent);
    }
}
