/*
 * Drives the EMF meter activity under Robolectric by registering or refusing a magnetometer and
 * feeding it synthetic magnetic-field events. It then checks the readout, gauge, state label,
 * beep, vibration, saved toggles and the missing-sensor dialog. Each test adds the sensor before
 * building the activity, because setup runs the lifecycle that looks the sensor up. Readings are
 * pushed straight into onSensorChanged rather than delivered through the sensor manager.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

/** The EMF meter. */
@RunWith(RobolectricTestRunner.class)
public class RadiationTest {
    /**
     * The application every system service is looked up from: sensor manager, vibrator and shared
     * preferences.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Answers every media data source with an empty MediaInfo, so the meter's beep player can
        // be prepared and started under Robolectric instead of rejecting an unregistered source.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Registers a magnetic-field sensor with the shadow sensor manager; it must run before
     * buildActivity(...).setup(), since the meter looks the sensor up during its lifecycle.
     */
    private void addMagnetometer() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    /** A reading of the given field strength in µT along x. */
    private static SensorEvent field(float x, float y) {
        // Builds an event with the vector (x, y, 0); the tests' comments take its length as the
        // reading, e.g. (90, 120) gives sqrt(8100 + 14400) = 150 µT.
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{x, y, 0}).build();
    }

    /**
     * Reads the text the meter shows under R.id.state.
     */
    private String state(Radiation meter) {
        return ((TextView) meter.findViewById(R.id.state)).getText().toString();
    }

    @Test
    public void readingsDriveTheDisplay() {
        addMagnetometer();
        Radiation meter = Robolectric.buildActivity(Radiation.class).setup().get();
        assertTrue(meter.sensorFound);
        // 150 µT is expected to show as 50, so the readout works at one percent per 3 µT: 150 / 3
        // = 50.
        meter.onSensorChanged(field(90, 120)); // 150 µT
        assertEquals(50, meter.digitSpeedView.f);
        assertEquals("50", meter.digitSpeedView.k.getText().toString());
        assertEquals(50, meter.gauge.getValue());
        assertEquals("High Radiation", state(meter));
        // A non-null request means the banner ad was asked to load during setup.
        assertTrue(meter.adView.request != null);
    }

    @Test
    public void labelBands() {
        addMagnetometer();
        Radiation meter = Robolectric.buildActivity(Radiation.class).setup().get();
        // Bands by percent: 35 gives Normal, 45 High, 70 Extreme; the lower readings that follow,
        // 30 and 10, leave the last label in place rather than resetting it.
        meter.onSensorChanged(field(105, 0)); // 35 %
        assertEquals("Normal Radiation", state(meter));
        meter.onSensorChanged(field(135, 0)); // 45 %
        assertEquals("High Radiation", state(meter));
        meter.onSensorChanged(field(210, 0)); // 70 %
        assertEquals("Extreme Radiation", state(meter));
        meter.onSensorChanged(field(90, 0)); // 30 %: unchanged
        assertEquals("Extreme Radiation", state(meter));
        meter.onSensorChanged(field(30, 0)); // 10 %: unchanged
        assertEquals("Extreme Radiation", state(meter));
    }

    @Test
    public void beepAndVibrationNeedTheirToggleAndFiftyPercent() {
        addMagnetometer();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Both toggles start unchecked on a fresh install, so the first 60 % reading must stay
        // silent.
        ActivityController<Radiation> quiet = Robolectric.buildActivity(Radiation.class).setup();
        quiet.get().onSensorChanged(field(180, 0)); // 60 %, both toggles off
        assertFalse(quiet.get().beepPlayer.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());
        // Clicking checks each toggle; from here only the percentage decides.
        quiet.get().soundToggle.performClick();
        quiet.get().vibrateToggle.performClick();
        quiet.get().onSensorChanged(field(147, 0)); // 49 %
        assertFalse(quiet.get().beepPlayer.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());
        // The 50 % threshold is tested on the rounded value: 149 / 3 = 49.67 rounds up to 50 and
        // triggers both, whereas 147 / 3 = 49 did not.
        quiet.get().onSensorChanged(field(149, 0)); // 49.7 %, rounds to 50
        assertTrue(quiet.get().beepPlayer.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void togglesAreKeptAcrossARestartAndTheSensorIsReleased() {
        addMagnetometer();
        ActivityController<Radiation> first = Robolectric.buildActivity(Radiation.class).setup();
        first.get().soundToggle.performClick();
        // After the first meter is torn down, its listener must be gone and the sound toggle
        // already stored under "SOUND" in the "PRIVATE" preferences.
        first.pause().stop().destroy();
        assertFalse(shadowOf(first.get().sensorManager).hasListener(first.get()));
        assertTrue(app.getSharedPreferences("PRIVATE", Context.MODE_PRIVATE).getBoolean("SOUND", false));

        // A new instance restores the checked sound toggle from those preferences, while the
        // vibrate toggle, never clicked, stays off.
        Radiation second = Robolectric.buildActivity(Radiation.class).setup().get();
        assertTrue(second.soundToggle.isChecked());
        assertFalse(second.vibrateToggle.isChecked());
    }

    @Test
    public void noMagnetometerShowsTheDialog() {
        // A device without the sensor refuses the listener; Robolectric's manager must be told to.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).setForceListenersToFail(true);
        Radiation meter = Robolectric.buildActivity(Radiation.class).setup().get();
        assertFalse(meter.sensorFound);
        // The dialog uses its own layout: a title, a hidden negative button and an OK button that
        // dismisses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sensor not found", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_negative).getVisibility());
        TextView ok = dialog.findViewById(R.id.dialog_positive);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }
}
