/*
 * Builds one background per call: each state takes its given drawable if there is one, or else a
 * GradientDrawable made by shape() from that state's values. The states are added to a
 * StateListDrawable in a fixed order (checked, focused, pressed, selected, checkable, enabled)
 * with the normal drawable last as the catch-all; as a StateListDrawable uses the first entry that
 * matches the view's state, that order is the priority. Every size goes through dp() from dp to
 * pixels with the view's display metrics.
 */
package com.allavio.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;

/**
 * Data-binding adapter that draws a view's background from layout values: a shape (solid colour,
 * stroke, corners, gradient, size) for the normal state and for the checked, checkable, enabled,
 * focused, pressed and selected states, or a given drawable per state. Sizes are in dp. A state
 * with nothing set gets no entry; with no state set, the normal shape alone is the background.
 * The margin and ring values are accepted but not drawn.
 */
public class DrawablesBindingAdapter {

    /**
     * Seven groups of 29 values (normal, checked, checkable, enabled, focused, pressed, selected,
     * each in the same field order), then one drawable per state; only the first 21 of each group
     * reach shape(). Colours and the gradient centre are boxed so that null (not set) differs from
     * 0, which as a colour is transparent.
     */
    public static void setViewBackground(
            View view,
            int normalShapeMode,
            Integer normalSolidColor,
            int normalStrokeColor,
            float normalStrokeWidth,
            float normalStrokeDash,
            float normalStrokeDashGap,
            float normalRadius,
            float normalRadiusLT,
            float normalRadiusLB,
            float normalRadiusRT,
            float normalRadiusRB,
            Integer normalStartColor,
            Integer normalCenterColor,
            Integer normalEndColor,
            int normalOrientation,
            int normalGradientType,
            Float normalCenterX,
            Float normalCenterY,
            float normalGradientRadius,
            float normalWidth,
            float normalHeight,
            float normalMarginLeft,
            float normalMarginTop,
            float normalMarginRight,
            float normalMarginBottom,
            float normalRingThickness,
            float normalRingThicknessRatio,
            float normalRingInnerRadius,
            float normalRingInnerRadiusRatio,
            int checkedShapeMode,
            Integer checkedSolidColor,
            int checkedStrokeColor,
            float checkedStrokeWidth,
            float checkedStrokeDash,
            float checkedStrokeDashGap,
            float checkedRadius,
            float checkedRadiusLT,
            float checkedRadiusLB,
            float checkedRadiusRT,
            float checkedRadiusRB,
            Integer checkedStartColor,
            Integer checkedCenterColor,
            Integer checkedEndColor,
            int checkedOrientation,
            int checkedGradientType,
            Float checkedCenterX,
            Float checkedCenterY,
            float checkedGradientRadius,
            float checkedWidth,
            float checkedHeight,
            float checkedMarginLeft,
            float checkedMarginTop,
            float checkedMarginRight,
            float checkedMarginBottom,
            float checkedRingThickness,
            float checkedRingThicknessRatio,
            float checkedRingInnerRadius,
            float checkedRingInnerRadiusRatio,
            int checkableShapeMode,
            Integer checkableSolidColor,
            int checkableStrokeColor,
            float checkableStrokeWidth,
            float checkableStrokeDash,
            float checkableStrokeDashGap,
            float checkableRadius,
            float checkableRadiusLT,
            float checkableRadiusLB,
            float checkableRadiusRT,
            float checkableRadiusRB,
            Integer checkableStartColor,
            Integer checkableCenterColor,
            Integer checkableEndColor,
            int checkableOrientation,
            int checkableGradientType,
            Float checkableCenterX,
            Float checkableCenterY,
            float checkableGradientRadius,
            float checkableWidth,
            float checkableHeight,
            float checkableMarginLeft,
            float checkableMarginTop,
            float checkableMarginRight,
            float checkableMarginBottom,
            float checkableRingThickness,
            float checkableRingThicknessRatio,
            float checkableRingInnerRadius,
            float checkableRingInnerRadiusRatio,
            int enabledShapeMode,
            Integer enabledSolidColor,
            int enabledStrokeColor,
            float enabledStrokeWidth,
            float enabledStrokeDash,
            float enabledStrokeDashGap,
            float enabledRadius,
            float enabledRadiusLT,
            float enabledRadiusLB,
            float enabledRadiusRT,
            float enabledRadiusRB,
            Integer enabledStartColor,
            Integer enabledCenterColor,
            Integer enabledEndColor,
            int enabledOrientation,
            int enabledGradientType,
            Float enabledCenterX,
            Float enabledCenterY,
            float enabledGradientRadius,
            float enabledWidth,
            float enabledHeight,
            float enabledMarginLeft,
            float enabledMarginTop,
            float enabledMarginRight,
            float enabledMarginBottom,
            float enabledRingThickness,
            float enabledRingThicknessRatio,
            float enabledRingInnerRadius,
            float enabledRingInnerRadiusRatio,
            int focusedShapeMode,
            Integer focusedSolidColor,
            int focusedStrokeColor,
            float focusedStrokeWidth,
            float focusedStrokeDash,
            float focusedStrokeDashGap,
            float focusedRadius,
            float focusedRadiusLT,
            float focusedRadiusLB,
            float focusedRadiusRT,
            float focusedRadiusRB,
            Integer focusedStartColor,
            Integer focusedCenterColor,
            Integer focusedEndColor,
            int focusedOrientation,
            int focusedGradientType,
            Float focusedCenterX,
            Float focusedCenterY,
            float focusedGradientRadius,
            float focusedWidth,
            float focusedHeight,
            float focusedMarginLeft,
            float focusedMarginTop,
            float focusedMarginRight,
            float focusedMarginBottom,
            float focusedRingThickness,
            float focusedRingThicknessRatio,
            float focusedRingInnerRadius,
            float focusedRingInnerRadiusRatio,
            int pressedShapeMode,
            Integer pressedSolidColor,
            int pressedStrokeColor,
            float pressedStrokeWidth,
            float pressedStrokeDash,
            float pressedStrokeDashGap,
            float pressedRadius,
            float pressedRadiusLT,
            float pressedRadiusLB,
            float pressedRadiusRT,
            float pressedRadiusRB,
            Integer pressedStartColor,
            Integer pressedCenterColor,
            Integer pressedEndColor,
            int pressedOrientation,
            int pressedGradientType,
            Float pressedCenterX,
            Float pressedCenterY,
            float pressedGradientRadius,
            float pressedWidth,
            float pressedHeight,
            float pressedMarginLeft,
            float pressedMarginTop,
            float pressedMarginRight,
            float pressedMarginBottom,
            float pressedRingThickness,
            float pressedRingThicknessRatio,
            float pressedRingInnerRadius,
            float pressedRingInnerRadiusRatio,
            int selectedShapeMode,
            Integer selectedSolidColor,
            int selectedStrokeColor,
            float selectedStrokeWidth,
            float selectedStrokeDash,
            float selectedStrokeDashGap,
            float selectedRadius,
            float selectedRadiusLT,
            float selectedRadiusLB,
            float selectedRadiusRT,
            float selectedRadiusRB,
            Integer selectedStartColor,
            Integer selectedCenterColor,
            Integer selectedEndColor,
            int selectedOrientation,
            int selectedGradientType,
            Float selectedCenterX,
            Float selectedCenterY,
            float selectedGradientRadius,
            float selectedWidth,
            float selectedHeight,
            float selectedMarginLeft,
            float selectedMarginTop,
            float selectedMarginRight,
            float selectedMarginBottom,
            float selectedRingThickness,
            float selectedRingThicknessRatio,
            float selectedRingInnerRadius,
            float selectedRingInnerRadiusRatio,
            Drawable normalDrawable,
            Drawable checkedDrawable,
            Drawable checkableDrawable,
            Drawable enabledDrawable,
            Drawable focusedDrawable,
            Drawable pressedDrawable,
            Drawable selectedDrawable) {
        Context context = view.getContext();
        // A given drawable replaces the shape for its state completely; that state's shape values
        // are then ignored.
        Drawable normal = normalDrawable != null ? normalDrawable
                : shape(context, normalShapeMode, normalSolidColor, normalStrokeColor, normalStrokeWidth, normalStrokeDash, normalStrokeDashGap, normalRadius, normalRadiusLT, normalRadiusLB, normalRadiusRT, normalRadiusRB, normalStartColor, normalCenterColor, normalEndColor, normalOrientation, normalGradientType, normalCenterX, normalCenterY, normalGradientRadius, normalWidth, normalHeight);
        StateListDrawable states = new StateListDrawable();
        // Set once any state entry is added; it decides below between a state list and the plain
        // normal drawable.
        boolean anyState = false;
        Drawable checked = checkedDrawable != null ? checkedDrawable
                : shape(context, checkedShapeMode, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRT, checkedRadiusRB, checkedStartColor, checkedCenterColor, checkedEndColor, checkedOrientation, checkedGradientType, checkedCenterX, checkedCenterY, checkedGradientRadius, checkedWidth, checkedHeight);
        if (checked != null) {
            // Earlier entries win: a view that is checked and pressed at once shows the checked
            // entry, since it is added before pressed.
            states.addState(new int[]{android.R.attr.state_checked}, checked);
            anyState = true;
        }
        Drawable focused = focusedDrawable != null ? focusedDrawable
                : shape(context, focusedShapeMode, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRT, focusedRadiusRB, focusedStartColor, focusedCenterColor, focusedEndColor, focusedOrientation, focusedGradientType, focusedCenterX, focusedCenterY, focusedGradientRadius, focusedWidth, focusedHeight);
        if (focused != null) {
            states.addState(new int[]{android.R.attr.state_focused}, focused);
            anyState = true;
        }
        Drawable pressed = pressedDrawable != null ? pressedDrawable
                : shape(context, pressedShapeMode, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRT, pressedRadiusRB, pressedStartColor, pressedCenterColor, pressedEndColor, pressedOrientation, pressedGradientType, pressedCenterX, pressedCenterY, pressedGradientRadius, pressedWidth, pressedHeight);
        if (pressed != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, pressed);
            anyState = true;
        }
        Drawable selected = selectedDrawable != null ? selectedDrawable
                : shape(context, selectedShapeMode, selectedSolidColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashGap, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRT, selectedRadiusRB, selectedStartColor, selectedCenterColor, selectedEndColor, selectedOrientation, selectedGradientType, selectedCenterX, selectedCenterY, selectedGradientRadius, selectedWidth, selectedHeight);
        if (selected != null) {
            states.addState(new int[]{android.R.attr.state_selected}, selected);
            anyState = true;
        }
        Drawable checkable = checkableDrawable != null ? checkableDrawable
                : shape(context, checkableShapeMode, checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRT, checkableRadiusRB, checkableStartColor, checkableCenterColor, checkableEndColor, checkableOrientation, checkableGradientType, checkableCenterX, checkableCenterY, checkableGradientRadius, checkableWidth, checkableHeight);
        if (checkable != null) {
            // Added after checked, focused, pressed and selected, so a checkable view shows it
            // only when none of those match.
            states.addState(new int[]{android.R.attr.state_checkable}, checkable);
            anyState = true;
        }
        Drawable enabled = enabledDrawable != null ? enabledDrawable
                : shape(context, enabledShapeMode, enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRT, enabledRadiusRB, enabledStartColor, enabledCenterColor, enabledEndColor, enabledOrientation, enabledGradientType, enabledCenterX, enabledCenterY, enabledGradientRadius, enabledWidth, enabledHeight);
        if (enabled != null) {
            // Added last among the states: an enabled view with no earlier match shows this entry
            // rather than the normal one.
            states.addState(new int[]{android.R.attr.state_enabled}, enabled);
            anyState = true;
        }
        // With no state entry the normal drawable is set on its own; when that is null too, the
        // background the view already had is left in place.
        if (!anyState) {
            if (normal != null) {
                view.setBackground(normal);
            }
            return;
        }
        if (normal != null) {
            // An empty state set matches every view state, so it has to be the last entry or it
            // would hide every entry after it.
            states.addState(new int[]{}, normal);
        }
        // With no normal drawable, a view matching none of the entries draws nothing from this
        // background.
        view.setBackground(states);
    }

    /** The shape for one state, or null when the state sets no colour, stroke or gradient. */
    private static Drawable shape(Context context,
            int shapeMode,
            Integer solidColor,
            int strokeColor,
            float strokeWidth,
            float strokeDash,
            float strokeDashGap,
            float radius,
            float radiusLT,
            float radiusLB,
            float radiusRT,
            float radiusRB,
            Integer startColor,
            Integer centerColor,
            Integer endColor,
            int orientation,
            int gradientType,
            Float centerX,
            Float centerY,
            float gradientRadius,
            float width,
            float height) {
        boolean hasGradient = startColor != null || endColor != null || centerColor != null;
        // A state counts as set only through a solid colour, a stroke wider than 0 or a gradient
        // colour: corner radius or size alone gives null and so no entry.
        if (solidColor == null && strokeWidth <= 0 && !hasGradient) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeMode);
        if (hasGradient) {
            // Missing ends are filled in: no start colour gives 0 (transparent), no end colour
            // repeats the start, so a gradient with only a start colour looks solid.
            int start = startColor != null ? startColor : 0;
            int end = endColor != null ? endColor : start;
            // A centre colour makes it a three-stop gradient, start to centre to end.
            drawable.setColors(centerColor != null ? new int[]{start, centerColor, end} : new int[]{start, end});
            // Any int maps onto the eight Orientation values: 9 gives index 1, -3 gives index 3.
            drawable.setOrientation(GradientDrawable.Orientation.values()[Math.abs(orientation) % 8]);
            drawable.setGradientType(gradientType);
            // Set only when both coordinates are given; they are passed as they are, not converted
            // from dp like the other sizes.
            if (centerX != null && centerY != null) {
                drawable.setGradientCenter(centerX, centerY);
            }
            if (gradientRadius > 0) {
                drawable.setGradientRadius(dp(context, gradientRadius));
            }
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            // The stroke width is cut to whole pixels after conversion: 1.5 dp at density 2.75
            // gives 4.125, then 4; dash and gap stay fractional, and a dash of 0 draws a solid
            // line.
            drawable.setStroke((int) dp(context, strokeWidth), strokeColor, dp(context, strokeDash), dp(context, strokeDashGap));
        }
        // Any positive corner value switches to per-corner radii and the single radius is ignored;
        // corners left at 0 stay square, so only LT 8 rounds the top-left corner alone.
        if (radiusLT > 0 || radiusLB > 0 || radiusRT > 0 || radiusRB > 0) {
            float lt = dp(context, radiusLT), rt = dp(context, radiusRT);
            float rb = dp(context, radiusRB), lb = dp(context, radiusLB);
            // setCornerRadii takes an x and a y radius per corner, clockwise from top-left:
            // top-left, top-right, bottom-right, bottom-left.
            drawable.setCornerRadii(new float[]{lt, lt, rt, rt, rb, rb, lb, lb});
        } else if (radius > 0) {
            // One radius for all four corners, used only when no corner has its own.
            drawable.setCornerRadius(dp(context, radius));
        }
        if (width > 0 || height > 0) {
            // An unset side is given as -1, so only the side that was set has an intrinsic size:
            // width 24 dp and height 0 give (24 dp in pixels, -1).
            drawable.setSize(width > 0 ? (int) dp(context, width) : -1, height > 0 ? (int) dp(context, height) : -1);
        }
        return drawable;
    }

    private static float dp(Context context, float value) {
        // Unrounded pixels at the view's density: 8 dp at density 2 gives 16.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
