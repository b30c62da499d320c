/*
 * Button handler for a ConfirmDialog shown from Radiation. It closes the dialog through its inner
 * dialog field and takes no further action.
 */
package app.ads;

import app.dialog.ConfirmDialog;
import app.dialog.DialogButtonListener;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.Radiation;

/**
 * Dialog listener used by Radiation; onClick() only dismisses the dialog.
 */
public class DismissDialogListener implements DialogButtonListener {
    public final Radiation activity;

    @Override
    public void onClick(ConfirmDialog dialog) {
        dialog.dialog.dismiss();
    }

    public DismissDialogListener(Radiation activity) {
        this.activity = activity;
    }
}
