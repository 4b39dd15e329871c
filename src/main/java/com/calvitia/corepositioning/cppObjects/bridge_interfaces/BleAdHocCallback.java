/*
 * Pairs start and stop calls for BLE ad hoc listening and for advertising; received payloads
 * arrive as raw bytes tagged with a BleAdHocProp.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.BleAdHocProp;

public interface BleAdHocCallback {
  void startListeningBleAdHoc();
  void stopListeningBleAdHoc();
  void onBleAdHocDataReady(BleAdHocProp prop, byte[] data);
  void startAdvertisingBleAdHoc(byte[] data);
  void stopAdvertisingBleAdHoc();
}
