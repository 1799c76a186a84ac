/*
 * Shows a TagAttributeDialog, with no layout of its own, and acts on how that dialog ends.
 * Cancelling closes the activity with no transition. Choosing a tag posts a StartEvent holding it,
 * builds a route to /EditModule/editView that carries this intent's edit_type extra, and then
 * finishes.
 */
package com.allavio.edit.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lee.editorpanel.TagAttribute;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.edit.event.StartEvent;
import com.allavio.edit.ui.widget.TagAttributeDialog;

import org.greenrobot.eventbus.EventBus;

@Route
public class StartActivity extends BaseActivity {
    private TagAttributeDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new TagAttributeDialog(this);
        dialog.show();
        dialog.setOnCancelListener(dialog -> onDialogCancel(dialog));
        dialog.setOnNewTagListener(tagAttribute -> onAttributeSelected(tagAttribute));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity it belongs to.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void closeWithoutAnimation() {
        finish();
        // Called right after finish so the closing screen leaves without an exit animation.
        overridePendingTransition(0, 0);
    }

    private void onDialogCancel(DialogInterface dialog) {
        closeWithoutAnimation();
    }

    private void onAttributeSelected(TagAttribute tag) {
        EventBus.c().o(new StartEvent(tag));
        Postcard postcard = ARouter.d().build("/EditModule/editView");
        // The edit_type extra is copied through unchanged; if the extra is absent, null is passed
        // on.
        postcard.withString("edit_type", getIntent().getStringExtra("edit_type"));
        postcard.A();
        finish();
    }
}
