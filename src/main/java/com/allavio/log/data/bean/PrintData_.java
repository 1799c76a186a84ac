/*
 * Describes the PrintData entity to the store: entity id 2, its names, nine properties with ids 1
 * to 9 matching MyObjectBox, the id getter and the cursor factory. MyObjectBox.builder registers
 * __INSTANCE, and PrintDataCursor reads property ids from the static Property fields. Each
 * interface method returns one of these static fields.
 */
package com.allavio.log.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PrintData_ implements EntityInfo<PrintData> {

    public static final String __DB_NAME = "PrintData";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "PrintData";

    public static final Class<PrintData> __ENTITY_CLASS = PrintData.class;

    public static final CursorFactory<PrintData> __CURSOR_FACTORY = new PrintDataCursor.Factory();
    //@Id 获取id
    static final PrintDataIdGetter __ID_GETTER = new PrintDataIdGetter();

    /**
     * Must come before the Property fields, which receive __INSTANCE in their constructors; placed
     * after them, they would be built with null.
     */
    public final static PrintData_ __INSTANCE = new PrintData_();
    //标注
    public final static Property<PrintData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The second argument is the ordinal in __ALL_PROPERTIES and the third is the property id;
     * printTime's id 9 is the one MyObjectBox repeats in lastPropertyId.
     */
    public final static Property<PrintData> printerType = new Property<>(__INSTANCE, 1, 2, String.class, "printerType");

    public final static Property<PrintData> preview = new Property<>(__INSTANCE, 2, 3, String.class, "preview");

    public final static Property<PrintData> density = new Property<>(__INSTANCE, 3, 4, String.class, "density");

    public final static Property<PrintData> printDegree = new Property<>(__INSTANCE, 4, 5, String.class, "printDegree");

    public final static Property<PrintData> copyNum = new Property<>(__INSTANCE, 5, 6, String.class, "copyNum");

    public final static Property<PrintData> incrementNum = new Property<>(__INSTANCE, 6, 7, String.class, "incrementNum");

    public final static Property<PrintData> phone = new Property<>(__INSTANCE, 7, 8, String.class, "phone");

    /**
     * Apart from id, the only non-string value; typed Long so the cursor can skip a null time.
     */
    public final static Property<PrintData> printTime = new Property<>(__INSTANCE, 8, 9, Long.class, "printTime");

    /**
     * The order must follow the ordinals 0 to 8.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PrintData>[] __ALL_PROPERTIES = new Property[]{
        id,
        printerType,
        preview,
        density,
        printDegree,
        copyNum,
        incrementNum,
        phone,
        printTime
    };

    public final static Property<PrintData> __ID_PROPERTY = id;

    @Override
    public Class<PrintData> getEntityClass() {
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
    public Property<PrintData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PrintData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PrintData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PrintData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the field directly, which is why PrintData.id is package-private and this class shares
     * its package.
     */
    static final class PrintDataIdGetter implements IdGetter<PrintData> {
        @Override
        public long getId(PrintData object) {
            return object.id;
        }
    }

}
