// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** A filled rounded box around the selected title's text, sliding to the next title. */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private int verticalPadding;
    private int horizontalPadding;
    private int fillColor;
    private float roundRadius;
    private boolean roundRadiusSet;
    private List<PositionData> positions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalPadding = UIUtil.dip2px(context, 6);
        horizontalPadding = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(fillColor);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        int last = positions.size() - 1;
        // Out-of-range positions are clamped to the first or last title here, while the library
        // extrapolates a position past the ends.
        PositionData a = positions.get(Math.max(0, Math.min(position, last)));
        PositionData b = positions.get(Math.max(0, Math.min(position + 1, last)));
        // All four edges move linearly with positionOffset, and the top and bottom blend too; the
        // library runs the left and right edges through start and end interpolators.
        rect.left = a.mContentLeft - horizontalPadding + (b.mContentLeft - a.mContentLeft) * positionOffset;
        rect.top = a.mContentTop - verticalPadding + (b.mContentTop - a.mContentTop) * positionOffset;
        rect.right = a.mContentRight + horizontalPadding + (b.mContentRight - a.mContentRight) * positionOffset;
        rect.bottom = a.mContentBottom + verticalPadding + (b.mContentBottom - a.mContentBottom) * positionOffset;
        if (!roundRadiusSet) roundRadius = rect.height() / 2;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        roundRadiusSet = true;
    }
}
