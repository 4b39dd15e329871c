/*
 * Bridges marketing requests and events between Java and a native callback object. Each interface
 * method forwards its arguments to a native entry point along with the stored pointer and this
 * wrapper. Lifecycle follows one pattern: the constructor creates and owns the native object and
 * connects it to this wrapper, and delete frees it at most once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;

public class NativeMarketingEventCallback implements MarketingEventCallback {

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected NativeMarketingEventCallback(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(NativeMarketingEventCallback nativeMarketingEventCallback) {
        return nativeMarketingEventCallback == null ? 0 : nativeMarketingEventCallback.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_NativeMarketingEventCallback(swigCPtr);
            }
            // Zeroed even when the object is not owned, so the wrapper stops referring to the
            // native object whether or not it freed it.
            this.swigCPtr = 0;
        }
    }

    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_change_ownership(this, this.swigCPtr, true);
    }

    public NativeMarketingEventCallback() {
        this(CalvitiaCpp_WrapperJNI.new_NativeMarketingEventCallback(), true);
        CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_director_connect(this, this.swigCPtr, true, true);
    }

    @Override
    public void onMarketingContentRequest(int propertyId, MarketingDataCallback marketingDataCallback) {
        // The data callback is sent twice, once as its native pointer from getCPtr and once as the
        // wrapper itself.
        CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_onMarketingContentRequest(this.swigCPtr, this, propertyId, MarketingDataCallback.getCPtr(marketingDataCallback), marketingDataCallback);
    }

    @Override
    public void onMarketingEvent(int propertyId, String eventName, String eventData) {
        // The int property id and the two strings are passed unchanged; no null check is made on
        // them here.
        CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_onMarketingEvent(this.swigCPtr, this, propertyId, eventName, eventData);
    }
}
