/*
 * Plain entity for one design-screen operation event: an id assigned by the store, an operation
 * code and a time, all read and written by OperationCursor and Operation_ through these accessors.
 */
package com.allavio.log.data.bean;

/**
 * 原型设计，标签设计界面操作点击事件表
 */
public class Operation {


    private long id;
    /**
     * Boxed, so it can be null, and OperationCursor then writes no value for it.
     */
    private Integer operationCode;//操作代码，见OperationCode类
    private Long operationTime;

    /**
     * The id parameter is a boxed Long unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public Operation(Long id, Integer operationCode, Long operationTime) {
        this.id = id;
        this.operationCode = operationCode;
        this.operationTime = operationTime;
    }

    public Operation() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(Integer operationCode) {
        this.operationCode = operationCode;
    }

    public Long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(Long operationTime) {
        this.operationTime = operationTime;
    }

    @Override
    public String toString() {
        return "Operation{" +
                "id=" + id +
                ", operationCode=" + operationCode +
                ", operationTime=" + operationTime +
                '}';
    }
}
