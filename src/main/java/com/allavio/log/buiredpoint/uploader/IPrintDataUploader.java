/*
 * Contract for sending raw PrintData rows: setConvert replaces the serializer, and upload converts
 * and sends them, reporting whether the server accepted them.
 */
package com.allavio.log.buiredpoint.uploader;

import com.allavio.log.buiredpoint.convert.IPrintDataConvert;
import com.allavio.log.data.bean.PrintData;

import java.util.List;

public interface IPrintDataUploader {

    /**
     * 替换转换实现
     */
    void setConvert(IPrintDataConvert printDataConvert);

    /**
     * 上传打印数据
     * @param printData 转换前的打印数据
     * @return 是否上传成功
     */
    boolean upload(List<PrintData> printData);
}
