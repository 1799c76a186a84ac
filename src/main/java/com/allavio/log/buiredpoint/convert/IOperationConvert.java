/*
 * Turns a batch of Operation records into one request string for upload.
 */
package com.allavio.log.buiredpoint.convert;

import com.allavio.log.data.bean.Operation;

import java.util.List;

public interface IOperationConvert {

    String convert(List<Operation> dataList);
}
