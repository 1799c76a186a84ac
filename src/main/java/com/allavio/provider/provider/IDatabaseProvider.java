/*
 * Router service contract for storing a database password and reading it back.
 */
package com.allavio.provider.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Describe: 数据库操作
 */
public interface IDatabaseProvider extends IProvider {

    void saveDatabasePsw(String key);

    String readDatabasePsw();
}
