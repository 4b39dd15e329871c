/*
 * Forwards each alert event, with its type, name and geofence id, to every registered callback,
 * skipping null entries. Callbacks sit in a hash set, so registering one twice still delivers each
 * event to it once.
 */
package com.calvitia.positioning.cppObjects.modules.geofences;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AlertEventCallback;

import java.util.HashSet;

public class CalvitiaAlert implements AlertEventCallback{

    private final HashSet<AlertEventCallback> listeners = new HashSet<>();

    @Override
    public void onAlertEvent(int eventType, String name, String geofenceId) {
        for (AlertEventCallback listener : listeners)
            if (listener != null)
                listener.onAlertEvent(eventType, name, geofenceId);
    }

    public void registerAlertEventListener(AlertEventCallback callback){
        listeners.add(callback);
    }

    public void unRegisterAlertEventListener(AlertEventCallback callback){
        listeners.remove(callback);
    }



}
