package app.assumptions;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.base.IndexedLambda;
import app.callbacks.ContentLambda;
import app.composable.ComposableLambda;
import app.core.Unit;
import app.keys.KeyLambda;
import app.lang.Checks;
import app.lazy.LazyListScope;
import app.lazy.SpanLambda;
import app.listing.IntervalList;
import app.runtime.MutableValue;
import app.text.TripleHolder;
import app.util.Function1;

/**
 * Fills a lazy column with a header row per day followed by that day's entries. Days appear in the
 * map's insertion order.
 */
public final class DayListBuilder implements Function1 {
    public final LinkedHashMap dayGroups;
    public final ZoneId zone;
    public final MutableValue state;

    public DayListBuilder(LinkedHashMap linkedHashMap, ZoneId zoneId, MutableValue mutableValue) {
        this.dayGroups = linkedHashMap;
        this.zone = zoneId;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Checks.checkParameterNotNull(scope, "$this$LazyColumn");
        for (Map.Entry entry : (Set<Map.Entry>) this.dayGroups.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // The "day-" prefix keeps header keys apart from entry keys, which are entry ids.
            String str2 = "day-" + str;
            LabelItem labelItem = new LabelItem(str);
            ComposableLambda header = new ComposableLambda(1888345827, true, labelItem);
            // The key string is never null here, so a key is always set.
            KeyLambda key = str2 != null ? new KeyLambda(2, str2) : null;
            SpanLambda span = new SpanLambda(1, 2);
            ContentLambda content = new ContentLambda(2, header);
            ComposableLambda headerContent = new ComposableLambda(-1010194746, true, content);
            TripleHolder headerItem = new TripleHolder(key, span, headerContent);
            IntervalList intervals = scope.intervals;
            // Each header is a one-item interval. The entries follow as one interval of list-size
            // items; an empty day adds a zero-size interval.
            intervals.add(1, headerItem);
            // Entry item keys are the entries' ids, so they must be unique across the whole list.
            ResultMapper idMapper = new ResultMapper(0);
            int size = list.size();
            ItemKeyLambda itemKey = new ItemKeyLambda(0, idMapper, list);
            IndexedLambda itemType = new IndexedLambda(5, list);
            EntryItemContent itemContent = new EntryItemContent(list, this.zone, this.state);
            ComposableLambda itemLambda = new ComposableLambda(-632812321, true, itemContent);
            intervals.add(size, new TripleHolder(itemKey, itemType, itemLambda));
        }
        return Unit.INSTANCE;
    }
}
