/*
 * Presents a native vector of route segments as a Java List. Every read, write and size query
 * crosses JNI to the native container at swigCPtr, and no elements are kept on the Java side. The
 * public List methods delegate to private do* helpers, which wrap the returned pointers in
 * CppRouteSegment objects. swigCMemOwn records whether this wrapper owns the native vector.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CppRouteSegmentVector extends AbstractList<CppRouteSegment>
		implements RandomAccess {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected CppRouteSegmentVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public CppRouteSegmentVector() {
		this(CalvitiaCpp_WrapperJNI.new_CppRouteSegmentVector__SWIG_0(), true);
	}

	protected static long getCPtr(CppRouteSegmentVector v) {
		// A null vector maps to pointer 0, which is what native calls receive for an absent
		// argument.
		return (v == null) ? 0 : v.swigCPtr;
	}

	/**
	 * An owning vector is not freed from Java. The first call clears the ownership flag and
	 * throws, leaving the pointer set, so a second call only zeroes it. A non-owning wrapper is
	 * simply detached.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				throw new UnsupportedOperationException(
						"C++ destructor does not have public access");
			}
			swigCPtr = 0;
		}
	}

	public CppRouteSegmentVector(CppRouteSegment[] initialElements) {
		this();
		// Capacity is reserved once up front, so the adds that follow need not regrow the native
		// storage. A null array throws NullPointerException here.
		reserve(initialElements.length);

		for (CppRouteSegment element : initialElements) {
			add(element);
		}
	}

	public CppRouteSegmentVector(Iterable<CppRouteSegment> initialElements) {
		this();
		for (CppRouteSegment element : initialElements) {
			add(element);
		}
	}

	/**
	 * AbstractList builds iteration, contains and indexOf on get and size, so each element they
	 * touch costs one JNI call and a new wrapper.
	 */
	@Override
	public CppRouteSegment get(int index) {
		return doGet(index);
	}

	@Override
	public CppRouteSegment set(int index, CppRouteSegment e) {
		return doSet(index, e);
	}

	@Override
	public boolean add(CppRouteSegment e) {
		// Counted as a structural change, so iterators opened earlier throw
		// ConcurrentModificationException on their next step. set does not count as one.
		modCount++;
		doAdd(e);
		return true;
	}

	@Override
	public void add(int index, CppRouteSegment e) {
		modCount++;
		doAdd(index, e);
	}

	@Override
	public CppRouteSegment remove(int index) {
		modCount++;
		return doRemove(index);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	@Override
	public int size() {
		return doSize();
	}

	public CppRouteSegmentVector(CppRouteSegmentVector other) {
		this(CalvitiaCpp_WrapperJNI.new_CppRouteSegmentVector__SWIG_1(
				CppRouteSegmentVector.getCPtr(other), other), true);
	}

	public long capacity() {
		return CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_capacity(swigCPtr,
				this);
	}

	public void reserve(long n) {
		CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_reserve(swigCPtr, this, n);
	}

	@Override
	public boolean isEmpty() {
		return CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_isEmpty(swigCPtr,
				this);
	}

	@Override
	public void clear() {
		CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_clear(swigCPtr, this);
	}

	public CppRouteSegmentVector(int count, CppRouteSegment value) {
		this(CalvitiaCpp_WrapperJNI.new_CppRouteSegmentVector__SWIG_2(count, CppRouteSegment
				.getCPtr(value), value), true);
	}

	private int doSize() {
		return CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_doSize(swigCPtr, this);
	}

	private void doAdd(CppRouteSegment x) {
		CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_doAdd__SWIG_0(swigCPtr,
				this, CppRouteSegment.getCPtr(x), x);
	}

	private void doAdd(int index, CppRouteSegment x) {
		CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_doAdd__SWIG_1(swigCPtr,
				this, index, CppRouteSegment.getCPtr(x), x);
	}

	private CppRouteSegment doRemove(int index) {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_doRemove(swigCPtr,
				this, index);
		// Removed and replaced elements come back as fresh wrappers marked as owning; fetched ones
		// stay owned by the vector. A 0 pointer becomes null.
		return (cPtr == 0) ? null : new CppRouteSegment(cPtr, true);
	}

	private CppRouteSegment doGet(int index) {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_doGet(swigCPtr,
				this, index);
		// A fetched element is wrapped as non-owning, so deleting that wrapper does not free
		// storage inside the vector.
		return (cPtr == 0) ? null : new CppRouteSegment(cPtr, false);
	}

	private CppRouteSegment doSet(int index, CppRouteSegment val) {
		long cPtr = CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_doSet(swigCPtr,
				this, index, CppRouteSegment.getCPtr(val), val);
		return (cPtr == 0) ? null : new CppRouteSegment(cPtr, true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		CalvitiaCpp_WrapperJNI.CppRouteSegmentVector_doRemoveRange(swigCPtr,
				this, fromIndex, toIndex);
	}

}
