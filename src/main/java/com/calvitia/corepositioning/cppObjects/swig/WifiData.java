/*
 * Wraps one native Wi-Fi scan record reached through CalvitiaCpp_WrapperJNI. Each constructor
 * allocates a native object that this wrapper owns, and each accessor passes swigCPtr to the
 * native side. finalize and delete release the native object only once, because the ownership flag
 * is cleared and the pointer zeroed on the first release.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class WifiData {
    /**
     * When true, delete frees the native object; wrappers obtained from WifiDataVector.get carry
     * false.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected WifiData(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * A null wrapper maps to 0.
     */
    protected static long getCPtr(WifiData obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Lets garbage collection free owned native memory when delete was never called.
     */
    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Safe to repeat: once swigCPtr is 0, later calls, including the one from finalize, do
     * nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_WifiData(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public WifiData() {
        this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_0(), true);
    }

    /**
     * Native copy of other; a null other passes pointer 0.
     */
    public WifiData(WifiData other) {
        this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_1(WifiData.getCPtr(other), other), true);
    }

    /**
     * The overloads differ only in which optional radio fields they supply; each maps to its own
     * native constructor, so absent fields keep native defaults.
     */
    public WifiData(String ssid, String bssid, float rssi) {
        this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_2(ssid, bssid, rssi), true);
    }

    public WifiData(String ssid, String bssid, float rssi, float noise, int frequency) {
        this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_3(ssid, bssid, rssi, noise, frequency), true);
    }

    public WifiData(String ssid, String bssid, float rssi, int frequency) {
        this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_4(ssid, bssid, rssi, frequency), true);
    }

    public WifiData(String ssid, String bssid, float rssi, float noise, int frequency, int channelWidth) {
        this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_5(ssid, bssid, rssi, noise, frequency, channelWidth), true);
    }

    public WifiData(String ssid, String bssid, float rssi, int frequency, int centerFreq0, int centerFreq1, int channelWidth) {
        this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_6(ssid, bssid, rssi, frequency, centerFreq0, centerFreq1, channelWidth), true);
    }

    public WifiData(String ssid, String bssid, float rssi, float noise, int frequency, int centerFreq0, int centerFreq1, int channelWidth, int flags) {
        this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_7(ssid, bssid, rssi, noise, frequency, centerFreq0, centerFreq1, channelWidth, flags), true);
    }

    public int getFrequency() {
        return CalvitiaCpp_WrapperJNI.WifiData_getFrequency(swigCPtr, this);
    }

    public void setFrequency(int frequency) {
        CalvitiaCpp_WrapperJNI.WifiData_setFrequency(swigCPtr, this, frequency);
    }

    public int getCenterFreq0() { return CalvitiaCpp_WrapperJNI.WifiData_getCenterFreq0(swigCPtr, this); }

    public void setCenterFreq0(int centerFreq) { CalvitiaCpp_WrapperJNI.WifiData_setCenterFreq0(swigCPtr, this, centerFreq); }

    public int getCenterFreq1() { return CalvitiaCpp_WrapperJNI.WifiData_getCenterFreq1(swigCPtr, this); }

    public void setCenterFreq1(int centerFreq) { CalvitiaCpp_WrapperJNI.WifiData_setCenterFreq1(swigCPtr, this, centerFreq); }

    public int getChannelWidth() { return CalvitiaCpp_WrapperJNI.WifiData_getChannelWidth(swigCPtr, this); }

    public void setChannelWidth(int channelWidth) { CalvitiaCpp_WrapperJNI.WifiData_setChannelWidth(swigCPtr, this, channelWidth); }

    /**
     * The band is judged on the native side, not from the Java fields.
     */
    public boolean is24GHz() {
        return CalvitiaCpp_WrapperJNI.WifiData_is24GHz(swigCPtr, this);
    }

    public boolean is5GHz() {
        return CalvitiaCpp_WrapperJNI.WifiData_is5GHz(swigCPtr, this);
    }
}
