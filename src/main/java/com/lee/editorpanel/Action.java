/*
 * Holds one history snapshot of the editor: a status code, the tag attribute memento, the scene
 * memento, the list of graphic mementos, the single selected memento, the deleted mementos and the
 * selected memento list. Values go in through the seven-argument constructor or the setters and
 * come out through the getters, with lists kept as the same references the caller passed.
 * equals(Action) compares two snapshots part by part and leaves status out.
 */
package com.lee.editorpanel;

import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.Scene;

import java.util.List;

public class Action {

    /**
     * Codes meant for the status field; nothing in this class checks that status holds one of
     * them.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_SAVE = 1;
    public static final int ACTION_QUASH = 2;
    public static final int ACTION_RECOVER = 3;
    /**
     * 历史操作
     */
    private int status;
    /**
     * 标签属性
     */
    private TagAttribute.MementoAttribute mementoAttribute;
    /**
     * 标签空间大小位置
     */
    private Scene.MementoScene mementoScene;
    /**
     * 历史图形列表
     */
    private List<BaseGraphical.BaseMemento> mementos;
    /**
     * 历史选中图形
     */
    private BaseGraphical.BaseMemento selectMemento;
    /**
     * 历史删掉的图形
     */
    private List<BaseGraphical.BaseMemento> deleteMementos;
    /**
     * 历史选中图形列表
     */
    private List<BaseGraphical.BaseMemento> selectMementos;

    /**
     * Leaves every reference field null and status 0 (ACTION_NONE), so the mementos and the three
     * lists must be set before this object is used in equals.
     */
    public Action() {
    }

    /**
     * 判断对象是否相等
     */
    public boolean equals(Action action) {
        // Overloads rather than overrides Object.equals, so equals(Object) calls and collections
        // do not reach it. Checks run in order and return false at the first difference:
        // attribute, scene, single selection, then the three lists. The argument and its
        // attribute, scene and lists are dereferenced, as are this object's lists, so all of these
        // must be non-null.
        if (!action.getMementoAttribute().equals(this.mementoAttribute)) {
            return false;
        }
        if (!action.getMementoScene().equals(this.mementoScene)) {
            return false;
        }
        // The select mementos must both be null or compare equal.
        BaseGraphical.BaseMemento selectMemento = action.getSelectMemento();
        if (selectMemento != null) {
            if (!selectMemento.equals(this.selectMemento)) {
                return false;
            }
        } else if (this.selectMemento != null) {
            return false;
        }
        // Sizes are checked before the loop so this.mementos.get(i) stays in range; [a, b] against
        // [a, b, c] returns false here.
        if (action.getMementos().size() != this.mementos.size()) {
            return false;
        }
        List<BaseGraphical.BaseMemento> baseMementos = action.getMementos();
        // Compares position by position, so [a, b] against [b, a] is unequal; each element of the
        // argument's list must be non-null because equals is called on it.
        for (int i = 0; i < baseMementos.size(); i++) {
            BaseGraphical.BaseMemento baseMemento = baseMementos.get(i);
            if (!baseMemento.equals(this.mementos.get(i))) {
                return false;
            }
        }
        // Same size-then-position check for the deleted mementos.
        if (action.getDeleteMementos().size() != this.deleteMementos.size()) {
            return false;
        }
        List<BaseGraphical.BaseMemento> deleteMementos = action.getDeleteMementos();
        for (int i = 0; i < deleteMementos.size(); i++) {
            BaseGraphical.BaseMemento baseMemento = deleteMementos.get(i);
            if (!baseMemento.equals(this.deleteMementos.get(i))) {
                return false;
            }
        }
        // Same size-then-position check for the selected memento list.
        if (action.getSelectMementos().size() != this.selectMementos.size()) {
            return false;
        }
        List<BaseGraphical.BaseMemento> selectMementos = action.getSelectMementos();
        for (int i = 0; i < selectMementos.size(); i++) {
            BaseGraphical.BaseMemento memento = selectMementos.get(i);
            if (!memento.equals(this.selectMementos.get(i))) {
                return false;
            }
        }
        // Reached only when every compared part matches; status is not compared, so two snapshots
        // with different status codes but the same state are equal.
        return true;
    }

    public List<BaseGraphical.BaseMemento> getDeleteMementos() {
        return this.deleteMementos;
    }

    public TagAttribute.MementoAttribute getMementoAttribute() {
        return this.mementoAttribute;
    }

    public Scene.MementoScene getMementoScene() {
        return this.mementoScene;
    }

    public List<BaseGraphical.BaseMemento> getMementos() {
        return this.mementos;
    }

    public BaseGraphical.BaseMemento getSelectMemento() {
        return this.selectMemento;
    }

    public List<BaseGraphical.BaseMemento> getSelectMementos() {
        return this.selectMementos;
    }

    public int getStatus() {
        return this.status;
    }

    public void setDeleteMementos(List<BaseGraphical.BaseMemento> deleteMementos) {
        this.deleteMementos = deleteMementos;
    }

    public void setMementoAttribute(TagAttribute.MementoAttribute mementoAttribute) {
        this.mementoAttribute = mementoAttribute;
    }

    public void setMementoScene(Scene.MementoScene mementoScene) {
        this.mementoScene = mementoScene;
    }

    public void setMementos(List<BaseGraphical.BaseMemento> mementos) {
        this.mementos = mementos;
    }

    public void setSelectMemento(BaseGraphical.BaseMemento selectMemento) {
        this.selectMemento = selectMemento;
    }

    public void setSelectMementos(List<BaseGraphical.BaseMemento> selectMementos) {
        this.selectMementos = selectMementos;
    }

    public void setStatus(int mStatus) {
        this.status = mStatus;
    }

    /**
     * Stores each argument as given, null included; the lists are not copied, so later changes to
     * them through the caller's references show up in this snapshot.
     */
    public Action(int mStatus, TagAttribute.MementoAttribute mementoAttribute, Scene.MementoScene mementoScene, List<BaseGraphical.BaseMemento> mementos, BaseGraphical.BaseMemento selectMemento, List<BaseGraphical.BaseMemento> deleteMementos, List<BaseGraphical.BaseMemento> selectMementos) {
        this.status = mStatus;
        this.mementoAttribute = mementoAttribute;
        this.mementoScene = mementoScene;
        this.mementos = mementos;
        this.selectMemento = selectMemento;
        this.deleteMementos = deleteMementos;
        this.selectMementos = selectMementos;
    }
}
