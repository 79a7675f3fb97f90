/*
 * Supplies the INSERT SQL and binding for expectation rows, with positions 1 to 8 following the
 * column list. As for emotion entries, an id of 0 becomes NULL so a new id is assigned.
 */
package com.lanvitor.assumptions.data;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

public final class ExpectationInsertAdapter extends EntityInsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `expectations` (`id`,`eventText`,`expectedOutcome`,`beforeScore`,`afterScore`,`afterNote`,`createdAtEpochMs`,`resolvedAtEpochMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        bind(statement, (ExpectationEntity) entity);
    }

    public void bind(SQLiteStatement statement, ExpectationEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getEventText());
        statement.bindText(3, entity.getExpectedOutcome());
        statement.bindLong(4, entity.getBeforeScore());
        Integer afterScore = entity.getAfterScore();
        // A null afterScore or resolvedAtEpochMs is bound with bindNull instead of being handed a
        // number. This keeps the column NULL for an unresolved expectation, as the nullable schema
        // columns allow.
        if (afterScore == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, afterScore.intValue());
        }
        statement.bindText(6, entity.getAfterNote());
        statement.bindLong(7, entity.getCreatedAtEpochMs());
        Long resolvedAtEpochMs = entity.getResolvedAtEpochMs();
        if (resolvedAtEpochMs == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, resolvedAtEpochMs.longValue());
        }
    }
}
