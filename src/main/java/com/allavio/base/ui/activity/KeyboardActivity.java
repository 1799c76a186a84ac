/*
 * Hides the soft keyboard when a tap, not a drag, ends outside the focused EditText, or anywhere
 * when another kind of view holds focus. dispatchTouchEvent lets normal dispatch run first, then
 * tracks vertical movement across DOWN, MOVE and UP in lastY and isMoved. On UP it calls
 * hideKeyboard, which compares raw screen coordinates with the view's on-screen bounds before
 * hideSoftInput hides the keyboard and clears focus.
 */
package com.allavio.base.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public class KeyboardActivity extends RxAppCompatActivity {

    /**
     * Set once vertical travel since DOWN exceeds 10 px, and reset on both DOWN and UP.
     */
    private boolean isMoved ;

    private float lastY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is dispatched before any keyboard handling, and its result is returned
        // unchanged, so this logic never consumes touches.
        boolean ret = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                isMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float distY = Math.abs(ev.getY() - lastY);
                // Only vertical distance counts: with DOWN at y=100, a MOVE to y=105 still counts
                // as a tap, while one to y=115 marks a drag.
                if(distY > 10){
                    isMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                View v = getCurrentFocus();
                if (v != null && !isMoved) {//点击空白隐藏键盘
                    hideKeyboard(ev, v, this);
                }
                isMoved = false;
                break;
        }
        return ret;
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，
     * 因为当用户点击EditText时没必要隐藏
     *
     * @param ev       手指触摸事件
     * @param v        当前触摸到的view
     * @param activity 当前activity
     */
    public void hideKeyboard(MotionEvent ev, View v, Activity activity) {
        try {
            if (v instanceof EditText) {
                int[] l = {0, 0};
                //EditText左上角坐标
                v.getLocationOnScreen(l);
                int left = l[0],
                        top = l[1],
                        bottom = top + v.getHeight(),
                        right = left + v.getWidth();
                // The bounds come from screen coordinates and are compared with raw screen
                // coordinates, so they match wherever the window sits.
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getRawY() < top || ev.getRawY() > bottom) {
                    //判断如果不在可编辑框上则隐藏键盘
                    hideSoftInput(v, activity);
                }
            } else {
                hideSoftInput(v, activity);
            }
        } catch (Exception e) {

        }
    }

    private void hideSoftInput(View v, Activity activity) {
        // The focused view's window token tells the input method which window's keyboard to hide.
        IBinder token = v.getWindowToken();
        //隐藏软键盘
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        //取消焦点
        v.clearFocus();
    }
}
