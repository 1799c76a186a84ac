/*
 * Writes Operation entities into the store. Operation_ hands out the Factory, which builds one
 * cursor per transaction. put reads each field through its getter and pairs it with its property
 * id from Operation_. One native collect call takes all values and returns an id, which put writes
 * back into the entity.
 */
package com.allavio.log.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR cursor 后字母大写，+类名
 * Cursor for Operation。
 */
public final class OperationCursor extends Cursor<Operation> {
   //register
    static final class Factory implements CursorFactory<Operation> {
        @Override
        public Cursor<Operation> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OperationCursor(tx, cursor, boxStore);
        }
    }

    private static final Operation_.OperationIdGetter ID_GETTER = Operation_.__ID_GETTER;
    //属性选择
    private static final int __ID_operationCode = Operation_.operationCode.id;
    private static final int __ID_operationTime = Operation_.operationTime.id;

   //构造
    public OperationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Operation_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Operation entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Operation entity) {
        Long operationTime = entity.getOperationTime();
        // A null field gets property id 0 and value 0, so it is left out of the record; for
        // example, a null operationTime gives __id_operationTime 0.
        int __id_operationTime = operationTime != null ? __ID_operationTime : 0;
        Integer operationCode = entity.getOperationCode();
        int __id_operationCode = operationCode != null ? __ID_operationCode : 0;
        long __id = collect004000(cursor, entity.getId(), 3,
                __id_operationTime, __id_operationTime != 0 ? operationTime.longValue() : 0,
                __id_operationCode, __id_operationCode != 0 ? operationCode.intValue() : 0,
                0, 0, 0, 0);
        // Writing the id back lets a later put of the same object update this record instead of
        // adding a new one.
        entity.setId(__id);
        return __id;
    }
}
