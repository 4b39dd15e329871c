/*
 * Exposes a native vector of routes as an indexed Java List, forwarding each operation through JNI
 * to the native container at swigCPtr and keeping no elements in Java. Public List methods call
 * private do* helpers, which wrap returned pointers as CppRoute objects. Structural changes
 * increment modCount before the native call, so iterators that are already open fail fast.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CppRouteVector extends AbstractList<CppRoute> implements
		RandomAccess {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected CppRouteVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public CppRouteVector() {
		this(CalvitiaCpp_WrapperJNI.new_CppRouteVector__SWIG_0(), true);
	}

	protected static long getCPtr(CppRouteVector v) {
		return (v == null) ? 0 : v.swigCPtr;
	}

	/**
	 * An owning wrapper throws on the first call after dropping its ownership flag. Only a later
	 * call, or a non-owning wrapper, clears the pointer.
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

	public CppRouteVector(CppRoute[] initialElements) {
		this();
		// Reserving the array length first means the native storage grows at most once during the
		// adds.
		reserve(initialElements.length);

		for (CppRoute element : initialElements) {
			add(element);
		}
	}

	/**
	 * There is no reserve here, since an Iterable's length is unknown until it has been walked.
	 */
	public CppRouteVector(Iterable<CppRoute> initialElements) {
		this();
		for (CppRoute element : initialElements) {
			add(element);
		}
	}

	@Override
	public CppRoute get(int index) {
		return doGet(index);
	}

	@Override
	public CppRoute set(int index, CppRoute e) {
		return doSet(index, e);
	}

	@Override
	public boolean add(CppRoute e) {
		modCount++;
		doAdd(e);
		return true;
	}

	@Override
	public void add(int index, CppRoute e) {
		modCount++;
		doAdd(index, e);
	}

	@Override
	public CppRoute remove(int index) {
		modCount++;
		return doRemove(index);
	}

	/**
	 * Reached through subList(from, to).clear(), which removes the half-open range from fromIndex
	 * inclusive to toIndex exclusive.
	 */
	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	@Override
	public int size() {
		return doSize();
	}

	/**
	 * Copies the other vector natively, and the new wrapper owns the copy. The Java object is
	 * passed along with its pointer so it stays reachable during the native call.
	 */
	public CppRouteVector(CppRouteVector other) {
		this(CalvitiaCpp_WrapperJNI.new_CppRouteVector__SWIG_1(CppRouteVector
				.getCPtr(other), other), true);
	}

	public long capacity() {
		return CalvitiaCpp_WrapperJNI.CppRouteVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		CalvitiaCpp_WrapperJNI.CppRouteVector_reserve(swigCPtr, this, n);
	}

	@Override
	public boolean isEmpty() {
		return CalvitiaCpp_WrapperJNI.CppRouteVector_isEmpty(swigCPtr, this);
	}

	@Override
	public void clear() {
		CalvitiaCpp_WrapperJNI.CppRouteVector_clear(swigCPtr, this);
	}

	public CppRouteVector(int count, CppRoute value) {
		// Fills a new owning vector with count copies of value; a null value is passed as pointer
		// 0.
		this(CalvitiaCpp_WrapperJNI.new_CppRouteVector__SWIG_2(count, CppRoute.getCPtr(value),
				value), true);
	}

	private int doSize() {
		return CalvitiaCpp_WrapperJNI.CppRouteVector_doSize(swigCPtr, this);
	}

	private void doAdd(CppRoute x) {
		CalvitiaCpp_WrapperJNI.CppRouteVector_doAdd__SWIG_0(swigCPtr, this, CppRoute
				.getCPtr(x), x);
	}

	private void doAdd(int index, CppRoute x) {
		CalvitiaCpp_WrapperJNI.CppRouteVector_doAdd__SWIG_1(swigCPtr, this, index,
				CppRoute.getCPtr(x), x);
	}

	/**
	 * No zero check here: remove and set always return a wrapper marked as owning, get one
	 * that is not, never null.
	 */
	private CppRoute doRemove(int index) {
		return new CppRoute(CalvitiaCpp_WrapperJNI.CppRouteVector_doRemove(swigCPtr,
				this, index), true);
	}

	private CppRoute doGet(int index) {
		return new CppRoute(CalvitiaCpp_WrapperJNI.CppRouteVector_doGet(swigCPtr,
				this, index), false);
	}

	private CppRoute doSet(int index, CppRoute val) {
		// Hands back the element that was replaced as an owning wrapper; the new value is passed
		// by pointer.
		return new CppRoute(CalvitiaCpp_WrapperJNI.CppRouteVector_doSet(swigCPtr,
				this, index, CppRoute.getCPtr(val), val), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		CalvitiaCpp_WrapperJNI.CppRouteVector_doRemoveRange(swigCPtr, this,
				fromIndex, toIndex);
	}

}
