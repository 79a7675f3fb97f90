/*
 * Supplies the INSERT SQL and binding for emotion entries. nullif(?, 0) turns an id of 0 into
 * NULL, so SQLite assigns a fresh autoincrement id, and OR ABORT fails if a row with that explicit
 * id already exists.
 */
package com.lanvitor.assumptions.data;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

public final class EmotionEntryInsertAdapter extends EntityInsertAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `emotion_entries` (`id`,`emotionId`,`createdAtEpochMs`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        bind(statement, (EmotionEntryEntity) entity);
    }

    public void bind(SQLiteStatement statement, EmotionEntryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getEmotionId());
        statement.bindLong(3, entity.getCreatedAtEpochMs());
    }
}
