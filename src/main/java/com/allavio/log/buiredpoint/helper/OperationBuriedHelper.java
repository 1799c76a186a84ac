/*
 * Cannot be instantiated from outside: the constructor is private and the holder is empty.
 */
package com.allavio.log.buiredpoint.helper;

/**
 * 功能：操作埋点帮助类
 */
public class OperationBuriedHelper {
    
    /**
     * 构造方法私有化
     */
    private OperationBuriedHelper(){
        
    }
    
    private static class SingletonHolder{
    }
}
