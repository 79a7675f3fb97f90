package app.lambdas;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** What the activity's view model lazy asks of it: kind 0 its store, kind 1 its creation extras. */
public final class ActivityLambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
