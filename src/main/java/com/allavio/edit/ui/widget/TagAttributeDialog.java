/*
 * Collects the attributes for a new label in a full-width, bottom-anchored dialog and hands a
 * filled TagAttribute to an optional OnNewTagListener. The constructor runs initViews,
 * fillDefaults and initListeners in that order, because the defaults need the views and holders
 * that initViews creates. Paper type and print direction appear as button groups, and their
 * holders translate between stored values and button positions. confirm validates the name, width
 * and height, and shows the first problem as a toast while keeping the dialog open. Only on
 * success does it notify the listener and cancel the dialog.
 */
package com.allavio.edit.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lee.editorpanel.TagAttribute;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.utils.KToast;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.number.DecimalInputFilter;
import com.allavio.provider.attribute.PaperTypeHolder;
import com.allavio.provider.attribute.PrintOrientationHolder;

import java.util.Objects;

public class TagAttributeDialog extends Dialog {

    private EditText nameInput;
    private EditText widthInput;
    private EditText heightInput;
    private KButtonGroup paperTypeGroup;
    private KButtonGroup orientationGroup;
    private TextView newButton;
    private TextView cancelButton;

    /**
     * The holders supply the button labels and map between stored values and group positions.
     * initViews creates both of them before either group gets its adapter.
     */
    private PaperTypeHolder paperTypeHolder;
    private PrintOrientationHolder printOrientationHolder;

    private OnNewTagListener newTagListener;

    /**
     * Uses the base module's R for the dialog style and the edit module's R, fully qualified, for
     * everything else.
     */
    public TagAttributeDialog(@NonNull Context context) {
        super(context, R.style.BaseKDialog);
        setContentView(com.allavio.edit.R.layout.edit_dialog_tag_attribute);
        initViews();
        fillDefaults();
        initListeners();
    }

    private void fillDefaults() {
        // A temporary TagAttribute carries the defaults: 75 by 50, paper type 3 and print
        // direction 1. Only its values reach the views, and the object is not kept.
        TagAttribute tagAttribute = new TagAttribute();
        tagAttribute.setWidth(75f);
        tagAttribute.setHeight(50f);
        tagAttribute.setPaperType(3);
        tagAttribute.setPrintDirection(1);
        // menu
        paperTypeGroup.setItemPosition(paperTypeHolder.positionOf(tagAttribute.getPaperType()));
        // positionOf turns the stored values into group positions, the reverse of the valueAt
        // calls in confirm.
        orientationGroup.setItemPosition(printOrientationHolder.positionOf(tagAttribute.getPrintDirection()));
        // input
        widthInput.setText(String.valueOf(tagAttribute.getWidth()));
        // String.valueOf on a float renders 75f as "75.0" and 50f as "50.0", which is the text the
        // two fields first show.
        heightInput.setText(String.valueOf(tagAttribute.getHeight()));
    }

