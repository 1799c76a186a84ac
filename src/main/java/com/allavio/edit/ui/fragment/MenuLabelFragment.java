/*
 * Shows the label menu and forwards each of its eight buttons to the hosting context, which must
 * implement OnFragmentInteractionListener. onAttach captures the host and onDetach clears it.
 * Every click handler checks for null, so a click that arrives while the fragment is detached does
 * nothing. initViews binds each view ID in the edit_fragment_menu_label layout to one private
 * handler, and each handler calls exactly one listener method.
 */
package com.allavio.edit.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.allavio.base.ui.fragment.BaseFragment;
import com.allavio.edit.R;

/**
 * 标签设置界面
 * 新建、存入历史、存入模板、上传、历史、模板、状态、设置
 */

public class MenuLabelFragment extends BaseFragment {

    /**
     * The host context, cast in onAttach. It is null before attach and after detach, which is the
     * case each handler's null check covers.
     */
    private OnFragmentInteractionListener listener;

    private void onSetClick(View view) {
        if (listener != null) {
            // 调用标签设置
            listener.onSet();
        }
    }

    private void onNewClick(View view) {
        if (listener != null) {
            // 调用新建标签
            listener.onNew();
        }
    }


    private void onSaveAsHistoryClick(View view) {
        if (listener != null) {
            // 调用存入历史
            listener.onSaveAsHistory();
        }
    }


    private void onSaveAsTemplateClick(View view) {
        if (listener != null) {
            // 调用存入模板
            listener.onSaveAsTemplate();
        }
    }

    private void onUploadClick(View view) {
        if (listener != null) {
            // 上传标签
            listener.upload();
        }
    }

    private void onHistoryClick(View view) {
        if (listener != null) {
            // 调用历史标签
            listener.onHistory();
        }
    }

    private void onTemplateClick(View view) {
        if (listener != null) {
            // 调用标签列表
            listener.onTemplate();
        }
    }


    private void onStateClick(View view) {
        if (listener != null) {
            // 调用标签状态
            listener.onState();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_menu_label;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws a RuntimeException at
        // once. A missing implementation therefore shows up at attach time, not on the first
        // click.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement MenuLabelFragment.OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference releases the host and turns any later click into a no-op.
        listener = null;
    }

    @Override
    protected void initViews(@NonNull View view) {
        // Each ID must exist in the inflated layout, because findViewById returns null for a
        // missing one and setOnClickListener would then throw. The bindings are independent, so
        // their order carries no meaning.
        view.findViewById(R.id.edit_tv_new).setOnClickListener(this::onNewClick);
        view.findViewById(R.id.edit_tv_save_as_history).setOnClickListener(this::onSaveAsHistoryClick);
        view.findViewById(R.id.edit_tv_save_as_template).setOnClickListener(this::onSaveAsTemplateClick);
        view.findViewById(R.id.edit_tv_upload).setOnClickListener(this::onUploadClick);
        view.findViewById(R.id.edit_tv_history).setOnClickListener(this::onHistoryClick);
        view.findViewById(R.id.edit_tv_template).setOnClickListener(this::onTemplateClick);
        view.findViewById(R.id.edit_tv_state).setOnClickListener(this::onStateClick);
        view.findViewById(R.id.edit_tv_set).setOnClickListener(this::onSetClick);
    }

    /**
     * Nothing to load, since the menu keeps no state beyond its listener.
     */
    @Override
    protected void initData() {

    }

    /**
     * The contract the host implements. Each method is called once per click on its matching
     * button and takes no arguments, so the host alone decides which label it acts on.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 调用标签设置
         */
        void onSet();

        /**
         * 调用存入模板
         */
        void onSaveAsTemplate();

        /**
         * 调用新建标签
         */
        void onNew();

        /**
         * 调用存入历史
         */
        void onSaveAsHistory();

        /**
         * 调用历史标签
         */
        void onHistory();

        /**
         * 上传标签
         */
        void upload();

        /**
         * 调用标签列表
         */
        void onTemplate();

        /**
         * 调用标签状态
         */
        void onState();
    }
}
