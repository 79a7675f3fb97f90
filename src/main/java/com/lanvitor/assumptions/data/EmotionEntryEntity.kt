/*
 * Room row for one recorded emotion; id 0 lets Room assign the key on insert.
 */
package com.lanvitor.assumptions.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "emotion_entries")
data class EmotionEntryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val emotionId: String,
    val createdAtEpochMs: Long
)
