/*
 * Declares the data operations for expectations and emotion entries: continuation-taking insert,
 * resolve and delete calls, plus Flow-returning observers of each full table.
 */
package com.lanvitor.assumptions.data

import kotlinx.coroutines.flow.Flow

interface AssumptionsDao {
    suspend fun insertExpectation(expectationEntity: ExpectationEntity)

    suspend fun resolve(id: Long, afterScore: Int, afterNote: String, resolvedAtEpochMs: Long)

    suspend fun deleteExpectation(id: Long)

    fun observeExpectations(): Flow<List<ExpectationEntity>>

    suspend fun insertEmotion(emotionEntryEntity: EmotionEntryEntity)

    suspend fun deleteEmotion(id: Long)

    fun observeEmotions(): Flow<List<EmotionEntryEntity>>
}
