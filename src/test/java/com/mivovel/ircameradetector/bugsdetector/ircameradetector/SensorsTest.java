/*
 * Tests the sensor check screen, the sensor detail page, the full sensor list and its adapter
 * under Robolectric, by registering named shadow sensors or forcing listener registration to fail.
 * The check screen is expected to open the sensor list as soon as it is set up and mark six icons
 * found or missing. It should also open a detail page per button and unregister on destroy. The
 * adapter is also driven by hand, without a RecyclerView, to check icon choice per sensor type.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.sensors.SensorAdapter;
import app.ads.sensors.SensorItem;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.sensorInfo.SensorInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;

/** The sensor check, the detail page and the sensor list. */
@RunWith(RobolectricTestRunner.class)
public class SensorsTest {
    /**
     * Result icons in the order light, magnet, accelerometer, proximity, compass, gyroscope; both
     * icon tests walk all six.
     */
    private static final int[] ICONS = {R.id.not_light, R.id.not_magnet, R.id.not_acc, R.id.not_proximity, R.id.not_compass, R.id.not_gyroscope};

    private final Context app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    /**
     * Builds a sensor of the given type with a name, so list rows can be told apart, and registers
     * it with the shadow manager; call it before the activity is built.
     */
    private Sensor addSensor(int type, String name) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    @Test
    public void sensorCheckMarksSensorsOpensTheirDetailsAndReleasesThem() {
        // Five types are added and no compass type, yet all six icons are expected correct, so the
        // compass mark rests on these sensors.
        for (int type : new int[]{Sensor.TYPE_LIGHT, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_PROXIMITY, Sensor.TYPE_GYROSCOPE}) {
            addSensor(type, "s" + type);
        }
        ActivityController<SensorTestActivity> controller = Robolectric.buildActivity(SensorTestActivity.class).setup();
        SensorTestActivity check = controller.get();
        // The first started intent is the sensor list, launched during setup, so it must be popped
        // before the button intents are read.
        assertEquals(SensorInfoActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        for (int icon : ICONS) {
            assertEquals(R.drawable.ic_correct, shadowOf(((ImageView) check.findViewById(icon)).getDrawable()).getCreatedFromResId());
        }

        int[] buttons = {R.id.light_btn, R.id.magnet_btn, R.id.acc_btn, R.id.prox_btn, R.id.compass_btn, R.id.gyroscope_btn};
        String[] names = {"Light Sensor", "Magnetic Sensor", "Accelerometer Sensor", "Proximity Sensor", "Compass Sensor", "Gyroscope Sensor"};
        int[] details = {R.string.light, R.string.magnet, R.string.acc, R.string.proximity, R.string.compass, R.string.gyroscope};
        // Each button's detail intent carries the display name under "sensor" and the matching
        // string resource text under "detail"; the three arrays are paired by index.
        for (int i = 0; i < buttons.length; i++) {
            check.findViewById(buttons[i]).performClick();
            Intent detail = shadowOf(check).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(names[i], detail.getStringExtra("sensor"));
            assertEquals(app.getString(details[i]), detail.getStringExtra("detail"));
        }
        controller.pause().stop().destroy();
        // Destroy must unregister the check screen from the sensor manager.
        assertFalse(shadowOf(sensors).hasListener(check));
    }

    @Test
    public void sensorCheckMarksMissingSensors() {
        shadowOf(sensors).setForceListenersToFail(true); // a device without them refuses the listeners
        // With every registration refused, all six icons, compass included, show not_found.
        SensorTestActivity check = Robolectric.buildActivity(SensorTestActivity.class).setup().get();
        for (int icon : ICONS) {
            assertEquals(R.drawable.not_found, shadowOf(((ImageView) check.findViewById(icon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void detailShowsItsExtrasAndUpGoesBack() {
        // The detail page only shows its two extras; no sensor is registered for it.
        Intent intent = new Intent(app, DetailActivity.class).putExtra("sensor", "Light Sensor").putExtra("detail", "Measures light.");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Light Sensor", detail.headView.getText().toString());
        assertEquals("Measures light.", detail.detailView.getText().toString());
        assertTrue(detail.onSupportNavigateUp());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void sensorListShowsEverySensor() {
        addSensor(Sensor.TYPE_ACCELEROMETER, "Accel");
        addSensor(Sensor.TYPE_PRESSURE, "Barometer");
        // The list holds every registered sensor regardless of type.
        SensorInfoActivity list = Robolectric.buildActivity(SensorInfoActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.sensor_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        // A child count of 2 shows both rows were laid out during setup; their order is not
        // asserted, hence containsAll.
        assertEquals(2, rows.getChildCount());
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_sensor_name_row)).getText().toString());
        }
        assertTrue(names.containsAll(Arrays.asList("Accel", "Barometer")));
    }

    @Test
    public void adapterIconsForGroupedAndUnknownTypes() {
        // TYPE_GAME_ROTATION_VECTOR should get the screen-rotation icon, while 65537, in the
        // device-private range at or above Sensor.TYPE_DEVICE_PRIVATE_BASE (65536), falls back to
        // the speedometer icon.
        ArrayList<SensorItem> items = new ArrayList<>(Arrays.asList(
                new SensorItem(Sensor.TYPE_GAME_ROTATION_VECTOR, "Game rotation"),
                new SensorItem(65537, "Vendor sensor")));
        SensorAdapter adapter = new SensorAdapter(app, items);
        FrameLayout parent = new FrameLayout(app);
        // Expected icons are paired with items by position.
        int[] expected = {R.drawable.ic_if_screen_rotation_326583, R.drawable.ic_speedometer};
        for (int position = 0; position < items.size(); position++) {
            // A fresh holder per position, created with view type 0 against a bare FrameLayout, is
            // bound directly, so the test needs no layout pass.
            SensorAdapter.SensorViewHolder holder = (SensorAdapter.SensorViewHolder) adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, position);
            assertEquals(items.get(position).label, holder.nameView.getText().toString());
            assertEquals(expected[position], shadowOf(holder.iconView.getDrawable()).getCreatedFromResId());
        }
    }
}
