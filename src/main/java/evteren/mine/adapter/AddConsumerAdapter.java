/*
 * Binds each Consumer to a row with a numbered label, an editable telephone field and a status
 * text. Typing in the field is reported through OnTextChangeListener together with the row's
 * position. Watchers are tied to the EditText through its tag and attached only while the field
 * has focus. As a result, rebinding a recycled row neither fires the old row's callback nor
 * reports text that the adapter sets itself.
 */
package evteren.mine.adapter;

import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.utils.CommonTextWatcher;

import com.allavio.user.data.bean.Consumer;

import hprt.com.evteren.R;

import java.util.List;

public class AddConsumerAdapter extends BaseQuickAdapter<Consumer, BaseViewHolder> {

    private OnTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public AddConsumerAdapter(int layoutResId, @Nullable List<Consumer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Consumer item) {
        // Labels rows starting from one: the row at layout position 0 shows 1.
        holder.setText(R.id.user_tv_consumer_add_sort_id, getContext().getString(R.string.user_consumer_add, String.valueOf(holder.getLayoutPosition() + 1)));
        EditText etTelephone = holder.getView(R.id.user_et_user_telephone);
        CommonTextWatcher textWatcher = new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read when the text changes, not at bind time, so it follows the
                // row if items move.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(holder.getLayoutPosition(), s.toString());
                }
            }
        };
        // The watcher from the previous bind is found through the tag and removed before setText;
        // otherwise filling in this item's number would be reported as typing.
        Object oldWatcher = etTelephone.getTag();
        if (oldWatcher instanceof CommonTextWatcher) {
            etTelephone.removeTextChangedListener((CommonTextWatcher) oldWatcher);
        }
        etTelephone.setText(item.getTelephone());
        etTelephone.setTag(textWatcher);
        if (etTelephone.hasFocus()) {
            etTelephone.addTextChangedListener(textWatcher);
        }
        // Replaces any focus listener from an earlier bind, so only this bind's watcher is added
        // and removed.
        etTelephone.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                etTelephone.addTextChangedListener(textWatcher);
            } else {
                etTelephone.removeTextChangedListener(textWatcher);
            }
        });
        // State 1 shows the wrong-number message, state 2 the not-registered message, and any
        // other value the empty-text string.
        if (1 == item.getState()) {
            holder.setText(R.id.user_tv_consumer_state, R.string.user_wrong_telephone);
        } else if (2 == item.getState()) {
            holder.setText(R.id.user_tv_consumer_state, R.string.user_consumer_un_register);
        } else {
            holder.setText(R.id.user_tv_consumer_state, R.string.base_empty_text);
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(int position, String content);
    }
}
