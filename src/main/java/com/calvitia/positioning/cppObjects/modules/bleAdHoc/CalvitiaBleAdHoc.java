/*
 * Lets the native engine trade small payloads with nearby devices over BLE without connections.
 * The engine drives it through start and stop listening and start and stop advertising. Scan
 * results carrying service data for the fixed uuid become a BleAdHocProp plus bytes, which
 * onBleAdHocDataReady passes to the private api. A missing Bluetooth service, adapter, scanner or
 * advertiser turns every call into a no-op, and platform exceptions are caught so they never reach
 * the engine.
 */
package com.calvitia.positioning.cppObjects.modules.bleAdHoc;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BleAdHocCallback;
import com.calvitia.corepositioning.cppObjects.swig.BleAdHocProp;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.Collections;

/**
 * Device-to-device BLE exchange driven by the engine: advertises the bytes the engine gives under
 * one service uuid, and scans for that uuid on other devices, handing each payload with its
 * sender's address and signal strength back to the engine.
 */
public class CalvitiaBleAdHoc implements BleAdHocCallback {
    /**
     * The advertised service data and the scan filter both use this uuid, so only devices
     * advertising data under it are reported.
     */
    static final ParcelUuid SERVICE_UUID = ParcelUuid.fromString("6d3b0001-5c1e-4f0a-9b7e-2a4c8e1f7d90");

    private final CalvitiaPrivateApi privateApi;
    private final BluetoothAdapter adapter;

    public CalvitiaBleAdHoc(Context context, CalvitiaPrivateApi privateApi) {
        this.privateApi = privateApi;
        final BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // With no Bluetooth service the adapter stays null, and every method below checks for
        // that.
        this.adapter = manager != null ? manager.getAdapter() : null;
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            final ScanRecord record = result.getScanRecord();
            // Service data is looked up by uuid; results with no record or no data for it are
            // dropped.
            final byte[] data = record != null ? record.getServiceData(SERVICE_UUID) : null;
            if (data == null) {
                return;
            }
            final BleAdHocProp prop = new BleAdHocProp();
            prop.setBssid(result.getDevice().getAddress());
            // When the advertiser included no transmit level, the platform reports
            // ScanResult.TX_POWER_NOT_PRESENT here.
            prop.setTxPower(result.getTxPower());
            prop.setRxPower(result.getRssi());
            // Wall-clock time at delivery, not the scan result's own elapsed-realtime timestamp.
            prop.setTimestamp_ms(System.currentTimeMillis());
            onBleAdHocDataReady(prop, data);
        }
    };

    /**
     * The same instance must be passed to stopAdvertising to find this advertisement; start
     * failures arrive here asynchronously and are not acted on.
     */
    private final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
    };

    @Override
    public void startListeningBleAdHoc() {
        try {
            final BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
            if (scanner != null) {
                // A filter with empty service data matches any advertisement that carries data for
                // the uuid, whatever its bytes. Low-latency mode scans most often, at a higher
                // battery cost.
                scanner.startScan(Collections.singletonList(new ScanFilter.Builder().setServiceData(SERVICE_UUID, new byte[0]).build()),
                        new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
            }
        } catch (Exception e) {
            // Exceptions, such as a missing Bluetooth permission, end here and the call returns
            // normally.
            ErrorHelper.getError(e);
        }
    }

    @Override
    public void stopListeningBleAdHoc() {
        try {
            final BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
            if (scanner != null) {
                // stopScan needs the same callback object that started the scan.
                scanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    @Override
    public void onBleAdHocDataReady(BleAdHocProp prop, byte[] data) {
        // Forwards every payload as received, with no deduplication; low-latency scanning can
        // report one advertiser many times.
        privateApi.onBleAdHocDataReady(prop, data);
    }

    @Override
    public void startAdvertisingBleAdHoc(byte[] data) {
        try {
            final BluetoothLeAdvertiser advertiser = adapter != null ? adapter.getBluetoothLeAdvertiser() : null;
            if (advertiser != null) {
                // Stops any earlier advertisement first, so a new payload replaces it instead of
                // adding a second one.
                advertiser.stopAdvertising(advertiseCallback);
                // Non-connectable, so peers only read the payload from the advertisement. A
                // payload too large for it fails through the callback, not by exception.
                advertiser.startAdvertising(new AdvertiseSettings.Builder().setConnectable(false).build(),
                        new AdvertiseData.Builder().addServiceData(SERVICE_UUID, data).build(), advertiseCallback);
            }
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    @Override
    public void stopAdvertisingBleAdHoc() {
        try {
            final BluetoothLeAdvertiser advertiser = adapter != null ? adapter.getBluetoothLeAdvertiser() : null;
            if (advertiser != null) {
                advertiser.stopAdvertising(advertiseCallback);
            }
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }
}
