package app.assumptions;

/**
 * Pairs the record button label (variant 2) and the delete icon (variant 0) with fixed keys,
 * reusing the shared instances.
 */
public abstract class ActionStyles {
    public static final S.d_2 saveButtonContent;
    public static final S.d_2 deleteIconContent;

    static {
        ButtonContent buttonContent = ButtonContent.recordButton;
        saveButtonContent = new S.d_2(382468541, false, buttonContent);
        ActionContent actionContent = ActionContent.deleteIconButton;
        deleteIconContent = new S.d_2(-1034742970, false, actionContent);
    }
}
