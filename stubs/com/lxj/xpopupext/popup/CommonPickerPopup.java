// Stand-in for XPopupExt (com.lxj.xpopupext), written from the project's callers.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet with cancel / confirm and one wheel of strings; confirm reports the centred
 * item. Its views carry the app ids btnCancel, btnConfirm and commonWheel.
 */
public class CommonPickerPopup extends BottomPopupView {
    private List<String> list = new ArrayList<>();
    private int currentItem = 0;
    private int itemTextSize = 15;
    private int itemsVisibleCount = 7;
    private CommonPickerListener commonPickerListener;
    private WheelView pickerWheel;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? View.generateViewId() : id;
    }

    @Override
    protected void addInnerContent(ViewGroup container) {
        // This stub builds the sheet in code and looks up the btnCancel, btnConfirm and
        // commonWheel ids by name, generating new ids where the app defines none; the XPopupExt
        // library instead inflates its own picker layout.
        Context c = getContext();
        int pad = XPopupUtils.dp2px(c, 15);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
        LinearLayout bar = new LinearLayout(c);
        TextView cancel = new TextView(c);
        cancel.setId(id("btnCancel"));
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setPadding(pad, pad, pad, pad);
        TextView confirm = new TextView(c);
        confirm.setId(id("btnConfirm"));
        confirm.setText(android.R.string.ok);
        confirm.setTextColor(XPopup.getPrimaryColor());
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickerWheel = new WheelView(c);
        pickerWheel.setId(id("commonWheel"));
        root.addView(bar);
        root.addView(pickerWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        implView = root;
        container.addView(root);
        cancel.setOnClickListener(v -> {
            if (commonPickerListener != null) commonPickerListener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            int index = pickerWheel.getCurrentItem();
            if (commonPickerListener != null && index < list.size()) {
                commonPickerListener.onItemSelected(index, list.get(index));
            }
            dismiss();
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        pickerWheel.setItemsVisibleCount(itemsVisibleCount);
        pickerWheel.setAlphaGradient(true);
        pickerWheel.setTextSize(itemTextSize);
        pickerWheel.setCyclic(false);
        pickerWheel.setDividerType(WheelView.DividerType.FILL);
        pickerWheel.setLineSpacingMultiplier(2.8f);
        pickerWheel.setTextColorCenter(XPopup.getPrimaryColor());
        pickerWheel.isCenterLabel(false);
        pickerWheel.setAdapter(new ArrayWheelAdapter<>(list));
        pickerWheel.setCurrentItem(currentItem);
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        this.list = list == null ? new ArrayList<>() : list;
        if (pickerWheel != null) {
            pickerWheel.setAdapter(new ArrayWheelAdapter<>(this.list));
        }
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        if (pickerWheel != null) pickerWheel.setCurrentItem(currentItem);
        return this;
    }

    public CommonPickerPopup setItemTextSize(int textSize) {
        this.itemTextSize = textSize;
        return this;
    }

    public CommonPickerPopup setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.commonPickerListener = listener;
        return this;
    }
}
