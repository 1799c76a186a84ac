// Stand-in for the LitePal library (org.litepal), written from the project's callers: the base of the entities stored as table rows.
package org.litepal.crud;

import org.litepal.LitePal;
import org.litepal.TableMapper;

public class LitePalSupport {

    /** The row id (0 while the object is not saved). */
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Sets the row id the object is stored under. */
    public void assignBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    /** Forgets the row id, so the next save() inserts a new row. */
    public void clearSavedState() {
        baseObjId = 0;
    }

    /** Inserts the object, or updates its row when it is saved already. */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            android.util.Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    public void saveThrows() {
        TableMapper mapper = TableMapper.of(getClass());
        if (isSaved() && mapper.updateRow(this, baseObjId, false) > 0) {
            return;
        }
        baseObjId = mapper.insert(this);
        mapper.writeId(this, baseObjId);
    }

    /**
     * Stores the object over every row that matches the conditions ("column = ?" and its values); with no match,
     * saves it as a new row. The object takes the id of the last row it was stored to.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        TableMapper mapper = TableMapper.of(getClass());
        long[] ids = mapper.findIds(conditions);
        if (ids.length == 0) {
            return save();
        }
        for (long id : ids) {
            mapper.updateRow(this, id, false);
            baseObjId = id;
        }
        mapper.writeId(this, baseObjId);
        return true;
    }

    /** Writes the fields that differ from a new object's to the row [id]; returns the rows changed. */
    public int update(long id) {
        return TableMapper.of(getClass()).updateRow(this, id, true);
    }

    /** Deletes the object's row; returns the rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int count = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return count;
    }
}
