/*
 * Bottom-anchored wheel dialog that lets the user pick one FieldItem and writes it into a
 * DataBindingItem. Callers give the list with setData, which fills the wheel with each item's
 * remark text, may then preselect with setCurrentPosition, and attach the target with setItem
 * before showing. On confirm the wheel's current index picks the FieldItem from that same list, so
 * wheel entries and dataList must stay in the same order, and the AfterConfirm callback runs
 * afterwards. show refuses to open on a null or empty list and shows a short toast instead.
 */
package com.allavio.template.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.hjq.toast.ToastUtils;
import com.allavio.provider.data.bean.FieldItem;
import com.allavio.template.data.bean.DataBindingItem;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class FieldPickerDialog extends Dialog {
    private WheelView picker;

    /**
     * Starts empty so setCurrentPosition and show work before setData; setData replaces it with
     * the caller's list.
     */
    private List<FieldItem> dataList = new ArrayList<>();
    private AfterConfirm afterConfirm;
    private DataBindingItem item;

    public FieldPickerDialog(@NonNull Context context) {
        super(context, R.style.TextTypefaceStyle);
        setContentView(R.layout.base_dialog_picker);
        initView();
    }

    private void initView(){
        picker = findViewById(R.id.picker);
        // Cancel and confirm are debounced so a quick double tap triggers only one action.
        ClickUtils.applySingleDebouncing(findViewById(R.id.edit_tv_cancel), v -> cancel());
        ClickUtils.applySingleDebouncing(findViewById(R.id.edit_tv_confirm), v -> clickConfig());

        final Window dialog = getWindow();
        // The layout changes below need the window, so a dialog without one fails here at
        // construction.
        if (dialog == null) {
            throw new NullPointerException("dialog.getWindow() is null");
        }

        WindowManager.LayoutParams attributes = dialog.getAttributes();
        dialog.setWindowAnimations(R.style.CommonDialogAnimBottom);
        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge of the screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        dialog.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
    }

    private void clickConfig() {
        // Dismiss runs first so the dialog closes even when there is no target or no data to
        // apply.
        dismiss();
        if(item == null || dataList == null || dataList.isEmpty()){
            return;
        }
        // The wheel position indexes dataList directly because setData built the wheel entries in
        // the same order.
        item.setFieldItem(dataList.get(picker.getCurrentPosition()));
        // The callback fires only after the chosen field has been written into the item.
        if(afterConfirm != null){
            afterConfirm.afterConfirm();
        }
    }

    public FieldPickerDialog setData(List<FieldItem> dataList) {
        this.dataList = dataList;
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.selectedTextSize = 15;
        wheelViewStyle.textSize = 14;
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(getContext(), R.color.BaseColorNew);
        wheelViewStyle.textColor = ContextCompat.getColor(getContext(), R.color.BaseColorNewDefault);
        wheelViewStyle.backgroundColor = Color.TRANSPARENT;
        picker.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        picker.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        picker.setSkin(WheelView.Skin.None);
        List<String> datas = new ArrayList<>();
        // One wheel entry per FieldItem, using its remark as the display text.
        for(int i = 0; i < this.dataList.size(); i ++){
            datas.add(this.dataList.get(i).getRemark());
        }
        picker.setWheelData(datas);
        picker.setStyle(wheelViewStyle);
        return this;
    }

    public FieldPickerDialog setItem(DataBindingItem item) {
        this.item = item;
        return this;
    }

    public FieldPickerDialog setCurrentPosition(FieldItem item) {
        // Matching uses equals; an item not in the list, null included, falls back to the first
        // entry.
        if(dataList.contains(item)){
            picker.setSelection(dataList.indexOf(item));
        }else{
            picker.setSelection(0);
        }
        return this;
    }

    public interface AfterConfirm{
        void afterConfirm();
    }

    public void setAfterConfirm(AfterConfirm afterConfirm) {
        this.afterConfirm = afterConfirm;
    }

    @Override
    public void show() {
        // An empty list would leave the wheel with nothing to pick, so the toast replaces the
        // dialog.
        if(dataList == null || dataList.isEmpty()){
            ToastUtils.showShort(getContext().getString(R.string.base_no_data));
            return;
        }
        super.show();
    }
}
