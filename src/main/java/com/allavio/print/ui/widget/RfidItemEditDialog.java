/*
 * Edits an RFID item's increment step and content. Callers set type, content, inc and an optional
 * length through chained setters, then call show, which copies those values into the two
 * EditTexts. The plus and minus buttons, on click and on long-click repeat, parse the step field
 * and apply IncrementRule. Confirm reads the fields back rather than the stored values. It reports
 * type, step and content to the listener only when StringUtils.stringCanGrowth accepts the
 * content; otherwise it shows a toast and the dialog stays open.
 */
package com.allavio.print.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.allavio.base.R;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.base.utils.StringUtils;
import com.allavio.print.data.bean.RfidItem;
import com.allavio.print.utils.IncrementRule;

public class RfidItemEditDialog extends Dialog {

    private EditText etInc;
    private EditText etContent;

    private OnConfirmClickListener onConfirmClickListener = null;

    private RfidItem.Type type;
    private String content = "";
    private int inc = 0;
    /**
     * -1 means no limit; only positive values reach setMaxEms.
     */
    private int length = -1;

    public RfidItemEditDialog(@NonNull Context context) {
        super(context, R.style.BaseKDialog);

        setContentView(R.layout.print_dialog_rfid_item_edit);

        etInc = findViewById(R.id.print_et_rfid_inc);
        etContent = findViewById(R.id.print_et_rfid_content);

        LongClickImageView ivAdd = findViewById(R.id.print_lb_add_rfid_inc);
        LongClickImageView ivSub = findViewById(R.id.print_lb_dec_rfid_inc);

        ivAdd.setOnClickListener(v -> {
            incrementNumAdd();
        });
        ivAdd.setLongClickRepeatListener(() -> {
            incrementNumAdd();
        });

        ivSub.setOnClickListener(v -> {
            incrementNumSub();
        });
        ivSub.setLongClickRepeatListener(() -> {
            incrementNumSub();
        });

        // These locals shadow the fields, so the callback gets the edited text while the content
        // and inc fields keep their setter values.
        findViewById(R.id.base_tv_confirm).setOnClickListener(v -> {
            String content = etContent.getText().toString();
            String incStr = etInc.getText().toString();
            int inc = 0;
            // A blank or non-integer step is sent as 0 rather than rejected.
            if (StringUtils.isInteger(incStr)) {
                inc = Integer.parseInt(incStr);
            }
            if (StringUtils.stringCanGrowth(content)) {
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(type, inc, content);
                }
                dismiss();
            } else {
                ToastUtils.showShort(context.getString(R.string.print_no_increment_graphical));
            }
        });

        findViewById(R.id.base_tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

        // With both disabled, the user can close the dialog only through cancel, or through
        // confirm with acceptable content.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void incrementNumSub() {
        String incStr = etInc.getText().toString();
        int inc = 0;
        if (StringUtils.isInteger(incStr)) {
            inc = Integer.parseInt(incStr);
        }
        // Starts from 0 when the field holds no integer, so an empty field becomes
        // IncrementRule.sub(0).
        inc = IncrementRule.sub(inc);
        etInc.setText(String.valueOf(inc));
    }

    private void incrementNumAdd() {
        String incStr = etInc.getText().toString();
        int inc = 0;
        if (StringUtils.isInteger(incStr)) {
            inc = Integer.parseInt(incStr);
        }
        inc = IncrementRule.add(inc);
        etInc.setText(String.valueOf(inc));
    }

    public OnConfirmClickListener getOnConfirmClickListener() {
        return onConfirmClickListener;
    }

    public RfidItemEditDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public RfidItem.Type getType() {
        return type;
    }

    public RfidItemEditDialog setType(RfidItem.Type type) {
        this.type = type;
        return this;
    }

    /**
     * Returns the value last passed to setContent; edits made in the dialog do not change it.
     */
    public String getContent() {
        return content;
    }

    public RfidItemEditDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public int getInc() {
        return inc;
    }

    public RfidItemEditDialog setInc(int inc) {
        this.inc = inc;
        return this;
    }

    public int getLength() {
        return length;
    }

    public RfidItemEditDialog setLength(int length) {
        this.length = length;
        return this;
    }

    @Override
    public void show() {
        // The fields are filled after super.show, so setters called before each show take effect
        // on that show.
        super.show();
        etInc.setText(String.valueOf(inc));
        etContent.setText(content);
        if (length > 0) {
            etInc.setMaxEms(length);
        }
    }

    public interface OnConfirmClickListener {
        public void onConfirmClick(RfidItem.Type type, int inc, String content);
    }
}
