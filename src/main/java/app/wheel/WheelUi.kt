/*
 * Renders the emotions section as one scrolling list: the wheel canvas with its touch handler, a
 * row with the current selection and a record button, then the recorded entries grouped under day
 * labels. The entries are grouped in a LinkedHashMap keyed by ReportFormat.dayLabel, so groups
 * appear in the order the incoming list first produces each label. The day list is handed
 * pendingDelete, and the confirmation dialog is composed only while pendingDelete holds an entry;
 * confirming goes through ResultCallback with onDelete, while dismissing or cancelling goes
 * through ClearStateAction.
 */
@file:JvmName("WheelUi")

package app.wheel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.assumptions.ActionStyles
import app.assumptions.ButtonStyles
import app.assumptions.ClearStateAction
import app.assumptions.ColorSegmentSelectionJob
import app.assumptions.DayListBuilder
import app.assumptions.DelegatingFunction
import app.assumptions.EffectFunction
import app.assumptions.ResultCallback
import app.emotion.EmotionEntry
import app.emotion.HitTarget
import app.emotion.ReportFormat
import app.emotion.WheelState
import app.ui.SelectedItemLabel
import java.time.LocalDate
import java.time.ZoneId

fun deleteIcon(): ImageVector = Icons.Filled.Delete

/**
 * The emotions section: the wheel, the selected emotion with the record button, and the recorded
 * emotions by day; deleting one asks first.
 */
@Composable
fun emotionsScreen(
    wheel: WheelState,
    emotions: List<*>,
    onWheelHit: (HitTarget) -> Unit,
    onRecord: () -> Unit,
    onDelete: (Long) -> Unit,
    modifier: Modifier,
) {
    val measurer = rememberTextMeasurer()
    // Holds the entry awaiting confirmation, and null means no dialog; remember keeps it across
    // recompositions.
    val pendingDelete = remember { mutableStateOf<EmotionEntry?>(null) }
    // The pointerInput(Unit) block is started once and never restarted, so it reads the wheel and
    // the hit callback through these updated states to see the latest values rather than the ones
    // from the first composition.
    val wheelState = rememberUpdatedState(wheel)
    val hitState = rememberUpdatedState(onWheelHit)
    val zone = ZoneId.systemDefault()
    // Today's date is taken in the system zone on each composition, and dayLabel compares entry
    // times against it in that same zone.
    val today = LocalDate.now(zone)
    val days = LinkedHashMap<String, MutableList<EmotionEntry>>()
    // Each element must be an EmotionEntry, or the cast throws; two entries created on the same
    // local date get the same label and are added to one list in input order.
    for (entry in emotions) {
        entry as EmotionEntry
        days.getOrPut(ReportFormat.dayLabel(entry.createdAtEpochMs, zone, today)) { ArrayList() }.add(entry)
    }
    // The wheel scrolls with the list, so that both fit on a small screen.
    LazyColumn(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        item {
            Canvas(
                Modifier.fillMaxWidth().aspectRatio(1f)
                    .semantics { DelegatingFunction(0, "Колесо эмоций").invoke(this) }
                    .pointerInput(Unit) { awaitEachGesture { with(ColorSegmentSelectionJob(wheelState, hitState)) { invoke() } } },
            ) { EffectFunction(0, wheel, measurer).invoke(this) }
            Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                SelectedItemLabel(wheel, onWheelHit, Modifier.weight(1f))
                // Recording is possible only while the wheel has a selection.
                Button(onClick = onRecord, enabled = wheel.selectedId != null) { ActionStyles.saveButtonContent.invoke(this, currentComposer, 0) }
            }
        }
        // The copy keeps the insertion order of days, so the day groups stay in the order built
        // above.
        DayListBuilder(LinkedHashMap<Any, Any>(days), zone, pendingDelete).invoke(this)
    }
    // The early return means the dialog is composed only for a pending entry, and entry is a
    // non-null local that the button lambdas capture.
    val entry = pendingDelete.value ?: return
    AlertDialog(
        onDismissRequest = { ClearStateAction(pendingDelete, 0).invoke() },
        confirmButton = { TextButton(onClick = { ResultCallback(onDelete, entry, pendingDelete, 0).invoke() }) { ButtonStyles.deleteButtonContent.invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton(onClick = { ClearStateAction(pendingDelete, 1).invoke() }) { ButtonStyles.cancelButtonContent.invoke(this, currentComposer, 0) } },
        title = { Text("Удалить запись?") },
    )
}
