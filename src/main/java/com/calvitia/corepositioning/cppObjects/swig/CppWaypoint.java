/*
 * Wraps a native waypoint, giving access to its identifiers, name and locations. Builder assembles
 * one waypoint from locations, and VectorBuilder collects waypoints into a CppWaypointVector. Each
 * builder method is forwarded to the native builder and returns a new non-owning wrapper around
 * the returned pointer, so calls can be chained. Only a builder created by its public constructor
 * owns its native object, and build returns an owning result or null.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppWaypoint {
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	protected CppWaypoint(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(CppWaypoint obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void swigSetCMemOwn(boolean b) {
		swigCMemOwn = b;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CalvitiaCpp_WrapperJNI.delete_CppWaypoint(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public int getPropertyId() {
		return CalvitiaCpp_WrapperJNI.CppWaypoint_getPropertyId(swigCPtr, this);
	}

	public int getBuildingId() {
		return CalvitiaCpp_WrapperJNI.CppWaypoint_getBuildingId(swigCPtr, this);
	}

	public MercatorZoneVector getLocations() {
		long cPtr = CalvitiaCpp_WrapperJNI.CppWaypoint_getLocations(swigCPtr, this);
		// Locations come back owned by the caller, or null for a 0 pointer. Entity zones are
		// wrapped without ownership and without a 0 check.
		return (cPtr == 0) ? null : new MercatorZoneVector(cPtr, true);
	}

	public EntityZoneVector getEntityZones() {
		return new EntityZoneVector(CalvitiaCpp_WrapperJNI.CppWaypoint_getEntityZones(
				swigCPtr, this), false);
	}

	public String getName() {
		return CalvitiaCpp_WrapperJNI.CppWaypoint_getName(swigCPtr, this);
	}

	/**
	 * Returns a native copy owned by the caller. Object.clone is never invoked, so the class needs
	 * no Cloneable.
	 */
	@Override
	public CppWaypoint clone() {
		long cPtr = CalvitiaCpp_WrapperJNI.CppWaypoint_clone(swigCPtr, this);
		return (cPtr == 0) ? null : new CppWaypoint(cPtr, true);
	}

	public static class Builder {
		protected transient boolean swigCMemOwn;
		private transient long swigCPtr;

		protected Builder(long cPtr, boolean cMemoryOwn) {
			swigCMemOwn = cMemoryOwn;
			swigCPtr = cPtr;
		}

		protected static long getCPtr(Builder obj) {
			return (obj == null) ? 0 : obj.swigCPtr;
		}

		@Override
		@SuppressWarnings("deprecation")
		protected void finalize() {
			delete();
		}

		public synchronized void delete() {
			if (swigCPtr != 0 && swigCMemOwn) {
				swigCMemOwn = false;
				CalvitiaCpp_WrapperJNI.delete_CppWaypoint_Builder(swigCPtr);
			}
			swigCPtr = 0;
		}

		public Builder() {
			this(CalvitiaCpp_WrapperJNI.new_CppWaypoint_Builder(), true);
		}

		public Builder addLocation(IMercatorZone location, String buildingId) {
			// A null location is passed as pointer 0 rather than dereferenced. The returned
			// builder does not own its native object, so deleting it frees nothing.
			return new Builder(CalvitiaCpp_WrapperJNI.CppWaypoint_Builder_addLocation__SWIG_0(
					swigCPtr,
					this,
					(location == null) ? 0 : location.IMercatorZone_GetInterfaceCPtr(),
					location, buildingId), false);
		}

		public Builder addLocation(IMercatorZone location) {
			// Same as the overload above, but without a building id.
			return new Builder(CalvitiaCpp_WrapperJNI.CppWaypoint_Builder_addLocation__SWIG_1(
					swigCPtr,
					this,
					(location == null) ? 0 : location.IMercatorZone_GetInterfaceCPtr(),
					location), false);
		}

		public CppWaypoint build() {
			// The built waypoint is owned by the caller, and a 0 pointer becomes null.
			long cPtr = CalvitiaCpp_WrapperJNI.CppWaypoint_Builder_build(swigCPtr, this);
			return (cPtr == 0) ? null : new CppWaypoint(cPtr, true);
		}

	}

	public static class VectorBuilder {
		protected transient boolean swigCMemOwn;
		private transient long swigCPtr;

		protected VectorBuilder(long cPtr, boolean cMemoryOwn) {
			swigCMemOwn = cMemoryOwn;
			swigCPtr = cPtr;
		}

		protected static long getCPtr(VectorBuilder obj) {
			return (obj == null) ? 0 : obj.swigCPtr;
		}

		@Override
		@SuppressWarnings("deprecation")
		protected void finalize() {
			delete();
		}

		public synchronized void delete() {
			if (swigCPtr != 0 && swigCMemOwn) {
				swigCMemOwn = false;
				CalvitiaCpp_WrapperJNI.delete_CppWaypoint_VectorBuilder(swigCPtr);
			}
			swigCPtr = 0;
		}

		public VectorBuilder() {
			this(CalvitiaCpp_WrapperJNI.new_CppWaypoint_VectorBuilder(), true);
		}

		public VectorBuilder add(CppWaypoint waypoint) {
			// A null waypoint goes through getCPtr as 0, and the result is again a non-owning
			// wrapper meant for chaining.
			return new VectorBuilder(CalvitiaCpp_WrapperJNI.CppWaypoint_VectorBuilder_add(
					swigCPtr, this, CppWaypoint.getCPtr(waypoint), waypoint),
					false);
		}

		public CppWaypointVector build() {
			// The finished vector is owned by the caller, or null if the native side returns 0.
			long cPtr = CalvitiaCpp_WrapperJNI.CppWaypoint_VectorBuilder_build(swigCPtr,
					this);
			return (cPtr == 0) ? null : new CppWaypointVector(cPtr, true);
		}

	}

}
