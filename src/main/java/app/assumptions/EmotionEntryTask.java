package app.assumptions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that deletes one emotion by id, launched in the view model's scope. */
public final class EmotionEntryTask implements Function2 {
    public final AssumptionsViewModel owner;
    public final long id;

    public EmotionEntryTask(AssumptionsViewModel owner, long id, Continuation completion) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new DeleteEmotionJob(this.owner, this.id).invoke((Continuation) continuation);
    }
}
