/*
 * Shows which of six sensors the device has, and opens a detail screen for each one. onCreate
 * opens SensorInfoActivity on top, then wires the toolbar and six buttons. It registers this
 * activity as listener for five sensor types, stores each registration result as a has-flag and
 * paints the matching icon. The compass reuses the magnetometer flag. The listener callbacks
 * ignore all readings, and onDestroy drops every registration in one call. Clicks start
 * DetailActivity with a title and a description string.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.sensorInfo.SensorInfoActivity;

public class SensorTestActivity extends AppCompatActivity implements SensorEventListener, View.OnClickListener {

    /**
     * Status images for the six rows; onCreate replaces each layout image with ic_correct or
     * not_found.
     */
    public ImageView magnetIcon;
    public ImageView accelerometerIcon;
    public ImageView lightIcon;
    public ImageView proximityIcon;
    public ImageView compassIcon;
    public ImageView gyroscopeIcon;

    public SensorManager sensorManager;
    /**
     * Each flag is true only when registerListener accepted the default sensor of that type; it is
     * set once in onCreate and not updated afterwards.
     */
    public boolean hasMagnetometer;
    public boolean hasAccelerometer;
    public boolean hasLightSensor;
    public boolean hasProximitySensor;
    public boolean hasCompassSensor;
    public boolean hasGyroscopeSensor;



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    Handler handler=new Handler();

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_test);

        // startActivity only queues the launch, so the toolbar, buttons and icons below are still
        // set up, and this screen sits under SensorInfoActivity in the back stack.
        Intent sensorInfoActivity=new Intent(SensorTestActivity.this,SensorInfoActivity.class);
        startActivity(sensorInfoActivity);


        Toolbar toolbar=findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar, so these calls must
        // follow it; the up arrow then reaches onSupportNavigateUp, which calls onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        findViewById(R.id.light_btn).setOnClickListener(this);
        findViewById(R.id.magnet_btn).setOnClickListener(this);
        findViewById(R.id.acc_btn).setOnClickListener(this);
        findViewById(R.id.prox_btn).setOnClickListener(this);
        findViewById(R.id.compass_btn).setOnClickListener(this);
        findViewById(R.id.gyroscope_btn).setOnClickListener(this);

        magnetIcon = findViewById(R.id.not_magnet);
        accelerometerIcon = findViewById(R.id.not_acc);
        lightIcon = findViewById(R.id.not_light);
        proximityIcon = findViewById(R.id.not_proximity);
        compassIcon = findViewById(R.id.not_compass);
        gyroscopeIcon = findViewById(R.id.not_gyroscope);


        // registerListener returns false when the device lacks the sensor
        sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        // SENSOR_DELAY_NORMAL is the slowest standard rate. The rate hardly matters, because
        // onSensorChanged ignores every event and the registration serves only as a presence test.
        hasMagnetometer = sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
        hasAccelerometer = sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        hasLightSensor = sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
                SensorManager.SENSOR_DELAY_NORMAL);
        hasProximitySensor = sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY),
                SensorManager.SENSOR_DELAY_NORMAL);
        // The compass is the magnetometer, already registered above; a second registration of
        // the same listener would fail, so the compass takes the magnetometer's result.
        hasCompassSensor = hasMagnetometer;
        hasGyroscopeSensor = sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                SensorManager.SENSOR_DELAY_NORMAL);

        // Each pair below maps one flag to its icon; the compass pair always matches the
        // magnetometer pair because the two flags are equal.
        if(hasMagnetometer)magnetIcon.setImageResource(R.drawable.ic_correct);
        else magnetIcon.setImageResource(R.drawable.not_found);

        if(hasAccelerometer)accelerometerIcon.setImageResource(R.drawable.ic_correct);
        else accelerometerIcon.setImageResource(R.drawable.not_found);

        if(hasLightSensor)lightIcon.setImageResource(R.drawable.ic_correct);
        else lightIcon.setImageResource(R.drawable.not_found);

        if(hasProximitySensor)proximityIcon.setImageResource(R.drawable.ic_correct);
        else proximityIcon.setImageResource(R.drawable.not_found);

        if(hasCompassSensor)compassIcon.setImageResource(R.drawable.ic_correct);
        else compassIcon.setImageResource(R.drawable.not_found);

        // Example: on a device without a gyroscope, getDefaultSensor gives null and the
        // registration returns false. Only the gyroscope row then shows not_found.
        if(hasGyroscopeSensor)gyroscopeIcon.setImageResource(R.drawable.ic_correct);
        else gyroscopeIcon.setImageResource(R.drawable.not_found);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {


    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterListener with just the listener removes it from every sensor it was registered
        // with, so the five registrations need no separate removal.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onClick(View view) {
        // The intent is built before the switch but is only started for the six known buttons; any
        // other view id returns early without launching anything.
        Intent i = new Intent(SensorTestActivity.this, DetailActivity.class);
        switch (view.getId())
        {
            case R.id.light_btn:
                // The sensor extra is a fixed English title and the detail extra comes from string
                // resources, so only the detail follows the device language.
                i.putExtra("sensor","Light Sensor");
                i.putExtra("detail",getResources().getString(R.string.light));
                break;
            case R.id.magnet_btn:
                i.putExtra("sensor","Magnetic Sensor");
                i.putExtra("detail",getResources().getString(R.string.magnet));
                break;
            case R.id.acc_btn:
                i.putExtra("sensor","Accelerometer Sensor");
                i.putExtra("detail",getResources().getString(R.string.acc));
                break;
            case R.id.prox_btn:
                i.putExtra("sensor","Proximity Sensor");
                i.putExtra("detail",getResources().getString(R.string.proximity));
                break;
            case R.id.compass_btn:
                i.putExtra("sensor","Compass Sensor");
                i.putExtra("detail",getResources().getString(R.string.compass));
                break;
            case R.id.gyroscope_btn:
                i.putExtra("sensor","Gyroscope Sensor");
                i.putExtra("detail",getResources().getString(R.string.gyroscope));
                break;
            default:
                return;
        }
        startActivity(i);
    }
}
