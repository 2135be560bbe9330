/*
 * Holds one BindUserEntityDao and one UserEntityDao for a single database. Each gets its own copy
 * of the DAO configuration with an identity scope of the requested type, and both are registered
 * with the base session by entity class.
 */
package com.zenrilix.bjsygz.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bindUserEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    private final BindUserEntityDao bindUserEntityDao;
    private final UserEntityDao userEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope stays apart from the shared map.
        // The map must contain both DAO classes, or get returns null here.
        bindUserEntityDaoConfig = daoConfigMap.get(BindUserEntityDao.class).clone();
        bindUserEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        bindUserEntityDao = new BindUserEntityDao(bindUserEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        registerDao(BindUserEntity.class, bindUserEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }
    
    public void clear() {
        // Empties both identity scopes so that later reads rebuild entities from the database.
        bindUserEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    public BindUserEntityDao getBindUserEntityDao() {
        return bindUserEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}
