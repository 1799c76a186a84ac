/*
 * Contract for sending raw Operation rows: setConvert replaces the serializer, and upload converts
 * and sends them, reporting whether the server accepted them.
 */
package com.allavio.log.buiredpoint.uploader;

import com.allavio.log.buiredpoint.convert.IOperationConvert;
import com.allavio.log.data.bean.Operation;

import java.util.List;

public interface IOperationUploader {

    /**
     * 替换转换实现
     */
    void setConvert(IOperationConvert operationConvert);

    /**
     * 上传操作数据
     * @param operations 转换前的数据
     * @return 是否上传成功
     */
    boolean upload(List<Operation> operations);
}
