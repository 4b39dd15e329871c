/*
 * Adapts the inertial sensor layer to the positioning core. InertialSensorListeners is built in
 * the constructor with this object as its sink, and it pushes each reading into addSensorData,
 * which forwards it to the CalvitiaPrivateApi instance. Start, stop and data forwarding swallow
 * exceptions, so a failure in the listener or the core never reaches the caller. The query and
 * listener methods simply delegate. Shutdown runs through onDestroy, which unregisters the sensors
 * before marking the listener set destroyed.
 */
package com.calvitia.positioning.cppObjects.modules.sensors;

import android.content.Context;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.InertialSensorCallback;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.FloatVector;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaPrivateApi;

import java.util.List;

@SuppressWarnings({"RedundantThrows", "RedundantSuppression"})
public class CalvitiaSensors implements InertialSensorCallback {

    private final CalvitiaPrivateApi api;
    private final InertialSensorListeners listeners;

    public CalvitiaSensors(Context context, CalvitiaPrivateApi calvitiaPrivateApi) {
        this.api = calvitiaPrivateApi;
        this.listeners = new InertialSensorListeners(context, this);
    }

    @Override
    public void startListening() {
        try {
            listeners.startListening();
        } catch (Exception e) {   }
    }

    @Override
    public void stopListening() {
        try {
            listeners.stopListening();
        } catch (Exception e) {   }
    }

    @Override
    public void addSensorData(Common.SensorType type, double sensorTimestamp, FloatVector sensorData, int accuracy) {
        try {
            api.addSensorData(type, sensorTimestamp, sensorData, accuracy);
        } catch (Exception e) {   }
    }

    // Unlike stopListening, this calls straight through without a try block, so any exception from
    // unregistering reaches the caller, including onDestroy.
    public void unRegisterListeners() {
        listeners.stopListening();
    }

    public void setMissingSensorsCallback(CoreApi.Sensors.MissingSensorsCallback callback) {
        listeners.setMissingSensorsCallback(callback);
    }

    public List<Common.SensorType> getMissingSensors() {
        return listeners.getMissingSensors();
    }

    public boolean addMagnetometerAccuracyListener(CoreApi.Sensors.MagnetometerAccuracyListener listener) {
        return listeners.addMagnetometerAccuracyListener(listener);
    }

    public boolean removeMagnetometerAccuracyListener(CoreApi.Sensors.MagnetometerAccuracyListener listener) {
        return listeners.removeMagnetometerAccuracyListener(listener);
    }

    public void onDestroy() {
        // After these two calls, setMissingSensorsCallback passes null and getMissingSensors
        // returns an empty list instead of real results.
        unRegisterListeners();
        listeners.onDestroy();
    }
}
