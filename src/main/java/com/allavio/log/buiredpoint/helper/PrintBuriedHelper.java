/*
 * Singleton whose instance lives in a nested holder; constructing it creates a PrintDataUploader
 * without keeping a reference.
 */
package com.allavio.log.buiredpoint.helper;

import com.allavio.log.buiredpoint.uploader.impl.PrintDataUploader;

/**
 * 功能：打印数据埋点帮助类
 */
public class PrintBuriedHelper {
    
    private PrintBuriedHelper(){
        new PrintDataUploader();
    }
    
    private static class SingletonHolder{
        private static final PrintBuriedHelper INSTANCE = new PrintBuriedHelper();
    }
    
}
