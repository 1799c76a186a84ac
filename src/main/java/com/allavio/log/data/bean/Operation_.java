/*
 * Describes the Operation entity to the store: its class, names, entity id 1, three properties
 * whose ids match MyObjectBox, the id getter and the cursor factory. MyObjectBox.builder registers
 * __INSTANCE. Every interface method returns one of these static fields, so all callers share one
 * descriptor.
 */
package com.allavio.log.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Operation_ implements EntityInfo<Operation> {

    public static final String __DB_NAME = "Operation";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "Operation";

    public static final Class<Operation> __ENTITY_CLASS = Operation.class;

    public static final CursorFactory<Operation> __CURSOR_FACTORY = new OperationCursor.Factory();
    //@Id 获取id
    static final OperationIdGetter __ID_GETTER = new OperationIdGetter();

    /**
     * Declared before the Property fields because each passes __INSTANCE to its constructor; if it
     * moved below them, they would receive null.
     */
    public final static Operation_ __INSTANCE = new Operation_();
    //标注
    public final static Property<Operation> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Arguments are the ordinal in __ALL_PROPERTIES, the property id used by MyObjectBox and
     * OperationCursor, the Java type and the name; only id also passes true, which marks it as the
     * ID property.
     */
    public final static Property<Operation> operationCode = new Property<>(__INSTANCE, 1, 2, Integer.class, "operationCode");

    public final static Property<Operation> operationTime = new Property<>(__INSTANCE, 2, 3, Long.class, "operationTime");

    /**
     * Listed in ordinal order 0, 1, 2, matching each property's second constructor argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Operation>[] __ALL_PROPERTIES = new Property[]{
        id,
        operationCode,
        operationTime
    };

    public final static Property<Operation> __ID_PROPERTY = id;

    @Override
    public Class<Operation> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Operation>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Operation> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Operation> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Operation> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class OperationIdGetter implements IdGetter<Operation> {
        @Override
        public long getId(Operation object) {
            return object.getId();
        }
    }

}
