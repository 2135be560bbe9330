/*
 * Maps BindUserEntity objects to rows of the BIND_USER_ENTITY SQLite table through greenDAO's
 * AbstractDao. createTable fixes ten columns in order. The Properties ordinals, the 1-based
 * statement parameters in bindValues and the 0-based cursor offsets in readEntity all follow that
 * same order, so moving or adding a column means changing all four together. Writes go from entity
 * to statement through bindValues, and reads go from cursor to entity through readEntity; the
 * primitive long id is also the primary key stored in _id.
 */
package com.zenrilix.bjsygz.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BIND_USER_ENTITY".
*/
public class BindUserEntityDao extends AbstractDao<BindUserEntity, Long> {

    public static final String TABLENAME = "BIND_USER_ENTITY";

    /**
     * Properties of entity BindUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and its cursor offset; Id is the
         * only primary-key property and maps to the _id column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Brid = new Property(1, String.class, "brid", false, "BRID");
        public final static Property BindNum = new Property(2, String.class, "bindNum", false, "BINDNUM");
        public final static Property BindType = new Property(3, int.class, "bindType", false, "BINDTYPE");
        public final static Property CardTypeCode = new Property(4, int.class, "cardTypeCode", false, "CARDTYPECODE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        public final static Property Sfzh = new Property(7, String.class, "sfzh", false, "SFZH");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property UserId = new Property(9, long.class, "userId", false, "USERID");
    }


    public BindUserEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession calls this one, passing itself so the DAO is tied to that session.
     */
    public BindUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four integer columns are NOT NULL because they hold Java primitives that can never
        // be null, while the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BIND_USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"BRID\" TEXT," + // 1: brid
                "\"BINDNUM\" TEXT," + // 2: bindNum
                "\"BINDTYPE\" INTEGER NOT NULL ," + // 3: bindType
                "\"CARDTYPECODE\" INTEGER NOT NULL ," + // 4: cardTypeCode
                "\"NAME\" TEXT," + // 5: name
                "\"PHONE\" TEXT," + // 6: phone
                "\"SFZH\" TEXT," + // 7: sfzh
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"USERID\" INTEGER NOT NULL );"); // 9: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, which does nothing when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BIND_USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BindUserEntity entity) {
        // The statement is reused, and a null string below is simply left unbound; clearing first
        // makes that parameter SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // Parameter numbers are 1-based and follow column order: 1 is _id, 2 is BRID, and so on up
        // to 10 for USERID.
        stmt.bindLong(1, entity.getId());
 
        String brid = entity.getBrid();
        if (brid != null) {
            stmt.bindString(2, brid);
        }
 
        String bindNum = entity.getBindNum();
        if (bindNum != null) {
            stmt.bindString(3, bindNum);
        }
        // Primitive fields are bound every time, which matches their NOT NULL columns.
        stmt.bindLong(4, entity.getBindType());
        stmt.bindLong(5, entity.getCardTypeCode());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        String sfzh = entity.getSfzh();
        if (sfzh != null) {
            stmt.bindString(8, sfzh);
        }
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BindUserEntity entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // both must keep the same index order.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String brid = entity.getBrid();
        if (brid != null) {
            stmt.bindString(2, brid);
        }
 
        String bindNum = entity.getBindNum();
        if (bindNum != null) {
            stmt.bindString(3, bindNum);
        }
        stmt.bindLong(4, entity.getBindType());
        stmt.bindLong(5, entity.getCardTypeCode());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        String sfzh = entity.getSfzh();
        if (sfzh != null) {
            stmt.bindString(8, sfzh);
        }
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getUserId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, _id, boxed to Long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BindUserEntity readEntity(Cursor cursor, int offset) {
        // Offsets count from where this entity's columns begin in the cursor. With offset 0 it
        // reads columns 0 to 9, and with offset 10 it reads 10 to 19. String columns are checked
        // with isNull so SQL NULL becomes Java null; integer columns skip the check because the
        // schema forbids NULL.
        BindUserEntity entity = new BindUserEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bindNum
            cursor.getInt(offset + 3), // bindType
            cursor.getInt(offset + 4), // cardTypeCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // phone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sfzh
            cursor.getInt(offset + 8), // status
            cursor.getLong(offset + 9) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BindUserEntity entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructing
        // readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBrid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBindNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBindType(cursor.getInt(offset + 3));
        entity.setCardTypeCode(cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSfzh(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setUserId(cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BindUserEntity entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY it is the SQLite row id, so an entity stored as
        // row 5 gets id 5 written back.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BindUserEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BindUserEntity entity) {
        // This always throws, so no caller can use hasKey with this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for these entities.
        return true;
    }
    
}
