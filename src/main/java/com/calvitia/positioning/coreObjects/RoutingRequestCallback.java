package com.calvitia.positioning.coreObjects;

import com.calvitia.corepositioning.cppObjects.swig.RouteErrorType;

import java.util.List;

/**
 * Results are delivered on the main thread by RoutingManager.
 */
public interface RoutingRequestCallback {
    /**
     * Called on successful routing request.
     *
     * @param response the routing response.
     */
    void onSuccess(RoutingResponse response);

    /**
     * Called if the request is not processed successfully.
     *
     * @param errorType the type of the error.
     * @param alertIds list of alert ids of the response.
     */
    void onError(RouteErrorType errorType, List<String> alertIds);
}
