/*
 * Bottom navigation bar with four Lottie tab icons and a center button that rotates. It inflates
 * bottom_nav_bar into itself and draws a translucent white background with a shadow behind its
 * children. The top edge of that background dips in a curve around the center button while it is
 * visible, and stays flat when changeItemVisibility has hidden it. A click clears the current tab
 * and notifies the listener, then setCurrentPage plays the chosen tab's animation and stops the
 * others. The center button toggles between 0 and 135 degrees and reports open or closed.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {


    /**
     * inflate with this as root attaches the layout and returns this, so its measured height is
     * the bar's own height.
     */
    private View bottomView;
    private ImageView imgCenter;
    private LottieAnimationView img1;
    private LottieAnimationView img2;
    private LottieAnimationView img4;
    private LottieAnimationView img3;
    private LinearLayout llTab1;
    private LinearLayout llTab2;
    private LinearLayout llTab3;
    private LinearLayout llTab4;

    private TextView tv_first;
    private TextView tv_second;
    private TextView tv_third;
    private TextView tv_fourth;

    private Paint paint;
    private Path path;
    /**
     * Radius in pixels of the half circle around the center button, from normal_52dp.
     */
    private float innerRadius = 0;//凹陷半径
    private float width; //手机屏幕的宽度
    private Context context;
    /**
     * y of the flat top edge when the center is hidden, and the top offset of the curve's circle
     * when it is shown.
     */
    private float marginBottom;//导航默认上边距
    private float paddingLength;//边界空白处
    private float shadowRadius = 30f;
    private float shadowDx = 0;
    private float shadowDy = 20f;
    private onBottomNavClickListener listener;

    private ConstraintLayout clTabCenter;


    public BottomNavigationBar(Context context) {
        super(context);
        init(context);

    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Color for tabs that are not selected; textColor is used for the selected tab.
     */
    int defaultColor = Color.parseColor("#000000");
    private int textColor = Color.parseColor("#3F80F5");

    /**
     * 设置字体颜色
     *
     * @param color
     */
    public void setTextColor(int color) {
        // Changes all four labels, including unselected ones, until setUnSelect sets them back to
        // defaultColor.
        textColor = color;
        tv_first.setTextColor(color);
        tv_second.setTextColor(textColor);
        tv_third.setTextColor(textColor);
        tv_fourth.setTextColor(textColor);
    }

    /**
     * Indexes match the listener's: 0 home, 1 app, 2 center, 3 store, 4 me. Every slot starts at
     * 0, which is View.VISIBLE, so onDraw first draws the dip.
     */
    private final int[] visibilityList = new int[5];//保存每个item的显示状态
    private int currentPosition = 0;

    /**
     * 改变item的显示状态，用visibility表示状态
     */
    public void changeItemVisibility(int index, int visibility) {
        // Out-of-range indexes are ignored, which keeps visibilityList in bounds.
        if (index < 0 || index > 4)
            return;
        visibilityList[index] = visibility;
        switch (index) {
            case 0:
                llTab1.setVisibility(visibility);
                break;
            case 1:
                llTab2.setVisibility(visibility);
                break;
            case 2:
                clTabCenter.setVisibility(visibility);
                if (visibility == View.GONE) {
                    // With the center hidden, the flat top edge sits at y = 1.
                    marginBottom = 1;
                    shadowDy = 1;
                } else {
                    // A chained assignment: marginBottom and shadowDy both get the normal_20dp
                    // pixel size.
                    shadowDy = marginBottom = getResources().getDimensionPixelSize(R.dimen.normal_20dp);
                }
                break;
            case 3:
                llTab3.setVisibility(visibility);
                break;
            case 4:
                llTab4.setVisibility(visibility);
                break;
        }

    }


    private void init(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.parseColor("#99535D6C"));
        // Adding a child with findViewById lookups on the returned view finds the children inside
        // this bar.
        bottomView = LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar, this);
        img1 = bottomView.findViewById(R.id.iv_tab_home);
        img2 = bottomView.findViewById(R.id.iv_tab_app);
        imgCenter = bottomView.findViewById(R.id.iv_tab_center);
        img3 = bottomView.findViewById(R.id.iv_tab_store);
        img4 = bottomView.findViewById(R.id.iv_tab_me);
        llTab1 = bottomView.findViewById(R.id.ll_tab_home);
        llTab2 = bottomView.findViewById(R.id.ll_tab_app);
        llTab3 = bottomView.findViewById(R.id.ll_tab_store);
        llTab4 = bottomView.findViewById(R.id.ll_tab_me);
        clTabCenter = bottomView.findViewById(R.id.ll_tab_center);
        // ViewGroups skip onDraw by default; without this line the custom background is never
        // painted.
        setWillNotDraw(false);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The path's x coordinates come from the screen width, not from the measured width of this
        // view.
        width = dm.widthPixels;
        marginBottom = getResources().getDimensionPixelSize(R.dimen.normal_20dp);
        paddingLength = getResources().getDimensionPixelSize(R.dimen.normal_10dp);
        innerRadius = getResources().getDimensionPixelSize(R.dimen.normal_52dp);
        imgCenter.setOnClickListener(this);
        llTab1.setOnClickListener(this);
        llTab2.setOnClickListener(this);
        llTab3.setOnClickListener(this);
        llTab4.setOnClickListener(this);

        tv_first = findViewById(R.id.tv_tab_home);
        tv_second = findViewById(R.id.tv_tab_app);
        tv_third = findViewById(R.id.tv_tab_store);
        tv_fourth = findViewById(R.id.tv_tab_me);

        tv_first.setTextColor(textColor);
        tv_second.setTextColor(textColor);
        tv_third.setTextColor(textColor);
        tv_fourth.setTextColor(textColor);

        // Plays the home animation and sets currentPosition to 0.
        setCurrentPage(0);

        // Turns the other labels to defaultColor. setUnSelect(2) only rotates the center back if
        // it is turned.
        setUnSelect(1);
        setUnSelect(2);
        setUnSelect(3);
        setUnSelect(4);

    }


    @Override
    protected void onDraw(Canvas canvas) {

        //总的高度
        int viewHeight = bottomView.getMeasuredHeight();

        // The path is rebuilt on every draw, so changes to marginBottom or visibility show up on
        // the next invalidate.
        path.reset();
        // Flat outline; the lines down the right edge and across the bottom close it below.
        if (visibilityList[2] == View.GONE) {
            path.moveTo(0, marginBottom);
            path.lineTo(width, marginBottom);
            path.lineTo(width, 0);
        } else {
            //导航的上平线位置
            float lineY = bottomView.getMeasuredHeight() - llTab1.getMeasuredHeight();
            // Example at density 3 on a 1080 px screen: innerRadius 156, paddingLength 30,
            // marginBottom 60. That gives startX = 540 - 156 - 30 - 60 = 294 and endX = 540 - 156
            // - 15 = 369.
            float startX = width / 2 - innerRadius - paddingLength - paddingLength * 2;
            float endX = width / 2 - innerRadius - paddingLength / 2;

            //圆弧需要的 rectF
            RectF rectF = new RectF(width / 2 - innerRadius - paddingLength, paddingLength, width / 2 + innerRadius + paddingLength, innerRadius + paddingLength + marginBottom + innerRadius);
            //获取到圆弧和切线的坐标
            List<PointF> pointFList = getCircleLineIntersectionPoints(width / 2, marginBottom + innerRadius, innerRadius + paddingLength, endX);

            // Starts at the view height, so the loop picks the smaller y of the two intersections,
            // which is the upper one.
            float lastY = getMeasuredHeight();
            //获取与path最近的交点
            for (int i = 0; i < Objects.requireNonNull(pointFList).size(); i++) {
                // With the same numbers, the circle is centered at (540, 216) with radius 186. At
                // x = 369, dy = sqrt(186² - 171²) ≈ 73.2, so the points are y ≈ 289.2 and y ≈
                // 142.8, and lastY becomes about 142.8. dx here is innerRadius + paddingLength/2,
                // never above the radius, so the list is never null.
                if (pointFList.get(i).y < lastY) {
                    lastY = pointFList.get(i).y;
                }
            }

            //控制点的x坐标
            float controlStartX = startX + (endX - startX) * 3 / 4;
            //控制点的Y坐标
            float controlStartY = (lastY - lineY) / 4 + lineY;
            // Both control points sit a quarter of the way from lineY to lastY, so the two side
            // curves mirror each other.
            float controlEndY = (lastY - lineY) / 4 + lineY;

            //右侧起始点的x坐标
            float startXR = width / 2 + innerRadius + paddingLength / 2;
            //控制点的x坐标
            float controlEndX = startXR + (endX - startX) / 4;
            //结束点的x坐标
            float endXR = width / 2 + innerRadius + paddingLength + paddingLength * 2;
            //结束点的y坐标
            float endYR = lineY;
            //旋转的角度
            float degree = (float) (Math.atan2(lineY - lastY, innerRadius) * 180 / Math.PI);

            //绘制自己想要的向内凹陷的样式
            path.moveTo(0, lineY);
            // The left curve starts at startX, which gives controlStartX = 294 + 75 × 3/4 =
            // 350.25. On the right, startXR = 711, controlEndX = 729.75 and endXR = 786, each
            // equal to 1080 minus its left counterpart.
            path.lineTo(startX, lineY);
            // Ends exactly at (endX, lastY) on the circle, so the curve meets the arc.
            path.quadTo(controlStartX, controlStartY, endX, lastY);
            // A start of 180 + degree and a sweep of 180 - 2·degree end the arc at 360 - degree,
            // which keeps it symmetric about the vertical through the center. false means a line
            // joins the current point to the arc start.
            path.arcTo(rectF, 180 + degree, 180 - 2 * degree, false);
            path.lineTo(startXR, lastY);
            path.quadTo(controlEndX, controlEndY, endXR, endYR);
            path.lineTo(width, lineY);
        }


        // Both branches finish the same way: down the right edge, across the bottom, and closed.
        path.lineTo(width, viewHeight);
        path.lineTo(0, viewHeight);
        path.close();

        paint.setColor(Color.WHITE);
        // Overrides the alpha of 200 set in init.
        paint.setAlpha(245);
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }


    /**
     * 获取直线和圆的交点坐标
     *
     * @param a 圆心坐标X
     * @param b 圆心坐标Y
     * @param R 半径
     * @param x 直线X的坐标
     */
    public static List<PointF> getCircleLineIntersectionPoints(double a, double b, double R, double x) {
        // Intersects the vertical line at x with the circle centered at (a, b) with radius R. It
        // returns null when |x − a| > R. A tangent gives two equal points. The point with the
        // larger y comes first.
        double x0 = a;
        double y0 = b;
        double dx = x - x0;
        if (Math.abs(dx) > R) {
            // 直线和圆不相交
            return null;
        }
        double dy = Math.sqrt(R * R - dx * dx);
        // 存在交点
        List<PointF> points = new ArrayList<>();
        points.add(new PointF((float) x, (float) (y0 + dy)));
        points.add(new PointF((float) x, (float) (y0 - dy)));
        // 两个交点坐标
        return points;
    }


    /**
     * Rounds to the nearest pixel: 20 dp at density 2.75 gives 55 + 0.5, which truncates to 55.
     */
    private int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onClick(View v) {

        // Order for the home, app and me tabs: clear the current tab, notify the listener, then
        // select the new tab.
        if (v.getId() == R.id.ll_tab_home) {
            setUnSelect(currentPosition);
            if (listener != null) listener.onIconClick(v.getId(), 0);
            setCurrentPage(0);

        } else if (v.getId() == R.id.ll_tab_app) {
            setUnSelect(currentPosition);

            if (listener != null) listener.onIconClick(v.getId(), 1);
            setCurrentPage(1);

        } else if (v.getId() == R.id.iv_tab_center) {
            // The center neither clears nor changes currentPosition; setCurrentPage(2) only
            // toggles its rotation.
            if (listener != null) listener.onIconClick(v.getId(), 2);
            setCurrentPage(2);

        } else if (v.getId() == R.id.ll_tab_store) {
            // The store tab only notifies the listener; selection and label colors stay the same.
            if (listener != null) listener.onIconClick(v.getId(), 3);

        } else if (v.getId() == R.id.ll_tab_me) {
            setUnSelect(currentPosition);
            if (listener != null) listener.onIconClick(v.getId(), 4);
            setCurrentPage(4);

        }
    }


    /**
     * 控制item显示，
     */
    public void setCurrentPage(int position) {
        // Only positions 0, 1, 2 and 4 have a branch; any other value does nothing.
        if (position == 0) {
            img1.playAnimation();
            tv_first.setTextColor(textColor);

            img2.cancelAnimation();
            img3.cancelAnimation();
            img4.cancelAnimation();
            img2.setProgress(0);
            img3.setProgress(0);
            img4.setProgress(0);

            // The other icons are stopped and set back to progress 0, so they show their first
            // frame.
            currentPosition = position;
        } else if (position == 1) {
            img2.playAnimation();
            tv_second.setTextColor(textColor);

            img1.cancelAnimation();
            img3.cancelAnimation();
            img4.cancelAnimation();
            img1.setProgress(0);
            img3.setProgress(0);
            img4.setProgress(0);

            currentPosition = position;
        } else if (position == 2) {
            // Any nonzero rotation, including one mid-animation, counts as open and turns the
            // button back to 0.
            if (imgCenter.getRotation() == 0) {
                imgCenter.animate().rotation(135).setDuration(300).start();
                if (listener != null) listener.onCenterClick(true);
            } else {
                imgCenter.animate().rotation(0).setDuration(300).start();
                if (listener != null) listener.onCenterClick(false);
            }
        } else if (position == 4) {
            currentPosition = position;

            img4.playAnimation();
            tv_fourth.setTextColor(textColor);
            img1.cancelAnimation();
            img2.cancelAnimation();
            img3.cancelAnimation();
            img1.setProgress(0);
            img2.setProgress(0);
            img3.setProgress(0);

        }
    }

    /**
     * Stops the icon animation without resetting its progress, and sets the label to defaultColor.
     */
    private void setUnSelect(int position) {
        if (position == 0) {
            img1.cancelAnimation();
            tv_first.setTextColor(defaultColor);
        } else if (position == 1) {
            img2.cancelAnimation();
            tv_second.setTextColor(defaultColor);
        } else if (position == 2) {
            // Rotates the center back without notifying the listener.
            if (imgCenter.getRotation() != 0)
                imgCenter.animate().rotation(0).setDuration(300).start();
        } else if (position == 3) {
            img3.cancelAnimation();
            tv_third.setTextColor(defaultColor);

        } else if (position == 4) {
            img4.cancelAnimation();
            tv_fourth.setTextColor(defaultColor);

        }
    }

    /**
     * Closes the center button without calling onCenterClick and without changing currentPosition.
     */
    public void reset() {
        if (imgCenter.getRotation() != 0)
            imgCenter.animate().rotation(0).setDuration(300).start();
    }

    /**
     * May stay null; every call site checks before notifying.
     */
    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }

    public interface onBottomNavClickListener {
        /**
         * id is the clicked view's ID; index uses the same 0–4 numbering as visibilityList.
         */
        void onIconClick(int id, int index);

        /**
         * true when the button turns to 135 degrees, false when it turns back to 0.
         */
        void onCenterClick(boolean isOpen);
    }

}
