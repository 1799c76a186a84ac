/*
 * Shows a read-only detail card for a template: an image loaded from a URL, plus name, type, size
 * and tail text. Values are collected on the nested Builder, whose text setters replace null or
 * empty input with a dash. builder() passes the Builder to the constructor, which copies the
 * values and fills the views once. Nothing refreshes the views afterwards, so showing different
 * values needs a new dialog.
 */
package com.allavio.template.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allavio.base.utils.ImageLoader;

import hprt.com.evteren.R;

//页签扫码后弹框显示
public class TemplateDetailScanDialog extends Dialog {

    private String imgUrl;
    private String templateName;
    private String templateSize;
    private String templateType;
    private String templateTail;

    public TemplateDetailScanDialog(Context context, Builder builder) {
        super(context);
        // The fields are copied before setContentView and initView run, because initView reads
        // them to fill the views.
        this.imgUrl = builder.imgUrl;
        this.templateName = builder.templateName;
        this.templateSize = builder.templateSize;
        this.templateType = builder.templateType;
        this.templateTail = builder.templateTail;
        setContentView(R.layout.template_dialog_template_detail_scan);
        initView();
        setCancelable(true);
    }

    private void initView() {
        ImageView imageView = findViewById(R.id.template_iv_template_img);
        TextView tvTemplateNname = findViewById(R.id.template_tv_template_name);
        TextView tvTemplateType = findViewById(R.id.template_tv_template_type);
        TextView tvTemplateSize = findViewById(R.id.template_tv_template_size);
        TextView tvTemplateTail = findViewById(R.id.template_tv_template_tail);
        // The image URL is passed through unchanged; unlike the text fields, it gets no dash
        // fallback.
        ImageLoader.displayImageDefault(getContext(), imageView, imgUrl);
        tvTemplateNname.setText(templateName);
        tvTemplateSize.setText(templateSize);
        tvTemplateType.setText(templateType);
        tvTemplateTail.setText(templateTail);
    }

    public static class Builder {
        private Context context;
        private String imgUrl;
        private String templateName;
        private String templateSize;
        private String templateType;
        private String templateTail;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setTemplateName(@Nullable String title) {
            // Example: null or "" becomes "-", while " " is kept, because TextUtils.isEmpty checks
            // only for null or zero length. A setter that is never called leaves its field null,
            // which the TextView shows as empty text rather than a dash.
            this.templateName = TextUtils.isEmpty(title) ? "-" : title;
            return this;
        }

        public Builder setTemplateSize(@Nullable String size) {
            this.templateSize = TextUtils.isEmpty(size) ? "-" : size;
            return this;
        }

        public Builder setTemplateType(@Nullable String group) {
            this.templateType = TextUtils.isEmpty(group) ? "-" : group;
            return this;
        }

        public Builder setTemplateTail(@Nullable String brief) {
            this.templateTail = TextUtils.isEmpty(brief) ? "-" : brief;
            return this;
        }

        public TemplateDetailScanDialog builder() {
            return new TemplateDetailScanDialog(context, this);
        }

    }
}
