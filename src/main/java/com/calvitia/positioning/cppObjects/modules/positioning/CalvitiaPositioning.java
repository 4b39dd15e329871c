/*
 * Sits between the native engine and app listeners for location and heading. Each engine callback
 * first records the latest value in a volatile field, or in the locked nearby set. It then posts
 * the position to the server when that is on, and queues delivery to the matching listener set on
 * the main looper. Listeners therefore run on the main thread, in the order the engine called.
 * Getters read the stored values from any thread and return null or false until the first
 * callback.
 */
package com.calvitia.positioning.cppObjects.modules.positioning;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NearbyLocationChangeCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PositioningCallback;
import com.calvitia.corepositioning.cppObjects.swig.Confidence;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSetIterator;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.WebApiClient;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * Receives positions, headings and nearby properties from the engine, keeps the last of each and
 * hands them to the listeners on the main thread. Positions are also posted live to the server
 * while that is enabled.
 */
public class CalvitiaPositioning implements PositioningCallback, BearingCallback, NearbyLocationChangeCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PostUserPosition postUserPosition;
    /**
     * Off by default; volatile so a toggle from any thread is seen by the next position callback.
     */
    private volatile boolean postUserPositionEnabled = false;

    private final Set<CoreApi.Location.PositionChangeListener> positionListeners = new CopyOnWriteArraySet<>();
    private final Set<CoreApi.Location.PositionAnimationListener> animationListeners = new CopyOnWriteArraySet<>();
    private final Set<CoreApi.Location.PositionVisibilityListener> visibilityListeners = new CopyOnWriteArraySet<>();
    private final Set<CoreApi.Location.NearbyPropertiesChangedListener> nearbyListeners = new CopyOnWriteArraySet<>();
    private final Set<CoreApi.PhoneHeadingChangeListener> phoneHeadingListeners = new CopyOnWriteArraySet<>();
    private final Set<CoreApi.PhoneHeadingAccuracyChangeListener> phoneHeadingAccuracyListeners = new CopyOnWriteArraySet<>();
    private final Set<CoreApi.UserHeadingChangeListener> userHeadingListeners = new CopyOnWriteArraySet<>();
    private final Set<CoreApi.FusedUserHeadingChangeListener> fusedUserHeadingListeners = new CopyOnWriteArraySet<>();

    /**
     * Not volatile; every read and write below synchronizes on this set itself.
     */
    private final HashSet<Integer> nearbyProperties = new HashSet<>();
    private volatile Position lastPosition;
    private volatile boolean lastPositionVisibility = false;
    /**
     * Boxed so null can mean that no heading has arrived yet.
     */
    private volatile Float lastPhoneHeading;
    private volatile Confidence lastPhoneHeadingAccuracy;
    private volatile Float lastUserHeading;
    private volatile Float lastFusedUserHeading;

    public CalvitiaPositioning(Context context, WebApiClient webApiClient) {
        this.postUserPosition = new PostUserPosition(webApiClient);
    }

    public void enablePostUserPosition(boolean enable) {
        this.postUserPositionEnabled = enable;
    }

    /**
     * Posts one task per event, and the set is read when the task runs. A listener added after the
     * event but before the task runs still gets it, and one removed in between does not.
     */
    private <T> void dispatch(Set<T> listeners, Consumer<T> call) {
        mainHandler.post(() -> listeners.forEach(call));
    }

    @Override
    public void setPositionVisibility(boolean isVisible) {
        this.lastPositionVisibility = isVisible;
        dispatch(visibilityListeners, l -> l.accept(isVisible));
    }

    @Override
    public void onPositionChange(Position position) {
        this.lastPosition = position;
        // Called on the engine's thread, before the listener delivery is queued.
        if (postUserPositionEnabled) {
            postUserPosition.post(position);
        }
        dispatch(positionListeners, l -> l.accept(position));
    }

    @Override
    public void onPositionAnimationEvent(Position position, boolean isAnimating) {
        // isAnimating is not passed on, and no last value is kept for animation events.
        dispatch(animationListeners, l -> l.accept(position));
    }

    @Override
    public void onPhoneHeadingChange(float phoneHeading) {
        this.lastPhoneHeading = phoneHeading;
        dispatch(phoneHeadingListeners, l -> l.onPhoneHeadingChange(phoneHeading));
    }

    @Override
    public void onPhoneHeadingAccuracyChange(Confidence headingAccuracy) {
        this.lastPhoneHeadingAccuracy = headingAccuracy;
        dispatch(phoneHeadingAccuracyListeners, l -> l.onPhoneHeadingAccuracyChange(headingAccuracy));
    }

    @Override
    public void onUserHeadingChange(float userHeading) {
        this.lastUserHeading = userHeading;
        dispatch(userHeadingListeners, l -> l.onUserHeadingChange(userHeading));
    }

    @Override
    public void onFusedUserHeadingChange(float fusedUserHeading) {
        this.lastFusedUserHeading = fusedUserHeading;
        dispatch(fusedUserHeadingListeners, l -> l.onFusedUserHeadingChange(fusedUserHeading));
    }

    /**
     * Copies the native set into a plain Java set for the stored state and the main-thread tasks;
     * duplicate ids collapse.
     */
    private static Set<Integer> toSet(IntHashSet ids) {
        final Set<Integer> set = new HashSet<>();
        final IntHashSetIterator it = ids.getIterator();
        while (it.hasNext()) {
            set.add(it.next());
        }
        return set;
    }

    @Override
    public void addNearbyProperties(IntHashSet propertyIds) {
        // Listeners get only this call's ids, not the full set. Example: with {1,2} stored, adding
        // {2,3} stores {1,2,3}, while listeners receive {2,3}.
        final Set<Integer> added = toSet(propertyIds);
        synchronized (nearbyProperties) {
            nearbyProperties.addAll(added);
        }
        dispatch(nearbyListeners, l -> l.onAdded(added));
    }

    @Override
    public void removeNearbyProperties(IntHashSet propertyIds) {
        // Removing ids that are not stored changes nothing, but listeners still receive the full
        // requested set.
        final Set<Integer> removed = toSet(propertyIds);
        synchronized (nearbyProperties) {
            nearbyProperties.removeAll(removed);
        }
        dispatch(nearbyListeners, l -> l.onRemoved(removed));
    }

    /**
     * Copied under the lock, so callers can iterate without holding it and do not see later
     * changes.
     */
    public HashSet<Integer> getNearbyProperties() {
        synchronized (nearbyProperties) {
            return new HashSet<>(nearbyProperties);
        }
    }

    /**
     * Can be newer than what listeners have been handed so far, since their delivery is queued.
     */
    public Position getLastPosition() {
        return lastPosition;
    }

    public boolean getLastPositionVisibility() {
        return lastPositionVisibility;
    }

    public Float getLastKnownPhoneHeading() {
        return lastPhoneHeading;
    }

    public Confidence getLastKnownPhoneHeadingAccuracy() {
        return lastPhoneHeadingAccuracy;
    }

    public Float getLastKnownUserHeading() {
        return lastUserHeading;
    }

    public Float getLastKnownFusedUserHeading() {
        return lastFusedUserHeading;
    }

    /**
     * Each add and remove returns whether the set changed: false for a duplicate add or for
     * removing an absent listener.
     */
    public boolean addPositionChangeListener(CoreApi.Location.PositionChangeListener listener) {
        return positionListeners.add(listener);
    }

    public boolean removePositionChangeListener(CoreApi.Location.PositionChangeListener listener) {
        return positionListeners.remove(listener);
    }

    public boolean addPositionAnimationChange(CoreApi.Location.PositionAnimationListener listener) {
        return animationListeners.add(listener);
    }

    public boolean removePositionAnimationChange(CoreApi.Location.PositionAnimationListener listener) {
        return animationListeners.remove(listener);
    }

    public boolean addPositionVisibilityChange(CoreApi.Location.PositionVisibilityListener listener) {
        return visibilityListeners.add(listener);
    }

    public boolean removePositionVisibilityChange(CoreApi.Location.PositionVisibilityListener listener) {
        return visibilityListeners.remove(listener);
    }

    public boolean addNearbyPropertyChangeListener(CoreApi.Location.NearbyPropertiesChangedListener listener) {
        return nearbyListeners.add(listener);
    }

    public boolean removeNearbyPropertyChangeListener(CoreApi.Location.NearbyPropertiesChangedListener listener) {
        return nearbyListeners.remove(listener);
    }

    public boolean addPhoneHeadingChangeListener(CoreApi.PhoneHeadingChangeListener listener) {
        return phoneHeadingListeners.add(listener);
    }

    public boolean removePhoneHeadingChangeListener(CoreApi.PhoneHeadingChangeListener listener) {
        return phoneHeadingListeners.remove(listener);
    }

    public boolean addPhoneHeadingAccuracyChangeListener(CoreApi.PhoneHeadingAccuracyChangeListener listener) {
        return phoneHeadingAccuracyListeners.add(listener);
    }

    public boolean removePhoneHeadingAccuracyChangeListener(CoreApi.PhoneHeadingAccuracyChangeListener listener) {
        return phoneHeadingAccuracyListeners.remove(listener);
    }

    public boolean addUserHeadingChangeListener(CoreApi.UserHeadingChangeListener listener) {
        return userHeadingListeners.add(listener);
    }

    public boolean removeUserHeadingChangeListener(CoreApi.UserHeadingChangeListener listener) {
        return userHeadingListeners.remove(listener);
    }

    public boolean addFusedUserHeadingChangeListener(CoreApi.FusedUserHeadingChangeListener listener) {
        return fusedUserHeadingListeners.add(listener);
    }

    public boolean removeFusedUserHeadingChangeListener(CoreApi.FusedUserHeadingChangeListener listener) {
        return fusedUserHeadingListeners.remove(listener);
    }
}
