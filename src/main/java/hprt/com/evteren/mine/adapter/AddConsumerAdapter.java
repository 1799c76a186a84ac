/*
 * Binds each Consumer to a list row showing its ordinal label, an editable telephone field and a
 * status message. Telephone edits are reported through OnTextChangeListener together with the row
 * position.
 */
package hprt.com.evteren.mine.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.utils.CommonTextWatcher;

import hprt.com.evteren.R;
import hprt.com.evteren.mine.data.bean.Consumer;

import java.util.List;

public class AddConsumerAdapter extends BaseQuickAdapter<Consumer, BaseViewHolder> {

    private OnTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public AddConsumerAdapter(int layoutResId, List<Consumer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Consumer item) {
        // The label is one-based: the row at layout position 0 shows 1 in the user_consumer_add
        // string.
        helper.setText(R.id.user_tv_consumer_add_sort_id,
                getContext().getString(R.string.user_consumer_add,
                        String.valueOf(helper.getLayoutPosition() + 1)));
        EditText editText = helper.getView(R.id.user_et_user_telephone);
        // A new watcher is made on each bind. It reads the layout position when the text changes,
        // not when the row is bound, so the reported row follows moves.
        CommonTextWatcher commonTextWatcher = new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(helper.getLayoutPosition(), s.toString());
                }
            }
        };
        editText.setText(item.getTelephone());
        // The watcher is attached only while the field has focus and removed when focus is lost,
        // so text set by setText on an unfocused field is not reported as a user edit.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.addTextChangedListener(commonTextWatcher);
            } else {
                editText.removeTextChangedListener(commonTextWatcher);
            }
        });
        // State 1 shows the wrong-telephone message, state 2 the unregistered message, and any
        // other value an empty text.
        if (1 == item.getState()) {
            helper.setText(R.id.user_tv_consumer_state, R.string.user_wrong_telephone);
        } else if (2 == item.getState()) {
            helper.setText(R.id.user_tv_consumer_state, R.string.user_consumer_un_register);
        } else {
            helper.setText(R.id.user_tv_consumer_state, R.string.base_empty_text);
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(int position, String text);
    }
}
