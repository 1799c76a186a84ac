package printjobs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import java.lang.reflect.Field;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test JVM has no OpenGL ES, which GPUImage renders its filters with: this shadow runs the one filter the
 * print jobs use, GPUImageLuminanceThresholdFilter, on the CPU as its fragment shader does (luminance with the
 * weights 0.2125, 0.7154, 0.0721; white from the threshold up, else black; alpha kept). Use with
 * {@code @Config(instrumentedPackages = "jp.co.cyberagent.android.gpuimage", shadows = ShadowGPUImage.class)}.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    private Bitmap image;
    private GPUImageFilter filter;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() throws ReflectiveOperationException {
        if (!(filter instanceof GPUImageLuminanceThresholdFilter)) {
            throw new UnsupportedOperationException("no CPU version of " + filter);
        }
        Field field = GPUImageLuminanceThresholdFilter.class.getDeclaredField("threshold");
        field.setAccessible(true);
        float threshold = field.getFloat(filter);
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float luminance = (Color.red(c) * 0.2125f + Color.green(c) * 0.7154f + Color.blue(c) * 0.0721f) / 255f;
            int v = luminance >= threshold ? 255 : 0;
            pixels[i] = Color.argb(Color.alpha(c), v, v, v);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
