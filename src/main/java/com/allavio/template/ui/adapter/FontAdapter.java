/*
 * Shows a font list with header rows (view type 0) and font rows (view type 1), and downloads a
 * font when a row's download icon or error text is tapped. Each font row loads a preview scaled to
 * a 24dp height, shows a VIP badge in the CN region, and shows a download or done icon depending
 * on whether the font is downloaded. download checks VIP rights, then queues a task that writes to
 * a temp file. On completion the file is renamed, its MD5 checked, the item marked downloaded,
 * typefaces rescanned and the stored font path updated. Started tasks are kept in taskList so
 * onDestroy can cancel them.
 */
package com.allavio.template.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.StringUtils;
import com.allavio.event.BuriedPointUtils;
import com.allavio.provider.attribute.TextTypefaceHolder;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.database.DbFont;
import com.allavio.template.data.bean.FontItem;

import hprt.com.evteren.R;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class FontAdapter extends BaseMultiItemQuickAdapter<FontItem, BaseViewHolder> {

    /**
     * Told when a VIP-only font is tapped in the CN region by a user without VIP. While null, such
     * taps do nothing.
     */
    private VipTipListener listener;
    /**
     * 暂存下载任务, 在页面销毁时, 取消所有下载任务
     */
    private List<DownloadTask> taskList;
    /**
     * A percent format with at least one fraction digit, so a progress of 0.4567 shows as 45.7%
     * and 0 shows as 0.0%, with locale-specific symbols.
     */
    private NumberFormat numberFormat;

    public FontAdapter(List<FontItem> data) {
        super(data);
        taskList = new ArrayList<>(data.size());
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(1);
        // Type 0 maps to the font type header layout and type 1 to the font item layout. convert
        // switches on the same two values.
        addItemType(0, R.layout.template_item_font_type);
        addItemType(1, R.layout.template_item_font);
    }

    public void setVipTipListener(VipTipListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, FontItem item) {
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                holder.setText(R.id.template_tv_font_type, item.getFontName());
                break;
            case 1:
                // The badge shows only when the font has VIP rights and the region flag is CN.
                holder.setVisible(R.id.template_iv_vip,
                        item.getVipRight() && App.INSTANCE.isCN().getValue());
                holder.setText(R.id.template_tv_font_name, item.getFontName());
                ImageView ivFont = holder.getView(R.id.template_iv_font_name);

                ImageView ivDownload = holder.getView(R.id.template_iv_download);
                TextView tvDownload = holder.getView(R.id.template_tv_download);
                TextView tvError = holder.getView(R.id.template_tv_error);
                // The item is stored as the row's tag. Download callbacks compare it with their
                // own font and touch these views only while the recycled holder still shows that
                // font.
                tvDownload.setTag(item);
                Glide.with(getContext())
                        .asBitmap()
                        .load(item.getImgUrl())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The width is scaled in proportion to a 24dp height. For example,
                                // a 200x100 bitmap with 24dp = 72px becomes 200*72/100 = 144 by
                                // 72. The multiplication happens before the integer division.
                                Bitmap scale = ImageUtils.scale(resource, resource.getWidth() * ConvertUtils.dp2px(24) / resource.getHeight(), ConvertUtils.dp2px(24));
                                ivFont.setImageBitmap(scale);
                            }
                        });

                // The visibility is reset on every bind, because a recycled holder may still show
                // another row's progress or error.
                tvError.setVisibility(View.GONE);
                tvDownload.setVisibility(View.GONE);
                ivDownload.setVisibility(View.VISIBLE);
                View.OnClickListener listener = v -> {
                    download(ivDownload, tvDownload, tvError, item);
                };
                // Click listeners are attached only for fonts not yet downloaded. Downloaded rows
                // get the delete-style icon and are made non-clickable.
                if (!item.isHasDownloaded()) {
                    Glide.with(getContext())
                            .asBitmap()
                            .override(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20))
                            .load(R.drawable.edit_download)
                            .into(ivDownload);
                    ivDownload.setClickable(true);
                    ivDownload.setOnClickListener(listener);
                    tvError.setOnClickListener(listener);
                } else {
                    Glide.with(getContext())
                            .asBitmap()
                            .override(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20))
                            .load(R.mipmap.base_icon_select_delete_default)
                            .into(ivDownload);
                    ivDownload.setClickable(false);
                }

                LinearLayout llFontItem = holder.getView(R.id.template_ll_font_item);
                // Types 1, 2 and 3 pick the top, plain and bottom pressed-state backgrounds. Any
                // other value makes the row transparent.
                switch (item.getBackgroundType()) {
                    case 1:
                        llFontItem.setBackground(ContextCompat.getDrawable(getContext(),
                                R.drawable.base_selector_item_background_white_top_pressed));
                        break;
                    case 2:
                        llFontItem.setBackground(ContextCompat.getDrawable(getContext(),
                                R.drawable.base_selector_item_background_white_pressed));
                        break;
                    case 3:
                        llFontItem.setBackground(ContextCompat.getDrawable(getContext(),
                                R.drawable.base_selector_item_background_white_bottom_pressed));
                        break;
                    default:
                        llFontItem.setBackgroundColor(ContextCompat.getColor(getContext(),
                                R.color.BaseColorTransparent));
                        break;
                }
                break;
            default:
                KLogger.i("default");
        }
    }

    /**
     * Starts a single-connection download into the font folder under a temporary name, unless the
     * font needs VIP rights that the user lacks in the CN region.
     */
    private void download(ImageView ivDownload, TextView tvDownload, TextView tvError, FontItem fontItem) {

        UserInfo userInfo = App.INSTANCE.getUserEntity().getValue();

        // Boolean.TRUE.equals treats a null region value as not CN. The VIP check fails when there
        // is no user, no VIP info, or isVip is false. In that case only the listener is told and
        // nothing downloads.
        if (Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) && fontItem.getVipRight() &&
                (userInfo == null || userInfo.getVipInfo() == null || !userInfo.isVip())) {
            if (listener != null) {
                listener.callback();
            }
            return;
        }

        String url = fontItem.getFontUrl();
        String path = AppUtils.getRootFilesDir("font").getAbsolutePath();
        // Downloading to fontName plus "_temp" keeps an unfinished file away from the final name,
        // which is taken only in completed.
        String filename = StringUtils.builder(fontItem.getFontName(), "_temp");

        DownloadTask task = new DownloadTask.Builder(url, path, filename).setConnectionCount(1).build();
        // The task is recorded before it is queued, so onDestroy can cancel it even while it is
        // still waiting.
        taskList.add(task);

        task.enqueue(new DownloadListener3() {
            @Override
            protected void started(DownloadTask task) {
                KLogger.i("taskStart");
                // The tag check skips UI work when this holder has been rebound to another font
                // since the tap.
                if (tvDownload.getTag() != fontItem) {
                    return;
                }
                ivDownload.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);

                tvDownload.setVisibility(View.VISIBLE);
                // Progress shows 0.0% until progress callbacks report a known total length.
                tvDownload.setText(numberFormat.format(0));
            }

            @Override
            protected void completed(DownloadTask task) {
                KLogger.i("completed");

                File file = task.getFile();
                if (file == null) {
                    return;
                }

                fontItem.getFontType();

                // The temp file is moved to the plain font name in the same folder. The saved path
                // and the MD5 below both refer to this final location.
                File file1 = new File(AppUtils.getRootFilesDir("font").getAbsolutePath(), fontItem.getFontName());
                file.renameTo(file1);

                fontItem.setFontPath(file1.getAbsolutePath());

                // A checksum match, compared case-insensitively, marks the item downloaded. A
                // mismatch deletes the file and goes to error, which shows a toast and the retry
                // text.
                if (fontItem.getMd5().equalsIgnoreCase(FileUtils.getFileMD5ToString(file1))) {
                    fontItem.setHasDownloaded(true);
                    if (tvDownload.getTag() == fontItem) {
                        tvDownload.setText(R.string.template_downloaded);
                        tvDownload.setVisibility(View.GONE);
                        tvError.setVisibility(View.GONE);
                        ivDownload.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .asBitmap()
                                .override(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20))
                                .load(R.mipmap.base_icon_select_delete_default)
                                .into(ivDownload);
                        ivDownload.setClickable(false);
                    }

                    // 字体下载后重新扫描
                    TextTypefaceHolder.getSingleHolder().scanTypeface();

                    BuriedPointUtils.INSTANCE.mineFont(fontItem.getFontName(), 0);

                    // Only an existing DbFont row with this font name gets its path updated. No
                    // row is created when none is found.
                    DbFont dbFont = LitePal.where("fontName = ?", fontItem.getFontName()).findFirst(DbFont.class);
                    if (dbFont != null) {
                        dbFont.setFontPath(fontItem.getFontPath());
                        dbFont.saveOrUpdate("fontName = ?", fontItem.getFontName());
                    }
                } else {
                    file1.delete();
                    // Calling error directly reuses the failure handling for a checksum mismatch,
                    // with a localized message for the toast.
                    error(task, new Exception(getContext().getString(R.string.template_font_file_error)));
                }
            }

            @Override
            protected void canceled(DownloadTask task) {

                KLogger.i("canceled");
            }

            @Override
            protected void error(DownloadTask task, Exception e) {

                KLogger.i("error --> " + e.getClass());

                // The toast appears whatever font the row now shows. Only the row's views depend
                // on the tag.
                ToastUtils.showShort(e.getMessage());
                if (tvDownload.getTag() != fontItem) {
                    return;
                }
                tvDownload.setVisibility(View.GONE);
                ivDownload.setVisibility(View.GONE);
                // The error text doubles as a retry button, because convert attached the download
                // listener to it for fonts not yet downloaded.
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(R.string.template_download_error);
            }

            @Override
            protected void warn(DownloadTask task) {
                KLogger.i("warn");

            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {
                KLogger.i("retry");

            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                KLogger.i("connected");

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // totalLength can be 0 when the size is unknown, in which case no percentage
                // is shown.
                if (totalLength <= 0 || tvDownload.getTag() != fontItem) {
                    return;
                }
                // The ratio is taken in float. For example, 512 of 2048 bytes gives 0.25, shown as
                // 25.0%.
                float offset = (float) currentOffset / totalLength;
                KLogger.i("progress --> " + offset);
                tvDownload.setText(numberFormat.format(offset));
            }
        });
    }

    /**
     * Cancels each task that download recorded in taskList.
     */
    public void onDestroy() {
        for (DownloadTask task : taskList) {
            task.cancel();
        }
    }

    /**
     * Called from download when a VIP-only font in the CN region is tapped by a user without VIP.
     */
    public interface VipTipListener {
        void callback();
    }
}
