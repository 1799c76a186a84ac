/*
 * Builds a horizontal row of icon buttons from a KImageAdapter and keeps their selected look in
 * step with clicks or calls from outside. setAdapter creates the item wrappers and separators,
 * stores them in viewManager and lineManager, and wires one click listener per item;
 * setItemEnable, setItemPosition, setItemPositionState and getItemPositionState read those lists,
 * so setAdapter has to run first. A click goes through selectItem, which updates the selected
 * flags in single- or multi-select mode and passes the separators beside the item to
 * showLine/hideLine. It then recolours each icon and resets its shadow. onMeasure spreads the
 * items across the measured width by rewriting their horizontal margins.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Laid out horizontally and centred vertically, with item wrappers and optional separators as
 * direct children in alternating order.
 */
public class KImageGroupNew extends LinearLayout {
    private boolean showLine = true;

    public KImageGroupNew(Context context) {
        this(context, null);
    }

    public KImageGroupNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * When true, a click selects only the clicked item and clears every other one; when false, a
     * click toggles just that item.
     */
    private final boolean isSingleSelect;
    /**
     * When true, every ImageView gets a transparent background instead of the selector drawable.
     */
    private final boolean notChangeBgColor;
    /**
     * Side length in pixels of each square item; defaults to the normal_56dp dimension.
     */
    private final int imageWidth;
    private final int imagePadding;
    private KImageAdapter adapter;
    private List<RelativeLayout> lineManager;
    private List<View> viewManager;
    /**
     * Shadow elevation used for unselected items; selectRadius is the elevation used for selected
     * ones.
     */
    private final int radius;
    private final int selectRadius;
    /**
     * Width left for items after subtracting the separators, recomputed on every measure pass.
     */
    private int width;

