/*
 * Builds a horizontal row of selectable buttons from a KButtonAdapter. Each button is a
 * QMUILinearLayout wrapping a TextView, with optional separators between neighbours. setAdapter
 * rebuilds the row and wires every wrapper to selectItem, which then calls the optional
 * OnItemClickListener. selectItem sets the selected flags for single or multi select and adjusts
 * the separators next to the touched item by index. It finally restyles every wrapper through
 * changeSelectShadow: bold text and the selectRadius shadow setting for selected items, normal
 * text and radius for the others. setAdapter must be called before any selection method, since it
 * creates the lists they index.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class KButtonGroupNew extends LinearLayout {

    private boolean isSingleSelect = true;                 //true:单选;false:多选 default single
    /**
     * Styleable index 5, default true. When false, separators are still created and kept in
     * lineManager, and showLine and hideLine still update them, but they are never added to the
     * row.
     */
    private boolean isShowLine = true;
    private boolean isAvgWidth = true;
    /**
     * Styleable indices 3 and 4, read in pixels with a default of 0. Each is passed as the second
     * argument of setRadiusAndShadow: radius for unselected wrappers and selectRadius for selected
     * ones. selectRadius is also the shadow elevation set at build time.
     */
    private final int radius;
    private final int selectRadius;
    private Drawable background;

    public interface KButtonAdapter {
        int getCount();

        String getViewText(int position);
    }

    private KButtonAdapter adapter;
    /**
     * Holds the wrappers, not the TextViews, in adapter order. Selection flags and click listeners
     * live on the wrappers.
     */
    private List<View> viewManager;
    /**
     * Entry i separates items i and i+1, giving count - 1 entries. Whether they appear on screen
     * depends on isShowLine.
     */
    private List<RelativeLayout> lineManager;
    /**
     * Last position given to selectItem or setItemPositionState, defaulting to 0.
     */
    private int currentPosition;

    Typeface font;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(KButtonGroupNew.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String text, int position);
    }

    public KButtonGroupNew(Context context) {
        this(context, null);
    }

    public KButtonGroupNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KButtonGroupNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // 8dp padding left and right, 4dp top and bottom.
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.normal_8dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_4dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_8dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_4dp));
        setGravity(Gravity.CENTER_VERTICAL);

        // 自动设置item宽度, 默认true
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KButtonGroupNew);
        // Unset attributes keep these defaults. The TypedArray is recycled right after, so all
        // reads must happen in this block.
        isSingleSelect = ta.getBoolean(2, isSingleSelect);
        isShowLine = ta.getBoolean(5, isShowLine);
        isAvgWidth = ta.getBoolean(0, true);
        radius = ta.getDimensionPixelSize(3, 0);
        selectRadius = ta.getDimensionPixelSize(4, 0);
        ta.recycle();
    }

    public void setAdapter(KButtonAdapter adapter) {
        this.adapter = adapter;
        // Clearing the children and replacing both lists before rebuilding keeps list indices
        // equal to adapter positions.
        this.removeAllViews();
        viewManager = new ArrayList<>();
        lineManager = new ArrayList<>();
        addItemView();
        setViewClickListener();
    }

    public KButtonAdapter getAdapter() {
        return adapter;
    }

    private void addItemView() {
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView view = new TextView(getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normal_28sp));
            view.setText(adapter.getViewText(i));
            // Builds 4dp margins on every side and copies them into LinearLayout params with
            // weight 1. Those params go on the wrapper, not the TextView, which simply fills its
            // wrapper. With isAvgWidth the wrapper width is 0, so all wrappers share the row
            // equally; otherwise they wrap their content and split only the leftover space.
            MarginLayoutParams mLayoutParams = new MarginLayoutParams(isAvgWidth ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.normal_4dp);
            mLayoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.normal_4dp);
            mLayoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.normal_4dp);
            mLayoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.normal_4dp);
            LayoutParams params = new LayoutParams(mLayoutParams);
            params.weight = 1.0f;
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setGravity(Gravity.CENTER);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTypeface(font);
            view.setIncludeFontPadding(false);
            view.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.base_selector_k_button_text_color_selected));

            // Every wrapper starts in the unselected look: corner value normal_8dp, with radius as
            // the second argument, the same values that changeSelectShadow uses for unselected
            // items.
            QMUILinearLayout linearLayout = new QMUILinearLayout(getContext());
            linearLayout.setOrientation(HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setLayoutParams(params);
            linearLayout.setShadowColor(ContextCompat.getColor(getContext(), R.color.BaseColorNewDefault));
            linearLayout.setShadowElevation(selectRadius);
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_item_background_white_radius));
            linearLayout.setRadiusAndShadow(getResources().getDimensionPixelSize(R.dimen.normal_8dp), radius, 1.0F);
            linearLayout.addView(view);
            // The wrapper is what gets stored and clicked, so later code reaches the text through
            // getChildAt(0).
            viewManager.add(linearLayout);
            addView(linearLayout);
            // Same separator shape as the row uses elsewhere: a 2dp full-height container centring
            // a 2dp by 20dp line. It is created after every item but the last.
            if (i < adapter.getCount() - 1) {
                RelativeLayout layout = new RelativeLayout(getContext());
                layout.setGravity(Gravity.CENTER);
                layout.setLayoutParams(new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp), ViewGroup.LayoutParams.MATCH_PARENT));
                View view1 = new View(getContext());
                view1.setLayoutParams(new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp), getContext().getResources().getDimensionPixelSize(R.dimen.normal_20dp)));
                view1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.BaseColorLine));
                layout.addView(view1);
                lineManager.add(layout);
                // The separator is recorded even when not shown, so lineManager indices still line
                // up with item positions.
                if (isShowLine) {
                    addView(layout);
                }
            }
        }
    }

    /**
     * Each lambda captures its own final position. selectItem runs first, so the listener sees the
     * updated selection and getCurrentPosition.
     */
    private void setViewClickListener() {
        for (int i = 0; i < viewManager.size(); i++) {
            final int position = i;
            viewManager.get(i).setOnClickListener(view -> {
                selectItem(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(adapter.getViewText(position), position);
                }
            });
        }
    }

    private void selectItem(int position) {
        currentPosition = position;
        if (isSingleSelect) {    //单选模式
            for (int i = 0; i < viewManager.size(); i++) {
                viewManager.get(i).setSelected(i == position);
                if (viewManager.get(i) instanceof QMUILinearLayout) {
                    View childAt = ((QMUILinearLayout) viewManager.get(i)).getChildAt(0);
                    if (childAt instanceof TextView) {
                        ((TextView) childAt).setTypeface(font);
                    }
                    ((QMUILinearLayout) viewManager.get(i)).setRadiusAndShadow(getResources().getDimensionPixelSize(R.dimen.normal_8dp), radius, 1.0F);
                }
            }
            for (int i = 0; i < lineManager.size(); i++) {
                showLine(i, R.color.BaseColorTransparent);
            }
            if (position == 0) {
                hideLine(position, R.color.BaseColorTransparent);
            } else if (position < viewManager.size() - 1) {
                hideLine(position, R.color.BaseColorTransparent);
                hideLine(position - 1, R.color.BaseColorTransparent);
            } else {
                hideLine(position - 1, R.color.BaseColorTransparent);
            }
        } else {
            // The clicked wrapper is toggled, so repeating a position deselects it.
            viewManager.get(position).setSelected(!viewManager.get(position).isSelected());
            boolean isSelect = viewManager.get(position).isSelected();
            // With exactly one item in multi select there are no separators to update.
            if (viewManager.size() == 1) {
                // 单项无分隔线
            } else if (position == 0) {  //首项
                if (isSelect) {
                    if (viewManager.get(position + 1).isSelected()) {
                        showLine(0, R.color.BaseColorNewAlpha);
                    } else {
                        hideLine(0, R.color.BaseColorNewAlpha);
                    }
                } else {
                    if (viewManager.get(position + 1).isSelected()) {
                        hideLine(0, R.color.BaseColorTransparent);
                    } else {
                        showLine(0, R.color.BaseColorTransparent);
                    }
                }
            } else if (position < adapter.getCount() - 1) { //非尾项
                if (isSelect) {
                    if (viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                        showLine(position, R.color.BaseColorNewAlpha);
                        showLine(position - 1, R.color.BaseColorNewAlpha);
                    } else if (!viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                        showLine(position, R.color.BaseColorNewAlpha);
                        hideLine(position - 1, R.color.BaseColorTransparent);
                    } else if (viewManager.get(position - 1).isSelected() && !viewManager.get(position + 1).isSelected()) {
                        hideLine(position, R.color.BaseColorNewAlpha);
                        showLine(position - 1, R.color.BaseColorNewAlpha);
                    } else {
                        hideLine(position, R.color.BaseColorNewAlpha);
                        hideLine(position - 1, R.color.BaseColorTransparent);
                    }
                } else {
                    if (viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                        hideLine(position, R.color.BaseColorTransparent);
                        hideLine(position - 1, R.color.BaseColorTransparent);
                    } else if (!viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                        hideLine(position, R.color.BaseColorNewAlpha);
                        showLine(position - 1, R.color.BaseColorTransparent);
                    } else if (viewManager.get(position - 1).isSelected() && !viewManager.get(position + 1).isSelected()) {
                        showLine(position, R.color.BaseColorTransparent);
                        hideLine(position - 1, R.color.BaseColorTransparent);
                    } else {
                        showLine(position, R.color.BaseColorTransparent);
                        showLine(position - 1, R.color.BaseColorTransparent);
                    }
                }
            } else {  //尾项
                // The last item borders only line position - 1.
                if (isSelect) {
                    if (viewManager.get(position - 1).isSelected()) {
                        showLine(position - 1, R.color.BaseColorNewAlpha);
                    } else {
                        hideLine(position - 1, R.color.BaseColorNewAlpha);
                    }
                } else {
                    if (viewManager.get(position - 1).isSelected()) {
                        hideLine(position - 1, R.color.BaseColorNewAlpha);
                    } else {
                        showLine(position - 1, R.color.BaseColorTransparent);
                    }
                }
            }
        }
        // Runs in both modes after the flags are final. In single select it overrides the reset
        // done above for the chosen item, giving it bold text and selectRadius.
        for (int i = 0; i < viewManager.size(); i++) {
            changeSelectShadow(i, viewManager.get(i).isSelected());
        }

    }

    /**
     * Callers pass each wrapper's current isSelected value, so the final setSelected leaves the
     * flag as it was and only the look changes.
     */
    private void changeSelectShadow(int position, boolean isSelect) {
        if (isSelect) {
            if (viewManager.get(position) instanceof QMUILinearLayout) {
                View childAt = ((QMUILinearLayout) viewManager.get(position)).getChildAt(0);
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTypeface(font, Typeface.BOLD);
                }
                ((QMUILinearLayout) viewManager.get(position)).setRadiusAndShadow(getResources().getDimensionPixelSize(R.dimen.normal_8dp), selectRadius, 1.0F);
            }
        } else {
            if (viewManager.get(position) instanceof QMUILinearLayout) {
                View childAt = ((QMUILinearLayout) viewManager.get(position)).getChildAt(0);
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTypeface(font);
                }
                ((QMUILinearLayout) viewManager.get(position)).setRadiusAndShadow(getResources().getDimensionPixelSize(R.dimen.normal_8dp), radius, 1.0F);
            }
        }
        viewManager.get(position).setSelected(isSelect);
    }

    /**
     * Ignores out-of-range positions and does not fire the listener. In multi select the call
     * toggles, so passing the same position twice deselects it.
     */
    public void setItemPosition(int position) {
        if (position < 0 || position >= viewManager.size()) {
            return;
        }
        selectItem(position);
    }

    /**
     * Indices at or past the end of lineManager are ignored, so callers can pass the last item's
     * position, or any index when there is one item. The colour argument is a resource id resolved
     * here.
     */
    public void hideLine(int position, int baseColorNew) {
        if (lineManager.size() <= position) {
            return;
        }
        RelativeLayout relativeLayout = lineManager.get(position);
        relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), baseColorNew));
        relativeLayout.getChildAt(0).setVisibility(View.GONE);
    }

    /**
     * Same bounds guard and colour handling as hideLine, but makes the line visible.
     */
    public void showLine(int position, int baseColorNewAlpha) {
        if (lineManager.size() <= position) {
            return;
        }
        RelativeLayout relativeLayout = lineManager.get(position);
        relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), baseColorNewAlpha));
        relativeLayout.getChildAt(0).setVisibility(View.VISIBLE);
    }

    /**
     * 选中所选项
     */
    public void setItemPositionState(int position, boolean isSelect) {
        // Changes only selected flags, not typeface, elevation or separators; in single select
        // every other item is cleared first. No bounds check.
        currentPosition = position;
        // currentPosition is updated even when isSelect is false, so getCurrentSelect may then
        // name an unselected item.
        if (isSingleSelect) {    //单选模式
            for (int i = 0; i < viewManager.size(); i++) {
                viewManager.get(i).setSelected(false);
            }
            viewManager.get(position).setSelected(isSelect);
        } else {
            viewManager.get(position).setSelected(isSelect);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Requires setAdapter first, and reads the label live from the adapter.
     */
    public String getCurrentSelect() {
        return adapter.getViewText(currentPosition);
    }
}
