/*
 * Reads the device's full sensor list once in onCreate, turns each sensor into a type-and-name
 * item, and hands the list to a vertical RecyclerView adapter. The toolbar's up arrow behaves like
 * back.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector.sensorInfo;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.sensors.SensorAdapter;
import app.ads.sensors.SensorItem;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.R;

import java.util.ArrayList;

/**
 * Lists every sensor of the device, with an icon for its type.
 */
public class SensorInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_info);
        setSupportActionBar(findViewById(R.id.toolbar_top));
        // getSupportActionBar() is non-null here only because the toolbar was installed on the
        // line before; swapping the two lines would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        ArrayList<SensorItem> items = new ArrayList<>();
        // A device with no sensors yields an empty list and an empty screen.
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            items.add(new SensorItem(sensor.getType(), sensor.getName()));
        }
        RecyclerView list = findViewById(R.id.sensor_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SensorAdapter(this, items));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework the up press was handled.
        onBackPressed();
        return true;
    }
}
