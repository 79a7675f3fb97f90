package app.assumptions;

import com.lanvitor.assumptions.data.AssumptionsDao_Impl;

import app.builders.ListBuilder;
import app.coroutines.ContextElement;
import app.driver.Connection;
import app.driver.Statement;
import app.emotion.EmotionEntry;
import app.flow.ScopeElement;
import app.lang.Checks;
import app.misc.Helpers;
import app.util.Function1;

/**
 * Stateless mappers chosen by kind.
 */
public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EmotionEntry emotionEntry = (EmotionEntry) obj;
                Checks.checkParameterNotNull(emotionEntry, "it");
                return emotionEntry.id;
            case 1:
                ContextElement element = (ContextElement) obj;
                // Elements that are not scope elements map to null, so this works as a filter by
                // type.
                return element instanceof ScopeElement ? (ScopeElement) element : null;
            case 2:
                Statement stepStatement = (Statement) obj;
                Checks.checkParameterNotNull(stepStatement, "it");
                // Advances the statement by one row and reports whether a row was there.
                return stepStatement.step();
            case 3:
                Statement statement = (Statement) obj;
                Checks.checkParameterNotNull(statement, "statement");
                ListBuilder listBuilder = new ListBuilder();
                while (statement.step()) {
                    // Reads the first column of each row as a long, narrowed to int, so values
                    // outside the int range wrap. No rows yield an empty list.
                    listBuilder.add((int) statement.getLong(0));
                }
                return Helpers.buildList(listBuilder);
            case 4:
                return AssumptionsDao_Impl.queryEmotions((Connection) obj);
            default:
                return AssumptionsDao_Impl.queryExpectations((Connection) obj);
        }
    }
}
