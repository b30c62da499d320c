package app.ads;

import app.dialog.ConfirmDialog;
import c.c.a.f_2;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.StartActivity;

/**
 * Used with StartActivity's dialogs; a() closes the dialog and does nothing else.
 */
public class StartDismissListener implements f_2 {
    public final StartActivity activity;

    @Override
    public void a(ConfirmDialog dialog) {
        dialog.dialog.dismiss();

    }

    public StartDismissListener(StartActivity activity) {
        this.activity=activity;
    }
}
