/*
 * Supplies the INSERT SQL and binding for expectation rows, with positions 1 to 8 following the
 * column list. As for emotion entries, an id of 0 becomes NULL so a new id is assigned.
 */
package com.lanvitor.assumptions.data;

import androidx.room.EntityInsertAdapter;

public final class AssumptionsDao_Impl$2 extends EntityInsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `expectations` (`id`,`eventText`,`expectedOutcome`,`beforeScore`,`afterScore`,`afterNote`,`createdAtEpochMs`,`resolvedAtEpochMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(u1.c_2 statement, Object entity) {
        bind(statement, (ExpectationEntity) entity);
    }

    public void bind(u1.c_2 statement, ExpectationEntity entity) {
        statement.d(1, entity.getId());
        statement.r(entity.getEventText(), 2);
        statement.r(entity.getExpectedOutcome(), 3);
        statement.d(4, entity.getBeforeScore());
        Integer afterScore = entity.getAfterScore();
        // A null afterScore or resolvedAtEpochMs takes the c path instead of being handed a
        // number. This keeps the column NULL for an unresolved expectation, as the nullable schema
        // columns allow.
        if (afterScore == null) {
            statement.c(5);
        } else {
            statement.d(5, afterScore.intValue());
        }
        statement.r(entity.getAfterNote(), 6);
        statement.d(7, entity.getCreatedAtEpochMs());
        Long resolvedAtEpochMs = entity.getResolvedAtEpochMs();
        if (resolvedAtEpochMs == null) {
            statement.c(8);
        } else {
            statement.d(8, resolvedAtEpochMs.longValue());
        }
    }
}
