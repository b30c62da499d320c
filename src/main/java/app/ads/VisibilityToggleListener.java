/*
 * Checked-state listener for StartActivityScreen. It shows confirmButton while the box is checked
 * and sets it to GONE when unchecked, so the button takes no layout space until the box is ticked.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.StartActivityScreen;

public class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final StartActivityScreen screen;

    @Override
    public void onCheckedChanged(CompoundButton b1, boolean state) {
        Button button = screen.confirmButton;
        if (state) button.setVisibility(View.VISIBLE);
        else button.setVisibility(View.GONE);
    }

    public VisibilityToggleListener(StartActivityScreen screen) {
        this.screen = screen;
    }
}
