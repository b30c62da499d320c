/*
 * Click handler that records the user's agreement as true under "Agreed" in the default shared
 * preferences. It then opens Splash in place of the StartActivityScreen it was built with.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.Splash;
import com.mivovel.ircameradetector.bugsdetector.ircameradetector.StartActivityScreen;

public class AgreeClickListener implements View.OnClickListener {
    public final StartActivityScreen screen;

    public AgreeClickListener(StartActivityScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(screen.getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("Agreed", true);
        editor.apply();
        editor.commit();
        screen.startActivity(new Intent(screen, Splash.class));
        // finish() takes the agreement screen off the back stack, so pressing Back from Splash
        // does not return to it.
        screen.finish();
    }
}
