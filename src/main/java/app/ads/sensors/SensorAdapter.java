/*
 * RecyclerView adapter that turns a list of SensorItem into rows, each showing the item's label
 * and an icon picked from its Android sensor type constant. The constructor keeps the caller's
 * list and gets a LayoutInflater from the context. onCreateViewHolder inflates row_sensors into a
 * SensorViewHolder, and onBindViewHolder looks up the item at a position and fills that holder.
 * Because the caller's list is held rather than copied, later changes to it appear only after the
 * caller notifies the adapter.
 */
package app.ads.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.R;

import java.util.ArrayList;

/**
 * Lists sensors. getItemCount() gives the row count, onBindViewHolder() fills a row, and
 * onCreateViewHolder() inflates a new row view.
 */
public class SensorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Held by reference, so getItemCount() and onBindViewHolder() read the caller's list directly,
     * and positions index straight into it.
     */
    public ArrayList<SensorItem> items;
    /**
     * Created once in the constructor and reused for every row inflated by onCreateViewHolder().
     */
    public LayoutInflater inflater;

    public SensorAdapter(Context context, ArrayList<SensorItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // This cast holds because onCreateViewHolder() only ever creates SensorViewHolder instances.
        SensorViewHolder holder = (SensorViewHolder) viewHolder;
        // RecyclerView passes positions in 0..getItemCount()-1 for the current list, so get()
        // stays in range while the list is unchanged.
        SensorItem item = items.get(position);

        holder.nameView.setText(item.label);
        int img_id;
        // Related sensor types share one drawable. For example, TYPE_ACCELEROMETER, its
        // uncalibrated variant and TYPE_LINEAR_ACCELERATION all map to the same speedometer icon.
        switch (item.sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
            case Sensor.TYPE_ACCELEROMETER_UNCALIBRATED:
            case Sensor.TYPE_LINEAR_ACCELERATION:
                img_id = R.drawable.ic_if_speedometer_172557;
                break;
            case Sensor.TYPE_LIGHT:
                img_id = R.drawable.ic_if_vector_icons_81_1041639;
                break;
            case Sensor.TYPE_STEP_COUNTER:
            case Sensor.TYPE_STEP_DETECTOR:
                img_id = R.drawable.ic_if_running_172541;
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
            case Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR:
            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                img_id = R.drawable.ic_if_screen_rotation_326583;
                break;
            case Sensor.TYPE_GRAVITY:
                img_id = R.drawable.ic_if_earth1_216620;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                img_id = R.drawable.ic_inclined_magnet;
                break;
            // Uncalibrated magnetic field gets its own drawable, unlike the uncalibrated
            // accelerometer and gyroscope, which reuse their calibrated icons.
            case Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED:
                img_id = R.drawable.ic_magnet_with_bolt;
                break;
            case Sensor.TYPE_PROXIMITY:
                img_id = R.drawable.ic_if_ibeacon_proximity_1613770;
                break;
            case Sensor.TYPE_ORIENTATION:
                img_id = R.drawable.ic_if_camping_nature_10_808486;
                break;
            case Sensor.TYPE_GYROSCOPE:
            case Sensor.TYPE_GYROSCOPE_UNCALIBRATED:
                img_id = R.drawable.ic_worldwide_communications;
                break;
            case Sensor.TYPE_PRESSURE:
                img_id = R.drawable.ic_if_pressure;
                break;
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                img_id = R.drawable.ic_humidity;
                break;
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                img_id = R.drawable.ic_temperature;
                break;
            // Both heart sensor types share the cardiogram icon.
            case Sensor.TYPE_HEART_BEAT:
            case Sensor.TYPE_HEART_RATE:
                img_id = R.drawable.ic_cardiogram;
                break;
            // Any type not listed, including vendor-specific values, falls back to ic_speedometer,
            // so img_id is assigned on every path before use.
            default:
                img_id = R.drawable.ic_speedometer;
        }
        holder.iconView.setImageResource(img_id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                            int viewType) {

        // attachToRoot is false: the parent supplies layout params, and RecyclerView adds the row
        // view itself later.
        View convertView = inflater.inflate(R.layout.row_sensors, parent, false);

        return new SensorViewHolder(convertView);
    }

    /**
     * Non-static inner class, so each holder also keeps a reference to its enclosing adapter.
     */
    public class SensorViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;

        public SensorViewHolder(View itemView) {
            super(itemView);

            // The two child views are looked up once per inflated row and reused on every later
            // rebind of that holder.
            nameView = itemView.findViewById(R.id.tv_sensor_name_row);
            iconView = itemView.findViewById(R.id.iv_sensor_image);
        }
    }
}
