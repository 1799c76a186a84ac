/*
 * Builds a bordered horizontal strip of image buttons from a KImageAdapter, with a thin divider
 * between each neighbouring pair, and tracks which buttons are selected. setAdapter must run
 * first, because it creates the button list and the divider list that every other method indexes
 * into. It also wires each button's click to selectItem and then to the optional
 * OnItemClickListener. Selection works either as single choice, which clears the other buttons, or
 * as a per-button toggle. After any change, the dividers beside the touched button are shown or
 * hidden from the neighbours' selected states, and the button tints are refreshed.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class KImageGroup extends LinearLayout {

    /**
     * Supplies the count, the icon drawable ids and the texts passed to the listener. It is read
     * again on every click, so its count must stay equal to the number of views built in
     * setAdapter.
     */
    private KImageAdapter adapter;

    /**
     * May stay null; clicks still change selection and only the callback is skipped.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Image buttons in adapter order, so index i is item i.
     */
    private List<View> viewManager;

    /**
     * Divider containers, one fewer than the buttons: entry i sits between button i and button i +
     * 1. The list is empty when the adapter has a single item, which is why the selection code
     * checks isEmpty before indexing it.
     */
    private List<RelativeLayout> lineManager;

    /**
     * True makes a click select only that button; false makes a click toggle it and leave the
     * others alone.
     */
    private final boolean isSingleSelect;

    /**
     * When true, every button gets a plain white background instead of the pressed-state
     * selectors.
     */
    private final boolean notChangeBgColor;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public KImageGroup(Context context) {
        this(context, null);
    }

    public KImageGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KImageGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // The border drawable plus 2dp padding on every side keeps the buttons inside the outline.
        setBackground(ContextCompat.getDrawable(context, R.drawable.base_shape_stroke_gray));
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp));
        setGravity(Gravity.CENTER_VERTICAL);
        // Both flags are read by position in the KImageGroup styleable array, index 1 and index 2,
        // and default to false when the attribute is absent or attrs is null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KImageGroup);
        isSingleSelect = typedArray.getBoolean(1, false);
        notChangeBgColor = typedArray.getBoolean(2, false);
        typedArray.recycle();
    }

    /**
     * Must be called before any selection method, because the view and divider lists are null
     * until here. Each call starts fresh lists and replaces the child views.
     */
    public void setAdapter(KImageAdapter adapter) {
        this.adapter = adapter;
        this.removeAllViews();
        viewManager = new ArrayList<>();
        lineManager = new ArrayList<>();
        // Views must exist before listeners are attached, since setViewClickListener walks
        // viewManager.
        addItemView();
        setViewClickListener();
    }

    private void addItemView() {
        // Children are added alternately, button then divider, so three items give the order
        // button 0, divider 0, button 1, divider 1, button 2.
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView imageView = new ImageView(getContext());
            // WRAP_CONTENT width with weight 1 lets the buttons share the leftover width equally,
            // and the height fills the strip.
            imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
            // The first, middle and last buttons get different selector backgrounds so the ends
            // can differ from the inner ones; a lone item takes the first-item branch.
            if (i == 0) {
                if (notChangeBgColor) {
                    imageView.setBackgroundColor(Color.WHITE);
                } else {
                    imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_k_button_text_background_start_pressed));
                }
            } else if (i < adapter.getCount() - 1) {
                if (notChangeBgColor) {
                    imageView.setBackgroundColor(Color.WHITE);
                } else {
                    imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_k_button_text_background_common_pressed));
                }
            } else {
                if (notChangeBgColor) {
                    imageView.setBackgroundColor(Color.WHITE);
                } else {
                    imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_selector_k_button_text_background_end_pressed));
                }
            }
            imageView.setPadding(0, getContext().getResources().getDimensionPixelSize(R.dimen.normal_10dp),
                    0, getContext().getResources().getDimensionPixelSize(R.dimen.normal_10dp));
            // getView returns a drawable resource id, not a View.
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), adapter.getView(i)));
            viewManager.add(imageView);
            addView(imageView);
            // No divider follows the last button, so there are count - 1 dividers.
            if (i < adapter.getCount() - 1) {
                // The 2dp-wide container fills the full height, and its background colour stays
                // visible when the centred 2dp by 20dp line inside it is hidden; showLine and
                // hideLine rely on that line being child 0.
                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                relativeLayout.setGravity(Gravity.CENTER);
                relativeLayout.setLayoutParams(new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp),
                        LayoutParams.MATCH_PARENT));
                View view = new View(getContext());
                view.setLayoutParams(new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.normal_2dp),
                        getContext().getResources().getDimensionPixelSize(R.dimen.normal_20dp)));
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.BaseColorLine));
                relativeLayout.addView(view);
                lineManager.add(relativeLayout);
                addView(relativeLayout);
            }
        }
    }

    private void setViewClickListener() {
        for (int i = 0; i < viewManager.size(); i++) {
            // Copied into a final local so each lambda keeps its own index.
            final int index = i;
            viewManager.get(i).setOnClickListener(v -> {
                // Selection is updated before the listener runs, so the callback can read the new
                // state through getItemPositionState.
                selectItem(index);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(adapter.getText(index), index);
                }
            });
        }
    }

    /**
     * Applies a click to button i and then re-tints every button. In both modes, dividers follow
     * one rule: a divider is visible only when the two buttons beside it share a selected state,
     * and hidden where a selected and an unselected button meet.
     */
    private void selectItem(int i) {
        if (isSingleSelect) {
            // Single choice: clear every button and reset every divider to visible on white, then
            // mark button i.
            for (int j = 0; j < viewManager.size(); j++) {
                viewManager.get(j).setSelected(false);
            }
            for (int j = 0; j < lineManager.size(); j++) {
                showLine(lineManager.get(j), R.color.BaseColorWhite);
            }
            viewManager.get(i).setSelected(true);
            // With one item there are no dividers, so this returns here, before the tint pass at
            // the end of the method.
            if (lineManager.isEmpty()) {
                return;
            }
            // Hide the dividers touching i; for three items and i = 1 that is divider 0 and
            // divider 1. The first button has only divider i on its right, and the last has only
            // divider i - 1 on its left.
            if (i == 0) {
                hideLine(lineManager.get(i), R.color.BaseColorWhite);
            } else if (i < viewManager.size() - 1) {
                hideLine(lineManager.get(i), R.color.BaseColorWhite);
                hideLine(lineManager.get(i - 1), R.color.BaseColorWhite);
            } else {
                hideLine(lineManager.get(i - 1), R.color.BaseColorWhite);
            }
        } else {
            // Toggle mode, so a second click on the same button deselects it.
            viewManager.get(i).setSelected(!viewManager.get(i).isSelected());
            boolean isSelect = viewManager.get(i).isSelected();
            if (lineManager.isEmpty()) {
                return;
            }
            // Only dividers i - 1 and i can change, and each is checked against the button on its
            // other side. Example: buttons 0 and 1 are selected and 2 is not, and a click
            // deselects 1; now 0 is selected and 2 is not, so divider 1 is shown on white and
            // divider 0 is hidden.
            if (i == 0) {
                if (isSelect) {
                    if (viewManager.get(i + 1).isSelected()) {
                        // A divider shown between two selected buttons uses the BaseColorNewAlpha
                        // background, and one shown between two unselected buttons uses white.
                        showLine(lineManager.get(0), R.color.BaseColorNewAlpha);
                    } else {
                        hideLine(lineManager.get(0), R.color.BaseColorNewAlpha);
                    }
                } else {
                    if (viewManager.get(i + 1).isSelected()) {
                        hideLine(lineManager.get(0), R.color.BaseColorWhite);
                    } else {
                        showLine(lineManager.get(0), R.color.BaseColorWhite);
                    }
                }
            } else if (i < adapter.getCount() - 1) {
                if (isSelect) {
                    if (viewManager.get(i - 1).isSelected() && viewManager.get(i + 1).isSelected()) {
                        showLine(lineManager.get(i), R.color.BaseColorNewAlpha);
                        showLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                    } else if (!viewManager.get(i - 1).isSelected() && viewManager.get(i + 1).isSelected()) {
                        showLine(lineManager.get(i), R.color.BaseColorNewAlpha);
                        hideLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                    } else if (viewManager.get(i - 1).isSelected() && !viewManager.get(i + 1).isSelected()) {
                        hideLine(lineManager.get(i), R.color.BaseColorNewAlpha);
                        showLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                    } else {
                        hideLine(lineManager.get(i), R.color.BaseColorNewAlpha);
                        hideLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                    }
                } else {
                    if (viewManager.get(i - 1).isSelected() && viewManager.get(i + 1).isSelected()) {
                        hideLine(lineManager.get(i), R.color.BaseColorWhite);
                        hideLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                    } else if (!viewManager.get(i - 1).isSelected() && viewManager.get(i + 1).isSelected()) {
                        hideLine(lineManager.get(i), R.color.BaseColorNewAlpha);
                        showLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                    } else if (viewManager.get(i - 1).isSelected() && !viewManager.get(i + 1).isSelected()) {
                        showLine(lineManager.get(i), R.color.BaseColorWhite);
                        hideLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                    } else {
                        showLine(lineManager.get(i), R.color.BaseColorWhite);
                        showLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                    }
                }
            } else {
                if (lineManager.isEmpty()) {
                    return;
                }
                if (isSelect) {
                    if (viewManager.get(i - 1).isSelected()) {
                        showLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                    } else {
                        hideLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                    }
                } else {
                    if (viewManager.get(i - 1).isSelected()) {
                        hideLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                    } else {
                        showLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                    }
                }
            }
        }
        // Runs in both modes, because a single-select click changes several buttons at once.
        for (int j = 0; j < viewManager.size(); j++) {
            changeImageColor(j);
        }
    }

    /**
     * In single-select mode this selects i; in toggle mode it flips i, so two calls with the same
     * index leave the button as it was. The item click listener is not called.
     */
    public void setItemPosition(int i) {
        selectItem(i);
    }

    /**
     * Only the view's selected flag decides which of the two tint colours the icon gets.
     */
    private void changeImageColor(int i) {
        ImageView imageView = (ImageView) viewManager.get(i);
        if (!viewManager.get(i).isSelected()) {
            imageView.setColorFilter(getResources().getColor(R.color.BaseColorNewDefault));
        } else {
            imageView.setColorFilter(getResources().getColor(R.color.BaseColorNew));
        }
    }

    /**
     * Sets the selection directly rather than toggling, and does not clear other buttons even in
     * single-select mode. state[0] is the selected flag and must be present, or an
     * ArrayIndexOutOfBoundsException is thrown. An optional state[1] either enables the button at
     * full opacity or disables it at half opacity, and a disabled button no longer passes taps to
     * its click listener.
     */
    public void setItemPositionState(int position, boolean... state) {
        viewManager.get(position).setSelected(state[0]);
        if (state.length > 1) {
            viewManager.get(position).setAlpha(state[1] ? 1.0f : 0.5f);
            viewManager.get(position).setEnabled(state[1]);
        }
        // Dividers are updated from the new flag and the neighbours' current flags, so set the
        // neighbours first when changing several buttons.
        changeItemLineState(position, state[0]);
        changeImageColor(position);
    }

    /**
     * Reports only the selected flag, not the enabled state.
     */
    public boolean getItemPositionState(int position) {
        return viewManager.get(position).isSelected();
    }

    /**
     * 改变线条的状态
     */
    public void changeItemLineState(int i, boolean isSelected) {
        // Uses the same visibility rule as the toggle branch of selectItem, but takes isSelected
        // from the caller, and some hidden dividers get BaseColorWhiteAlpha instead. It changes no
        // button state, and a single-item group returns here.
        if (lineManager.isEmpty()) {
            return;
        }
        if (i == 0) {
            if (isSelected) {
                if (viewManager.get(i + 1).isSelected()) {
                    showLine(lineManager.get(0), R.color.BaseColorNewAlpha);
                } else {
                    hideLine(lineManager.get(0), R.color.BaseColorWhite);
                }
            } else {
                if (viewManager.get(i + 1).isSelected()) {
                    hideLine(lineManager.get(0), R.color.BaseColorWhite);
                } else {
                    showLine(lineManager.get(0), R.color.BaseColorWhite);
                }
            }
        } else if (i < adapter.getCount() - 1) {
            if (isSelected) {
                if (viewManager.get(i - 1).isSelected() && viewManager.get(i + 1).isSelected()) {
                    showLine(lineManager.get(i), R.color.BaseColorNewAlpha);
                    showLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                } else if (!viewManager.get(i - 1).isSelected() && viewManager.get(i + 1).isSelected()) {
                    showLine(lineManager.get(i), R.color.BaseColorNewAlpha);
                    hideLine(lineManager.get(i - 1), R.color.BaseColorWhiteAlpha);
                } else if (viewManager.get(i - 1).isSelected() && !viewManager.get(i + 1).isSelected()) {
                    hideLine(lineManager.get(i), R.color.BaseColorWhiteAlpha);
                    showLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                } else {
                    hideLine(lineManager.get(i), R.color.BaseColorWhiteAlpha);
                    hideLine(lineManager.get(i - 1), R.color.BaseColorWhiteAlpha);
                }
            } else {
                if (viewManager.get(i - 1).isSelected() && viewManager.get(i + 1).isSelected()) {
                    hideLine(lineManager.get(i), R.color.BaseColorWhiteAlpha);
                    hideLine(lineManager.get(i - 1), R.color.BaseColorWhiteAlpha);
                } else if (!viewManager.get(i - 1).isSelected() && viewManager.get(i + 1).isSelected()) {
                    hideLine(lineManager.get(i), R.color.BaseColorWhiteAlpha);
                    showLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                } else if (viewManager.get(i - 1).isSelected() && !viewManager.get(i + 1).isSelected()) {
                    showLine(lineManager.get(i), R.color.BaseColorNewAlpha);
                    hideLine(lineManager.get(i - 1), R.color.BaseColorWhiteAlpha);
                } else {
                    showLine(lineManager.get(i), R.color.BaseColorWhite);
                    showLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                }
            }
        } else {
            if (isSelected) {
                if (viewManager.get(i - 1).isSelected()) {
                    showLine(lineManager.get(i - 1), R.color.BaseColorNewAlpha);
                } else {
                    hideLine(lineManager.get(i - 1), R.color.BaseColorWhiteAlpha);
                }
            } else {
                if (viewManager.get(i - 1).isSelected()) {
                    hideLine(lineManager.get(i - 1), R.color.BaseColorWhiteAlpha);
                } else {
                    showLine(lineManager.get(i - 1), R.color.BaseColorWhite);
                }
            }
        }
    }

    /**
     * id is a colour resource id. The container keeps its 2dp width, so only that colour remains
     * in the gap.
     */
    public void hideLine(RelativeLayout relativeLayout, int id) {
        relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), id));
        relativeLayout.getChildAt(0).setVisibility(GONE);
    }

    /**
     * Restores the line and recolours the container behind it.
     */
    public void showLine(RelativeLayout relativeLayout, int id) {
        relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), id));
        relativeLayout.getChildAt(0).setVisibility(VISIBLE);
    }

    /**
     * Items are addressed by index from 0 to getCount() - 1.
     */
    public interface KImageAdapter {
        int getCount();

        /**
         * Returns a drawable resource id used as the button icon.
         */
        int getView(int position);

        /**
         * Text handed to OnItemClickListener for that position.
         */
        String getText(int position);
    }

    /**
     * Called after the clicked button's selection and the dividers have been updated.
     */
    public interface OnItemClickListener {
        void onClick(String text, int position);
    }
}
