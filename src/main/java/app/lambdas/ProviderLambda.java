package app.lambdas;

import android.app.Activity;

import app.assumptions.ViewModelFactory;

import com.lanvitor.assumptions.AssumptionsApp;
import com.lanvitor.assumptions.data.AssumptionsDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * A value supplied on demand; the kind picks what owner gives. Kind 0 is the view model factory
 * over the activity's application, kind 5 the DAO of the database held in owner.
 */
public final class ProviderLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ProviderLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewModelFactory((AssumptionsApp) ((Activity) this.owner).getApplication());
            default:
                return AssumptionsDatabase_Impl.createAssumptionsDao((AssumptionsDatabase_Impl) this.owner);
        }
    }
}