    /**
     * Attributes are read by index from the KImageGroupNew styleable array, and the TypedArray is
     * recycled once all values are copied into fields.
     */
    public KImageGroupNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KImageGroupNew);
        isSingleSelect = ta.getBoolean(4, false);
        notChangeBgColor = ta.getBoolean(5, false);
        imageWidth = ta.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.normal_56dp));
        imagePadding = ta.getDimensionPixelSize(2, 0);
        radius = ta.getDimensionPixelSize(6, 0);
        selectRadius = ta.getDimensionPixelSize(7, 0);
        showLine = ta.getBoolean(1, true);
        ta.recycle();
    }

    /**
     * The margins are changed after super.onMeasure; setLayoutParams requests a new layout, so the
     * spacing applies on the next pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        // lineManager's size is subtracted whether or not the separators were added as children.
        // Example: measured width 1000, three separators of 4px and four items of 150px give 988,
        // then (988 - 600) / 3 / 2 = 64 by integer division.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.normal_2dp);
        // lineManager stays null until an adapter has been set
        width = width - (lineManager == null ? 0 : lineManager.size() * dimensionPixelSize);
        // With zero or one item there is no gap to share, so the margins keep the 4dp set in
        // addItemView.
        if (viewManager != null && viewManager.size() > 1) {
            // Each gap between neighbours is split into two equal halves, one on each side, so the
            // outer edges sit flush with the row.
            int margin = (width - (imageWidth * viewManager.size())) / (viewManager.size() - 1) / 2;
            for (int i = 0; i < viewManager.size(); i++) {
                View view = viewManager.get(i);
                // The first item gets no left margin and the last item no right margin; middle
                // items get the half-gap on both sides.
                if (i == 0) {
                    ViewGroup.LayoutParams baseToolbarParams = view.getLayoutParams();
                    if (baseToolbarParams instanceof MarginLayoutParams) {
                        MarginLayoutParams lp = (MarginLayoutParams) baseToolbarParams;
                        lp.leftMargin = 0;
                        lp.rightMargin = margin;
                        view.setLayoutParams(lp);
                    }
                } else if (i < viewManager.size() - 1) {
                    ViewGroup.LayoutParams baseToolbarParams = view.getLayoutParams();
                    if (baseToolbarParams instanceof MarginLayoutParams) {
                        MarginLayoutParams lp = (MarginLayoutParams) baseToolbarParams;
                        lp.leftMargin = margin;
                        lp.rightMargin = margin;
                        view.setLayoutParams(lp);
                    }
                } else {
                    ViewGroup.LayoutParams baseToolbarParams = view.getLayoutParams();
                    if (baseToolbarParams instanceof MarginLayoutParams) {
                        MarginLayoutParams lp = (MarginLayoutParams) baseToolbarParams;
                        lp.leftMargin = margin;
                        lp.rightMargin = 0;
                        view.setLayoutParams(lp);
                    }
                }
            }
        }
    }

    /**
     * Each call builds fresh lists and appends new children; views added by an earlier call are
     * not removed here.
     */
    public void setAdapter(KImageAdapter adapter) {
        this.adapter = adapter;
        viewManager = new ArrayList<>();
        lineManager = new ArrayList<>();
        addItemView();
        setViewClickListener();
    }

    /**
     * For each adapter position this adds an item wrapper, then a separator after every item but
     * the last, so separator i sits between items i and i+1.
     */
    private void addItemView() {
        for (int i = 0; i < adapter.getCount(); i++) {
            // 1.功能Img
            ImageView v = new ImageView(getContext());
            // The padding shrinks the drawn icon inside the fixed imageWidth square.
            v.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            // One params object with 4dp margins on every side is given to both the ImageView and
            // its wrapper below.
            MarginLayoutParams params = new MarginLayoutParams(imageWidth, imageWidth);
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.normal_4dp);
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.normal_4dp);
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.normal_4dp);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.normal_4dp);
            v.setLayoutParams(params);
            // Each position gets the same choice: transparent when notChangeBgColor is set,
            // otherwise the white rounded selector drawable.
            if (i == 0) {
                if (notChangeBgColor) {
                    v.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    v.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_item_background_white_radius));
                }
            } else if (i < adapter.getCount() - 1) {
                if (notChangeBgColor) {
                    v.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    v.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_item_background_white_radius));
                }
            } else {
                if (notChangeBgColor) {
                    v.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    v.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_item_background_white_radius));
                }
            }
            // getView supplies a drawable resource id, not a View.
            v.setImageDrawable(ContextCompat.getDrawable(getContext(), adapter.getView(i)));

            // 2.增加阴影
            QMUILinearLayout linearLayout = new QMUILinearLayout(getContext());
            // The wrapper draws the shadow; it starts with a corner radius of normal_8dp, the
            // unselected elevation `radius` and shadow alpha 0.5, and changeViewShadow later
            // switches the elevation and sets alpha to 1.0.
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setLayoutParams(params);
            linearLayout.setShadowColor(ContextCompat.getColor(getContext(), R.color.BaseColorNewDefault));
            linearLayout.setShadowElevation(selectRadius);
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_item_background_white_radius));
            linearLayout.setRadiusAndShadow(getResources().getDimensionPixelSize(R.dimen.normal_8dp), radius, 0.5f);
            linearLayout.addView(v);
            // viewManager holds the wrappers, not the ImageViews; click, selection and alpha all
            // apply to the wrapper, and the icon is reached as child 0.
            viewManager.add(linearLayout);
            addView(linearLayout);
            if (i < adapter.getCount() - 1) {
                // 3.增加线条
                RelativeLayout linearLayout1 = new RelativeLayout(getContext());
                // Separator: a 2dp-wide, full-height container centring a 2dp by 20dp line in
                // BaseColorLine.
                linearLayout1.setGravity(Gravity.CENTER);
                linearLayout1.setLayoutParams(new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp), LayoutParams.MATCH_PARENT));
                View lineView = new View(getContext());
                lineView.setLayoutParams(new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp), getContext().getResources().getDimensionPixelSize(R.dimen.normal_20dp)));
                lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.BaseColorLine));
                linearLayout1.addView(lineView);
                // The separator is recorded even when showLine is false, so lineManager indices
                // stay aligned with the gaps between items.
                lineManager.add(linearLayout1);
                if (showLine) {
                    addView(linearLayout1);
                }
            }
        }
    }

    /**
     * position is copied into a final local so each lambda captures its own index.
     */
    private void setViewClickListener() {
        for (int i = 0; i < viewManager.size(); i++) {
            final int position = i;
            // Selection is updated before the listener runs, so the listener sees the new state;
            // the name passed is adapter.getText for that position.
            viewManager.get(position).setOnClickListener(v -> {
                selectItem(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(adapter.getText(position), position);
                }
            });
        }
    }

    /**
     * Disabled items also fade to half opacity; enabling restores full opacity.
     */
    public void setItemEnable(boolean enable) {
        for (View v : viewManager) {
            v.setEnabled(enable);
            v.setAlpha(enable ? 1f : 0.5f);
        }
    }

    /**
     * Updates selection, passes the separators next to the item to showLine/hideLine, then
     * recolours every icon and its shadow.
     */
    private void selectItem(int position) {
        // 1.只选择一个
        if (isSingleSelect) {
            // Exactly one item ends up selected, even if the same item is clicked again.
            for (int i = 0; i < viewManager.size(); i++) {
                if (i == position) {
                    viewManager.get(position).setSelected(true);
                } else {
                    viewManager.get(i).setSelected(false);
                }
            }
            // 选中的时候,线条的颜色都是一样的
            for (int i = 0; i < lineManager.size(); i++) {
                // Every separator is first passed to showLine; then only those next to the chosen
                // item are passed to hideLine.
                showLine(lineManager.get(i), R.color.BaseColorWhite);
            }
            // With a single item there are no separators; returning here also skips the icon
            // recolouring at the end of the method.
            if (lineManager.isEmpty()) {
                return;
            }
            // Separator position is right of the item and position - 1 is left of it. Example with
            // four items: position 2 uses separators 2 and 1, position 0 only separator 0,
            // position 3 only separator 2.
            if (position == 0) {
                hideLine(lineManager.get(position), R.color.BaseColorWhite);
            } else if (position < viewManager.size() - 1) {
                hideLine(lineManager.get(position), R.color.BaseColorWhite);
                hideLine(lineManager.get(position - 1), R.color.BaseColorWhite);
            } else {
                hideLine(lineManager.get(position - 1), R.color.BaseColorWhite);
            }
        } else {
            // 1.改变viewManager状态
            viewManager.get(position).setSelected(!viewManager.get(position).isSelected());
            // state is the flag after the toggle, so true means the click just selected the item.
            boolean state = viewManager.get(position).isSelected();
            if (lineManager.isEmpty()) {
                return;
            }
            // 2.改变lineManager状态
            if (position == 0) {// 第一个
                // For the first item only the right-hand neighbour matters: if both items are
                // selected the shared separator goes through showLine with BaseColorNewAlpha,
                // otherwise through hideLine.
                if (state) {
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
            } else if (position < adapter.getCount() - 1) {// 中间
                // A middle item has two separators; each one gets showLine with BaseColorNewAlpha
                // when both items on its sides are selected. When the item has just been cleared,
                // a separator gets showLine with white only if its other neighbour is also
                // unselected.
                if (state) {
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
            } else {// 末尾
                if (lineManager.isEmpty()) {
                    return;
                }
                // The last item has only separator position - 1, shared with the item before it.
                if (state) {
                    if (viewManager.get(position - 1).isSelected()) {
                        showLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                    } else {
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
        // 3.改变图标颜色
        for (int i = 0; i < viewManager.size(); i++) {
            // All items are recoloured, not just the clicked one, because single-select mode may
            // have cleared others.
            changeImageColor(i);
        }
    }

    // 根据选中状态改变阴影
    private void changeViewShadow(int position, boolean state) {
        // Sets the icon's own selected flag so its selector background follows the wrapper, then
        // switches the shadow elevation between selectRadius and radius with alpha 1.0.
        View v = viewManager.get(position);
        if (state) {
            if (v instanceof QMUILinearLayout) {
                QMUILinearLayout linearLayout = (QMUILinearLayout) v;
                View child = linearLayout.getChildAt(0);
                child.setSelected(true);
                linearLayout.setRadiusAndShadow(getResources().getDimensionPixelSize(R.dimen.normal_8dp), selectRadius, 1.0f);
            }
        } else {
            if (v instanceof QMUILinearLayout) {
                QMUILinearLayout linearLayout = (QMUILinearLayout) v;
                View child = linearLayout.getChildAt(0);
                child.setSelected(false);
                linearLayout.setRadiusAndShadow(getResources().getDimensionPixelSize(R.dimen.normal_8dp), radius, 1.0f);
            }
        }
    }

    /**
     * Out-of-range positions are ignored. Because this goes through selectItem, in multi-select
     * mode it toggles the item rather than forcing it on, and the click listener is not called.
     */
    public void setItemPosition(int position) {
        if (position >= 0 && position < viewManager.size()) {
            selectItem(position);
        }
    }

    private void changeImageColor(int position) {
        // The casts rely on the structure built in addItemView: a QMUILinearLayout wrapper whose
        // first child is the ImageView.
        QMUILinearLayout layout = (QMUILinearLayout) viewManager.get(position);
        ImageView item = (ImageView) layout.getChildAt(0);
        // Unselected icons are tinted BaseColorGray and selected ones BaseColorNew, and the shadow
        // is then matched to the same state.
        if (!viewManager.get(position).isSelected()) {
            item.setColorFilter(getResources().getColor(R.color.BaseColorGray));
        } else {
            item.setColorFilter(getResources().getColor(R.color.BaseColorNew));
        }
        changeViewShadow(position, viewManager.get(position).isSelected());
    }

    /**
     * state[0] is required and sets selection; an optional state[1] sets enabled and opacity.
     * Other items are left as they are, even in single-select mode.
     */
    public void setItemPositionState(int position, boolean... state) {
        viewManager.get(position).setSelected(state[0]);
        if (state.length > 1) {
            viewManager.get(position).setAlpha(state[1] ? 1.0f : 0.5f);
            viewManager.get(position).setEnabled(state[1]);
        }
        changeItemLineState(position, state[0]);
        changeImageColor(position);
    }

    /**
     * Reads the wrapper's selected flag, which selectItem and setItemPositionState both write.
     */
    public boolean getItemPositionState(int position) {
        return viewManager.get(position).isSelected();
    }

    /**
     * Takes the new state as an argument instead of reading it, but reads the neighbours' current
     * flags. The branches follow the multi-select part of selectItem, with BaseColorWhiteAlpha in
     * several hideLine calls.
     */
    public void changeItemLineState(int position, boolean state) {
        // 改变lineManager状态
        if (position == 0) {// 第一个
            // First item: decided by the right neighbour only, using separator 0.
            if (state) {
                if (viewManager.get(position + 1).isSelected()) {
                    showLine(lineManager.get(0), R.color.BaseColorNewAlpha);
                } else {
                    hideLine(lineManager.get(0), R.color.BaseColorWhite);
                }
            } else {
                if (viewManager.get(position + 1).isSelected()) {
                    hideLine(lineManager.get(0), R.color.BaseColorWhite);
                } else {
                    showLine(lineManager.get(0), R.color.BaseColorWhite);
                }
            }
        } else if (position < adapter.getCount() - 1) {// 中间
            // Middle item: both separators are decided from the selection of the two neighbours.
            if (state) {
                if (viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                    showLine(lineManager.get(position), R.color.BaseColorNewAlpha);
                    showLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                } else if (!viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                    showLine(lineManager.get(position), R.color.BaseColorNewAlpha);
                    hideLine(lineManager.get(position - 1), R.color.BaseColorWhiteAlpha);
                } else if (viewManager.get(position - 1).isSelected() && !viewManager.get(position + 1).isSelected()) {
                    hideLine(lineManager.get(position), R.color.BaseColorWhiteAlpha);
                    showLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                } else {
                    hideLine(lineManager.get(position), R.color.BaseColorWhiteAlpha);
                    hideLine(lineManager.get(position - 1), R.color.BaseColorWhiteAlpha);
                }
            } else {
                if (viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                    hideLine(lineManager.get(position), R.color.BaseColorWhiteAlpha);
                    hideLine(lineManager.get(position - 1), R.color.BaseColorWhiteAlpha);
                } else if (!viewManager.get(position - 1).isSelected() && viewManager.get(position + 1).isSelected()) {
                    hideLine(lineManager.get(position), R.color.BaseColorWhiteAlpha);
                    showLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                } else if (viewManager.get(position - 1).isSelected() && !viewManager.get(position + 1).isSelected()) {
                    showLine(lineManager.get(position), R.color.BaseColorNewAlpha);
                    hideLine(lineManager.get(position - 1), R.color.BaseColorWhiteAlpha);
                } else {
                    showLine(lineManager.get(position), R.color.BaseColorWhite);
                    showLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                }
            }
        } else {
            // Last item: only separator position - 1 is involved.
            if (state) {
                if (viewManager.get(position - 1).isSelected()) {
                    showLine(lineManager.get(position - 1), R.color.BaseColorNewAlpha);
                } else {
                    hideLine(lineManager.get(position - 1), R.color.BaseColorWhiteAlpha);
                }
            } else {
                if (viewManager.get(position - 1).isSelected()) {
                    hideLine(lineManager.get(position - 1), R.color.BaseColorWhiteAlpha);
                } else {
                    showLine(lineManager.get(position - 1), R.color.BaseColorWhite);
                }
            }
        }
    }

    public void hideLine(RelativeLayout relativeLayout, int colorId) {
    }

    public void showLine(RelativeLayout relativeLayout, int colorId) {
    }

    public KImageAdapter getAdapter() {
        return adapter;
    }

    /**
     * getCount sets the number of items, getText gives the name passed to the click listener, and
     * getView returns a drawable resource id for each icon.
     */
    public interface KImageAdapter {
        public int getCount();

        public String getText(int position);

        public int getView(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Called after the selection has been updated, with the adapter's text and the item index.
     */
    public interface OnItemClickListener {
        public void onClick(String name, int position);
    }
}
