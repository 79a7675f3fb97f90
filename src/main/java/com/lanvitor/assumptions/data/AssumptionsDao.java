/*
 * Declares the data operations for expectations and emotion entries: continuation-taking insert,
 * resolve and delete calls, plus Flow-returning observers of each full table.
 */
package com.lanvitor.assumptions.data;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AssumptionsDao {
    Object insertExpectation(ExpectationEntity expectationEntity, Continuation continuation);

    Object resolve(long id, int afterScore, String afterNote, long resolvedAtEpochMs, Continuation continuation);

    Object deleteExpectation(long id, Continuation continuation);

    Flow observeExpectations();

    Object insertEmotion(EmotionEntryEntity emotionEntryEntity, Continuation continuation);

    Object deleteEmotion(long id, Continuation continuation);

    Flow observeEmotions();
}
