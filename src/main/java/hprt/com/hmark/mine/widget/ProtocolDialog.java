/*
 * Shows the user-agreement prompt as a DialogFragment that cannot be cancelled. Its text joins
 * three string resources around two clickable spans; each span opens the service agreement or the
 * privacy URL in a web activity through ARouter. The Agree and Disagree buttons both dismiss the
 * dialog and then report true or false to the optional OnApplyClickListener. The back key and
 * outside taps do not close it. onStart fixes the window width to a dimension resource and lets
 * the height wrap its content.
 */
package hprt.com.hmark.mine.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.utils.UrlHolder;

import hprt.com.hmark.R;

/**
 * 用户协议
 */
public class ProtocolDialog extends DialogFragment {

    /**
     * The no-arg constructor leaves this null. The system uses that constructor when it recreates
     * the fragment, so both button handlers null-check the listener.
     */
    private final OnApplyClickListener onApplyClickListener;

    public ProtocolDialog() {
        this(null);
    }

    public ProtocolDialog(OnApplyClickListener onApplyClickListener) {
        this.onApplyClickListener = onApplyClickListener;
        // This blocks cancellation at the fragment level. onCreateDialog also sets it on the
        // Dialog itself, including for outside touches.
        setCancelable(false);
    }

    public interface OnApplyClickListener {
        void onApplyClick(boolean isAgree);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_dialog_protocol, container, false);


        // 超链接跳转
        TextView tvContent = view.findViewById(R.id.user_tv_content);
        // Each link label is a whole string resource and is spanned from 0 to its length.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended next to it from joining the link.
        String url1 = UrlHolder.INSTANCE.getUSER_AGREEMENT();
        String targetName1 = getString(R.string.user_text_service_agreement);
        SpannableString sp1 = new SpannableString(targetName1);
        // The URL and label are captured by the lambda and passed to the web activity as the
        // extras url and url_name.
        sp1.setSpan(new LinkClickSpan(v -> ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", url1)
                .withString("url_name", targetName1)
                .navigation()), 0, sp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String url2 = UrlHolder.INSTANCE.getPRIVACY_AGREEMENT();
        String targetName2 = getString(R.string.user_text_privacy);
        SpannableString sp2 = new SpannableString(targetName2);
        sp2.setSpan(new LinkClickSpan(v -> ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", url2)
                .withString("url_name", targetName2)
                .navigation()), 0, sp2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The sentence order is hint 1, service link, hint 2, privacy link, hint 3. The
        // surrounding resources must read correctly around the links in that order.
        ssb.append(getString(R.string.user_text_protocol_hint_content_1))
                .append(sp1)
                .append(getString(R.string.user_text_protocol_hint_content_2))
                .append(sp2)
                .append(getString(R.string.user_text_protocol_hint_content_3));
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb);

        view.findViewById(R.id.user_tv_agree).setOnClickListener(v -> {
            // dismiss runs before the callback, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if (onApplyClickListener != null) {
                onApplyClickListener.onApplyClick(true);
            }
        });

        view.findViewById(R.id.user_tv_disagree).setOnClickListener(v -> {
            dismiss();
            if (onApplyClickListener != null) {
                onApplyClickListener.onApplyClick(false);
            }
        });
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog takes the BaseKDialog theme. Setting the dialog-level flags stops the back
        // key and outside taps from closing it.
        Dialog dialog = new Dialog(requireContext(), R.style.BaseKDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment is not shown as a dialog, and the window can be
        // missing. Either case skips the sizing.
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // getDimensionPixelSize converts dp to whole pixels; for example, at density 2.0 a 600dp
        // value becomes 1200 px.
        int width = requireContext().getResources().getDimensionPixelSize(R.dimen.normal_600dp);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This is an inner class, so updateDrawState can use requireContext from the enclosing
     * fragment; it only works while the fragment is attached.
     */
    class LinkClickSpan extends ClickableSpan {

        private final View.OnClickListener onClickListener;

        LinkClickSpan(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (onClickListener != null) {
                onClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so the underline that ClickableSpan draws by default is not
            // applied, and the links show only the link colour.
            ds.setColor(ContextCompat.getColor(requireContext(), R.color.BaseColorLink));
        }
    }
}
