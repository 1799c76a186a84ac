/*
 * Builds the store schema for the Operation and PrintData entities. getModel encodes each entity,
 * its properties and their id and uid pairs into a byte array. builder wraps that array in a
 * BoxStoreBuilder and registers the matching Operation_ and PrintData_ metadata. Entity ids,
 * property ids, names and type codes here must agree with those metadata classes and with the
 * cursors' put calls, or stored values will not line up with the model.
 */
package com.allavio.log.data.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each EntityInfo supplies the cursor factory and id getter used for reads and writes of
        // its entity.
        builder.entity(Operation_.__INSTANCE);
        builder.entity(PrintData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Repeats PrintData's id and uid from buildEntityPrintData, the highest entity defined.
        modelBuilder.lastEntityId(2,2381585877046824257L);
        // Zero because no entity declares an index or relation.
        modelBuilder.lastIndexId(0,0L);
        modelBuilder.lastRelationId(0,0L);
        buildEntityOperation(modelBuilder);
        buildEntityPrintData(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * 操作点击事件表
     */
    private static void buildEntityOperation(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Operation");
        // lastPropertyId repeats the id and uid of operationTime, the highest property below.
        entityBuilder.id(1,71729191489068303L).lastPropertyId(3,3533426643304923040L);
        entityBuilder.flags(1);
        entityBuilder.property("id",6).id(1,4115010584884059958L).flags(1);
        entityBuilder.property("operationCode",5).id(2,8133634778638863225L).flags(2);
        entityBuilder.property("operationTime",6).id(3,3533426643304923040L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * 打印数据表
     */
    private static void buildEntityPrintData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PrintData");
        entityBuilder.id(2,2381585877046824257L).lastPropertyId(9,8379908217413780083L);
        entityBuilder.flags(1);
        entityBuilder.property("id",6).id(1,293815929496367029L).flags(1);
        entityBuilder.property("printerType",9).id(2,3403898648966010844L);
        entityBuilder.property("preview",9).id(3,6596865014782144111L);
        entityBuilder.property("density",9).id(4,6981575259549770493L);
        entityBuilder.property("printDegree",9).id(5,246390201520117470L);
        entityBuilder.property("copyNum",9).id(6,3723291952166905523L);
        entityBuilder.property("incrementNum",9).id(7,6645035625063446449L);
        entityBuilder.property("phone",9).id(8,7782816861227362527L);
        entityBuilder.property("printTime",6).id(9,8379908217413780083L).flags(2);
        entityBuilder.entityDone();
    }
}
