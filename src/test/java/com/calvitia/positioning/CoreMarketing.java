package com.calvitia.positioning;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;

/** The marketing module the core hands the native engine, which calls it for content requests and trigger hits. */
public final class CoreMarketing {
    public static MarketingEventCallback of(CoreApi core) {
        return ((CalvitiaCoreApi) core).privateApi.mCalvitiaMarketing;
    }
}
