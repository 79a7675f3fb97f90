/*
 * Implements AssumptionsDao on a RoomDatabase. Each write builds a one-argument function over a
 * connection and hands it, with __db and the caller's continuation, to DBUtil.performSuspending. Inserts use an
 * EffectFunction, resolve uses a lambda and deletes use a DeleteAction. Every write then returns
 * either the coroutine-suspended marker or Unit. The static *Statement helpers pair each private
 * lambda method with its fixed SQL text. Inserts go through the two EntityInsertAdapter fields,
 * while resolve and the deletes run parameterised UPDATE and DELETE text. The observe methods
 * return Flows from FlowUtil.createFlow, given one table name and a ResultMapper kind.
 */
package com.lanvitor.assumptions.data;

import app.assumptions.EffectFunction;
import app.assumptions.ResultMapper;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class AssumptionsDao_Impl implements AssumptionsDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final RoomDatabase __db;
    /**
     * Both adapters are built once in the constructor and reused for every insert, so each insert
     * does not create a new adapter.
     */
    private final EntityInsertAdapter __insertAdapterOfEmotionEntryEntity;
    private final EntityInsertAdapter __insertAdapterOfExpectationEntity;

    /**
     * The id goes in position 1 to match the single placeholder. An id with no row changes nothing
     * and still yields Unit. The statement is closed in finally, and any throwable is passed on
     * unchanged by rethrow$.
     */
    private static final Unit deleteEmotion$lambda$4(String sql, long id, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same shape as the emotion delete; only the SQL text supplied by deleteExpectationStatement
     * differs.
     */
    private static final Unit deleteExpectation$lambda$6(String sql, long id, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Column positions are looked up by name once, before the loop, so the column order of SELECT
     * * does not matter. An empty table gives an empty list, never null.
     */
    private static final List observeEmotions$lambda$2(String sql, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int emotionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "emotionId");
                int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                ArrayList list = new ArrayList<>();
                while (statement.step()) {
                    list.add(new EmotionEntryEntity(statement.getLong(idIndex), statement.getText(emotionIdIndex), statement.getLong(createdAtIndex)));
                }
                return list;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * afterScore and resolvedAtEpochMs become null whenever isNull on their column is true,
     * matching the two nullable columns in the schema. beforeScore and afterScore are cast down
     * from long to int.
     */
    private static final List observeExpectations$lambda$3(String sql, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int eventTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventText");
                int expectedOutcomeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expectedOutcome");
                int beforeScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "beforeScore");
                int afterScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "afterScore");
                int afterNoteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "afterNote");
                int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                int resolvedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolvedAtEpochMs");
                ArrayList list = new ArrayList<>();
                while (statement.step()) {
                    list.add(new ExpectationEntity(statement.getLong(idIndex), statement.getText(eventTextIndex), statement.getText(expectedOutcomeIndex), (int) statement.getLong(beforeScoreIndex), statement.isNull(afterScoreIndex) ? null : Integer.valueOf((int) statement.getLong(afterScoreIndex)), statement.getText(afterNoteIndex), statement.getLong(createdAtIndex), statement.isNull(resolvedAtIndex) ? null : Long.valueOf(statement.getLong(resolvedAtIndex))));
                }
                return list;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static, so the adapter is read through the impl argument rather than this.
     */
    private static final Unit insertEmotion$lambda$0(AssumptionsDao_Impl impl, EmotionEntryEntity entity,
            SQLiteConnection _connection) {
        impl.__insertAdapterOfEmotionEntryEntity.insert(_connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertExpectation$lambda$1(AssumptionsDao_Impl impl, ExpectationEntity entity,
            SQLiteConnection _connection) {
        impl.__insertAdapterOfExpectationEntity.insert(_connection, entity);
        return Unit.INSTANCE;
    }

    public AssumptionsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfEmotionEntryEntity = new EmotionEntryInsertAdapter();
        this.__insertAdapterOfExpectationEntity = new ExpectationInsertAdapter();
    }

    /**
     * The static helpers take the connection last. This lets one-argument functions such as
     * DeleteAction and the resolve lambda call them with only the connection.
     */
    public static List observeExpectationsStatement(SQLiteConnection connection) {
        // Rows come out newest first, with ties on createdAtEpochMs broken by higher id. For
        // example, two rows at 1000 ms with ids 3 and 7 come out as 7, then 3.
        return observeExpectations$lambda$3("SELECT * FROM expectations ORDER BY createdAtEpochMs DESC, id DESC", connection);
    }

    public static Unit insertExpectationStatement(AssumptionsDao_Impl impl, ExpectationEntity entity, SQLiteConnection connection) {
        return insertExpectation$lambda$1(impl, entity, connection);
    }

    /**
     * Arguments arrive in the order of the UPDATE's four placeholders, so id comes last here even
     * though resolve takes it first.
     */
    public static Unit resolveStatement(int afterScore, String afterNote, long resolvedAtEpochMs, long id,
            SQLiteConnection connection) {
        // Only the three resolution columns change; event text, before score and creation time
        // stay as inserted. An unknown id matches no row.
        return resolve$lambda$5("\n        UPDATE expectations\n        SET afterScore = ?,\n            afterNote = ?,\n            resolvedAtEpochMs = ?\n        WHERE id = ?\n        ",
                afterScore, afterNote, resolvedAtEpochMs, id, connection);
    }

    public static Unit deleteEmotionStatement(long id, SQLiteConnection connection) {
        return deleteEmotion$lambda$4("DELETE FROM emotion_entries WHERE id = ?", id, connection);
    }

    public static List observeEmotionsStatement(SQLiteConnection connection) {
        return observeEmotions$lambda$2("SELECT * FROM emotion_entries ORDER BY createdAtEpochMs DESC, id DESC", connection);
    }

    public static Unit insertEmotionStatement(AssumptionsDao_Impl impl, EmotionEntryEntity entity, SQLiteConnection connection) {
        return insertEmotion$lambda$0(impl, entity, connection);
    }

    public static Unit deleteExpectationStatement(long id, SQLiteConnection connection) {
        return deleteExpectation$lambda$6("DELETE FROM expectations WHERE id = ?", id, connection);
    }

    @Override
    public Object insertExpectation(ExpectationEntity expectationEntity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new EffectFunction(3, this, expectationEntity), continuation);
        // Any result other than the suspended marker is discarded and replaced by Unit, so callers
        // never learn the new row id.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object resolve(final long id, final int afterScore, final String afterNote, final long resolvedAtEpochMs, Continuation continuation) {
        // The lambda captures the four values and forwards them in placeholder order.
        Object result = DBUtil.performSuspending(this.__db, false, true,
                connection -> AssumptionsDao_Impl.resolveStatement(afterScore, afterNote, resolvedAtEpochMs, id, (SQLiteConnection) connection),
                continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private static final Unit resolve$lambda$5(String sql, int afterScore, String afterNote, long resolvedAtEpochMs, long id, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare(sql);
            // afterScore is widened to long because position 1 is given as a long.
            long score = afterScore;
            try {
                statement.bindLong(1, score);
                statement.bindText(2, afterNote);
                statement.bindLong(3, resolvedAtEpochMs);
                statement.bindLong(4, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Object deleteExpectation(final long id, Continuation continuation) {
        // Kind 0 here and kind 1 in deleteEmotion must agree with DeleteAction's switch; otherwise
        // a row from the other table would be deleted.
        Object result = DBUtil.performSuspending(this.__db, false, true, new DeleteAction(0, id), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Flow observeExpectations() {
        // The two observe methods differ only in the table name and the ResultMapper kind number
        // they pass.
        return FlowUtil.createFlow(this.__db, false, new String[]{"expectations"}, new ResultMapper(5));
    }

    @Override
    public Object insertEmotion(final EmotionEntryEntity emotionEntryEntity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new EffectFunction(2, this, emotionEntryEntity), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteEmotion(final long id, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DeleteAction(1, id), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Flow observeEmotions() {
        return FlowUtil.createFlow(this.__db, false, new String[]{"emotion_entries"}, new ResultMapper(4));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked generic cast lets checked exceptions leave the lambda methods unwrapped.
        // The declared return type only lets callers write throw before the call.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * AssumptionsDatabase_Impl reads this empty list when it reports the converters the DAO
         * needs.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
