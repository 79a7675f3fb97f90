package app.assumptions;

import adapters.DelegatingObserver;

import android.graphics.Rect;
import android.os.RemoteException;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import clickable.PressInteractionTask;
import clickable.PressNode;
import compactcollections.HashedValueMap;
import compactcollections.ObjectList;
import coroutinescore.BuildersKt;
import coroutinescore.ContinuationHandle;
import coroutinesflow.StateCell;
import editing.CommitTextCommand;
import editing.EditorValue;
import editing.OffsetMapper;
import focus.FocusDirection;
import focus.FocusInterop;
import geometry.BoundsRect;
import graphics.RectConversions;
import interaction.InteractionChannel;
import interaction.PressRecord;
import key.KeyEventWrapper;
import key.KeyUtils;
import kotlinbase.NoWhenBranchMatchedException;
import kotlinbase.Unit;
import kotlinbuilders.SetBuilder;
import kotlincollections.CollectionsKt;
import kotlincollections.EmptySet;
import kotlincollections.SetExtensions;
import kotlinfunctions.Function0;
import kotlinfunctions.Function1;
import kotlinjvm.BooleanRef;
import kotlinjvm.FunctionReferenceBase;
import kotlinjvm.Intrinsics;
import kotlinsets.SetBuilders;
import lists.ListFactory;
import model.Catalog;
import model.ExpectationField;
import model.ExpectationRecord;
import model.LabeledItem;
import model.Option;
import model.OptionGroup;
import model.ResetSelection;
import model.ScoreValidator;
import model.SelectByIndex;
import model.SelectByKey;
import model.SelectionAction;
import model.SelectionState;
import platform.ComposeHostView;
import app.selection.PendingValueHolder;
import selection.PreparedSelection;
import selection.SelectionLambda;
import text.AnnotatedText;
import text.TextSpanRange;
import textinput.DeadKeyCombiner;
import textinput.KeyCommand;
import textinput.KeyInputHandler;
import textinput.LayoutResultProxy;
import textinput.UndoTracker;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Function reference shared by many callbacks. caseIndex picks the branch, and receiver is the
 * bound object, cast to the type that branch expects. Every branch returns Unit except 16 and the
 * default, which return whether the event was handled.
 */
public final class InputDispatchLambda extends FunctionReferenceBase implements Function1 {
    public final int caseIndex;

