/*
 * Writes PrintData entities into the store. PrintData_ hands out the Factory, and property ids are
 * cached once from PrintData_ in static fields. put splits the entity's eight values across two
 * native collect calls that together form one record. Only the second call carries the entity's id
 * and returns the stored id, which is written back into the entity.
 */
package com.allavio.log.data.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR cursor 后字母大写，+类名
 * Cursor for PrintData。
 */
public final class PrintDataCursor extends Cursor<PrintData> {
   //register
    static final class Factory implements CursorFactory<PrintData> {
        @Override
        public Cursor<PrintData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PrintDataCursor(tx, cursor, boxStore);
        }
    }

    /**
     * These ids are read from PrintData_ at class load, so they follow any renumbering there.
     */
    private static final PrintData_.PrintDataIdGetter ID_GETTER = PrintData_.__ID_GETTER;
    //属性选择
    private static final int __ID_printerType = PrintData_.printerType.id;
    private static final int __ID_preview = PrintData_.preview.id;
    private static final int __ID_density = PrintData_.density.id;
    private static final int __ID_printDegree = PrintData_.printDegree.id;
    private static final int __ID_copyNum = PrintData_.copyNum.id;
    private static final int __ID_incrementNum = PrintData_.incrementNum.id;
    private static final int __ID_phone = PrintData_.phone.id;
    private static final int __ID_printTime = PrintData_.printTime.id;

   //构造
    public PrintDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PrintData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PrintData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PrintData entity) {
        String printerType = entity.getPrinterType();
        // Each value is paired with its property id, or with 0 when null so it is left out; for
        // example, a null preview gives __id_preview 0.
        int __id_printerType = printerType != null ? __ID_printerType : 0;
        String preview = entity.getPreview();
        int __id_preview = preview != null ? __ID_preview : 0;
        String density = entity.getDensity();
        int __id_density = density != null ? __ID_density : 0;
        String printDegree = entity.getPrintDegree();
        int __id_printDegree = printDegree != null ? __ID_printDegree : 0;
        // The first call carries the four leading strings and passes 0 as the id; its return value
        // is discarded.
        collect400000(cursor, 0, 1,
                __id_printerType, printerType, __id_preview, preview, __id_density, density, __id_printDegree, printDegree);
        String copyNum = entity.getCopyNum();
        int __id_copyNum = copyNum != null ? __ID_copyNum : 0;
        String incrementNum = entity.getIncrementNum();
        int __id_incrementNum = incrementNum != null ? __ID_incrementNum : 0;
        String phone = entity.getPhone();
        int __id_phone = phone != null ? __ID_phone : 0;
        Long printTime = entity.getPrintTime();
        int __id_printTime = printTime != null ? __ID_printTime : 0;
        // The second call carries the remaining three strings, an unused string slot (id 0, null),
        // printTime and zeroed numeric slots, and returns the id the store keeps.
        long __id = collect313311(cursor, entity.getId(), 2,
                __id_copyNum, copyNum, __id_incrementNum, incrementNum, __id_phone, phone, 0, null,
                __id_printTime, __id_printTime != 0 ? printTime.longValue() : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0);
        // Written back so a later put of the same object updates this record rather than inserting
        // a new one.
        entity.setId(__id);
        return __id;
    }
}
