package app.ads;

import app.dialog.ConfirmDialog;
import app.dialog.DialogButtonListener;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.StartActivity;

/**
 * Used with StartActivity's dialogs; onClick() closes the dialog and does nothing else.
 */
public class StartDismissListener implements DialogButtonListener {
    public final StartActivity activity;

    @Override
    public void onClick(ConfirmDialog dialog) {
        dialog.dialog.dismiss();

    }

    public StartDismissListener(StartActivity activity) {
        this.activity=activity;
    }
}
