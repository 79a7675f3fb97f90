/*
 * Builds one AssumptionsRepository over the database's DAO when the process starts and keeps it in
 * a public field that other components read.
 */
package com.lanvitor.assumptions;

import android.app.Application;

import com.lanvitor.assumptions.data.AssumptionsDatabase;
import com.lanvitor.assumptions.data.AssumptionsRepository;

public final class AssumptionsApp extends Application {
    public AssumptionsRepository repository;

    @Override
    public final void onCreate() {
        super.onCreate();
        repository = new AssumptionsRepository(AssumptionsDatabase.Companion.create(this).dao());
    }
}
