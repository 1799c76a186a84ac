/*
 * Process-wide holder for the log database: the nested holder creates the single instance on first
 * getInstance, and initDatabase must run before getDaoSession returns anything but null.
 */
package com.allavio.log.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Log数据库帮助类
 */
public class LogDaoHelper {
    /**
     * 获取单例引用
     * @return 单例引用
     */
    public static LogDaoHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    
    /**
     * 默认单例创建实现
     */
    private static class SingletonHolder{
        static final LogDaoHelper INSTANCE = new LogDaoHelper();
    }
    
    /**
     * 获取DaoSession
     * @return DaoSession
     */
    public DaoSession getDaoSession(){
        return daoSession;
    }
    
    /**
     * 初始化数据库
     * @param context 上下文
     * @param isDebug 是否为调试模式
     */
    public void initDatabase(Context context, boolean isDebug){
        // These flags are static, so they switch SQL and value logging for every greenDAO query in
        // the process.
        QueryBuilder.LOG_SQL = isDebug;
        QueryBuilder.LOG_VALUES = isDebug;

        // The application context keeps the helper from holding a shorter-lived context.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "Log.db");
        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();

        daoMaster = new DaoMaster(writableDatabase);
        daoSession = daoMaster.newSession();
    }
    

}
