package app.ads;

import c.c.a.e_2;
import c.c.a.f_2;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.Radiation;

/**
 * Dialog listener used by Radiation; a() only dismisses the dialog.
 */
public class DismissDialogListener implements f_2 {
    public final Radiation activity;

    @Override
    public void a(e_2 dialog) {
        dialog.a.dismiss();
    }

    public DismissDialogListener(Radiation activity) {
        this.activity = activity;
    }
}
