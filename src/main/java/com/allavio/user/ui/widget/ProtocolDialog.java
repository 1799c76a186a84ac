/*
 * Shows a modal that cannot be cancelled, asking the user to accept the service agreement and the
 * privacy policy. Its text is built from five string resources, and two of those pieces are
 * tappable links that open an in-app web page through ARouter. The agree and disagree buttons both
 * dismiss the dialog and report true or false to the optional listener. onCreateDialog makes the
 * themed dialog, onCreateView fills in the text and wires the buttons, and onStart sizes the
 * window once it exists.
 */
package com.allavio.user.ui.widget;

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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.user.R;

public class ProtocolDialog extends DialogFragment {
    private final OnApplyClickListener applyListener;

    /**
     * The framework recreates fragments through the no-argument constructor, so a restored dialog
     * has a null listener and its buttons only dismiss.
     */
    public ProtocolDialog(OnApplyClickListener applyListener) {
        this.applyListener = applyListener;
        // This blocks back-press dismissal at the fragment level. The dialog itself repeats the
        // same flags in onCreateDialog.
        setCancelable(false);
    }

    public ProtocolDialog() {
        this(null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.BaseKDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_dialog_protocol, container, false);
        TextView tvContent = view.findViewById(R.id.user_tv_content);
        SpannableString serviceSpannable = new SpannableString(getString(R.string.user_text_service_agreement));
        LinkClickSpan serviceSpan = new LinkClickSpan(this::openServiceAgreement);
        // The span covers the whole resource string, from 0 to its length, so every character of
        // the link text is tappable.
        serviceSpannable.setSpan(serviceSpan, 0, serviceSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString privacySpannable = new SpannableString(getString(R.string.user_text_privacy));
        LinkClickSpan privacySpan = new LinkClickSpan(this::openPrivacyPolicy);
        privacySpannable.setSpan(privacySpan, 0, privacySpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.user_text_protocol_hint_content_1))
                .append(serviceSpannable).append(getString(R.string.user_text_protocol_hint_content_2)).
                append(privacySpannable).append(getString(R.string.user_text_protocol_hint_content_3));
        // Without a LinkMovementMethod the TextView draws the ClickableSpans but never sends taps
        // to them.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
        view.findViewById(R.id.user_tv_agree).setOnClickListener(this::onAgreeClicked);
        view.findViewById(R.id.user_tv_disagree).setOnClickListener(this::onDisagreeClicked);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width is a fixed dimension resource and height wraps the content. It is applied
                // in onStart because getDialog() and its window are available there.
                window.setLayout(requireContext().getResources().getDimensionPixelSize(R.dimen.normal_600dp),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void openServiceAgreement(View view) {
        // Both link handlers build the same web route with "url" and "url_name" extras.
        // LoginInterceptor lets that route through without a login.
        Postcard postcard = ARouter.getInstance().build("/WebModule/webActivity");
        postcard.withString("url", "http://www.vendor.example/app/agreement.html");
        postcard.withString("url_name", getString(R.string.user_text_service_agreement));
        postcard.navigation();
    }

    private void openPrivacyPolicy(View view) {
        Postcard postcard = ARouter.getInstance().build("/WebModule/webActivity");
        postcard.withString("url", "https://www.vendor.example/app/statement.html");
        postcard.withString("url_name", getString(R.string.user_text_privacy));
        postcard.navigation();
    }

    private void onAgreeClicked(View view) {
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closing.
        dismiss();
        if (applyListener != null) {
            applyListener.onApply(true);
        }
    }

    private void onDisagreeClicked(View view) {
        dismiss();
        if (applyListener != null) {
            applyListener.onApply(false);
        }
    }

    /**
     * This is an inner, not static, class because updateDrawState needs the fragment's
     * requireContext(). Taps are forwarded to the given listener.
     */
    class LinkClickSpan extends ClickableSpan {
        private final View.OnClickListener listener;

        LinkClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // This overrides ClickableSpan's default styling without calling super. The link gets
            // only this color and none of the default underline.
            ds.setColor(ContextCompat.getColor(requireContext(), R.color.BaseColorLink));
        }
    }

    /**
     * onApply receives true from the agree button and false from the disagree button.
     */
    public interface OnApplyClickListener {
        void onApply(boolean apply);
    }
}
