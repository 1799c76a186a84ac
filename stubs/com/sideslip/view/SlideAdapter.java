// Stand-in for the sideslip list library (com.sideslip), written from the project's callers.
package com.sideslip.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sideslip.face.BottomListener;
import com.sideslip.face.FooterBind;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView list whose rows slide sideways to show a left and/or right menu (their widths
 * are fractions of the list width). Built with {@code SlideAdapter.load(data).item(..)...into(rv)};
 * an optional header and footer frame the rows.
 */
public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.Holder> {
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    private static final class ItemLayout {
        final int content;
        final int left;
        final float leftRatio;
        final int right;
        final float rightRatio;

        ItemLayout(int content, int left, float leftRatio, int right, float rightRatio) {
            this.content = content;
            this.left = left;
            this.leftRatio = leftRatio;
            this.right = right;
            this.rightRatio = rightRatio;
        }
    }

    private final List<Object> data;
    private final List<ItemLayout> items = new ArrayList<>();
    private ItemType<Object> itemType;
    private ItemBind<Object> itemBind;
    private FooterBind footerBind;
    private BottomListener bottomListener;
    private int paddingDp;
    private int headerLayout;
    private int footerLayout;
    private float footerRatio;

    private SlideAdapter(List<?> data) {
        this.data = new ArrayList<>(data);
    }

    public static SlideAdapter load(List<?> data) {
        return new SlideAdapter(data == null ? new ArrayList<>() : data);
    }

    public SlideAdapter item(int layout, int leftMenu, float leftRatio, int rightMenu, float rightRatio) {
        items.add(new ItemLayout(layout, leftMenu, leftRatio, rightMenu, rightRatio));
        return this;
    }

    @SuppressWarnings("unchecked")
    public SlideAdapter type(ItemType<?> type) {
        this.itemType = (ItemType<Object>) type;
        return this;
    }

    public SlideAdapter padding(int dp) {
        this.paddingDp = dp;
        return this;
    }

    public SlideAdapter header(int layout) {
        this.headerLayout = layout;
        return this;
    }

    /** A footer row; {@code ratio} is its height as a fraction of the list height. */
    public SlideAdapter footer(int layout, float ratio) {
        this.footerLayout = layout;
        this.footerRatio = ratio;
        return this;
    }

    @SuppressWarnings("unchecked")
    public SlideAdapter bind(ItemBind<?> bind) {
        this.itemBind = (ItemBind<Object>) bind;
        return this;
    }

    public SlideAdapter bind(FooterBind bind) {
        this.footerBind = bind;
        return this;
    }

    public SlideAdapter listen(BottomListener listener) {
        this.bottomListener = listener;
        return this;
    }

    public SlideAdapter into(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);
        return this;
    }

    public List<Object> getData() {
        return data;
    }

    private int headerCount() {
        return headerLayout != 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + (footerLayout != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        int index = position - headerCount();
        if (index >= data.size()) return TYPE_FOOTER;
        if (items.isEmpty()) return 0;
        int order = itemType == null ? 1 : itemType.getItemOrder(data.get(index), index);
        return Math.max(0, Math.min(order - 1, items.size() - 1));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(c);
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            View v = inflater.inflate(viewType == TYPE_HEADER ? headerLayout : footerLayout, parent, false);
            if (viewType == TYPE_FOOTER && footerRatio > 0 && parent.getHeight() > 0) {
                v.getLayoutParams().height = (int) (parent.getHeight() * footerRatio);
            }
            return new Holder(v, new ItemView(v));
        }
        ItemLayout layout = items.get(viewType);
        int width = parent.getWidth() > 0 ? parent.getWidth() : c.getResources().getDisplayMetrics().widthPixels;
        LinearLayout row = new LinearLayout(c);
        View left = layout.left != 0 ? inflater.inflate(layout.left, row, false) : null;
        View content = inflater.inflate(layout.content, row, false);
        View right = layout.right != 0 ? inflater.inflate(layout.right, row, false) : null;
        int leftWidth = left == null ? 0 : (int) (width * layout.leftRatio);
        if (left != null) row.addView(left, new LinearLayout.LayoutParams(leftWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        row.addView(content, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (right != null) row.addView(right, new LinearLayout.LayoutParams((int) (width * layout.rightRatio), ViewGroup.LayoutParams.MATCH_PARENT));
        SlideRow scroll = new SlideRow(c, leftWidth);
        scroll.addView(row);
        int pad = (int) (paddingDp * c.getResources().getDisplayMetrics().density);
        scroll.setPadding(0, pad, 0, pad);
        scroll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(scroll, new ItemView(content, left, right));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) return;
        if (type == TYPE_FOOTER) {
            if (footerBind != null) footerBind.onBind(holder.itemView2, position);
            if (bottomListener != null) bottomListener.onBottom(holder.itemView2, this);
            return;
        }
        if (holder.itemView instanceof SlideRow) ((SlideRow) holder.itemView).close();
        int index = position - headerCount();
        if (itemBind != null) itemBind.onBind(holder.itemView2, data.get(index), index);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemView itemView2;

        Holder(View view, ItemView itemView) {
            super(view);
            this.itemView2 = itemView;
        }
    }

    /** A row that scrolls sideways and settles either closed or with a menu fully open. */
    private static final class SlideRow extends HorizontalScrollView {
        private final int leftWidth;

        SlideRow(Context context, int leftWidth) {
            super(context);
            this.leftWidth = leftWidth;
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
        }

        void close() {
            post(() -> scrollTo(leftWidth, 0));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (changed) scrollTo(leftWidth, 0);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            boolean handled = super.onTouchEvent(ev);
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                int x = getScrollX();
                int max = getChildAt(0).getWidth() - getWidth();
                int target;
                if (x < leftWidth / 2) target = 0;
                else if (x > leftWidth + (max - leftWidth) / 2) target = max;
                else target = leftWidth;
                post(() -> smoothScrollTo(target, 0));
            }
            return handled;
        }
    }
}
