/*
 * Builds and launches a Matisse image picker for an Activity or Fragment, then hands the picked
 * images to a listener. A caller goes through with(...), setOnSelectImagesListener and start(),
 * which opens the picker under REQUEST_CODE_MATISSE_CHOOSE. The host must forward its own
 * onActivityResult to the static onActivityResult here, which turns the returned Intent into a
 * MatisseResult for the listener. The listener lives in one static weak reference shared by every
 * instance, so the latest registration wins and the caller must keep the listener strongly
 * reachable until the result arrives.
 */
package com.allavio.base.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import hprt.com.evteren.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class MatisseHelper {

    private SelectionCreator selectionCreator;
    /**
     * Static so the static onActivityResult can reach it. Being weak, it does not keep the
     * listener alive, and a collected listener means the result is dropped.
     */
    private static WeakReference<OnSelectImagesListener> listenerWeakReference;
    /**
     * Passed to forResult and checked on return, so the host's other requests must use different
     * codes or their results would be taken for picker results.
     */
    public final static int REQUEST_CODE_MATISSE_CHOOSE = 123;

    public interface OnSelectImagesListener {

        void onSelectImages(MatisseResult result); // 多张或单张图片动作
    }

    /**
     * 最大图片大小单位mb
     */
    private static final int MAX_IMAGE_SIZE_UNIT_MB = 5;


    private MatisseHelper(Activity activity, int maxCount) {

        // Below Android O the picker is also locked to portrait; from O on, restrictOrientation is
        // left unset and the chain is otherwise the same.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // countable is set twice, and the later call, maxCount == 1 ? false : true, decides
            // the final value: maxCount 1 gives a picker without selection numbers, while maxCount
            // 9 numbers the picks up to nine. The size filter is given 5 * Filter.K * Filter.K,
            // and originals are capped at MAX_IMAGE_SIZE_UNIT_MB.
            selectionCreator = Matisse.from(activity)
                    .choose(MimeType.ofImage(), false) // 只选择图片
                    .countable(true) // 显示选择的数量
                    .capture(true) // 配置启动相机
                    .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileProvider")) // 拍照存储策略
                    .countable(maxCount == 1 ? false : true)
                    .maxSelectable(maxCount) // 最多可以选择多少张
                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K)) // 图片最大设置
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.normal_240dp)) // 设置大小
                    .theme(R.style.BaseMyMatisse) // 主题
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置屏幕方向
                    .thumbnailScale(0.85f)// 可选参数，缩略图占列表图的多少
                    .imageEngine(new Glide4Engine()) // 图片加载引擎
                    .originalEnable(true) // 允许选择原图
                    .maxOriginalSize(MAX_IMAGE_SIZE_UNIT_MB); // 最大原始大小，仅当originalEnable为true时有效
        } else {
            selectionCreator = Matisse.from(activity)
                    .choose(MimeType.ofImage(), false) // 只选择图片
                    .countable(true) // 显示选择的数量
                    .capture(true) // 配置启动相机
                    .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileProvider")) // 拍照存储策略
                    .countable(maxCount == 1 ? false : true)
                    .maxSelectable(maxCount) // 最多可以选择多少张
                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K)) // 图片最大设置
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.normal_240dp)) // 设置大小
                    .theme(R.style.BaseMyMatisse) // 主题
                    .thumbnailScale(0.85f)// 可选参数，缩略图占列表图的多少
                    .imageEngine(new Glide4Engine()) // 图片加载引擎
                    .originalEnable(true) // 允许选择原图
                    .maxOriginalSize(MAX_IMAGE_SIZE_UNIT_MB); // 最大原始大小，仅当originalEnable为true时有效
        }

    }

    private MatisseHelper(Fragment fragment, int maxCount) {
        // Both are needed below, the Activity for the file provider authority and the Context for
        // the grid size, so a detached Fragment fails here rather than midway through the chain.
        if (fragment.getActivity() == null || fragment.getContext() == null) {
            throw new NullPointerException("Fragment 无法获取Activity"); // Fragment 无法获取Activity
        }

        // Same split as the Activity constructor: portrait restriction only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            selectionCreator = Matisse.from(fragment)
                    .choose(MimeType.ofImage(), false) // 只选择图片
                    .countable(true) // 显示选择的数量
                    .capture(true) // 配置启动相机
                    .captureStrategy(new CaptureStrategy(true, fragment.getActivity().getPackageName() + ".fileProvider")) // 拍照存储策略
                    .countable(maxCount == 1 ? false : true)
                    .maxSelectable(maxCount) // 最多可以选择多少张
                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K)) // 图片最大设置
                    .gridExpectedSize(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.normal_240dp)) // 设置大小
                    .theme(R.style.BaseMyMatisse) // 主题
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置屏幕方向
                    .thumbnailScale(0.85f)// 可选参数，缩略图占列表图的多少
                    .imageEngine(new Glide4Engine()) // 图片加载引擎
                    .originalEnable(true) // 允许选择原图
                    .maxOriginalSize(MAX_IMAGE_SIZE_UNIT_MB); // 最大原始大小，仅当originalEnable为true时有效
        } else {

            selectionCreator = Matisse.from(fragment)
                    .choose(MimeType.ofImage(), false) // 只选择图片
                    .countable(true) // 显示选择的数量
                    .capture(true) // 配置启动相机
                    .captureStrategy(new CaptureStrategy(true, fragment.getActivity().getPackageName() + ".fileProvider")) // 拍照存储策略
                    .countable(maxCount == 1 ? false : true)
                    .maxSelectable(maxCount) // 最多可以选择多少张
                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K)) // 图片最大设置
                    .gridExpectedSize(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.normal_240dp)) // 设置大小
                    .theme(R.style.BaseMyMatisse) // 主题
                    .thumbnailScale(0.85f)// 可选参数，缩略图占列表图的多少
                    .imageEngine(new Glide4Engine()) // 图片加载引擎
                    .originalEnable(true) // 允许选择原图
                    .maxOriginalSize(MAX_IMAGE_SIZE_UNIT_MB); // 最大原始大小，仅当originalEnable为true时有效

        }


    }

    /**
     * Replaces the listener for every helper, not just this one, because the reference is static;
     * returns this so start() can be chained.
     */
    public MatisseHelper setOnSelectImagesListener(OnSelectImagesListener listener) {
        listenerWeakReference = new WeakReference<>(listener);
        return this;
    }

    @MainThread
    public static MatisseHelper with(@NonNull Activity activity, int maxCount) {
        return new MatisseHelper(activity, maxCount);
    }


    @MainThread
    public static MatisseHelper with(@NonNull Fragment fragment, int maxCount) {
        return new MatisseHelper(fragment, maxCount);
    }



    /**
     * Opens the picker from the Activity or Fragment given to with(), whose onActivityResult later
     * receives REQUEST_CODE_MATISSE_CHOOSE.
     */
    public void start() {
        selectionCreator.forResult(REQUEST_CODE_MATISSE_CHOOSE);
    }

    /**
     * Must be called from the host's onActivityResult. Any other request code, a result code other
     * than RESULT_OK (such as a cancelled picker) or a missing listener ends here without a
     * callback.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_MATISSE_CHOOSE && resultCode == Activity.RESULT_OK) { //选择照片、拍摄照片返回
            // The listener is read once and held strongly while the result is delivered.
            OnSelectImagesListener listener = null == listenerWeakReference ? null : listenerWeakReference.get();
            if (null == listener) {
                return;
            }
            // The Uri list and the path list are read from the same Intent and delivered together
            // in one MatisseResult.
            List<Uri> uriList = Matisse.obtainResult(data); // 所选图片的Uri
            List<String> pathList = Matisse.obtainPathResult(data); // 所选图片的路径

            MatisseResult result = new MatisseResult(uriList, pathList);
            listener.onSelectImages(result);
        }
    }


}
