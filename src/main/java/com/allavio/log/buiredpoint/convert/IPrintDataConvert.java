/*
 * Turns a batch of PrintData records into one request string for upload.
 */
package com.allavio.log.buiredpoint.convert;

import com.allavio.log.data.bean.PrintData;

import java.util.List;

public interface IPrintDataConvert {

    String convert(List<PrintData> dataList);
}
