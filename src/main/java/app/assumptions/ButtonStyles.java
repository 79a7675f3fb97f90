package app.assumptions;

/**
 * Wraps the shared delete and cancel text-button contents with fixed keys; the cancel wrapper uses
 * variant 1, not the outlined variant 3.
 */
public abstract class ButtonStyles {
    public static final S.d_2 deleteButtonContent;
    public static final S.d_2 cancelButtonContent;

    static {
        ButtonContent buttonContent = ButtonContent.deleteTextButton;
        deleteButtonContent = new S.d_2(-1272526095, false, buttonContent);
        ButtonContent buttonContent2 = ButtonContent.cancelTextButton;
        cancelButtonContent = new S.d_2(-1707031693, false, buttonContent2);
    }
}
