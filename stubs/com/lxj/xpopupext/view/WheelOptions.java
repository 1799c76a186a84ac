// Stand-in for XPopupExt (com.lxj.xpopupext), written from the project's callers.
package com.lxj.xpopupext.view;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;
import com.lxj.xpopupext.listener.OnOptionsSelectChangeListener;

import java.util.List;

/**
 * Drives the three linked wheels (ids options1, options2, options3 inside {@code view}): the
 * second wheel lists the children of the first wheel's item, the third those of the second's.
 */
public class WheelOptions<T> {
    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private OnOptionsSelectChangeListener listener;

    /**
     * isRestoreItem is ignored in this stub. In the library it keeps the second and third wheels
     * at their positions when the first wheel changes, while here the first wheel's listener
     * always resets them to item 0.
     */
    public WheelOptions(View view, boolean isRestoreItem) {
        wv1 = find(view, "options1");
        wv2 = find(view, "options2");
        wv3 = find(view, "options3");
    }

    private static WheelView find(View view, String name) {
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        return id == 0 ? null : (WheelView) view.findViewById(id);
    }

    private WheelView[] wheels() {
        return new WheelView[]{wv1, wv2, wv3};
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(items1));
        wv1.setCurrentItem(0);
        fill2(0);
        fill3(0, 0);
        wv1.setOnItemSelectedListener(index -> {
            fill2(index);
            fill3(index, 0);
            notifyChange();
        });
        if (wv2 != null) wv2.setOnItemSelectedListener(index -> {
            fill3(wv1.getCurrentItem(), index);
            notifyChange();
        });
        if (wv3 != null) wv3.setOnItemSelectedListener(index -> notifyChange());
    }

    private void fill2(int o1) {
        if (wv2 == null) return;
        boolean has = items2 != null && o1 < items2.size();
        wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wv2.setAdapter(new ArrayWheelAdapter<>(has ? items2.get(o1) : null));
        wv2.setCurrentItem(0);
    }

    private void fill3(int o1, int o2) {
        if (wv3 == null) return;
        boolean has = items3 != null && o1 < items3.size() && o2 < items3.get(o1).size();
        wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wv3.setAdapter(new ArrayWheelAdapter<>(has ? items3.get(o1).get(o2) : null));
        wv3.setCurrentItem(0);
    }

    private void notifyChange() {
        if (listener == null) return;
        int[] c = getCurrentItems();
        listener.onOptionsSelectChanged(c[0], c[1], c[2]);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        if (items1 == null) return;
        wv1.setCurrentItem(option1);
        fill2(wv1.getCurrentItem());
        if (wv2 != null) wv2.setCurrentItem(option2);
        fill3(wv1.getCurrentItem(), wv2 == null ? 0 : wv2.getCurrentItem());
        if (wv3 != null) wv3.setCurrentItem(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wv1.getCurrentItem(), wv2 == null ? 0 : wv2.getCurrentItem(), wv3 == null ? 0 : wv3.getCurrentItem()};
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.listener = listener;
    }

    public void setTextColorCenter(int color) {
        for (WheelView w : wheels()) if (w != null) w.setTextColorCenter(color);
    }

    public void setTextColorOut(int color) {
        for (WheelView w : wheels()) if (w != null) w.setTextColorOut(color);
    }

    public void setTextContentSize(int size) {
        for (WheelView w : wheels()) if (w != null) w.setTextSize(size);
    }

    public void setItemsVisible(int count) {
        for (WheelView w : wheels()) if (w != null) w.setItemsVisibleCount(count);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView w : wheels()) if (w != null) w.setCyclic(cyclic);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView w : wheels()) if (w != null) w.setAlphaGradient(alphaGradient);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView w : wheels()) if (w != null) w.setLineSpacingMultiplier(multiplier);
    }

    public void setDividerColor(int color) {
        for (WheelView w : wheels()) if (w != null) w.setDividerColor(color);
    }

    public void setDividerType(WheelView.DividerType type) {
        for (WheelView w : wheels()) if (w != null) w.setDividerType(type);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView w : wheels()) if (w != null) w.isCenterLabel(isCenterLabel);
    }
}
