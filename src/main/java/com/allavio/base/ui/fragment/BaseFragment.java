/*
 * Inflates the subclass layout once and keeps that View for the fragment's whole life, so later
 * onCreateView calls return the same View instead of inflating again. Because of that, initView
 * and loadData run only on the first view creation of each fragment instance. Every call, first or
 * not, turns off force dark on the returned View.
 */
package com.allavio.base.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allavio.base.utils.ViewUtils;
import com.trello.rxlifecycle4.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    /**
     * Null until the first onCreateView; it is set before initView, so initView and loadData can
     * use it.
     */
    protected Context context;

    private View baseView;
    /* FLAG -- start */
    protected static final int FLAG_INCREMENT = 2;
    /**
     * Distinct int codes from 1 to 9 that subclasses can use to tell settings apart; nothing in
     * this class reads them.
     */
    protected static final int FLAG_TEXT_SIZE = 1;
    protected static final int FLAG_LINE_SPACING = 4;
    protected static final int FLAG_WORD_SPACING= 3;

    protected static final int FLAG_TIME_DAY_OFFSET = 5;
    protected static final int FLAG_TIME_MINUTE_OFFSET = 6;

    protected static final int FLAG_TABLE_LINE_WIDTH = 7;
    protected static final int FLAG_TABLE_ROW_HEIGHT = 8;
    protected static final int FLAG_TABLE_COL_WIDTH = 9;

    /** FLAG -- end */


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Only the first call inflates. After the view is destroyed and created again, the
        // fragment reuses the View it already has.
        if (baseView == null){
            baseView = inflater.inflate(setContentView(), container, false);
            context = getContext();
            initView(baseView);
            loadData();
        }else {
            // A reused view may still be attached to an old parent, and returning it while
            // attached would fail. The parent is taken from the cached view itself.
            ViewGroup parent = (ViewGroup) baseView.getParent();
            if (parent != null) {
                parent.removeView(baseView);
            }
        }

        // Runs on both branches, so a reused View gets the same setting again.
        ViewUtils.INSTANCE.setForceDarkAllowed(baseView, false);
        return baseView;
    }

    /**
     * Receives the same View that setContentView's layout produced and that onCreateView returns.
     */
    protected abstract void initView(View baseView);

    /**
     * Must return a layout resource ID; it is read only on the first inflation.
     */
    protected abstract int setContentView();

    protected abstract void loadData();

}
