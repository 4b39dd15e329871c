/*
 * Wraps a native object holding five boolean flags, with a nested Builder that sets them one call
 * at a time. Criteria come from the five-flag constructor, the constructor that takes another
 * criteria, getDefault or Builder.build, and each result is an owned native object. The flags are
 * read back through one boolean getter per flag. Each Builder setter returns a new non-owning
 * wrapper around the pointer that native code returns, so chained calls never free anything. Only
 * a Builder made by its public constructor frees its native object.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BlueDotCriteria {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    protected BlueDotCriteria(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(BlueDotCriteria obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }

    protected void finalize() {
        delete();
    }

    /**
     * The owner flag is cleared before the native delete and the pointer is zeroed after it, so a
     * finalize after an explicit delete does nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_BlueDotCriteria(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public BlueDotCriteria(boolean enableAlways, boolean disableAlways, boolean ifMissingInertialSensors, boolean ifMissingBarometer, boolean ifUnreliableData) {
        this(CalvitiaCpp_WrapperJNI.new_BlueDotCriteria__SWIG_0(enableAlways, disableAlways, ifMissingInertialSensors, ifMissingBarometer, ifUnreliableData), true);
    }

    public BlueDotCriteria(BlueDotCriteria other) {
        this(CalvitiaCpp_WrapperJNI.new_BlueDotCriteria__SWIG_1(getCPtr(other), other), true);
    }

    public static BlueDotCriteria getDefault() {
        long l = CalvitiaCpp_WrapperJNI.BlueDotCriteria_getDefault();
        // A zero pointer from native code becomes null; any other pointer is adopted and later
        // freed by this wrapper.
        return l == 0L ? null : new BlueDotCriteria(l, true);
    }

    public boolean enableAlways() {
        return CalvitiaCpp_WrapperJNI.BlueDotCriteria_enableAlways(this.swigCPtr, this);
    }

    public boolean disableAlways() {
        return CalvitiaCpp_WrapperJNI.BlueDotCriteria_disableAlways(this.swigCPtr, this);
    }

    public boolean ifMissingInertialSensors() {
        return CalvitiaCpp_WrapperJNI.BlueDotCriteria_ifMissingInertialSensors(this.swigCPtr, this);
    }

    public boolean ifMissingBarometer() {
        return CalvitiaCpp_WrapperJNI.BlueDotCriteria_ifMissingBarometer(this.swigCPtr, this);
    }

    public boolean ifUnreliableData() {
        return CalvitiaCpp_WrapperJNI.BlueDotCriteria_ifUnreliableData(this.swigCPtr, this);
    }

    public static class Builder {
        /**
         * Protected so subclasses can change ownership; Builders returned by the setters carry
         * false here.
         */
        protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

        protected Builder(long cPtr, boolean cMemoryOwn) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        protected static long getCPtr(Builder obj) {
            return obj == null ? 0L : obj.swigCPtr;
        }

        protected void finalize() {
            delete();
        }

        public synchronized void delete() {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CalvitiaCpp_WrapperJNI.delete_BlueDotCriteria_Builder(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public Builder() {
            this(CalvitiaCpp_WrapperJNI.new_BlueDotCriteria_Builder(), true);
        }

        public Builder setEnableAlways() {
            // The returned Builder is non-owning, so its delete or finalization never frees native
            // memory. Freeing is left to whichever wrapper owns the pointer, such as one made by
            // the public constructor.
            return new Builder(CalvitiaCpp_WrapperJNI.BlueDotCriteria_Builder_setEnableAlways(this.swigCPtr, this), false);
        }

        public Builder setDisableAlways() {
            return new Builder(CalvitiaCpp_WrapperJNI.BlueDotCriteria_Builder_setDisableAlways(this.swigCPtr, this), false);
        }

        public Builder setDisableIfMissingInertialSensors() {
            return new Builder(CalvitiaCpp_WrapperJNI.BlueDotCriteria_Builder_setDisableIfMissingInertialSensors(this.swigCPtr, this), false);
        }

        public Builder setDisableIfMissingBarometer() {
            return new Builder(CalvitiaCpp_WrapperJNI.BlueDotCriteria_Builder_setDisableIfMissingBarometer(this.swigCPtr, this), false);
        }

        public Builder setDisableIfUnreliableData() {
            return new Builder(CalvitiaCpp_WrapperJNI.BlueDotCriteria_Builder_setDisableIfUnreliableData(this.swigCPtr, this), false);
        }

        /**
         * Returns null when native code yields a zero pointer; otherwise the new criteria wrapper
         * owns its native object and frees it on delete.
         */
        public BlueDotCriteria build() {
            long l = CalvitiaCpp_WrapperJNI.BlueDotCriteria_Builder_build(this.swigCPtr, this);
            return l == 0L ? null : new BlueDotCriteria(l, true);
        }
    }
}
