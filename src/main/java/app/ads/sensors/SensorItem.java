/*
 * Plain data pair of an Android sensor type constant and the display label that SensorAdapter
 * shows for it.
 */
package app.ads.sensors;

public class SensorItem
{
    public int sensorType;
    public String label;
    public SensorItem(int sensorType, String label)
    {
        this.sensorType = sensorType;
        this.label = label;
    }

}
