/*
 * Stores and reads topic rows in the SQLite table topic_tab through a RoomDatabase. Writes go
 * through one INSERT OR REPLACE statement that binds the eleven columns of a TopicDO, and each
 * write call runs inside a transaction so that a whole list is committed or rolled back together.
 * Reads either return one TopicDO synchronously or return LiveData that is recomputed on the
 * database's query executor whenever the invalidation tracker reports a change to a table the
 * query reads. Every read looks up cursor columns by name, builds the object from its topicId,
 * then fills the other fields through setters.
 */
package cn.valmeno.manager.topic.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.valmeno.manager.topic.model.TopicDO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements TopicDao over a single RoomDatabase, which every method shares for queries,
 * transactions and invalidation tracking.
 */
public final class TopicDaoImpl implements TopicDao {
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused by both insertTopic and insertTopics, so the insert
     * SQL is prepared from one definition.
     */
    private final EntityInsertionAdapter insertionAdapter;


    public TopicDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter prepares the SQL from createQuery and calls bind for each entity; the bind
        // indexes 1 to 11 must follow the column order written in the SQL, or values land in the
        // wrong columns.
        this.insertionAdapter = new EntityInsertionAdapter<TopicDO>(database) {
            @Override
            public String createQuery() {
                // On a conflict with a primary or unique key, SQLite deletes the old row and
                // inserts this one, so saving an existing topic overwrites every column rather
                // than merging with stored values.
                return "INSERT OR REPLACE INTO `topic_tab`(`name`,`domainId`,`cover`,`fansCount`,`followStatus`,`itemCount`,`managerAccountId`,`summary`,`updateTime`,`topicStatus`,`topicId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TopicDO value) {
                // Each reference field is checked and bound as SQL NULL when null, rather than
                // passing null to bindString.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getDomainId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDomainId());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCover());
                }
                // Numeric values are bound directly with bindLong, so this insert never writes
                // NULL into these columns.
                stmt.bindLong(4, value.getFansCount());
                stmt.bindLong(5, value.getFollowStatus());
                stmt.bindLong(6, value.getItemCount());
                if (value.getManagerAccountId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getManagerAccountId());
                }
                if (value.getSummary() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSummary());
                }
                // updateTime is bound as a long and read back with getLong, while the other
                // numeric columns are read back with getInt.
                stmt.bindLong(9, value.getUpdateTime());
                stmt.bindLong(10, value.getTopicStatus());
                // topicId is the last column in the list, so it takes index 11.
                if (value.getTopicId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTopicId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<TopicDO>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `topic_tab` SET `name` = ?,`domainId` = ?,`cover` = ?,`fansCount` = ?,`followStatus` = ?,`itemCount` = ?,`managerAccountId` = ?,`summary` = ?,`updateTime` = ?,`topicStatus` = ?,`topicId` = ? WHERE `topicId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TopicDO value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getDomainId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDomainId());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCover());
                }
                stmt.bindLong(4, value.getFansCount());
                stmt.bindLong(5, value.getFollowStatus());
                stmt.bindLong(6, value.getItemCount());
                if (value.getManagerAccountId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getManagerAccountId());
                }
                if (value.getSummary() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSummary());
                }
                stmt.bindLong(9, value.getUpdateTime());
                stmt.bindLong(10, value.getTopicStatus());
                if (value.getTopicId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTopicId());
                }
                if (value.getTopicId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTopicId());
                }
            }
        };
    }

    /**
     * Returns LiveData holding the topic with the given id, or null when no row matches; the query
     * runs on the query executor while observed and again after each change to topic_tab.
     */
    @Override
    public LiveData<TopicDO> observeTopicById(String topicId) {
        final String _sql = "select * from topic_tab where topicId = ?";
        // Takes a query with one argument slot from Room's pool; the bound statement is kept for
        // the whole life of the LiveData because compute reruns it on every invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and in SQL "topicId = NULL" is never true, so the LiveData value
        // will be null.
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        return new ComputableLiveData<TopicDO>(database.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected TopicDO compute() {
                // The observer is created and registered lazily on the first compute; the tracker
                // holds it weakly, and the _observer field keeps it reachable for as long as this
                // ComputableLiveData exists.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("topic_tab") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the cached value stale so ComputableLiveData runs compute
                            // again on the executor.
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    // Columns are found by name because the query uses select *;
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent.
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainId");
                    final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
                    final int _cursorIndexOfFansCount = _cursor.getColumnIndexOrThrow("fansCount");
                    final int _cursorIndexOfFollowStatus = _cursor.getColumnIndexOrThrow("followStatus");
                    final int _cursorIndexOfItemCount = _cursor.getColumnIndexOrThrow("itemCount");
                    final int _cursorIndexOfManagerAccountId = _cursor.getColumnIndexOrThrow("managerAccountId");
                    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
                    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    final int _cursorIndexOfTopicStatus = _cursor.getColumnIndexOrThrow("topicStatus");
                    final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
                    final TopicDO _result;
                    // Only the first row is read; for example, with no matching row the branch
                    // below yields null, and any extra rows are ignored.
                    if (_cursor.moveToFirst()) {
                        // TopicDO is constructed from topicId, and every other column is applied
                        // afterwards through its setter.
                        final String _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                        _result = new TopicDO(_tmpTopicId);
                        _result.setName(_cursor.getString(_cursorIndexOfName));
                        _result.setDomainId(_cursor.getString(_cursorIndexOfDomainId));
                        _result.setCover(_cursor.getString(_cursorIndexOfCover));
                        _result.setFansCount(_cursor.getInt(_cursorIndexOfFansCount));
                        _result.setFollowStatus(_cursor.getInt(_cursorIndexOfFollowStatus));
                        _result.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
                        _result.setManagerAccountId(_cursor.getString(_cursorIndexOfManagerAccountId));
                        _result.setSummary(_cursor.getString(_cursorIndexOfSummary));
                        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                        _result.setTopicStatus(_cursor.getInt(_cursorIndexOfTopicStatus));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every compute, but the statement stays bound for
                    // the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement goes back to Room's pool only when this object is finalized
                // by the garbage collector.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Runs the single insert in a transaction; if insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    @Override
    public void insertTopic(TopicDO topic) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(topic);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Binds and executes the insert once per list element inside one transaction, so a failure
     * partway also undoes the rows already written; an empty list commits a transaction with no
     * writes.
     */
    @Override
    public void insertTopics(List<TopicDO> topicList) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(topicList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the topics listed in hot_topic_tab, ordered by that table's id; the inner join drops
     * hot entries with no matching topic_tab row, and a topic listed twice appears twice.
     */
    @Override
    public LiveData<List<TopicDO>> queryHotTopicsLive() {
        final String _sql = "SELECT b.* FROM hot_topic_tab a inner join topic_tab b on a.topicId=b.topicId order by a.id";
        // The query has no arguments, so the statement is acquired with zero slots and needs no
        // binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<TopicDO>>(database.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<TopicDO> compute() {
                if (_observer == null) {
                    // The result depends on both joined tables, so a change to either one triggers
                    // a recompute.
                    _observer = new InvalidationTracker.Observer("hot_topic_tab", "topic_tab") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = database.query(_statement);
                try {
                    // Only columns of b are selected, so these names resolve to topic_tab's
                    // columns without clashing with hot_topic_tab.
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainId");
                    final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
                    final int _cursorIndexOfFansCount = _cursor.getColumnIndexOrThrow("fansCount");
                    final int _cursorIndexOfFollowStatus = _cursor.getColumnIndexOrThrow("followStatus");
                    final int _cursorIndexOfItemCount = _cursor.getColumnIndexOrThrow("itemCount");
                    final int _cursorIndexOfManagerAccountId = _cursor.getColumnIndexOrThrow("managerAccountId");
                    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
                    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    final int _cursorIndexOfTopicStatus = _cursor.getColumnIndexOrThrow("topicStatus");
                    final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
                    // Sized to the row count up front; with no rows the LiveData gets an empty
                    // list, never null.
                    final List<TopicDO> _result = new ArrayList<TopicDO>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row
                    // exactly once in query order.
                    while (_cursor.moveToNext()) {
                        final TopicDO _item;
                        final String _tmpTopicId2 = _cursor.getString(_cursorIndexOfTopicId);
                        _item = new TopicDO(_tmpTopicId2);
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                        _item.setDomainId(_cursor.getString(_cursorIndexOfDomainId));
                        _item.setCover(_cursor.getString(_cursorIndexOfCover));
                        _item.setFansCount(_cursor.getInt(_cursorIndexOfFansCount));
                        _item.setFollowStatus(_cursor.getInt(_cursorIndexOfFollowStatus));
                        _item.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
                        _item.setManagerAccountId(_cursor.getString(_cursorIndexOfManagerAccountId));
                        _item.setSummary(_cursor.getString(_cursorIndexOfSummary));
                        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                        _item.setTopicStatus(_cursor.getInt(_cursorIndexOfTopicStatus));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Runs the query on the calling thread and returns the matching topic, or null when none
     * matches or the id is null.
     */
    @Override
    public TopicDO queryTopicById(String topicId) {
        final String _sql = "select * from topic_tab where topicId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDomainId = _cursor.getColumnIndexOrThrow("domainId");
            final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
            final int _cursorIndexOfFansCount = _cursor.getColumnIndexOrThrow("fansCount");
            final int _cursorIndexOfFollowStatus = _cursor.getColumnIndexOrThrow("followStatus");
            final int _cursorIndexOfItemCount = _cursor.getColumnIndexOrThrow("itemCount");
            final int _cursorIndexOfManagerAccountId = _cursor.getColumnIndexOrThrow("managerAccountId");
            final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            final int _cursorIndexOfTopicStatus = _cursor.getColumnIndexOrThrow("topicStatus");
            final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
            final TopicDO _result;
            // As in observeTopicById, only the first row is mapped and any further rows are
            // ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                _result = new TopicDO(_tmpTopicId);
                _result.setName(_cursor.getString(_cursorIndexOfName));
                _result.setDomainId(_cursor.getString(_cursorIndexOfDomainId));
                _result.setCover(_cursor.getString(_cursorIndexOfCover));
                _result.setFansCount(_cursor.getInt(_cursorIndexOfFansCount));
                _result.setFollowStatus(_cursor.getInt(_cursorIndexOfFollowStatus));
                _result.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
                _result.setManagerAccountId(_cursor.getString(_cursorIndexOfManagerAccountId));
                _result.setSummary(_cursor.getString(_cursorIndexOfSummary));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setTopicStatus(_cursor.getInt(_cursorIndexOfTopicStatus));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is not reused after this call, so it goes back to the pool
            // immediately, unlike the LiveData queries, which keep theirs until finalization.
            _statement.release();
        }
    }
}
