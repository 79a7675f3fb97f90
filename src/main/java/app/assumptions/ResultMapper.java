/*
 * Stateless mapper whose kind selects one conversion. It maps an emotion entry to its id, or a
 * coroutine context element to a dispatcher or null. It maps a statement to a single step result
 * or to a set of first-column ints, or a connection to one of two DAO query statements.
 */
package app.assumptions;

import com.lanvitor.assumptions.data.AssumptionsDao_Impl;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.emotion.EmotionEntry;

import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Set;

public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EmotionEntry emotionEntry = (EmotionEntry) obj;
                Intrinsics.checkNotNullParameter(emotionEntry, "it");
                // DayListBuilder passes kind 0 to its item-key builder.
                return emotionEntry.id;
            case 1:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Any element that is not a CoroutineDispatcher maps to null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            case 2:
                SQLiteStatement stepStatement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(stepStatement, "it");
                // Advances one row and returns whether a row was produced.
                return stepStatement.step();
            case 3:
                SQLiteStatement statement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // The set keeps each int once, so repeated values collapse.
                Set setBuilder = SetsKt.createSetBuilder();
                while (statement.step()) {
                    // Reads the first column of each row as a long, narrowed to int, so values
                    // outside the int range wrap. No rows yield an empty set.
                    setBuilder.add((int) statement.getLong(0));
                }
                return SetsKt.build(setBuilder);
            case 4:
                return AssumptionsDao_Impl.observeEmotionsStatement((SQLiteConnection) obj);
            default:
                return AssumptionsDao_Impl.observeExpectationsStatement((SQLiteConnection) obj);
        }
    }
}
