package com.lanvitor.assumptions.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * afterScore, afterNote and resolvedAtEpochMs are filled in when the expectation is resolved.
 */
@Entity(tableName = "expectations")
data class ExpectationEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventText: String,
    val expectedOutcome: String,
    val beforeScore: Int,
    val afterScore: Int?,
    val afterNote: String,
    val createdAtEpochMs: Long,
    val resolvedAtEpochMs: Long?
)
