/*
 * Fills a lazy column with one header item per day, each followed by that day's entries. It walks
 * the day map in insertion order, so days appear in the order they were grouped. Each entry row is
 * composed by EntryItemContent with the shared zone and state.
 */
package app.assumptions;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class DayListBuilder implements Function1 {
    public final LinkedHashMap dayGroups;
    public final ZoneId zone;
    public final MutableState state;

    public DayListBuilder(LinkedHashMap dayGroups, ZoneId zone, MutableState state) {
        this.dayGroups = dayGroups;
        this.zone = zone;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // A day with an empty list still emits its header, followed by zero items.
        for (Map.Entry entry : (Set<Map.Entry>) this.dayGroups.entrySet()) {
            String day = (String) entry.getKey();
            List list = (List) entry.getValue();
            // Header keys are strings prefixed with day-. Lazy list keys must be unique across the
            // whole column, and the map's distinct keys keep two headers from sharing a key.
            String headerKey = "day-" + day;
            LabelItem labelItem = new LabelItem(day);
            ComposableLambda header = ComposableLambdaKt.composableLambdaInstance(1888345827, true, labelItem);
            scope.item(headerKey, null, (Function3) header);
            ResultMapper idMapper = new ResultMapper(0);
            int size = list.size();
            ItemKeyLambda itemKey = new ItemKeyLambda(0, idMapper, list);
            // Every row reports a null content type.
            Function1 itemType = index -> null;
            EntryItemContent itemContent = new EntryItemContent(list, this.zone, this.state);
            ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent);
            scope.items(size, itemKey, itemType, (Function4) itemLambda);
        }
        return Unit.INSTANCE;
    }
}
