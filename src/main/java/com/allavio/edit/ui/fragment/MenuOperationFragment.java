/*
 * Shows the object-operation menu and turns button clicks into calls on the host, which must
 * implement OnFragmentInteractionListener. Apart from the plain pass-through buttons it keeps one
 * piece of view state, the choice toggle. A click flips the toggle's selected flag and label, and
 * OperationEvent posts received over the default EventBus set them. onAttach captures the host and
 * registers for events, and onDetach clears the host and unregisters. initViews must store
 * choiceText before either the click path or the event path touches it.
 */
package com.allavio.edit.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allavio.base.ui.fragment.BaseFragment;
import com.allavio.edit.R;
import com.allavio.edit.event.OperationEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 对象操作界面
 *
 */

public class MenuOperationFragment extends BaseFragment {

    /**
     * The host, set in onAttach and cleared in onDetach. Every click handler, the toggle included,
     * skips all of its work while this is null.
     */
    private OnFragmentInteractionListener listener;

    /**
     * Flips the selected state first, then relabels: selected shows the single-choice string and
     * unselected shows the multiple-choice string. For example, an unselected toggle becomes
     * selected, reads single choice, and only then is listener.choice() called. choice() carries
     * no argument, so the host learns only that a toggle happened, not which mode the toggle now
     * shows.
     */
    private void onChoiceClick(View view) {
        if (listener != null) {
            choiceText.setSelected(!choiceText.isSelected());
            if (choiceText.isSelected()) {
                choiceText.setText(R.string.edit_single_choice);
            } else {
                choiceText.setText(R.string.edit_multiple_choice);
            }
            listener.choice();
        }
    }

    private void onVerticalTopJustifiedClick(View view) {
        if (listener != null) {
            // 垂直顶对齐
            listener.verticalTopJustified();
        }
    }

    private void onVerticalCenterJustifiedClick(View view) {
        if (listener != null) {
            // 垂直中心对齐
            listener.verticalCenterJustified();
        }
    }

    private void onRotationClick(View view) {
        if (listener != null) {
            // 旋转对象
            listener.rotation();
        }
    }

    private void onCopyClick(View view) {
        if (listener != null) {
            // 复制
            listener.copy();
        }
    }

    private void onLockClick(View view) {
        if (listener != null) {
            // 锁定
            listener.lock();
        }
    }

    private void onVerticalBottomJustifiedClick(View view) {
        if (listener != null) {
            // 垂直底对齐
            listener.verticalBottomJustified();
        }
    }

    private void onDeleteClick(View view) {
        if (listener != null) {
            // 删除对象
            listener.delete();
        }
    }

    private void onVerticalTopDistributionClick(View view) {
        if (listener != null) {
            // 垂直顶分布
            listener.verticalTopDistribution();
        }
    }

    private void onHorizontalLeftDistributionClick(View view) {
        if (listener != null) {
            // 水平左分布
            listener.horizontalLeftDistribution();
        }
    }

    private void onVerticalCenterClick(View view) {
        if (listener != null) {
            // 垂直居中
            listener.verticalCenter();
        }
    }


    /**
     * The single/multiple-choice toggle. It is assigned in initViews and changed by both
     * onChoiceClick and onOperationAttributeReceive.
     */
    private TextView choiceText;

    private void onHorizontalLeftJustifiedClick(View view) {
        if (listener != null) {
            // 水平左对齐
            listener.horizontalLeftJustified();
        }
    }

    private void onHorizontalCenterJustifiedClick(View view) {
        if (listener != null) {
            // 水平中心对齐
            listener.horizontalCenterJustified();
        }
    }

    private void onEquallySpaceDistributionClick(View view) {
        if (listener != null) {
            // 等距分布
            listener.equallySpaceDistribution();
        }
    }

