/*
 * Centered dialog that previews one template with its image, title, size, group and brief text,
 * plus cancel and download-and-open buttons. Values are gathered by the nested Builder, whose text
 * setters turn null or empty input into "-", and its builder method creates the dialog; the
 * constructor copies the values and fills the views at once. The download button closes the dialog
 * and then calls the OnDownClickListener, which is looked up at click time, so it may be set after
 * the dialog is built.
 */
package com.allavio.template.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.allavio.base.utils.ImageLoader;

import hprt.com.evteren.R;

public class TemplateDetailDialog extends Dialog {

    private String imgUrl;
    private String templateTitle;
    private String templateSize;
    private String templateGroup;
    private String templateBrief;
    private OnDownClickListener onDownClickListener;

    public void setOnDownClickListener(OnDownClickListener onDownClickListener) {
        this.onDownClickListener = onDownClickListener;
    }

    /**
     * Private so instances come only from Builder; the layout must be set before initView looks up
     * its views.
     */
    private TemplateDetailDialog(Context context, Builder builder) {
        super(context, R.style.BaseKIDialog);
        this.imgUrl = builder.imgUrl;
        this.templateTitle = builder.templateTitle;
        this.templateSize = builder.templateSize;
        this.templateGroup = builder.templateGroup;
        this.templateBrief = builder.templateBrief;
        setContentView(R.layout.template_dialog_template_detail);
        initView();
    }

    private void initView() {
        ImageView imgTemplateImg = findViewById(R.id.template_iv_template_img);
        TextView tvTemplateTitle = findViewById(R.id.template_tv_template_title);
        TextView tvTemplateSize = findViewById(R.id.template_tv_template_size);
        TextView tvTemplateGroup = findViewById(R.id.template_tv_template_group);
        TextView tvTemplateBrief = findViewById(R.id.template_tv_template_brief);
        ClickUtils.applySingleDebouncing(findViewById(R.id.template_tv_cancel), v -> dismiss());
        // Dismissing before notifying means the listener runs with the dialog already closing.
        ClickUtils.applySingleDebouncing(findViewById(R.id.template_tv_down_and_open), v -> {
            dismiss();
            if(onDownClickListener != null){
                onDownClickListener.onClick();
            }
        });
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        // The width change below needs the window; without one, construction fails here.
        if (dialogWindow == null) {
            throw new NullPointerException("dialog.getWindow() is null");
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is four fifths of the screen width in pixels; integer math multiplies first, so
        // 1080 gives 864 and 1081 gives 4324 / 5 = 864.
        lp.width = dm.widthPixels * 4 / 5;
        dialogWindow.setAttributes(lp);
        // The image URL is used as given; unlike the text values it gets no "-" substitution.
        ImageLoader.displayImageDefault(getContext(), imgTemplateImg, imgUrl);
        tvTemplateTitle.setText(templateTitle);
        tvTemplateSize.setText(templateSize);
        tvTemplateGroup.setText(templateGroup);
        tvTemplateBrief.setText(templateBrief);
    }

    /**
     * Collects display values for one dialog; setters return the builder for chaining, and values
     * never set stay null.
     */
    public static class Builder {
        private String imgUrl;
        private String templateTitle;
        private String templateSize;
        private String templateGroup;
        private String templateBrief;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setTemplateTitle(String templateTitle) {
            // TextUtils.isEmpty treats null and "" alike, so both display as "-".
            this.templateTitle = TextUtils.isEmpty(templateTitle) ? "-" : templateTitle;
            return this;
        }

        public Builder setTemplateSize(String templateSize) {
            this.templateSize = TextUtils.isEmpty(templateSize) ? "-" : templateSize;
            return this;
        }

        public Builder setTemplateGroup(String templateGroup) {
            this.templateGroup = TextUtils.isEmpty(templateGroup) ? "-" : templateGroup;
            return this;
        }

        public Builder setTemplateBrief(String templateBrief) {
            this.templateBrief = TextUtils.isEmpty(templateBrief) ? "-" : templateBrief;
            return this;
        }

        /**
         * Each call creates a new dialog from the values held at that moment.
         */
        public TemplateDetailDialog builder(){
            return new TemplateDetailDialog(context, this);
        }
    }

    public interface OnDownClickListener{
        void onClick();
    }
}
