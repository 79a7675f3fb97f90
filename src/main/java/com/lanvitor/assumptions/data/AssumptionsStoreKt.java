/*
 * Converts a stored ExpectationEntity into the Expectation model field by field, passing the
 * nullable afterScore and resolvedAtEpochMs through unchanged.
 */
package com.lanvitor.assumptions.data;

import app.emotion.Expectation;

public final class AssumptionsStoreKt {
    static final Expectation toModel(ExpectationEntity expectationEntity) {
        return new Expectation(expectationEntity.getId(), expectationEntity.getEventText(), expectationEntity.getExpectedOutcome(), expectationEntity.getBeforeScore(), expectationEntity.getAfterScore(), expectationEntity.getAfterNote(), expectationEntity.getCreatedAtEpochMs(), expectationEntity.getResolvedAtEpochMs());
    }
}
