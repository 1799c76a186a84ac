/*
 * Builds one session that owns an OperationDao and a PrintDataDao, each with its own copy of the
 * shared configuration and an identity scope of the requested type, and registers them by entity
 * class.
 */
package com.allavio.log.dao;

import com.allavio.log.data.bean.Operation;
import com.allavio.log.data.bean.PrintData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig operationDaoConfig;
    private final DaoConfig printDataDaoConfig;

    private final OperationDao operationDao;
    private final PrintDataDao printDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is separate from other sessions;
        // the map must hold an entry for each DAO class, or get returns null and this throws.
        operationDaoConfig = daoConfigMap.get(OperationDao.class).clone();
        operationDaoConfig.initIdentityScope(type);

        printDataDaoConfig = daoConfigMap.get(PrintDataDao.class).clone();
        printDataDaoConfig.initIdentityScope(type);

        operationDao = new OperationDao(operationDaoConfig, this);
        printDataDao = new PrintDataDao(printDataDaoConfig, this);

        registerDao(Operation.class, operationDao);
        registerDao(PrintData.class, printDataDao);
    }
    
    public OperationDao getOperationDao() {
        return operationDao;
    }

    public PrintDataDao getPrintDataDao() {
        return printDataDao;
    }

}
