/*
 * Draws the expectations section in Compose and sends every edit back through the caller's
 * callbacks. Its only local state is a pending delete and a scroll position. Whether the list or
 * the editor shows depends only on draft being null, so the editor opens and closes when the
 * caller changes draft. Each card's resolve button appears only while its expectation has no after
 * score. The editor reads the draft's target to choose between text fields for a new expectation
 * and a read-only summary with a note field for a resolve.
 */
@file:JvmName("ExpectationsUi")

package app.expectations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assumptions.ActionContent
import app.assumptions.ActionStyles
import app.assumptions.ButtonContent
import app.assumptions.ButtonStyles
import app.assumptions.ClearStateAction
import app.assumptions.ExpectationDraft
import app.assumptions.ResultCallback
import app.assumptions.StoredExpectation
import app.emotion.Expectation
import app.emotion.MissingPart
import app.emotion.ReportFormat
import app.emotion.ScoreRange

/**
 * The expectations section: the list with "Новое" and, while a draft is open, its editor, which
 * creates an expectation or resolves a stored one.
 */
@Composable
fun expectationsScreen(
    expectations: List<*>,
    draft: ExpectationDraft?,
    onCreate: () -> Unit,
    onResolve: (Expectation) -> Unit,
    onEvent: (String) -> Unit,
    onOutcome: (String) -> Unit,
    onScore: (Int) -> Unit,
    onNote: (String) -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onDelete: (Long) -> Unit,
    modifier: Modifier,
) {
    // While a draft is open only the editor is composed; the list, the dialog and the remembered
    // pending delete below are not reached.
    if (draft != null) {
        editor(draft, expectations, onEvent, onOutcome, onScore, onNote, onSave, onCancel, modifier)
        return
    }
    // Holds the expectation whose delete icon was tapped; while it is null no dialog is shown. It
    // is remembered in composition, not held by the view model.
    val pendingDelete = remember { mutableStateOf<Expectation?>(null) }
    Column(modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The button only reports the tap; the screen turns into the editor once the caller passes
        // a non-null draft.
        Button(onClick = onCreate) { ButtonContent.newButton.invoke(this, currentComposer, 0) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Items arrive untyped and are cast, so any element that is not an Expectation throws.
            // Rows are keyed by id, which must be unique within the list, since LazyColumn rejects
            // duplicate keys.
            items(expectations.map { it as Expectation }, key = { it.id }) { expectation ->
                expectationCard(expectation, { onResolve(expectation) }, { pendingDelete.value = expectation })
            }
        }
    }
    val expectation = pendingDelete.value ?: return
    AlertDialog(
        onDismissRequest = { ClearStateAction(pendingDelete, 0).invoke() },
        confirmButton = { TextButton(onClick = { ResultCallback(onDelete, expectation, pendingDelete, 1).invoke() }) { ButtonStyles.deleteButtonContent.invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton(onClick = { ClearStateAction(pendingDelete, 1).invoke() }) { ButtonStyles.cancelButtonContent.invoke(this, currentComposer, 0) } },
        title = { Text("Удалить ожидание?") },
    )
}

@Composable
private fun expectationCard(expectation: Expectation, onResolve: () -> Unit, onDelete: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(expectation.eventText, style = MaterialTheme.typography.titleMedium)
                Text(expectation.expectedOutcome)
                val after = expectation.afterScore
                // Example: before 3 with no after score shows only the before part; before 3 and
                // after -2 appends the after part, each score written through formatSigned.
                Text("До: " + ReportFormat.formatSigned(expectation.beforeScore) + if (after == null) "" else "   После: " + ReportFormat.formatSigned(after))
                if (expectation.afterNote.isNotEmpty()) Text(expectation.afterNote, style = MaterialTheme.typography.bodySmall)
                // Only a pending expectation, one without an after score, offers the resolve
                // button, so a resolved one cannot be resolved again from its card.
                if (after == null) OutlinedButton(onClick = onResolve) { ButtonContent.happenedOutlinedButton.invoke(this, currentComposer, 0) }
            }
            IconButton(onClick = onDelete) { ActionContent.deleteIconAction.invoke(currentComposer, 0) }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun editor(
    draft: ExpectationDraft,
    expectations: List<*>,
    onEvent: (String) -> Unit,
    onOutcome: (String) -> Unit,
    onScore: (Int) -> Unit,
    onNote: (String) -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
) {
    val target = draft.target
    val resolving = target is StoredExpectation
    // A part is marked missing once the user has touched it and left it blank or out of range.
    val missing = ReportFormat.missingParts(draft.title, draft.details, draft.rating).filter { it in draft.editedFields }
    Column(modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        IconButton(onClick = onCancel) { ActionContent.backIconButton.invoke(currentComposer, 0) }
        if (resolving) {
            // The stored expectation is looked up by the target's id in the current list; if it is
            // no longer there, stored is null and the before score line is left out.
            val stored = expectations.firstOrNull { (it as Expectation).id == (target as StoredExpectation).id } as Expectation?
            Text(draft.title, style = MaterialTheme.typography.titleMedium)
            ActionContent.outcomeLabel.invoke(currentComposer, 0)
            Text(draft.details)
            if (stored != null) Text("До: " + ReportFormat.formatSigned(stored.beforeScore))
            Text("Чем закончилось")
        } else {
            // A field turns red only when its part is both missing and in editedFields, so a fresh
            // blank draft shows no errors until the user edits it.
            OutlinedTextField(draft.title, onEvent, Modifier.fillMaxWidth(), label = { ActionContent.eventLabel.invoke(currentComposer, 0) }, isError = MissingPart.Event in missing)
            OutlinedTextField(draft.details, onOutcome, Modifier.fillMaxWidth(), label = { ActionContent.expectedLabel.invoke(currentComposer, 0) }, isError = MissingPart.Outcome in missing)
            ActionContent.questionLabel.invoke(currentComposer, 0)
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // One chip per score; the chip equal to draft.rating is selected, and a null rating
            // selects none. A tap only reports the score, and the selection moves when the caller
            // updates the draft.
            for (score in ScoreRange.scores) {
                score as Int
                FilterChip(draft.rating == score, { onScore(score) }, { Text(ReportFormat.formatSigned(score)) })
            }
        }
        if (resolving) {
            OutlinedTextField(draft.resolutionNote, onNote, Modifier.fillMaxWidth(),
                label = { ActionContent.commentLabel.invoke(currentComposer, 0) }, placeholder = { ActionContent.optionalLabel.invoke(currentComposer, 0) })
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Save is never disabled here; the editor calls onSave whatever the draft holds.
            Button(onClick = onSave) { ActionStyles.saveButtonContent.invoke(this, currentComposer, 0) }
            OutlinedButton(onClick = onCancel) { ButtonContent.cancelOutlinedButton.invoke(this, currentComposer, 0) }
        }
    }
}
