package app.ads;

import app.dialog.ConfirmDialog;
import c.c.a.f_2;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.Radiation;

/**
 * Dialog listener used by Radiation; a() only dismisses the dialog.
 */
public class DismissDialogListener implements f_2 {
    public final Radiation activity;

    @Override
    public void a(ConfirmDialog dialog) {
        dialog.dialog.dismiss();
    }

    public DismissDialogListener(Radiation activity) {
        this.activity = activity;
    }
}