    public InputDispatchLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.caseIndex = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.caseIndex) {
            // Cases 0 to 2 all forward the tab to selectTab.
            case 0:
                SectionTab sectionTab = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab, "p0");
                ((AssumptionsViewModel) obj2).selectTab(sectionTab);
                return unit;
            case 1:
                SectionTab sectionTab2 = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab2, "p0");
                ((AssumptionsViewModel) obj2).selectTab(sectionTab2);
                return unit;
            case 2:
                SectionTab sectionTab3 = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab3, "p0");
                ((AssumptionsViewModel) obj2).selectTab(sectionTab3);
                return unit;
            case 3:
                SelectionAction action = (SelectionAction) obj;
                Intrinsics.checkNotNullParameter(action, "p0");
                AssumptionsViewModel viewModel = (AssumptionsViewModel) obj2;
                viewModel.getClass();
                StateCell stateFlow;
                Object expected;
                SelectionState state;
                // The new state is recomputed from the latest value and retried whenever
                // compareAndSet fails because another writer changed the state in between.
                do {
                    stateFlow = viewModel.selectionState;
                    expected = stateFlow.getValue();
                    state = (SelectionState) expected;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Reset drops the group, key and unlock count by starting from a fresh
                    // SelectionState.
                    if (action.equals(ResetSelection.INSTANCE)) {
                        state = new SelectionState();
                    } else {
                        Integer num = state.groupIndex;
                        // A key is applied only while a group is selected and only if the catalog
                        // knows it. Otherwise the state is kept as is.
                        if (action instanceof SelectByKey) {
                            if (num != null) {
                                String key = ((SelectByKey) action).key;
                                if (Catalog.findByKey(key) != null) {
                                    state = SelectionState.copy(state, 0, key, 3);
                                }
                            }
                        } else {
                            if (!(action instanceof SelectByIndex)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            SelectByIndex indexAction = (SelectByIndex) action;
                            List list = Catalog.GROUPS;
                            int size = list.size();
                            int i = indexAction.groupIndex;
                            // A group or option index out of range leaves the state unchanged.
                            // Option indices run from 0 to 2.
                            if (i >= 0 && i < size) {
                                int i2 = indexAction.optionIndex;
                                if (i2 >= 0 && i2 < 3) {
                                    // Moving to a different group restarts at one unlocked option
                                    // and picks that group's first option.
                                    if (num == null || num.intValue() != i) {
                                        state = new SelectionState(Integer.valueOf(i), 1, ((Option) ((OptionGroup) list.get(i)).options.get(0)).key);
                                    } else {
                                        int i3 = state.unlockedCount;
                                        // The requested option is capped at the unlocked count, so
                                        // one action can unlock at most one more option. With
                                        // unlockedCount 1 and optionIndex 2, n2 is 1, which equals
                                        // the count, so the count rises to 2 and option 1 is
                                        // chosen. Since n2 can reach 2, each group needs at least
                                        // three options.
                                        int n2 = KeyUtils.clamp(i2, 0, i3);
                                        if (n2 == i3 && i3 < 2) {
                                            i3++;
                                        }
                                        state = SelectionState.copy(state, i3, ((Option) ((OptionGroup) list.get(i)).options.get(n2)).key, 1);
                                    }
                                }
                            }
                        }
                    }
                } while (!stateFlow.compareAndSet(expected, state));
                return unit;
            case 4:
                long longValue = ((Number) obj).longValue();
                AssumptionsViewModel viewModel2 = (AssumptionsViewModel) obj2;
                viewModel2.getClass();
                // Launched in the view model scope, so the task is cancelled together with the
                // view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), null, new EmotionEntryTask(viewModel2, longValue, null), 3);
                return unit;
            case 5:
                LabeledItem item = (LabeledItem) obj;
                Intrinsics.checkNotNullParameter(item, "p0");
                AssumptionsViewModel viewModel3 = (AssumptionsViewModel) obj2;
                viewModel3.getClass();
                StateCell selectedFlow;
                Object value2;
                do {
                    // The comparison is by identity: an equal but distinct item replaces the
                    // selection instead of clearing it.
                    selectedFlow = viewModel3.selectedItemState;
                    // selecting the current item again clears the selection
                } while (!selectedFlow.compareAndSet(value2 = selectedFlow.getValue(), (LabeledItem) value2 == item ? null : item));
                return unit;
            case 6:
                long longValue2 = ((Number) obj).longValue();
                AssumptionsViewModel assumptionsViewModel3 = (AssumptionsViewModel) obj2;
                assumptionsViewModel3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(assumptionsViewModel3), null, new ExpectationEntryTask(assumptionsViewModel3, longValue2, null), 3);
                return unit;
            case 7:
                ExpectationRecord record = (ExpectationRecord) obj;
                Intrinsics.checkNotNullParameter(record, "p0");
                AssumptionsViewModel assumptionsViewModel4 = (AssumptionsViewModel) obj2;
                assumptionsViewModel4.getClass();
                // Only a record without a result opens a draft. A record with a result is ignored.
                // The draft starts with no score, an empty note and no edited fields.
                if (record.result == null) {
                    assumptionsViewModel4.draftState.updateState(null, new ExpectationDraft(new ExpectationId(record.id), record.event, record.outcome, null, "", EmptySet.INSTANCE));
                    return unit;
                }
                return unit;
            case 8:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                AssumptionsViewModel assumptionsViewModel5 = (AssumptionsViewModel) obj2;
                assumptionsViewModel5.getClass();
                StateCell draftFlow;
                Object expected2;
                ExpectationDraft expectationDraft;
                // With no draft open the state stays null. Otherwise the event is replaced and
                // Event is added to editedFields.
                do {
                    draftFlow = assumptionsViewModel5.draftState;
                    expected2 = draftFlow.getValue();
                    expectationDraft = (ExpectationDraft) expected2;
                } while (!draftFlow.compareAndSet(expected2,
                        expectationDraft != null ? ExpectationDraft.copy(expectationDraft, str, null, null, null, SetExtensions.adding(ExpectationField.Event, expectationDraft.editedFields), 29) : null));
                return unit;
            case 9:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                AssumptionsViewModel assumptionsViewModel6 = (AssumptionsViewModel) obj2;
                assumptionsViewModel6.getClass();
                StateCell draftFlow2;
                Object expected3;
                ExpectationDraft expectationDraft2;
                do {
                    draftFlow2 = assumptionsViewModel6.draftState;
                    expected3 = draftFlow2.getValue();
                    expectationDraft2 = (ExpectationDraft) expected3;
                } while (!draftFlow2.compareAndSet(expected3,
                        expectationDraft2 != null ? ExpectationDraft.copy(expectationDraft2, null, str2, null, null, SetExtensions.adding(ExpectationField.Outcome, expectationDraft2.editedFields), 27) : null));
                return unit;
            case 10:
                int intValue = ((Number) obj).intValue();
                AssumptionsViewModel assumptionsViewModel7 = (AssumptionsViewModel) obj2;
                assumptionsViewModel7.getClass();
                // An invalid score is dropped before the draft is touched. A valid one also adds
                // Score to editedFields.
                if (ScoreValidator.isValid(intValue)) {
                    StateCell draftFlow3;
                    Object expected4;
                    ExpectationDraft expectationDraft3;
                    do {
                        draftFlow3 = assumptionsViewModel7.draftState;
                        expected4 = draftFlow3.getValue();
                        expectationDraft3 = (ExpectationDraft) expected4;
                    } while (!draftFlow3.compareAndSet(expected4,
                            expectationDraft3 != null
                            ? ExpectationDraft.copy(expectationDraft3, null, null, Integer.valueOf(intValue), null, SetExtensions.adding(ExpectationField.Score, expectationDraft3.editedFields), 23) : null));
                }
                return unit;
            case 11:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                AssumptionsViewModel assumptionsViewModel8 = (AssumptionsViewModel) obj2;
                assumptionsViewModel8.getClass();
                StateCell draftFlow4;
                Object expected5;
                ExpectationDraft expectationDraft4;
                do {
                    draftFlow4 = assumptionsViewModel8.draftState;
                    expected5 = draftFlow4.getValue();
                    expectationDraft4 = (ExpectationDraft) expected5;
                } while (!draftFlow4.compareAndSet(expected5, expectationDraft4 != null ? ExpectationDraft.copy(expectationDraft4, null, null, null, str3, null, 47) : null));
                return unit;
            case 12:
                Throwable th = (Throwable) obj;
                ((ContinuationHandle) obj2).resumeWithException(th);
                return unit;
            case 13:
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "p0");
                androidx.room.k_2 client = (androidx.room.k_2) obj2;
                // The observer map is copied under the lock, so the notification loop below runs
                // without holding it.
                ReentrantLock reentrantLock = client.e;
                reentrantLock.lock();
                Iterable<androidx.room.u_2> list2;
                try {
                    list2 = CollectionsKt.toList((Iterable) client.d.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (androidx.room.u_2 observer : list2) {
                    observer.getClass();
                    int[] tableIds = observer.b;
                    int length = tableIds.length;
                    // An observer with no ids keeps the empty set and is never notified. An
                    // observer with a single id reuses observer.d instead of building a new set.
                    Object tables = EmptySet.INSTANCE;
                    if (length != 0) {
                        if (length != 1) {
                            SetBuilder setBuilder = new SetBuilder();
                            int i4 = 0;
                            // Collects the entries of observer.c at the same positions as the ids
                            // in observer.b that appear in the invalidated set.
                            for (int i5 : tableIds) {
                                int i6 = i4 + 1;
                                if (set.contains(Integer.valueOf(i5))) {
                                    setBuilder.add(observer.c[i4]);
                                }
                                i4 = i6;
                            }
                            tables = SetBuilders.build(setBuilder);
                        } else if (set.contains(Integer.valueOf(tableIds[0]))) {
                            tables = observer.d;
                        }
                    }
                    if (!((Collection) tables).isEmpty()) {
                        DelegatingObserver delegatingObserver = observer.a;
                        delegatingObserver.getClass();
                        Intrinsics.checkNotNullParameter(tables, "tables");
                        androidx.room.p_2 target = (androidx.room.p_2) delegatingObserver.delegate;
                        // While target.e is set, this observer is skipped.
                        if (target.e.get()) {
                            continue;
                        } else {
                            try {
                                androidx.room.g_2 service = target.g;
                                if (service != null) {
                                    service.b(target.f, (String[]) ((Collection) tables).toArray(new String[0]));
                                }
                            } catch (RemoteException e) {
                                Log.w("ROOM", "Cannot broadcast invalidation", e);
                            }
                        }
                    }
                }
                return unit;
            case 14:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PressNode pressNode = (PressNode) obj2;
                // On false, a task is launched for each recorded key press and then the map is
                // emptied. The map is emptied even when interactionSource is null.
                if (booleanValue) {
                    pressNode.activate();
                } else {
                    InteractionChannel source = pressNode.interactionSource;
                    HashedValueMap presses = pressNode.keyPressInteractions;
                    if (source != null) {
                        Object[] values = presses.values;
                        long[] metadata = presses.metadata;
                        // With fewer than two metadata words, nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // walk the metadata groups, eight slots each, and visit every occupied slot
                            while (true) {
                                long slotBits = metadata[group];
                                // A group is skipped only when every control byte has its top bit
                                // set and its lowest bit clear. Such a group has no byte below
                                // 128, so there is no slot to visit.
                                if ((((~slotBits) << 7) & slotBits & -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group gets eight slots except the last, which gets
                                    // seven. With lastGroup 2, group 0 gives ~(0-2) = 1, which
                                    // shifts to 0. Group 2 gives ~0 = -1, which shifts to 1.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks an occupied slot.
                                        if ((255 & slotBits) < 128) {
                                            // The value index is group * 8 + slot, so group 2,
                                            // slot 3 reads values[19].
                                            PressRecord press = (PressRecord) values[(group << 3) + slot];
                                            BuildersKt.launch(pressNode.coroutineScope(), null, new PressInteractionTask(pressNode, press, null), 3);
                                        }
                                        slotBits >>= 8;
                                    }
                                    // Only the last group is short, so the scan ends here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    presses.clear();
                }
                return unit;
            case 15:
                Function0 callback = (Function0) obj;
                ObjectList callbacks = ((ComposeHostView) obj2).pendingCallbacks;
                // Each callback is queued at most once.
                if (callbacks.indexOf(callback) < 0) {
                    callbacks.add(callback);
                }
                return unit;
            case 16:
                int direction = ((FocusDirection) obj).value;
                ComposeHostView hostView = (ComposeHostView) obj2;
                hostView.getClass();
                // Directions 7 and 8 are never searched and are reported as unhandled.
                if (direction == 7 || direction == 8) {
                    return Boolean.valueOf(z);
                }
                Number number = FocusInterop.toViewDirection(direction);
                if (number != null) {
                    int intValue2 = number.intValue();
                    BoundsRect bounds = hostView.focusedBounds();
                    Rect r = bounds != null ? RectConversions.toAndroidRect(bounds) : null;
                    FocusFinder instance = FocusFinder.getInstance();
                    // With no focused bounds the search starts from the focused view. Otherwise it
                    // starts from the bounds rectangle.
                    View nextFocus = r == null ? instance.findNextFocus(hostView, hostView.findFocus(), intValue2) : instance.findNextFocusFromRect(hostView, r, intValue2);
                    z = nextFocus != null ? FocusInterop.requestFocus(nextFocus, intValue2, r) : false;
                    return Boolean.valueOf(z);
                }
                // Any other direction that has no Android mapping is treated as an error.
                throw new IllegalStateException("Invalid focus direction");
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                KeyInputHandler handler = (KeyInputHandler) obj2;
                handler.getClass();
                CommitTextCommand command;
                // Only key-down events (action 0, KeyEvent.ACTION_DOWN) that carry a printable
                // character produce text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is the combining-accent flag of KeyCharacterMap. Masking it off
                    // keeps the accent code.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // a dead key: remember the accent and combine it with the next key
                        combiner.deadKeyCode = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKeyCode = combiner.deadKeyCode;
                        if (deadKeyCode != null) {
                            // A stored accent applies to one key only. getDeadChar returns 0 when
                            // the pair does not combine, and then the plain character is typed
                            // without the accent.
                            combiner.deadKeyCode = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        String typed = new StringBuilder().appendCodePoint(codePoint).toString();
                        command = new CommitTextCommand(typed, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                PendingValueHolder pendingValueHolder = handler.pendingValueHolder;
                boolean z2 = handler.editable;
                if (command != null) {
                    // When the handler is not editable, the typed character is dropped and the
                    // event is reported as unhandled.
                    if (z2) {
                        handler.applyCommands(ListFactory.listOf(command));
                        pendingValueHolder.value = null;
                        z = true;
                    }
                } else if (KeyUtils.getType(keyEvent) == 2) {
                    KeyCommand keyCommand = handler.keyMapping.map(keyEvent);
                    // A command that edits text runs only when the handler is editable. Other
                    // commands run either way.
                    if (keyCommand != null && (!keyCommand.editsText || z2)) {
                        BooleanRef consumed = new BooleanRef();
                        consumed.element = true;
                        SelectionLambda lambda = new SelectionLambda(keyCommand, handler, consumed, 13);
                        LayoutResultProxy layoutResult = handler.state.layoutResult();
                        EditorValue currentValue = handler.currentValue;
                        OffsetMapper offsetMapper = handler.offsetMapping;
                        PreparedSelection preparedSelection = new PreparedSelection(currentValue, offsetMapper, layoutResult, pendingValueHolder);
                        AnnotatedText text = preparedSelection.text;
                        lambda.invoke(preparedSelection);
                        // onValueChange fires only when the selection or the text actually
                        // changed.
                        if (!TextSpanRange.isSame(preparedSelection.selection, currentValue.selection) || !Intrinsics.areEqual(text, currentValue.text)) {
                            EditorValue newValue = EditorValue.copy(currentValue, text, preparedSelection.selection, 4);
                            handler.onValueChange.invoke(newValue);
                        }
                        UndoTracker undoTracker = handler.undoTracker;
                        if (undoTracker != null) {
                            // Set after every mapped command, whether or not anything changed.
                            undoTracker.forceNextSnapshot = true;
                        }
                        // The command lambda may clear consumed, and then the event is reported as
                        // unhandled.
                        z = consumed.element;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
