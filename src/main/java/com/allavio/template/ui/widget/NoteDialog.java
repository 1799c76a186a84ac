/*
 * Lists field entries in a vertical list inside a dialog, each row showing the entry's comment, id
 * and name. The adapter is built once in the constructor over the data list. setFieldList later
 * replaces the contents of that same list and tells the adapter to redraw.
 */
package com.allavio.template.ui.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.provider.data.bean.FieldItem;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class NoteDialog extends Dialog {

    private List<FieldItem> data;
    private BaseQuickAdapter<FieldItem, BaseViewHolder> adapter;
    private RecyclerView recyclerView;

    public NoteDialog(Context context) {
        super(context, R.style.BaseKDialog);
        setContentView(R.layout.template_dialog_note);
        recyclerView = findViewById(R.id.template_rv_field);
        data = new ArrayList<>();
        adapter = new BaseQuickAdapter<FieldItem, BaseViewHolder>(R.layout.template_item_field_info, data) {
            @Override
            protected void convert(BaseViewHolder helper, FieldItem item) {
                helper.setText(R.id.template_tv_field_comment, item.getComment());
                helper.setText(R.id.template_tv_field_id, item.getId());
                helper.setText(R.id.template_tv_field_name, item.getName());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setFieldList(List<FieldItem> fieldList) {
        // Clears and refills the list object that was given to the adapter, rather than assigning
        // a new one, so the reference the adapter was built with stays current. fieldList must not
        // be null, because addAll throws on a null argument.
        data.clear();
        data.addAll(fieldList);
        adapter.notifyDataSetChanged();
    }
}
