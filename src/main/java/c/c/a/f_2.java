package c.c.a;

import app.dialog.ConfirmDialog;

/**
 * Listener of a ConfirmDialog button; a() gets the dialog whose button was pressed.
 */
public interface f_2 {
    void a(ConfirmDialog dialog);
}
