/*
 * Shows a list of strings on a wheel in a full-width dialog pinned to the bottom of the screen,
 * and reports the user's choice when the confirm view is tapped. Callers chain the calls:
 * construct it, fill the wheel with one setData overload, optionally call setCurrentPosition,
 * register one or both listeners, then show. setData stores the list that clickConfig later
 * indexes with the wheel's current position, so the wheel data and dataList must stay in step. The
 * nested adapter can draw each row in its own typeface, loaded from a list of file paths that runs
 * parallel to the data.
 */
package com.allavio.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelItem;
import com.wx.wheelview.widget.WheelView;

import hprt.com.evteren.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PickerDialog extends Dialog {

    private OnSelectListener onSelectListener;
    private OnPositionSelectListener onPositionSelectListener;
    private WheelView picker;
    /**
     * Starts empty so clickConfig can test its size before any setData. setData assigns the
     * caller's list itself rather than a copy, so later changes to that list show up here.
     */
    private List<String> dataList = new ArrayList<>();

    public PickerDialog(Context context) {
        // The theme is applied before the layout is inflated, and initView must follow
        // setContentView because it looks up views in that layout.
        super(context, R.style.TextTypefaceStyle);
        setContentView(R.layout.base_dialog_picker);
        initView();
    }

    public PickerDialog setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public PickerDialog setOnPositionSelectListener(OnPositionSelectListener onPositionSelectListener) {
        this.onPositionSelectListener = onPositionSelectListener;
        return this;
    }

    private void initView() {
        picker = findViewById(R.id.edit_picker);
        // Cancel closes through cancel(), so a cancel listener registered on the Dialog runs.
        // Confirm goes through clickConfig, which dismisses only after notifying the listeners.
        findViewById(R.id.edit_tv_cancel).setOnClickListener(view -> cancel());
        findViewById(R.id.edit_tv_confirm).setOnClickListener(view -> clickConfig());
        Window window = this.getWindow();
        // The window is needed to place the dialog, so construction fails here rather than
        // applying no layout.
        if (window == null) {
            throw new NullPointerException("dialog.getWindow() is null");
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setWindowAnimations(R.style.CommonDialogAnimBottom);
        // Full width, as tall as its content and pinned to the bottom edge. The changed attributes
        // take effect only once they are passed back through setAttributes.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(true);
    }

    private void clickConfig() {
        if (onSelectListener != null) {
            int currentPosition = picker.getCurrentPosition();
            // With nothing loaded there is no string to report, so the method exits here and the
            // dialog stays open. The position listener is not called in that case.
            if (dataList.size() == 0) {
                return;
            }
            // An out-of-range wheel position falls back to the first entry. For example, position
            // -1 or 5 with three items selects item 0.
            if (currentPosition < 0 || currentPosition >= dataList.size()){
                currentPosition = 0;
            }
            onSelectListener.onSelect(dataList.get(currentPosition));
        }
        if (onPositionSelectListener != null) {
            // This listener gets the wheel's position as reported, without the clamping applied
            // above.
            onPositionSelectListener.onSelect(picker.getCurrentPosition());
        }
        // Unlike cancel(), dismiss() does not fire the Dialog's cancel listener.
        dismiss();
    }

    public PickerDialog setCurrentPosition(int position) {
        picker.setSelection(position);
        return this;
    }

    public PickerDialog setData(List<String> dataList) {
        // Null or empty input leaves the previous list, adapter and style in place and returns the
        // dialog for chaining.
        if (dataList == null || dataList.size() == 0) {
            return this;
        }
        this.dataList = dataList;
        // Each call builds a fresh plain-text adapter and style, replacing whatever an earlier
        // setData installed. The selected row uses size 15 and the others size 14.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 15;
        style.textSize = 14;
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.BaseColorNew);
        style.textColor = ContextCompat.getColor(getContext(), R.color.BaseColorNewDefault);
        style.backgroundColor = Color.TRANSPARENT;
        picker.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        picker.setGravity(Gravity.CENTER);
        picker.setSkin(WheelView.Skin.None);
        picker.setWheelData(dataList);
        picker.setStyle(style);
        return this;
    }

    /**
     * Works like setData(List), but rows are drawn by FontArrayWheelAdapter. paths is read by
     * position in parallel with dataList, and a position it lacks falls back to the default
     * typeface through the adapter's catch.
     */
    public PickerDialog setData(List<String> dataList,List<String> paths) {
        if (dataList == null || dataList.size() == 0) {
            return this;
        }
        this.dataList = dataList;
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 15;
        style.textSize = 14;
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.BaseColorNew);
        style.textColor = ContextCompat.getColor(getContext(), R.color.BaseColorNewDefault);
        style.backgroundColor = Color.TRANSPARENT;
        picker.setWheelAdapter(new FontArrayWheelAdapter(getContext(),paths));
        picker.setGravity(Gravity.CENTER);
        picker.setSkin(WheelView.Skin.None);
        picker.setWheelData(dataList);
        picker.setStyle(style);
        return this;
    }

    /**
     * Finds NumberPicker's private divider field by name through reflection and replaces it with a
     * drawable from a colour resource. If no field has that name, the loop ends without changes,
     * and an access failure is only printed.
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, ContextCompat.getDrawable(getContext(), R.color.BaseColorTransparent));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    //设置滚动字体颜色
    private void setNumberPickerTextStyle(NumberPicker picker) {
        try {
            // Reflection reaches the picker's private text paint. Any failure, including a missing
            // field, is printed, and the EditText pass below still runs.
            Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
            selectorWheelPaintField.setAccessible(true);
            ((Paint) selectorWheelPaintField.get(picker)).setColor(ContextCompat.getColor(getContext(), R.color.BaseColorNew));
        } catch (Exception e) {
            e.printStackTrace();
        }
        int childCount = picker.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                // 设置顶部和底部还有选中的行的字体颜色,背景色
                EditText editText = (EditText) child;
                editText.setTextColor(ContextCompat.getColor(getContext(), R.color.BaseColorNew));
                editText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.BaseColorNewDefault));
            }
        }
        // Forces a redraw so the new paint colour is used at once.
        picker.invalidate();
    }

    public interface OnSelectListener {
        void onSelect(String content);
    }

    public interface OnPositionSelectListener {
        void onSelect(int position);
    }

    /**
     * Draws rows like the plain adapter but picks the typeface by position: row 0 gets the default
     * face, row 1 the bundled font resource, and rows from 2 on the font file at the same index in
     * paths.
     */
    class FontArrayWheelAdapter extends ArrayWheelAdapter<String>{

        List<String> paths;
        Context context;

        public FontArrayWheelAdapter(Context context,List<String> path) {
            super(context);
            paths = path;
            this.context = context;
        }

        @Override
        public View bindView(int position, View convertView, ViewGroup parent) {
            // A new WheelItem is made only when no recycled row is passed in. A typeface is set on
            // every bind with non-null data, so a reused row does not keep the previous row's
            // face.
            if (convertView == null) {
                convertView = new WheelItem(context);
            }
            WheelItem item = (WheelItem) convertView;
            item.getTextView().setGravity(getGravity());
            String obj = (String) getItem(position);
            // A null item leaves the row's previous text and typeface in place.
            if (obj != null) {
                if (item instanceof CharSequence) {
                    item.setText((CharSequence)obj);
                } else {
                    item.setText(obj);
                }
                try {
                    // Example: with paths of three entries, row 2 loads the third path if that
                    // file exists and otherwise uses the default face. Rows 0 and 1 never read
                    // paths.
                    if (position > 1) {
                        String itemPath = paths.get(position);
                        File file = new File(itemPath);
                        if (file.exists()) {
                            Typeface typeface = Typeface.createFromFile(itemPath);
                            item.getTextView().setTypeface(typeface);
                        } else {
                            item.getTextView().setTypeface(Typeface.DEFAULT);
                        }
                    } else if (position == 1) {
                        Typeface typeface1 = ResourcesCompat.getFont(context, R.font.default_font);
                        item.getTextView().setTypeface(typeface1);
                    } else {
                        item.getTextView().setTypeface(Typeface.DEFAULT);
                    }
                } catch (Exception e) {
                    Log.e("FontArrayWheelAdapter",e.getMessage() == null ? "null" : e.getMessage());
                    item.getTextView().setTypeface(Typeface.DEFAULT);
                }
            }
            return convertView;
        }
    }

}
