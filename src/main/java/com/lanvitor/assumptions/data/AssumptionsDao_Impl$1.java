/*
 * Supplies the INSERT SQL and binding for emotion entries. nullif(?, 0) turns an id of 0 into
 * NULL, so SQLite assigns a fresh autoincrement id, and OR ABORT fails if a row with that explicit
 * id already exists.
 */
package com.lanvitor.assumptions.data;

import androidx.room.EntityInsertAdapter;

public final class AssumptionsDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `emotion_entries` (`id`,`emotionId`,`createdAtEpochMs`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(u1.c_2 statement, Object entity) {
        bind(statement, (EmotionEntryEntity) entity);
    }

    public void bind(u1.c_2 statement, EmotionEntryEntity entity) {
        statement.d(1, entity.getId());
        statement.r(entity.getEmotionId(), 2);
        statement.d(3, entity.getCreatedAtEpochMs());
    }
}
