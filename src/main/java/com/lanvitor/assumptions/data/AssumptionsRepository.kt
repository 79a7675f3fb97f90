/*
 * Sits between the DAO and the app's domain models: the two flows map stored rows into Expectation
 * and EmotionEntry values, and each add, resolve or record call checks its input first, throwing
 * IllegalStateException before storage is touched.
 */
package com.lanvitor.assumptions.data

import app.emotion.EmotionCatalog
import app.emotion.EmotionEntry
import app.emotion.Expectation
import app.emotion.ReportFormat
import app.emotion.ScoreRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AssumptionsRepository(private val dao: AssumptionsDao) {

    fun expectations(): Flow<List<Expectation>> =
        dao.observeExpectations().map { rows -> rows.map { AssumptionsStoreKt.toModel(it) } }

    fun emotions(): Flow<List<EmotionEntry>> =
        dao.observeEmotions().map { rows -> rows.map { EmotionEntry(it.id, it.emotionId, it.createdAtEpochMs) } }

    suspend fun addExpectation(title: String, detail: String, score: Int, createdAtEpochMs: Long = System.currentTimeMillis()) {
        // Any item returned by missingParts makes check throw, so a row is inserted only when that
        // list is empty; the text is trimmed after the check.
        val missing = ReportFormat.missingParts(title, detail, score)
        check(missing.isEmpty())
        // A new expectation starts unresolved, with afterScore and resolvedAtEpochMs null and
        // afterNote empty, until resolve fills them.
        dao.insertExpectation(
            ExpectationEntity(
                eventText = title.trim(),
                expectedOutcome = detail.trim(),
                beforeScore = score,
                afterScore = null,
                afterNote = "",
                createdAtEpochMs = createdAtEpochMs,
                resolvedAtEpochMs = null
            )
        )
    }

    suspend fun resolve(id: Long, score: Int, note: String, resolvedAtEpochMs: Long = System.currentTimeMillis()) {
        check(ScoreRange.isValidScore(score))
        dao.resolve(id = id, afterScore = score, afterNote = note.trim(), resolvedAtEpochMs = resolvedAtEpochMs)
    }

    suspend fun deleteExpectation(id: Long) {
        dao.deleteExpectation(id)
    }

    suspend fun recordEmotion(emotionId: String, createdAtEpochMs: Long = System.currentTimeMillis()) {
        // An id that EmotionCatalog cannot find throws with that id in the message, before any
        // insert.
        check(EmotionCatalog.findEmotion(emotionId) != null) { "Unknown emotion $emotionId" }
        dao.insertEmotion(EmotionEntryEntity(emotionId = emotionId, createdAtEpochMs = createdAtEpochMs))
    }

    suspend fun deleteEmotion(id: Long) {
        dao.deleteEmotion(id)
    }
}
