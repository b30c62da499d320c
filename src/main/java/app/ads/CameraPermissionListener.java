/*
 * Dialog button handler for StartActivity. It closes the ConfirmDialog, then asks the system for
 * the camera permission.
 */
package app.ads;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import app.dialog.ConfirmDialog;
import app.dialog.DialogButtonListener;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.StartActivity;

public class CameraPermissionListener implements DialogButtonListener {
    public final StartActivity activity;

    @Override
    public void onClick(ConfirmDialog dialog) {
        dialog.dialog.dismiss();
        // The user's answer comes back to the activity's onRequestPermissionsResult tagged with
        // request code 234.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 234);
    }

    public CameraPermissionListener(StartActivity activity) {
        this.activity=activity;
    }
}
