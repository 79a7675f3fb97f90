package app.assumptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.emotion.EmotionEntry;
import app.screens.Screens;

import java.time.ZoneId;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Draws the recorded emotion at an index of the day list; its delete icon puts the entry into
 * state, which asks for a confirmation.
 */
public final class EntryItemContent implements Function4 {
    public final List items;
    public final ZoneId zone;
    public final MutableState state;

    public EntryItemContent(List items, ZoneId zone, MutableState state) {
        this.items = items;
        this.zone = zone;
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        EmotionEntry entry = (EmotionEntry) this.items.get(((Number) index).intValue());
        Screens.EntryItem(entry, this.zone, new SetValueAction(entry, this.state), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
