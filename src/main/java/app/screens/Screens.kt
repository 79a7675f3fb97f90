/*
 * Draws one row of the emotion list, looking the entry's emotion up in the catalog and showing its
 * creation time in the given zone.
 */
@file:JvmName("Screens")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.assumptions.ActionStyles
import app.emotion.EmotionCatalog
import app.emotion.EmotionEntry
import app.emotion.ReportFormat
import java.time.Instant
import java.time.ZoneId

/** One recorded emotion: its colour, name and time, and a delete icon. */
@Composable
fun EntryItem(entry: EmotionEntry, zone: ZoneId, onDelete: () -> Unit) {
    // An id the catalog does not know gives null; the row then shows a gray dot and the raw id
    // instead of failing.
    val emotion = EmotionCatalog.findEmotion(entry.emotionId)
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(16.dp).background(emotion?.let { Color(it.colorArgb) } ?: Color.Gray, CircleShape))
        Text(emotion?.name ?: entry.emotionId, Modifier.weight(1f))
        // The stored epoch milliseconds are placed in the given zone, so the clock time shown
        // follows that zone rather than UTC.
        Text(ReportFormat.timeFormatter.format(Instant.ofEpochMilli(entry.createdAtEpochMs).atZone(zone)))
        // The icon only invokes onDelete; any confirmation is left to the caller.
        IconButton(onClick = onDelete) { ActionStyles.deleteIconContent.invoke(currentComposer, 0) }
    }
}