    private void onHorizontalRightJustifiedClick(View view) {
        if (listener != null) {
            // 右对齐
            listener.horizontalRightJustified();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_menu_opration;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host lacks the listener. Because the throw comes
        // before register, a rejected attach never subscribes to EventBus.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.OnFragmentInteractionListener");
        }
        // Registering here and unregistering in onDetach limit event delivery to the time the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Unregisters only when registered, so detaching does not depend on onAttach having
        // reached its register call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it edits a view. It sets the toggle from the event rather
     * than flipping it: enabled true selects it and shows the single-choice label, and false
     * deselects it and shows the multiple-choice label. Unlike onChoiceClick it does not call the
     * listener, so an incoming event updates only the display and is not reported back to the
     * host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperationAttributeReceive(OperationEvent event) {
        choiceText.setSelected(event.isEnabled());
        if (event.isEnabled()) {
            choiceText.setText(R.string.edit_single_choice);
        } else {
            choiceText.setText(R.string.edit_multiple_choice);
        }
    }

    @Override
    protected void initViews(@NonNull View view) {
        // choiceText is kept as a field because two other methods change it later. The remaining
        // buttons need no reference after their listener is bound.
        choiceText = (TextView) view.findViewById(R.id.edit_tv_choice);
        view.findViewById(R.id.edit_tv_rotation).setOnClickListener(this::onRotationClick);
        view.findViewById(R.id.edit_tv_copy).setOnClickListener(this::onCopyClick);
        choiceText.setOnClickListener(this::onChoiceClick);
        view.findViewById(R.id.edit_tv_lock).setOnClickListener(this::onLockClick);
        view.findViewById(R.id.edit_tv_delete).setOnClickListener(this::onDeleteClick);
        view.findViewById(R.id.edit_tv_horizontal_left_justified).setOnClickListener(this::onHorizontalLeftJustifiedClick);
        view.findViewById(R.id.edit_tv_horizontal_center_justified).setOnClickListener(this::onHorizontalCenterJustifiedClick);
        view.findViewById(R.id.edit_tv_horizontal_right_justified).setOnClickListener(this::onHorizontalRightJustifiedClick);
        view.findViewById(R.id.edit_tv_vertical_top_justified).setOnClickListener(this::onVerticalTopJustifiedClick);
        view.findViewById(R.id.edit_tv_vertical_center_justified).setOnClickListener(this::onVerticalCenterJustifiedClick);
        view.findViewById(R.id.edit_tv_vertical_bottom_justified).setOnClickListener(this::onVerticalBottomJustifiedClick);
        view.findViewById(R.id.edit_tv_vertical_top_distribution).setOnClickListener(this::onVerticalTopDistributionClick);
        view.findViewById(R.id.edit_tv_horizontal_left_distribution).setOnClickListener(this::onHorizontalLeftDistributionClick);
        view.findViewById(R.id.edit_tv_vertical_center).setOnClickListener(this::onVerticalCenterClick);
        view.findViewById(R.id.edit_tv_equally_spaced_distribution).setOnClickListener(this::onEquallySpaceDistributionClick);
    }

    /**
     * No data to load, because the only state comes from clicks and events.
     */
    @Override
    protected void initData() {

    }

    /**
     * The host contract has one no-argument method per button, fifteen in all, and each is called
     * once per click while the fragment is attached.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 旋转对象
         */
        void rotation();

        /**
         * 复制
         */
        void copy();

        /**
         * 单选多选切换
         */
        void choice();

        /**
         * 锁定
         */
        void lock();

        /**
         * 删除对象
         */
        void delete();

        /**
         * 水平左对齐
         */
        void horizontalLeftJustified();

        /**
         * 水平中心对齐
         */
        void horizontalCenterJustified();

        /**
         * 水平右对齐
         */
        void horizontalRightJustified();

        /**
         * 垂直顶对齐
         */
        void verticalTopJustified();

        /**
         * 垂直中心对齐
         */
        void verticalCenterJustified();

        /**
         * 垂直底对齐
         */
        void verticalBottomJustified();

        /**
         * 垂直顶分布
         */
        void verticalTopDistribution();

        /**
         * 水平左分布
         */
        void horizontalLeftDistribution();

        /**
         * 垂直居中
         */
        void verticalCenter();

        /**
         * 等距分布
         */
        void equallySpaceDistribution();
    }
}
