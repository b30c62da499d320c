package app.dialog;

/**
 * Listener of a ConfirmDialog button; onClick() gets the dialog whose button was pressed.
 */
public interface DialogButtonListener {
    void onClick(ConfirmDialog dialog);
}
