/*
 * Builds a horizontal row of text buttons from a KButtonAdapter, places a thin separator between
 * neighbouring buttons, and tracks selection in single-select or multi-select mode. setAdapter
 * clears the row and rebuilds it. addItemView makes one TextView per adapter position and a
 * separator container after every item but the last, and records them in viewManager and
 * lineManager. setViewClickListener then wires each item to selectItem and afterwards to the
 * optional OnItemClickListener. selectItem updates the selected flags and the typeface, then shows
 * or hides the separators around the touched item. setAdapter must run before any selection call,
 * because the two lists are created there.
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

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class KButtonGroup extends LinearLayout {

    /**
     * Read from styleable index 2 in the constructor. When true, selectItem clears every other
     * item; when false, each click toggles only the clicked item.
     */
    private boolean isSingleSelect = true;                 //true:单选;false:多选 default single
    /**
     * When true, items get width 0 with weight 1, so LinearLayout splits the row equally. When
     * false, they wrap their text and share only the leftover space by weight. It takes effect
     * only when setAdapter builds the items.
     */
    private boolean isAvgWidth = true;
    private Drawable background;
    /**
     * getViewText is called again at click time and by getCurrentSelect, so the text reported
     * there is whatever the adapter returns at that moment, not necessarily the label built into
     * the view.
     */
    public interface KButtonAdapter {
        int getCount();

        String getViewText(int position);
    }
    private KButtonAdapter adapter;
    /**
     * Item views in adapter order, so a list index equals the adapter position. The list is
     * replaced by every setAdapter call and is null before the first one.
     */
    private List<View> viewManager;
    /**
     * Entry i sits between items i and i+1, so the list holds getCount() - 1 entries, and none for
     * zero or one item.
     */
    private List<RelativeLayout> lineManager;
    /**
     * Last position passed to selectItem or setItemPositionState. It stays 0 until then, so
     * getCurrentSelect reports item 0 before any selection.
     */
    private int currentPosition;

    Typeface font;

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(KButtonGroup.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String text, int position);
    }

    public KButtonGroup(Context context) {
        this(context, null);
    }

    public KButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // 2dp inner padding on every side.
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp));
        setGravity(Gravity.CENTER_VERTICAL);

        // 自动设置item宽度, 默认true
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KButtonGroup);
        // An unset index 2 keeps the single-select default and index 0 defaults to true. Index 1
        // gives a background drawable; when it is absent getDrawable returns null, so
        // setBackground clears any background.
        isSingleSelect = ta.getBoolean(2, isSingleSelect);
        isAvgWidth = ta.getBoolean(0, true);
        background = ta.getDrawable(1);
        setBackground(background);
        // Returns the TypedArray to the system pool, so every attribute read must happen before
        // this line.
        ta.recycle();
    }

    public void setAdapter(KButtonAdapter adapter) {
        this.adapter = adapter;
        // Removing the old children and replacing both lists before building keeps viewManager and
        // lineManager indices aligned with the new adapter. Listeners are attached only after all
        // items exist.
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
        // Children are added in the order item, separator, item, and so on; for three items the
        // row is item0, line0, item1, line1, item2. The text size is applied as px from an already
        // converted 28sp dimension, so it is not scaled twice.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView view = new TextView(getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normal_28sp));
            view.setText(adapter.getViewText(i));
            LayoutParams params = new LayoutParams(isAvgWidth ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            view.setLayoutParams(params);
            view.setGravity(Gravity.CENTER);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTypeface(font);
            view.setIncludeFontPadding(false);
            view.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.base_selector_k_button_text_color_selected));
            // The first item takes the start drawable, the last takes the end drawable, and the
            // rest take the common one. With a single item the i == 0 branch wins, so it gets the
            // start drawable; with two items they get start and end.
            if (i == 0) {
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_k_button_text_background_start_pressed));
            } else if (i < adapter.getCount() - 1) {
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_k_button_text_background_common_pressed));
            } else {
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_k_button_text_background_end_pressed));
            }
            viewManager.add(view);
            addView(view);
            if (i < adapter.getCount() - 1) {
                // A 2dp-wide, full-height container that centres a 2dp by 20dp line in
                // BaseColorLine. showLine and hideLine toggle this child at index 0 and recolour
                // the container.
                RelativeLayout layout = new RelativeLayout(getContext());
                layout.setGravity(Gravity.CENTER);
                layout.setLayoutParams(new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp), ViewGroup.LayoutParams.MATCH_PARENT));
                View view1 = new View(getContext());
                view1.setLayoutParams(new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp), getContext().getResources().getDimensionPixelSize(R.dimen.normal_20dp)));
                view1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.BaseColorLine));
                layout.addView(view1);
                lineManager.add(layout);
                addView(layout);
            }
        }
    }

    /**
     * Each index is copied into a final local so every lambda keeps its own position. selectItem
     * runs before the listener, so the listener already sees the new getCurrentPosition and
     * selected flags.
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
                viewManager.get(i).setSelected(false);
                if (viewManager.get(i) instanceof TextView) {
                    ((TextView) viewManager.get(i)).setTypeface(font);
                }
            }
            for (int i = 0; i < lineManager.size(); i++) {
                showLine(lineManager.get(i), R.color.BaseColorWhite);
            }
            viewManager.get(position).setSelected(true);
            // With one item there are no separators, and indexing lineManager below would throw.
            if(lineManager.isEmpty()){
                return;
            }
            if (position == 0) {
                hideLine(lineManager.get(position), R.color.BaseColorWhite);
            } else if (position < viewManager.size() - 1) {
                hideLine(lineManager.get(position), R.color.BaseColorWhite);
                hideLine(lineManager.get(position - 1), R.color.BaseColorWhite);
            } else {
                hideLine(lineManager.get(position - 1), R.color.BaseColorWhite);
            }
        } else {
            // The clicked item is toggled, so a second click on the same position deselects it.
            // Selected items get a bold typeface and deselected items a normal one.
            viewManager.get(position).setSelected(!viewManager.get(position).isSelected());
            boolean isSelect = viewManager.get(position).isSelected();
            if (isSelect) {
                if (viewManager.get(position) instanceof TextView) {
                    ((TextView) viewManager.get(position)).setTypeface(font, Typeface.BOLD);
                }
            } else {
                if (viewManager.get(position) instanceof TextView) {
                    ((TextView) viewManager.get(position)).setTypeface(font);
                }
            }
            if(lineManager.isEmpty()){
                return;
            }
            if (position == 0) {  //首项
                if (isSelect) {
                    if (viewManager.get(position + 1).isSelected()) {
                        showLine(lineManager.get(0), R.color.BaseColorNewAlpha);
                    } else {
                        hideLine(lineManager.get(0), R.color.BaseColorNewAlpha);
                    }
                } else {
                    if (viewManager.get(position + 1).isSelected()) {
                        hideLine(lineManager.get(0), R.color.BaseColorWhite);
                    } else {
                        showLine(lineManager.get(0), R.color.BaseColorWhite);
                    }
                }
            } else if (position < adapter.getCount() - 1) { //非尾项
                if (isSelect) {
                    if (viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                        showLine(lineManager.get(position), R.color.BaseColorNewAlpha);
                        showLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                    } else if (!viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                        showLine(lineManager.get(position), R.color.BaseColorNewAlpha);
                        hideLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                    } else if (viewManager.get(position - 1).isSelected() && !viewManager.get(position + 1).isSelected()) {
                        hideLine(lineManager.get(position), R.color.BaseColorNewAlpha);
                        showLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                    } else {
                        hideLine(lineManager.get(position), R.color.BaseColorNewAlpha);
                        hideLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                    }
                } else {
                    if (viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                        hideLine(lineManager.get(position), R.color.BaseColorWhite);
                        hideLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                    } else if (!viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                        hideLine(lineManager.get(position), R.color.BaseColorNewAlpha);
                        showLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                    } else if (viewManager.get(position - 1).isSelected() && !viewManager.get(position + 1).isSelected()) {
                        showLine(lineManager.get(position), R.color.BaseColorWhite);
                        hideLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                    } else {
                        showLine(lineManager.get(position), R.color.BaseColorWhite);
                        showLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                    }
                }
            } else {  //尾项
                if(lineManager.isEmpty()){
                    return;
                }
                if (isSelect) {
                    if(viewManager.get(position - 1).isSelected()){
                        showLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                    }else{
                        hideLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                    }
                } else {
                    if (viewManager.get(position - 1).isSelected()) {
                        hideLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                    } else {
                        showLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                    }
                }
            }
        }
    }

    /**
     * Ignores positions outside the built items, and setAdapter must have run first. It does not
     * call the OnItemClickListener. In multi select it toggles, so calling it twice with the same
     * position leaves that item unselected.
     */
    public void setItemPosition(int position) {
        if (position < 0 || position >= viewManager.size()) {
            return;
        }
        selectItem(position);
    }

    /**
     * Both line methods take a colour resource id and resolve it here. Hiding uses GONE, which
     * takes the line out of layout, but the fixed 2dp container keeps its width and shows only its
     * background colour.
     */
    public void hideLine(RelativeLayout relativeLayout, int baseColorNew) {
        relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), baseColorNew));
        relativeLayout.getChildAt(0).setVisibility(View.GONE);
    }

    public void showLine(RelativeLayout relativeLayout, int baseColorNewAlpha) {
        relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), baseColorNewAlpha));
        relativeLayout.getChildAt(0).setVisibility(View.VISIBLE);
    }

    /**
     * 选中所选项
     */
    public void setItemPositionState(int position, boolean isSelect){
        // Sets selected flags directly: separators and typeface are not updated. In single select
        // every other item is cleared first. An out-of-range position throws
        // IndexOutOfBoundsException.
        currentPosition = position;
        // currentPosition is set even when isSelect is false, so getCurrentSelect may then name an
        // unselected item.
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
     * Throws if called before setAdapter, and reads the label live from the adapter at
     * currentPosition.
     */
    public String getCurrentSelect() {
        return adapter.getViewText(currentPosition);
    }
}
