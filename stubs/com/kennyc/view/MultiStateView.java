// Stand-in for the MultiStateView library (com.kennyc.view), written from the project's callers: a FrameLayout that shows one of its content, loading, error and empty views.
package com.kennyc.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The content view is the child declared in the layout. The other views are inflated from the layouts named by
 * the XML attributes msv_loadingView, msv_errorView and msv_emptyView; msv_viewState (content, error, empty,
 * loading) picks the first state.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private View contentView;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only attributes written on the tag itself are read, matched by name; values from a style
        // or theme are ignored, as is any other msv_ attribute. The library reads its attributes
        // through the styled-attribute set.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("msv_viewState".equals(name)) {
                int state = attrs.getAttributeIntValue(i, 0);
                viewState = ViewState.values()[stateIndex(state)];
                continue;
            }
            int layout = attrs.getAttributeResourceValue(i, 0);
            if (layout == 0) {
                continue;
            }
            if ("msv_loadingView".equals(name)) {
                setViewForState(inflater.inflate(layout, this, false), ViewState.LOADING);
            } else if ("msv_errorView".equals(name)) {
                setViewForState(inflater.inflate(layout, this, false), ViewState.ERROR);
            } else if ("msv_emptyView".equals(name)) {
                setViewForState(inflater.inflate(layout, this, false), ViewState.EMPTY);
            }
        }
    }

    /** The attribute's enum order is content, error, empty, loading. */
    private static int stateIndex(int attrValue) {
        switch (attrValue) {
            case 1:
                return ViewState.ERROR.ordinal();
            case 2:
                return ViewState.EMPTY.ordinal();
            case 3:
                return ViewState.LOADING.ordinal();
            default:
                return ViewState.CONTENT.ordinal();
        }
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (contentView == null && child != loadingView && child != errorView && child != emptyView) {
            contentView = child;
        }
        showState();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showState();
    }

    /** The view shown in [state], or null when there is none. */
    public View getView(ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case ERROR:
                return errorView;
            case EMPTY:
                return emptyView;
            default:
                return contentView;
        }
    }

    /** Uses [view] for [state], replacing the view it had. */
    public void setViewForState(View view, ViewState state) {
        View old = getView(state);
        if (old != null) {
            removeView(old);
        }
        switch (state) {
            case LOADING:
                loadingView = view;
                break;
            case ERROR:
                errorView = view;
                break;
            case EMPTY:
                emptyView = view;
                break;
            default:
                contentView = view;
                break;
        }
        if (view != null) {
            super.addView(view, -1, view.getLayoutParams() != null ? view.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showState();
    }

    public void setViewForState(int layoutRes, ViewState state) {
        setViewForState(LayoutInflater.from(getContext()).inflate(layoutRes, this, false), state);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state == null) {
            return;
        }
        viewState = state;
        showState();
    }

    /** Animates the switch between states. */
    public void setAnimateLayoutChanges(boolean animate) {
        setLayoutTransition(animate ? new LayoutTransition() : null);
    }

    private void showState() {
        View shown = getView(viewState);
        if (shown == null) {
            shown = contentView;
        }
        View[] views = {contentView, loadingView, errorView, emptyView};
        for (View view : views) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
