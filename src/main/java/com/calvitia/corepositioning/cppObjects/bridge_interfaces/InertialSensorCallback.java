/*
 * Turns inertial sensor listening on and off, and accepts each reading as a sensor type,
 * timestamp, measurement vector and accuracy level.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.FloatVector;

public interface InertialSensorCallback {
  void startListening();
  void stopListening();
  void addSensorData(Common.SensorType sensorType, double timestamp, FloatVector measurements, int sensorAccuracy);
}
