/*
 * One-argument function that the DAO hands over together with its database. When invoked with a
 * connection, it runs the DELETE for its stored id on the table chosen by its kind number.
 */
package com.lanvitor.assumptions.data;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class DeleteAction implements Function1 {
    /**
     * Holds the kind passed to the constructor, and invoke reads it on every call.
     */
    public final int kind;
    public final long id;

    // Kind 0 deletes an expectation, any other kind an emotion entry.
    @Override
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                return AssumptionsDao_Impl.deleteExpectationStatement(this.id, (SQLiteConnection) connection);
            default:
                return AssumptionsDao_Impl.deleteEmotionStatement(this.id, (SQLiteConnection) connection);
        }
    }

    public DeleteAction(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }
}
