/*
 * Shows the rows of a list of consumer phone entries, each with a 1-based label, an editable phone
 * field and a status line. Typed text goes out through the OnTextChangeListener together with the
 * row's position. A text watcher is only attached while its field has focus. The watcher is stored
 * in the field's tag so the next bind on a recycled view can detach it.
 */
package com.allavio.user.ui.adapter;

import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.utils.CommonTextWatcher;
import com.allavio.user.R;
import com.allavio.user.data.bean.Consumer;

import java.util.List;

public class AddConsumerAdapter extends BaseQuickAdapter<Consumer, BaseViewHolder> {

    /**
     * Only one listener is held; while it is null, edits are not reported anywhere.
     */
    private OnTextChangeListener onTextChangeListener;

    public AddConsumerAdapter(int layoutResId, @Nullable List<Consumer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Consumer item) {
        // The label uses the layout position plus one, so the third row (position 2) gets "3" in
        // the user_consumer_add string.
        String s = getContext().getString(R.string.user_consumer_add, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.user_tv_consumer_add_sort_id, s);
        EditText editText = helper.getView(R.id.user_et_user_telephone);

        CommonTextWatcher commonTextWatcher = new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangeListener != null) {
                    // The position is read when the text changes, not when the row is bound, so it
                    // stays right if rows shift after binding.
                    onTextChangeListener.onTextChange(helper.getLayoutPosition(), s.toString());
                }
            }
        };

        // The previous bind's watcher is removed before the text is set, so filling a recycled row
        // never reports a change to the listener; a focused row gets this bind's watcher back.
        Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof CommonTextWatcher) {
            editText.removeTextChangedListener((CommonTextWatcher) oldWatcher);
        }
        editText.setText(item.getTelephone());
        editText.setTag(commonTextWatcher);
        if (editText.hasFocus()) {
            editText.addTextChangedListener(commonTextWatcher);
        }
        // Each bind replaces the focus listener, so only this bind's watcher is added or removed
        // as focus moves; unfocused fields never report text.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.addTextChangedListener(commonTextWatcher);
            } else {
                editText.removeTextChangedListener(commonTextWatcher);
            }
        });

        // State 1 marks a wrong number, state 2 an unregistered consumer, and any other value
        // clears the status text.
        if (1 == item.getState()) {
            helper.setText(R.id.user_tv_consumer_state, R.string.user_wrong_telephone);
        } else if (2 == item.getState()) {
            helper.setText(R.id.user_tv_consumer_state, R.string.user_consumer_un_register);
        } else {
            helper.setText(R.id.user_tv_consumer_state, R.string.base_empty_text);
        }
    }

    /**
     * 文本改变监听
     */
    public interface OnTextChangeListener {

        void onTextChange(int position, String telephone);
    }

    /**
     * 设置文本改变监听
     */
    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }
}
