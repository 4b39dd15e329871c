/*
 * Runs an unfiltered low-latency Bluetooth LE scan and turns each result into a BleData record for
 * the positioning core. The scan callback does no conversion itself; it posts the work to a
 * Handler on a private HandlerThread. There, toBleData and toHex pull a UUID, major and minor out
 * of manufacturer data, and the resulting vector is passed to the DataListener. startListening and
 * stopListening are synchronized on the instance, and the scanner is fetched again on start if it
 * was unavailable earlier.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

import com.calvitia.corepositioning.cppObjects.swig.BleData;
import com.calvitia.corepositioning.cppObjects.swig.BleDataVector;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "RedundantThrows"})
public class BleListener {
    public interface StatusListener {
        boolean isBleListening();
    }

    interface DataListener {
        void addBleData(BleDataVector bleData);
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    // Bound to the looper of the HandlerThread started in the constructor, so
    // DataListener.addBleData always runs on that one thread, in posting order.
    final Handler handler;
    final DataListener dataListener;

    private final BluetoothAdapter adapter;
    private BluetoothLeScanner scanner;

    public BleListener(Context context, DataListener dataListener) {
        HandlerThread handlerThread = new HandlerThread("BleListener");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        handler = new Handler(looper);

        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        adapter = manager.getAdapter();
        // Can be null when Bluetooth is off; startListening retries the lookup, and every use
        // checks for null.
        scanner = adapter.getBluetoothLeScanner();
        this.dataListener = dataListener;
    }

    public void onDestroy() {
        try {
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
            if (adapter != null) {
                adapter.cancelDiscovery();
            }
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    public synchronized void startListening() {
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        try {
            if (scanner == null) {
                scanner = adapter.getBluetoothLeScanner();
            }
            if (scanner != null) {
                // A null filter list scans for all advertisers, and results arrive on
                // scanCallback.
                scanner.startScan(null, settings, scanCallback);
            }
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    public synchronized void stopListening() {
        try {
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Each single result is wrapped in a one-element vector, so the listener receives the
            // same type as it does for batches.
            handler.post(() -> {
                BleDataVector data = new BleDataVector();
                data.add(toBleData(result));
                if (dataListener != null) {
                    dataListener.addBleData(data);
                }
            });

        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // An empty batch posts nothing, so the listener never receives an empty vector from
            // this path.
            if (results.size() == 0) {
                return;
            }

            handler.post(() -> {
                BleDataVector data = new BleDataVector();
                for (ScanResult result : results) {
                    data.add(toBleData(result));
                }
                if (data.size() > 0) {
                    if (dataListener != null) {
                        dataListener.addBleData(data);
                    }
                }
            });
        }
    };

    // Lowercases the device address and uses it as the second BleData field. Manufacturer entries
    // are tried in order, and the first with at least 23 bytes is read as UUID bytes 2 to 17,
    // major bytes 18 to 19 and minor bytes 20 to 21. For example, major bytes 0x01 0x2C give
    // "012C", which parseInt turns into 300. Without a scan record, manufacturer data or a long
    // enough entry, the UUID is empty and major and minor are -1. Parsed values lie in 0 to 65535,
    // so -1 only marks absence.
    static BleData toBleData(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        BluetoothDevice device = result.getDevice();
        String ibeaconAddress = "";
        if (device.getAddress() != null) {
            ibeaconAddress = device.getAddress().toLowerCase();
        }
        float rssi = result.getRssi();
        SparseArray<byte[]> data = null;

        if (record != null) {
            data = record.getManufacturerSpecificData();
        }
        if (data == null) {
            return new BleData("", ibeaconAddress, rssi, "", -1, -1);
        }
        for (int i = 0; i < data.size(); i++) {
            byte[] bytes = data.valueAt(i);
            if (bytes != null && bytes.length >= 23) {
                String uuid = toHex(Arrays.copyOfRange(bytes, 2, 18));
                String major = toHex(Arrays.copyOfRange(bytes, 18, 20));
                String minor = toHex(Arrays.copyOfRange(bytes, 20, 22));
                return new BleData(uuid, ibeaconAddress, rssi, "", Integer.parseInt(major, 16), Integer.parseInt(minor, 16));
            }
        }
        return new BleData("", ibeaconAddress, rssi, "", -1, -1);
    }

    private static String toHex(byte[] bytes) {
        // Writes two characters per byte: the mask turns a signed byte such as -1 into 255, whose
        // high and low nibbles both index 'F'.
        char[] chars = new char[bytes.length << 1];

        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 255;
            chars[j << 1] = HEX_DIGITS[v >>> 4];
            chars[(j << 1) + 1] = HEX_DIGITS[v & 15];
        }

        return new String(chars);
    }
}
