/*
 * Gives the app one place to open the SQLite database named by dbName and to read and write
 * BindUserEntity rows. getInstance lazily builds a shared instance under a class lock; it keeps
 * the context from the first call and ignores contexts passed later. Every data method opens the
 * writable database, wraps it in a fresh DaoMaster and DaoSession, and then calls
 * BindUserEntityDao, so no session or entity cache lasts between calls. The by-type methods fall
 * back to their unfiltered versions when bindType is null.
 */
package com.zenrilix.bjsygz.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Dao管理器 (单列模式)
 */


public class DBManager {

    //SQLite 数据库名字
    private static final String dbName="fjxh_db";

    /**
     * Created in the constructor and reused by both database getters, so all methods share one
     * helper.
     */
    private DaoMaster.DevOpenHelper openHelper;

    private Context context;

    //单列模式
    private static DBManager mInstance;

    public DBManager(Context context){
        this.context=context;
        openHelper=new DaoMaster.DevOpenHelper(context,dbName,null);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static DBManager getInstance(Context context){
        if (mInstance ==null){
            synchronized (DBManager.class){
                if (mInstance ==null){
                    mInstance =new DBManager(context);
                }
            }
        }
        return mInstance;
    }


    //获取用于读取数据库
    public SQLiteDatabase getReadableDatabase(){
        if (openHelper==null){
            openHelper=new DaoMaster.DevOpenHelper(context,dbName,null);
        }
        return openHelper.getReadableDatabase();
    }

    //获取用于写数据库
    public SQLiteDatabase getWritableDatabase(){
        if (openHelper==null){
            openHelper=new DaoMaster.DevOpenHelper(context,dbName,null);
        }
        return openHelper.getWritableDatabase();
    }

    /**
     * Each call returns a new session, so entities loaded through one session are not shared with
     * another.
     */
    public DaoSession getDaoSession(){
        DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
        return daoMaster.newSession();
    }

    /**
     * Removes every row of BIND_USER_ENTITY and leaves the other tables untouched.
     */
    public void deleteAllBindUser(){
        DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
        DaoSession daoSession=daoMaster.newSession();
        BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
        bindUserEntityDao.deleteAll();
    }
    /**
     * The entity's own id is bound into _id, so an id already in the table makes the insert fail
     * on the primary key.
     */
    public void insertBindUser(BindUserEntity bindUserEntity){
        DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
        DaoSession daoSession=daoMaster.newSession();
        BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
        bindUserEntityDao.insert(bindUserEntity);
    }


    /**
     * Loads every row, then returns false for a null or empty list and true otherwise.
     */
    public boolean hasBindUser(){
        DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
        DaoSession daoSession=daoMaster.newSession();
        BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
        List<BindUserEntity> bindUserEntityList=bindUserEntityDao.queryBuilder().list();

        if (bindUserEntityList ==null||bindUserEntityList.size()==0){
            return false;
        }else {
            return true;
        }
    }

    /**
     * Counts by loading all rows and taking the list size, so an empty table gives 0.
     */
    public int getBindUserNo(){
        DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
        DaoSession daoSession=daoMaster.newSession();
        BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
        List<BindUserEntity> bindUserEntityList=bindUserEntityDao.queryBuilder().list();

        if (bindUserEntityList ==null||bindUserEntityList.size()==0){
            return 0;
        }else {
            return  bindUserEntityList.size();
        }
    }

    /**
     * If the stored bindType values are 1, 1 and 2, passing 1 gives 2, passing 3 gives 0, and
     * passing null counts every row and gives 3.
     */
    public int getBindUserNobyType(Integer bindType){
        if (bindType==null){
            return getBindUserNo();
        }else {
            DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
            DaoSession daoSession=daoMaster.newSession();
            BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
            List<BindUserEntity> bindUserEntityList=bindUserEntityDao.queryBuilder().where(BindUserEntityDao.Properties.BindType.eq(bindType)).list();

            if (bindUserEntityList ==null||bindUserEntityList.size()==0){
                return 0;
            }else {
                return  bindUserEntityList.size();
            }
        }

    }

    public List<BindUserEntity> getBindUserList(){
        DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
        DaoSession daoSession=daoMaster.newSession();
        BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
        return bindUserEntityDao.queryBuilder().list();
    }



    /**
     * A null bindType returns every row; otherwise it returns only rows with that bindType, or an
     * empty list when none match.
     */
    public List<BindUserEntity> getBindUserListByType(Integer bindType){
        List<BindUserEntity> bindUserEntityList;
        if(bindType==null){
            bindUserEntityList=getBindUserList();
        }else {
            DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
            DaoSession daoSession=daoMaster.newSession();
            BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
            bindUserEntityList=bindUserEntityDao.queryBuilder().where(BindUserEntityDao.Properties.BindType.eq(bindType)).list();
        }
        return bindUserEntityList;
    }

    public BindUserEntity getBindUser(){
        DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
        DaoSession daoSession=daoMaster.newSession();
        BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
        // Id.ge(0) matches every row with a non-negative id. unique() returns null when nothing
        // matches and throws when more than one row does, so this expects at most one such row.
        return bindUserEntityDao.queryBuilder().where(BindUserEntityDao.Properties.Id.ge(0)).build().unique();
    }

    public BindUserEntity getBindUserByType(Integer bindType){

        BindUserEntity bindUserEntity;
        if (bindType==null){
            bindUserEntity=getBindUser();
        }else {
            DaoMaster daoMaster=new DaoMaster(getWritableDatabase());
            DaoSession daoSession=daoMaster.newSession();
            BindUserEntityDao bindUserEntityDao=daoSession.getBindUserEntityDao();
            QueryBuilder<BindUserEntity> bindUserEntityQueryBuilder=bindUserEntityDao.queryBuilder();
            // Both conditions must hold. With rows of bindType 1 and 2, passing 2 returns only the
            // second row, while two rows of that type would make unique() throw.
            bindUserEntity=bindUserEntityQueryBuilder.where(bindUserEntityQueryBuilder.and(BindUserEntityDao.Properties.Id.ge(0),BindUserEntityDao.Properties.BindType.eq(bindType))).build().unique();
        }
        return bindUserEntity;
    }

}
