package app.assumptions;

import java.util.Set;

/**
 * The expectation editor's content: the event (title), what should happen (details), the score
 * (rating: before for a new expectation, after for a resolve), the comment and the fields the user
 * has changed.
 */
public final class ExpectationDraft {
    public final ExpectationTarget target;
    public final String title;
    public final String details;
    public final Integer rating;
    public final String resolutionNote;
    public final Set editedFields;

    public ExpectationDraft(ExpectationTarget target, String title, String details, Integer rating, String resolutionNote, Set editedFields) {
        this.target = target;
        this.title = title;
        this.details = details;
        this.rating = rating;
        this.resolutionNote = resolutionNote;
        this.editedFields = editedFields;
    }

    /**
     * A set mask bit keeps the old value instead of the argument: 2 the event, 4 the outcome, 8 the
     * score, 16 the note, 32 the edited fields. The target is always kept.
     */
    public static ExpectationDraft copy(ExpectationDraft draft, String title, String details, Integer rating, String resolutionNote, Set editedFields, int mask) {
        return new ExpectationDraft(draft.target, (mask & 2) != 0 ? draft.title : title, (mask & 4) != 0 ? draft.details : details,
                (mask & 8) != 0 ? draft.rating : rating, (mask & 16) != 0 ? draft.resolutionNote : resolutionNote,
                (mask & 32) != 0 ? draft.editedFields : editedFields);
    }
}
