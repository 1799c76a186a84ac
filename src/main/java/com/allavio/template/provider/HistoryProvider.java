/*
 * Saves the editor panel's current graphics as a label record and announces the new record, and
 * migrates an existing database file on request. createHistory has the panel save its images,
 * stamps the text graphics with a save time, stores the label along with the deleted graphics,
 * then posts an event carrying the new label id. updateDatabase uses the context stored by init,
 * so init has to run before it.
 */
package com.allavio.template.provider;

import android.content.Context;

import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.GraphicalText;
import com.allavio.provider.event.CreateHistoryEvent;
import com.allavio.provider.provider.IHistoryProvider;
import com.allavio.provider.utils.DatabaseHelper;
import com.allavio.template.utils.CacheUtils;
import com.allavio.template.utils.DatabaseUpdateHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryProvider implements IHistoryProvider {
    private Context context;

    @Override
    public void createHistory(EditorPanel editorPanel, boolean saveAs) {
        editorPanel.saveImagesInPanel(saveAs);

        List<BaseGraphical> list = editorPanel.getGraphics();
        // One timestamp is taken before the loop, so all text graphics saved in the same call
        // share the same save time.
        long currentTime = System.currentTimeMillis();
        for (BaseGraphical graphical : list) {
            if (graphical instanceof GraphicalText) {
                ((GraphicalText) graphical).setSaveTime(currentTime);
            }
        }

        // The id returned by saveLabel is the value the CreateHistoryEvent carries to its
        // subscribers.
        long labelId = DatabaseHelper.INSTANCE.saveLabel(editorPanel.getAttribute(), list,
                editorPanel.getDeleteGraphics(), saveAs);
        CreateHistoryEvent createHistoryEvent = new CreateHistoryEvent();
        createHistoryEvent.setLabelId(labelId);
        EventBus.getDefault().post(createHistoryEvent);
    }

    @Override
    public void updateDatabase() {
        // With no existing "EvteRen.db" there is nothing to update, and the cache is left as it is.
        if (!DatabaseUpdateHelper.doesDatabaseExist(context, "EvteRen.db")) {
            return;
        }

        // The update and the cache clearing that follows run only when the database file was
        // found.
        new DatabaseUpdateHelper(context, null).updateDatabase();

        // 清除缓存数据
        CacheUtils.clearCache();
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
