/*
 * Owns the Android sensor subscriptions for five inertial sensor kinds. The constructor resolves
 * each default sensor once, and from then on a null field means the device lacks that sensor.
 * startListening and stopListening register and unregister one shared SensorEventListener. That
 * listener converts each event into a FloatVector for the CalvitiaSensors callback and relays
 * magnetometer accuracy changes to a set of registered listeners. The missing-sensor queries read
 * the same five fields in a fixed order, and the destroyed flag set by onDestroy changes what they
 * return.
 */
package com.calvitia.positioning.cppObjects.modules.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.FloatVector;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"Convert2Lambda", "RedundantThrows"})
public class InertialSensorListeners {
    // Each sensor field stays null when getDefaultSensor found nothing; startListening,
    // stopListening and both missing-sensor queries rely on that.
    private Sensor accelerometer = null;
    private Sensor magnetometer = null;
    private Sensor gyroscope = null;
    private Sensor barometer = null;
    private Sensor gravity = null;

    private SensorManager sensorManager;
    final private Context context;
    final CalvitiaSensors callback;
    // Sampling argument for the barometer only; the other four sensors use samplingPeriod instead.
    private final int uiDelay = 3;
    // Zero equals SensorManager.SENSOR_DELAY_FASTEST and is used for the accelerometer,
    // magnetometer, gyroscope and gravity sensors.
    private int samplingPeriod = 0;
    // AtomicBoolean, so a flag set on one thread is seen by the queries on another.
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    // A HashSet, so adding the same listener twice is rejected and each listener is called once
    // per accuracy change.
    final Set<CoreApi.Sensors.MagnetometerAccuracyListener> magnetometerAccuracyListeners = new HashSet<>();

    public InertialSensorListeners(Context context, CalvitiaSensors callback) {
        this.context = context;
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null) {
            gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null) {
            barometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null) {
            gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        }
    }


    // Only sets the flag; callers must call stopListening first, as CalvitiaSensors.onDestroy does.
    public void onDestroy() {
        destroyed.set(true);
    }

    public void startListening() {
        sensorManager.registerListener(sensorListener, accelerometer, samplingPeriod);
        sensorManager.registerListener(sensorListener, magnetometer, samplingPeriod);
        sensorManager.registerListener(sensorListener, gyroscope, samplingPeriod);
        sensorManager.registerListener(sensorListener, gravity, samplingPeriod);

        sensorManager.registerListener(sensorListener, barometer, uiDelay);
    }

    public void stopListening() {
        sensorManager.unregisterListener(sensorListener, accelerometer);
        sensorManager.unregisterListener(sensorListener, magnetometer);
        sensorManager.unregisterListener(sensorListener, gyroscope);
        sensorManager.unregisterListener(sensorListener, gravity);
        sensorManager.unregisterListener(sensorListener, barometer);
    }

    // Reports through the callback instead of returning a value. After onDestroy it passes null
    // rather than a list; otherwise it passes a possibly empty list of localized display names in
    // the order accelerometer, magnetometer, gyroscope, barometer, gravity.
    public void setMissingSensorsCallback(CoreApi.Sensors.MissingSensorsCallback callback) {
        if (destroyed.get()) {
            callback.accept(null);
            return;
        }

        List<String> missingSensors = new ArrayList<>();

        if (accelerometer == null) {
            missingSensors.add(context.getString(R.string.sensor_accelerometer));
        }
        if (magnetometer == null) {
            missingSensors.add(context.getString(R.string.sensor_magnetometer));
        }
        if (gyroscope == null) {
            missingSensors.add(context.getString(R.string.sensor_gyroscope));
        }
        if (barometer == null) {
            missingSensors.add(context.getString(R.string.sensor_barometer));
        }
        if (gravity == null) {
            missingSensors.add(context.getString(R.string.sensor_gravity));
        }

        callback.accept(missingSensors);
    }

    // Same checks as setMissingSensorsCallback, but returns core enum values. After onDestroy it
    // returns an empty list, which looks the same as a device with every sensor present. Example:
    // a device with no barometer and no gravity sensor yields [kBarometer, kGravity].
    public List<Common.SensorType> getMissingSensors() {
        if (destroyed.get()) {
            return new LinkedList<Common.SensorType>();
        }
        List<Common.SensorType> missingSensors = new ArrayList<>();
        if (accelerometer == null) {
            missingSensors.add(Common.SensorType.kAccelerometer);
        }
        if (magnetometer == null) {
            missingSensors.add(Common.SensorType.kMagnetometer);
        }
        if (gyroscope == null) {
            missingSensors.add(Common.SensorType.kGyroscope);
        }
        if (barometer == null) {
            missingSensors.add(Common.SensorType.kBarometer);
        }
        if (gravity == null) {
            missingSensors.add(Common.SensorType.kGravity);
        }
        return missingSensors;
    }

    public boolean addMagnetometerAccuracyListener(CoreApi.Sensors.MagnetometerAccuracyListener magnetometerAccuracyListener) {
        // Returns false for null or for a listener already in the set, and true only when the
        // listener was newly added.
        return magnetometerAccuracyListener != null && magnetometerAccuracyListeners.add(magnetometerAccuracyListener);
    }

    public boolean removeMagnetometerAccuracyListener(CoreApi.Sensors.MagnetometerAccuracyListener magnetometerAccuracyListener) {
        // Returns false for null or for a listener that was never added.
        return magnetometerAccuracyListener != null && magnetometerAccuracyListeners.remove(magnetometerAccuracyListener);
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        // Maps the platform sensor type to the core enum; events of any other type fall to the
        // default branch and are dropped.
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    dispatch(Common.SensorType.kAccelerometer, event);
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    dispatch(Common.SensorType.kMagnetometer, event);
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    dispatch(Common.SensorType.kGyroscope, event);
                    break;
                case Sensor.TYPE_PRESSURE:
                    dispatch(Common.SensorType.kBarometer, event);
                    break;
                case Sensor.TYPE_GRAVITY:
                    dispatch(Common.SensorType.kGravity, event);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // Only magnetometer accuracy is relayed here; accuracy changes from the other sensors
            // are ignored, though every reading still carries event.accuracy through dispatch.
            if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetometerAccuracyListeners.forEach(listener -> listener.accept(accuracy));
            }
        }

        // Copies every value of the event into a new FloatVector, so a three-axis accelerometer
        // event becomes a vector of size three. The long nanosecond timestamp is widened to double
        // on its way to CalvitiaSensors.addSensorData.
        private void dispatch(Common.SensorType sensorType, SensorEvent event) {
            FloatVector v = new FloatVector();
            for (int i = 0; i < event.values.length; i++) {
                v.add(event.values[i]);
            }
            callback.addSensorData(sensorType, event.timestamp, v, event.accuracy);
        }
    };

}
