/*
 * Shows a magnetic field meter. Readings from the device's default magnetic field sensor become a
 * percentage of 300 that drives a digital display, a gauge and a status text, and readings at or
 * above 50 percent can beep and vibrate. The sound and vibrate toggles save their state under
 * SOUND and VIBRATE, and onSensorChanged rereads those keys on each alert-level reading, so a
 * change applies from the next reading. onCreate registers the listener and shows a dialog when
 * registering fails; onDestroy unregisters it, releases the player and cancels vibration.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.DismissDialogListener;
import app.ads.PrivatePrefsHolder;
import app.dialog.ConfirmDialog;

import b.b.k.h;

import c.e.b.b.a.y.c_2;

import com.github.capur16.digitspeedviewlib.DigitSpeedView;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class Radiation extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, SensorEventListener {
    public DigitSpeedView digitSpeedView;
    public CustomGauge gauge;
    public ToggleButton soundToggle, vibrateToggle;
    public SensorManager sensorManager;
    /**
     * Magnitude of the latest reading, in microtesla as the magnetic field sensor reports it.
     */
    public double fieldStrength;
    public PrivatePrefsHolder prefs;
    public DecimalFormat decimalFormat;
    public Vibrator vibrator;
    public TextView statusText;


    public MediaPlayer beepPlayer;
    public AdView adView;
    /**
     * Result of registerListener; false brings up the sensor-not-found dialog.
     */
    public boolean sensorFound;

    /**
     * Only the first entry is used, to create beepPlayer.
     */
    public int beepSoundIds[] = {R.raw.beep};

    public Radiation() {
        new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radiation);
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        prefs = new PrivatePrefsHolder(this);

        beepPlayer = MediaPlayer.create(this, beepSoundIds[0]);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Typeface.createFromAsset(getAssets(), "digital.ttf");

        digitSpeedView = findViewById(R.id.digit_speed_view);
        statusText = findViewById(R.id.state);
        gauge = findViewById(R.id.gauge);
        soundToggle = findViewById(R.id.soundBtn_id);
        vibrateToggle = findViewById(R.id.vibrate_id);

        // Toggles start from the saved values, false when never saved. The listeners are attached
        // afterwards, so restoring the state does not write it back.
        soundToggle.setChecked(prefs.sharedPreferences.getBoolean("SOUND", false));
        vibrateToggle.setChecked(prefs.sharedPreferences.getBoolean("VIBRATE", false));

        soundToggle.setOnCheckedChangeListener(this);
        vibrateToggle.setOnCheckedChangeListener(this);


        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        // Pattern # with US symbols prints a whole number with no grouping that Integer.parseInt
        // can read back; rounding is half-even, so 49.7 becomes 50.
        decimalFormat = new DecimalFormat("#", symbols);


        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // getDefaultSensor returns null on a device without this sensor, and registerListener then
        // returns false.
        sensorFound = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);

        if (!sensorFound) {
            DismissDialogListener dismissListener = new DismissDialogListener(this);
            ConfirmDialog dialog = new ConfirmDialog(this, "Sensor not found", "This device does'nt support electromagnetic sensor, try in another device", true, null, false);
            dialog.positiveListener = dismissListener;
            dialog.dialog.dismiss();
            dialog.positiveButton.setText("OK");
            // The negative button and its divider are hidden unless showNegative is set.
            if (!dialog.showNegative) {
                dialog.negativeButton.setVisibility(View.GONE);
                dialog.buttonDivider.setVisibility(View.GONE);
            }
            dialog.dialog.show();
        }


        h.i.x0(this, new c_2() {
            @Override
            public void a(c.e.b.b.a.y.b_2 initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);
        adView.a(new c.e.b.b.a.f_2(new c.e.b.b.a.f_2.a_2()));


    }


    /**
     * Each toggle saves its state at once with apply; onSensorChanged reads the same keys, so
     * nothing else needs updating.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.soundBtn_id:
                prefs.sharedPreferences.edit().putBoolean("SOUND", isChecked).apply();
                break;

            case R.id.vibrate_id:
                prefs.sharedPreferences.edit().putBoolean("VIBRATE", isChecked).apply();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops further onSensorChanged calls before the player is released.
        sensorManager.unregisterListener(this);
        // Any exception from release or cancel is printed and not rethrown.
        try {
            beepPlayer.release();
            vibrator.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // Length of the field vector; for example x 30, y 40, z 0 gives 50.
        fieldStrength = Math.sqrt(x * x + y * y + z * z);

        // 30 - 40 - Normal
        // 40 - 60 - High
        // above 60 - Extreme

        float percentage = (float) ((fieldStrength / 300) * 100);

        // percentage is the magnitude as a share of 300, so 50 gives about 16.7, which per
        // truncates to 16; the display and gauge get per.
        int per = (int) percentage;

        // Update the digital display and notify its speed listener
        boolean increased = true;
        // increased stays true only when per is above digitSpeedView.f, which the next lines
        // overwrite with per; an equal value counts as not increased. The listener o, when set,
        // receives the flag.
        if (per <= digitSpeedView.f) {
            increased = false;
        }
        digitSpeedView.f = per;
        digitSpeedView.k.setText("" + per);
        c.d.a.a.a_2 speedChangeListener = digitSpeedView.o;
        if (speedChangeListener != null) {
            speedChangeListener.a(digitSpeedView, increased);
        }
        gauge.setValue(per);

        // perValue rounds where per truncates: a percentage of 49.7 gives per 49 but perValue 50,
        // so the alert below can fire while the display shows 49.
        int perValue = Integer.parseInt(decimalFormat.format(percentage));


        // The bounds are exclusive: exactly 40 or 60, or anything at or below 30, matches no
        // branch and leaves the previous text on screen.
        if (percentage > 30 && percentage < 40) {

            statusText.setText("Normal Radiation");
        } else if (percentage > 40 && percentage < 60) {
            statusText.setText("High Radiation");
        } else if (percentage > 60) {
            statusText.setText("Extreme Radiation");

        }

        // Alerts fire on every reading from about 150 microtesla, 50 percent after rounding, and
        // both preferences are read again each time.
        if (perValue >= 50) {

            boolean soundCheck = prefs.sharedPreferences.getBoolean("SOUND", false);


            Log.i("TAG", "sound : " + soundCheck);

            if (soundCheck) {
                // An IllegalStateException from the player is printed, and the vibrate check still
                // runs.
                try {
                    beepPlayer.start();

                } catch (IllegalStateException e) {

                    e.printStackTrace();
                }

            }

            boolean vibrateCheck = prefs.sharedPreferences.getBoolean("VIBRATE", false);
            Log.i("TAG", "vibrate : " + vibrateCheck);
            if (vibrateCheck) {
                // VibrationEffect is needed from API 26 on; older versions take the millisecond
                // overload. Both vibrate for 500 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500);
                }
            }
        }


    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