    private void initListeners() {
        newButton.setOnClickListener(this::onNewClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void initViews() {
        nameInput = (EditText) findViewById(com.allavio.edit.R.id.edit_et_label_set_label_name);
        widthInput = (EditText) findViewById(com.allavio.edit.R.id.edit_et_label_set_label_width);
        heightInput = (EditText) findViewById(com.allavio.edit.R.id.edit_et_label_set_label_height);
        paperTypeGroup = (KButtonGroup) findViewById(com.allavio.edit.R.id.edit_k_btn_group_paper_type);
        orientationGroup = (KButtonGroup) findViewById(com.allavio.edit.R.id.edit_k_btn_group_print_orientation);
        newButton = (TextView) findViewById(com.allavio.edit.R.id.edit_tv_label_set_new);
        cancelButton = (TextView) findViewById(com.allavio.edit.R.id.edit_tv_label_set_cancel);
        // 纸张类型与打印方向数据
        paperTypeHolder = new PaperTypeHolder(getContext());
        // Both holders are built from the dialog's context before the adapters below read their
        // name lists.
        printOrientationHolder = new PrintOrientationHolder(getContext());
        // menu 列表填充
        paperTypeGroup.setAdapter(new KButtonGroup.KButtonAdapter() {
            // The adapters read the holder's name list on each call, so the button count and
            // labels always come from the holder.
            @Override
            public String getText(int position) {
                return (String) paperTypeHolder.getNames().get(position);
            }

            @Override
            public int getCount() {
                return paperTypeHolder.getNames().size();
            }
        });
        orientationGroup.setAdapter(new KButtonGroup.KButtonAdapter() {
            @Override
            public String getText(int position) {
                return (String) printOrientationHolder.getNames().get(position);
            }

            @Override
            public int getCount() {
                return printOrientationHolder.getNames().size();
            }
        });
        // 输入限制
        InputFilter[] filters = new InputFilter[]{DecimalInputFilter.create()};
        // Both fields share one filter array. confirm still checks the resulting text with
        // StringUtils.isNumber whatever the filter lets through.
        widthInput.setFilters(filters);
        heightInput.setFilters(filters);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        Objects.requireNonNull(window, "dialog.getWindow() is null");
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full screen width pinned to the bottom edge. The height attribute is left as it was.
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(com.allavio.edit.R.style.CommonDialogAnimBottom);
        window.setAttributes(layoutParams);
    }

    private void onNewClick(View view) {
        confirm();
    }

    private void onCancelClick(View view) {
        cancel();
    }

    /**
     * Checks run in the order name, width, height. The first failure returns early, leaving the
     * dialog open and sending nothing to the listener.
     */
    private void confirm() {
        TagAttribute tagAttribute = new TagAttribute();
        // 名称
        String name = nameInput.getText().toString();
        // An empty name falls back to the hint string instead of failing validation.
        if (TextUtils.isEmpty(name)) {
            name = getContext().getString(com.allavio.edit.R.string.edit_label_set_label_name_hint);
        }
        // 宽度
        String width = widthInput.getText().toString();
        // isNumber gates the text before any parsing. Width must then lie between 5 and 150
        // inclusive: "4.9" shows the minimum toast, "150" passes and "150.5" shows the maximum
        // toast.
        if (!StringUtils.isNumber(width)) {
            KToast.show(getContext().getString(com.allavio.edit.R.string.edit_label_width_is_invalid));
            return;
        }
        if (Float.parseFloat(width) < 5.0F) {
            KToast.show(getContext().getString(com.allavio.edit.R.string.provide_min_label_width, String.valueOf(5.0F)));
            return;
        }
        if (Float.parseFloat(width) > 150.0F) {
            KToast.show(getContext().getString(com.allavio.edit.R.string.provide_max_label_width, String.valueOf(150.0F)));
            return;
        }
        // 高度
        String height = heightInput.getText().toString();

        // Height follows the same pattern with a wider range, 5 to 1000 inclusive. For example,
        // "5" passes and "1000.1" is rejected.
        if (!StringUtils.isNumber(height)) {
            KToast.show(getContext().getString(com.allavio.edit.R.string.edit_label_height_is_invalid));
            return;
        }
        if (Float.parseFloat(height) < 5.0F) {
            KToast.show(getContext().getString(com.allavio.edit.R.string.provide_min_label_height, String.valueOf(5.0F)));
            return;
        }
        if (Float.parseFloat(height) > 1000.0F) {
            KToast.show(getContext().getString(com.allavio.edit.R.string.provide_max_label_height, String.valueOf(1000.0F)));
            return;
        }
        tagAttribute.setName(name);
        tagAttribute.setWidth(Float.parseFloat(width));
        tagAttribute.setHeight(Float.parseFloat(height));
        // valueAt maps the currently selected group positions back to stored values.
        tagAttribute.setPaperType(paperTypeHolder.valueAt(paperTypeGroup.getCurrentSelect()));
        tagAttribute.setPrintDirection(printOrientationHolder.valueAt(orientationGroup.getCurrentSelect()));
        // New labels always have the background shown, because no control in this dialog changes
        // that setting.
        tagAttribute.setShowBackground(true);
        // Without a listener the collected attributes are dropped, but the dialog still closes.
        if (newTagListener != null) {
            newTagListener.onNewTag(tagAttribute);
        }
        cancel();
    }

    /**
     * The field is read only inside confirm, so the listener can be set at any time before the
     * user confirms.
     */
    public void setOnNewTagListener(OnNewTagListener newTagListener) {
        this.newTagListener = newTagListener;
    }

    public interface OnNewTagListener {
        /**
         * 新建
         *
         * @param tagAttribute 新标签的属性
         */
        void onNewTag(TagAttribute tagAttribute);
    }
}
