// Stand-in for the Layer library (per.goweii.layer), written from the project's callers.
package per.goweii.layer.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import per.goweii.layer.core.Layer;

/**
 * A guide over the screen: the screen is dimmed except for a rounded hole around each mapping's
 * target view, and each mapping's guide layout is placed next to its target by the alignments
 * and margins. Clicks on registered ids of a guide layout go to their listeners.
 */
public class GuideLayer extends Layer {
    public interface OnClickListener {
        void onClick(GuideLayer layer, View v);
    }

    public static final class Align {
        private Align() {
        }

        public enum Horizontal { CENTER, TO_LEFT, TO_RIGHT, ALIGN_LEFT, ALIGN_RIGHT, CENTER_PARENT, ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT }

        public enum Vertical { CENTER, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM, CENTER_PARENT, ALIGN_PARENT_TOP, ALIGN_PARENT_BOTTOM }
    }

    public static class Mapping {
        private View targetView;
        private int guideLayout;
        private Align.Horizontal horizontal = Align.Horizontal.CENTER;
        private Align.Vertical vertical = Align.Vertical.BELOW;
        private int marginTop;
        private int marginBottom;
        private float cornerRadius;
        private final List<int[]> clickIds = new ArrayList<>();
        private final List<OnClickListener> clickListeners = new ArrayList<>();

        public Mapping setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Mapping setGuideView(int layoutId) {
            this.guideLayout = layoutId;
            return this;
        }

        public Mapping setHorizontalAlign(Align.Horizontal align) {
            this.horizontal = align;
            return this;
        }

        public Mapping setVerticalAlign(Align.Vertical align) {
            this.vertical = align;
            return this;
        }

        public Mapping setMarginTop(int margin) {
            this.marginTop = margin;
            return this;
        }

        public Mapping setMarginBottom(int margin) {
            this.marginBottom = margin;
            return this;
        }

        public Mapping setCornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Mapping addOnClickListener(OnClickListener listener, int... viewIds) {
            clickIds.add(viewIds);
            clickListeners.add(listener);
            return this;
        }
    }

    private final List<Mapping> mappings = new ArrayList<>();

    public GuideLayer(Context context) {
        super(context);
    }

    public GuideLayer addMapping(Mapping... mappings) {
        for (Mapping m : mappings) this.mappings.add(m);
        return this;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        GuideView root = new GuideView(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Mapping m : mappings) {
            if (m.guideLayout == 0) continue;
            View guide = inflater.inflate(m.guideLayout, root, false);
            root.addView(guide);
            for (int i = 0; i < m.clickIds.size(); i++) {
                final OnClickListener listener = m.clickListeners.get(i);
                for (int id : m.clickIds.get(i)) {
                    View v = guide.findViewById(id);
                    if (v != null) v.setOnClickListener(view -> listener.onClick(this, view));
                }
            }
        }
        return root;
    }

    /** Draws the dim with holes and places each guide layout by its mapping. */
    private final class GuideView extends FrameLayout {
        private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        GuideView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            dim.setColor(0x99000000);
        }

        private Rect target(Mapping m) {
            if (m.targetView == null) return null;
            int[] t = new int[2];
            m.targetView.getLocationOnScreen(t);
            int[] me = new int[2];
            getLocationOnScreen(me);
            int l = t[0] - me[0];
            int top = t[1] - me[1];
            return new Rect(l, top, l + m.targetView.getWidth(), top + m.targetView.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (Mapping m : mappings) {
                Rect r = target(m);
                if (r != null) path.addRoundRect(new RectF(r), m.cornerRadius, m.cornerRadius, Path.Direction.CW);
            }
            canvas.drawPath(path, dim);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            int child = 0;
            for (Mapping m : mappings) {
                if (m.guideLayout == 0) continue;
                View guide = getChildAt(child++);
                Rect r = target(m);
                if (guide == null || r == null) continue;
                int w = guide.getMeasuredWidth();
                int h = guide.getMeasuredHeight();
                int x;
                switch (m.horizontal) {
                    case TO_LEFT: x = r.left - w; break;
                    case TO_RIGHT: x = r.right; break;
                    case ALIGN_LEFT: x = r.left; break;
                    case ALIGN_RIGHT: x = r.right - w; break;
                    case CENTER_PARENT: x = (getWidth() - w) / 2; break;
                    case ALIGN_PARENT_LEFT: x = 0; break;
                    case ALIGN_PARENT_RIGHT: x = getWidth() - w; break;
                    default: x = r.centerX() - w / 2; break;
                }
                int y;
                switch (m.vertical) {
                    case ABOVE: y = r.top - h - m.marginBottom; break;
                    case ALIGN_TOP: y = r.top + m.marginTop; break;
                    case ALIGN_BOTTOM: y = r.bottom - h - m.marginBottom; break;
                    case CENTER: y = r.centerY() - h / 2; break;
                    case CENTER_PARENT: y = (getHeight() - h) / 2; break;
                    case ALIGN_PARENT_TOP: y = m.marginTop; break;
                    case ALIGN_PARENT_BOTTOM: y = getHeight() - h - m.marginBottom; break;
                    default: y = r.bottom + m.marginTop; break;
                }
                guide.layout(x, y, x + w, y + h);
            }
        }
    }
}
