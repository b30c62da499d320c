/*
 * Home menu that opens the camera scanner, the radiation screen, the instructions or the sensor
 * test. onClick picks a target activity by view id and starts it at the end. The camera case first
 * checks the camera permission. When the permission is missing, it shows a confirmation dialog
 * built with CameraPermissionListener and StartDismissListener, then returns without starting
 * anything. onRequestPermissionsResult opens CameraActivity when a request with code 234 comes
 * back granted.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ads.CameraPermissionListener;
import app.ads.StartDismissListener;
import app.dialog.ConfirmDialog;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Toolbar toolbar=findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        findViewById(R.id.camera).setOnClickListener(this);
        findViewById(R.id.radiation).setOnClickListener(this);
        findViewById(R.id.how).setOnClickListener(this);
        findViewById(R.id.sensor).setOnClickListener(this);
    }





    @Override
    public void onClick(View view) {
            // Every path that reaches startActivity assigns i; the paths that leave it null, the
            // dialog branch and the default, return before that call.
            Intent i = null;
            switch (view.getId()) {
                case R.id.camera:

                    // When the permission is already granted, the camera screen opens directly,
                    // with no dialog.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        i = new Intent(StartActivity.this, CameraActivity.class);
                    } else {
                        // explain the permission before asking for it
                        String okText = this.getString(R.string.ok);
                        // The button texts come from string resources, while the dialog title and
                        // message below are fixed English strings.
                        CameraPermissionListener cameraPermissionListener = new CameraPermissionListener(this);
                        String dismissText = this.getString(R.string.dismiss);
                        StartDismissListener dismissListener = new StartDismissListener(this);

                        ConfirmDialog permissionDialog =
                                new ConfirmDialog(this,
                                        "Camera Permission Required",
                                        "This permission is required to access your device Camera for Scanning infrared devices",
                                        true, null, false);



                        // The listeners, button texts and showNegative are set through the
                        // dialog's public fields after construction, and the dialog is shown only
                        // once all of them are in place.
                        permissionDialog.negativeListener = dismissListener;
                        permissionDialog.dialog.dismiss();
                        permissionDialog.showNegative = true;
                        permissionDialog.negativeButton.setText(dismissText);
                        permissionDialog.positiveListener = cameraPermissionListener;
                        permissionDialog.dialog.dismiss();
                        permissionDialog.positiveButton.setText(okText);
                        if (!permissionDialog.showNegative) {
                            permissionDialog.negativeButton.setVisibility(View.GONE);
                            permissionDialog.buttonDivider.setVisibility(View.GONE);
                        }
                        permissionDialog.dialog.show();
                        // Returning here keeps the null intent from reaching startActivity while
                        // the dialog waits for the user.
                        return;
                    }

                    break;
                case R.id.how:
                    i = new Intent(StartActivity.this, InstructionActivity.class);
                    // TYPE is passed as an int extra, so the receiver must read it with
                    // getIntExtra.
                    i.putExtra("TYPE", 2);
                    break;


                case R.id.radiation:
                    i = new Intent(StartActivity.this, Radiation.class);
                    break;

                case R.id.sensor:
                    i = new Intent(StartActivity.this, SensorTestActivity.class);
                    break;

                // Unknown ids end the click without starting any screen.
                default:
                    return;
            }

        startActivity(i);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only on request code 234 with a non-empty result whose first entry is granted. A
        // denied request, or a cancelled one that can give an empty grantResults array, does
        // nothing and leaves the user on this screen.
        if (requestCode == 234 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(StartActivity.this, CameraActivity.class));
        }
    }
}
