// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), written from the project's callers.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A camera preview with a scan box drawn over it. While spotting, preview frames are decoded
 * off the main thread; the first decoded text goes to the delegate (and spotting stops), and
 * the frames' brightness tells the delegate when the scene gets dark. A picture can also be
 * decoded directly with {@link #decodeQRCode(Bitmap)}.
 */
@SuppressWarnings("deprecation")
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int DARK_LUMINANCE = 60;
    private final SurfaceView surfaceView;
    private final ScanBoxView scanBox;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private Camera camera;
    private boolean surfaceReady;
    private volatile boolean spotting;
    private volatile boolean decoding;
    private Boolean lastDark;
    protected Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        scanBox = new ScanBoxView(context, null);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Decodes one greyscale (Y plane first) frame; null when nothing is found. */
    protected abstract String processData(byte[] data, int width, int height);

    /** Decodes a picture; null when nothing is found. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        startPreview();
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) return;
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
        if (camera == null) return;
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        } catch (RuntimeException ignored) {
            // the camera is already gone
        }
        camera = null;
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void showScanRect() {
        scanBox.setVisibility(View.VISIBLE);
    }

    public void hiddenScanRect() {
        scanBox.setVisibility(View.GONE);
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void openFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setTorch(String mode) {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(mode);
            camera.setParameters(p);
        } catch (RuntimeException ignored) {
            // no flash on this camera
        }
    }

    public void onDestroy() {
        stopCamera();
        decoder.shutdownNow();
        delegate = null;
    }

    /** Decodes a picture and reports a found code to the delegate. */
    public void decodeQRCode(final Bitmap bitmap) {
        decoder.execute(() -> {
            final String result = processBitmapData(bitmap);
            mainHandler.post(() -> {
                if (result != null && delegate != null) delegate.onScanQRCodeSuccess(result);
            });
        });
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (!spotting || decoding || data == null) return;
        Camera.Size size;
        try {
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        decoding = true;
        decoder.execute(() -> {
            long sum = 0;
            int step = Math.max(1, width * height / 1000);
            int samples = 0;
            for (int i = 0; i < width * height && i < data.length; i += step) {
                sum += data[i] & 0xFF;
                samples++;
            }
            final boolean dark = samples > 0 && sum / samples < DARK_LUMINANCE;
            final String result = processData(data, width, height);
            mainHandler.post(() -> {
                decoding = false;
                if (delegate == null) return;
                if (lastDark == null || lastDark != dark) {
                    lastDark = dark;
                    delegate.onCameraAmbientBrightnessChanged(dark);
                }
                if (result != null && spotting) {
                    spotting = false;
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
        }
    }
}
