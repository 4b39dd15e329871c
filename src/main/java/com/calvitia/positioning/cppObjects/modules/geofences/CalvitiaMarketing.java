/*
 * Keeps a thread-safe set of listeners and relays each marketing event and content request to all
 * of them in turn.
 */
package com.calvitia.positioning.cppObjects.modules.geofences;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.swig.MarketingDataCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Fans marketing events out to every registered listener, and passes each content request on to
 * them so that a listener holding the campaigns answers it.
 */
public class CalvitiaMarketing implements MarketingEventCallback {

    /**
     * Copy-on-write, so a listener added or removed during a relay does not disturb the loop,
     * which walks a snapshot.
     */
    private final Set<MarketingEventCallback> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void onMarketingEvent(int propertyId, String triggerId, String campaignId) {
        for (MarketingEventCallback listener : listeners)
            listener.onMarketingEvent(propertyId, triggerId, campaignId);
    }

    @Override
    public void onMarketingContentRequest(int propertyId, MarketingDataCallback cb) {
        // The same callback goes to every listener, so with several listeners it may be answered
        // more than once, and with none it is never answered.
        for (MarketingEventCallback listener : listeners)
            listener.onMarketingContentRequest(propertyId, cb);
    }

    public boolean registerMarketingEventListener(MarketingEventCallback callback) {
        // Null is refused and returns false; a listener already present also returns false.
        return callback != null && listeners.add(callback);
    }

    public boolean unRegisterMarketingEventListener(MarketingEventCallback callback) {
        return listeners.remove(callback);
    }
}
