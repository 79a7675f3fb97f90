package app.assumptions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that deletes one expectation by id, launched in the view model's scope. */
public final class ExpectationEntryTask implements Function2 {
    public final AssumptionsViewModel owner;
    public final long id;

    public ExpectationEntryTask(AssumptionsViewModel owner, long id, Continuation completion) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new DeleteExpectationJob(this.owner, this.id).invoke((Continuation) continuation);
    }
}
