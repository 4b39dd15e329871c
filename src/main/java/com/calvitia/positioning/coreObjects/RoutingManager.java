/*
 * Bridges the native routing manager to Java listeners for two flows. requestRouting sends a
 * one-off route request on a background executor and posts its success or error to the main
 * thread. startNavigationMode registers a native callback whose events are wrapped and posted to
 * the main looper, for the persistent listeners first and then the per-session ones. Navigation
 * holds currentRoute and currentNode, which the native callbacks update. It must be ended with
 * stopNavigationMode, which clears that state and re-arms the start guard. onDestroy shuts the
 * request executor down, and a later request creates a new one.
 */
package com.calvitia.positioning.coreObjects;

import android.os.Handler;
import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppRouteStatusCallback;
import com.calvitia.corepositioning.cppObjects.swig.CppRoute;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteNode;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteSegmentVector;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteUserProgress;
import com.calvitia.corepositioning.cppObjects.swig.CppRoutingManager;
import com.calvitia.corepositioning.cppObjects.swig.CppWaypoint;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.RouteErrorType;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public class RoutingManager {
    private final CppRoutingManager cppRoutingManager;
    /**
     * Passed to every wrapper built here so that floor names can be resolved later.
     */
    final MetadataRepository metaDataRepo;
    /**
     * Set on start, replaced on recalculation, and cleared on arrival or stop.
     */
    Route currentRoute;
    /**
     * Starts at the route's start node and follows each instruction event.
     */
    RouteNode currentNode;
    /**
     * Created on first use and recreated if it has been shut down; see getRequestExecutorService.
     */
    private ExecutorService mRequestExecutorService;
    /**
     * Every listener call is posted through this handler, so callbacks always run on the main
     * thread whichever thread the native engine uses.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Copy-on-write lists let a listener add or remove listeners while a notification loop is
     * running, without breaking that loop.
     */
    private final List<RoutingRequestCallback> persistentRequestListeners = new CopyOnWriteArrayList<>();
    final List<RoutingStatusCallback> persistentStatusListeners = new CopyOnWriteArrayList<>();
    /**
     * Per-session listeners: filled by startNavigationMode and emptied by stopNavigationMode,
     * while the persistent lists survive across sessions.
     */
    final List<RoutingStatusCallback> statusListeners = new CopyOnWriteArrayList<>();

    /**
     * Guards startNavigationMode so that one navigation session runs at a time; it is reset only
     * by stopNavigationMode.
     */
    private final AtomicBoolean isRouteInProgress = new AtomicBoolean(false);

    public RoutingManager(CppRoutingManager cppRoutingManager, MetadataRepository metaDataRepo) {
        this.cppRoutingManager = cppRoutingManager;
        this.metaDataRepo = metaDataRepo;
    }

    /**
     * The single-thread executor issues requests one at a time, in the order they were submitted.
     * The native response is turned into Java objects on the callback thread, and only the
     * finished objects are posted to the main thread.
     */
    public void requestRouting(RouteRequest request, RoutingRequestCallback callback) {
        getRequestExecutorService().execute(() -> {
            cppRoutingManager.requestRoute(request.getCppRouteRequest(), cppRouteResponse -> {
                //Error Scenario
                if (!cppRouteResponse.isSuccessful()) {
                    // Copies the alert ids into a Java list before posting, so the posted task
                    // does not read the native vector later.
                    List<String> alerts = new ArrayList<>(cppRouteResponse.getAlertIds());
                    RouteErrorType errorType = cppRouteResponse.getErrorType();
                    mainHandler.post(() -> {
                        persistentRequestListeners.forEach(persistentRequestListener -> {
                            persistentRequestListener.onError(errorType, alerts);
                        });
                        // The caller's own callback runs after every persistent listener has been
                        // told.
                        callback.onError(errorType, alerts);
                    });
                    return;
                }
                //Success Scenario
                RoutingResponse response = new RoutingResponse(cppRouteResponse, metaDataRepo, request);
                mainHandler.post(() -> {
                    persistentRequestListeners.forEach(persistentRequestListener -> {
                        persistentRequestListener.onSuccess(response);
                    });
                    callback.onSuccess(response);
                });
            });
        });
    }

    /**
     * If a session is already running, the call returns at once: the callback is not registered
     * and the route is ignored. A null callback is allowed and simply not added.
     */
    public void startNavigationMode(Route route,
                                    RoutingStatusCallback callback) {
        if (!isRouteInProgress.get()) {
            isRouteInProgress.set(true);
            if (callback != null) {
                this.statusListeners.add(callback);
            }
            currentRoute = route;
            currentNode = route.getStartRouteNode();
            cppRoutingManager.startNavigationMode(new CppRouteStatusCallback() {
                @Override
                public void onRoutingStatus(boolean routeInProgress, CppRouteResponse response) {
                    // A status event with no routes reaches no listener.
                    if (response.getRoutes().isEmpty()) return;

                    // Only the first route is used, wrapped in a new CppRoute built from it.
                    CppRoute cppRoute = response.getRoutes().get(0);
                    Route route = new Route(metaDataRepo, new CppRoute(cppRoute));
                    mainHandler.post(() -> {
                        persistentStatusListeners.forEach(persistentStatusListener -> {
                            persistentStatusListener.onRoutingStatus(routeInProgress, route);
                        });
                        statusListeners.forEach(statusListener -> {
                            statusListener.onRoutingStatus(routeInProgress, route);
                        });
                    });
                }

                @Override
                public void onRouteSegmentReached(CppRouteSegment currentSegment,
                                             CppRouteSegmentVector segmentsChanged,
                                             CppRouteSegmentVector segmentsInvalidated) {
                    RouteSegment currSeg = new RouteSegment(metaDataRepo, currentSegment);
                    List<RouteSegment> segmentsChg =
                            segmentsChanged.stream().map(seg -> new RouteSegment(metaDataRepo, seg))
                                    .collect(Collectors.toList());
                    List<RouteSegment> segmentsInv =
                            segmentsInvalidated.stream().map(seg -> new RouteSegment(metaDataRepo, seg))
                                    .collect(Collectors.toList());
                    mainHandler.post(() -> {
                        persistentStatusListeners.forEach(persistentStatusListener -> {
                            persistentStatusListener.onRouteSegmentReached(currSeg,
                                    segmentsChg, segmentsInv);
                        });
                        statusListeners.forEach(statusListener -> {
                            statusListener.onRouteSegmentReached(currSeg,
                                    segmentsChg, segmentsInv);
                        });
                    });
                }

                @Override
                public void onRouteInstruction(CppRouteNode routeInstruction,
                                          CppRouteNode nextRouteInstruction) {
                    // currentNode is updated before posting, so getCurrentInstruction returns the
                    // new instruction even before listeners run. It is a separate wrapper from the
                    // one sent to listeners.
                    currentNode = new RouteNode(metaDataRepo, new CppRouteNode(routeInstruction));
                    RouteNode instruction = new RouteNode(metaDataRepo, new CppRouteNode(routeInstruction));
                    // The next instruction may be null, for example at the last instruction, and
                    // listeners then receive null.
                    RouteNode nextInstruction =
                            nextRouteInstruction != null ? new RouteNode(metaDataRepo, nextRouteInstruction) : null;
                    mainHandler.post(() -> {
                        persistentStatusListeners.forEach(persistentStatusListener -> {
                            persistentStatusListener.onRouteInstruction(instruction, nextInstruction);
                        });
                        statusListeners.forEach(statusListener -> {
                            statusListener.onRouteInstruction(instruction, nextInstruction);
                        });
                    });
                }

                @Override
                public void onUserProgressAlongRoute(CppRouteUserProgress progress) {
                    RouteUserProgress userProgress = new RouteUserProgress(metaDataRepo, progress);
                    mainHandler.post(() -> {
                        persistentStatusListeners.forEach(persistentStatusListener -> {
                            persistentStatusListener.onUserProgressAlongRoute(userProgress);
                        });
                        statusListeners.forEach(statusListener -> {
                            statusListener.onUserProgressAlongRoute(userProgress);
                        });
                    });
                }

                @Override
                public void onRouteRecalculation(CppRouteResponse routeResponse) {
                    // A recalculation with no routes leaves currentRoute unchanged and notifies no
                    // one.
                    if (routeResponse.getRoutes().isEmpty()) return;

                    CppRoute cppRoute = routeResponse.getRoutes().get(0);
                    Route resRoute = new Route(metaDataRepo, new CppRoute(cppRoute));
                    // currentRoute and the notified route are separate wrappers over equal native
                    // copies.
                    currentRoute = new Route(metaDataRepo, new CppRoute(cppRoute));
                    mainHandler.post(() -> {
                        persistentStatusListeners.forEach(persistentStatusListener -> {
                            persistentStatusListener.onRouteRecalculation(resRoute);
                        });
                        statusListeners.forEach(statusListener -> {
                            statusListener.onRouteRecalculation(resRoute);
                        });
                    });
                }

                @Override
                public void onDestinationReached(CppWaypoint waypoint) {
                    Waypoint wp = new Waypoint(waypoint);
                    mainHandler.post(() -> {
                        persistentStatusListeners.forEach(persistentStatusListener -> {
                            persistentStatusListener.onDestinationReached(wp);
                        });
                        statusListeners.forEach(statusListener -> {
                            statusListener.onDestinationReached(wp);
                        });
                    });
                    // Cleared after posting; the posted task already holds wp. isRouteInProgress
                    // stays set and per-session listeners stay registered, so a new session cannot
                    // start until stopNavigationMode is called.
                    currentNode = null;
                    currentRoute = null;
                }
            });
        }
    }

    /** Stop the current navigation mode. Once start method is called, this must be called to
     * stop the navigation mode. */
    public void stopNavigationMode() {
        // Per-session listeners are cleared before the final status is posted, so only persistent
        // listeners receive onRoutingStatus(false, null) with a null route.
        cppRoutingManager.stopNavigationMode();
        currentRoute = null;
        currentNode = null;
        isRouteInProgress.set(false);
        statusListeners.clear();
        mainHandler.post(() -> {
            persistentStatusListeners.forEach(persistenStatusListener ->
                    persistenStatusListener.onRoutingStatus(false, null));
        });
    }

    /**
     * Backed by a list, so the same listener can be added twice and is then notified twice; each
     * remove call removes one occurrence.
     */
    public boolean addRoutingRequestListener(RoutingRequestCallback requestCallback) {
        return persistentRequestListeners.add(requestCallback);
    }

    public boolean removeRoutingRequestListener(RoutingRequestCallback requestCallback) {
        return persistentRequestListeners.remove(requestCallback);
    }

    public boolean addRoutingStatusListener(RoutingStatusCallback statusCallback) {
        return persistentStatusListeners.add(statusCallback);
    }

    public boolean removeRoutingStatusListener(RoutingStatusCallback statusCallback) {
        return persistentStatusListeners.remove(statusCallback);
    }

    /** Returns the current instruction. */
    public RouteNode getCurrentInstruction() {
        return currentNode;
    }

    /** Returns the current route. */
    public Route getCurrentRoute() {
        return currentRoute;
    }

    /**
     * Runs synchronously on the calling thread, unlike requestRouting.
     */
    public DistanceTime requestEstimate(IMercatorZone from, IMercatorZone to, RouteOptions routeOptions) {
        return DistanceTime.from(cppRoutingManager.requestEstimate(from, to, routeOptions.cppRouteOptions));
    }

    public DistanceTime requestEstimate(Waypoint to, RouteOptions routeOptions) {
        return DistanceTime.from(cppRoutingManager.requestEstimate(to.cppWaypoint, routeOptions.cppRouteOptions));
    }

    public DistanceTime requestEstimate(IMercatorZone from, RouteOptions routeOptions) {
        // A null start zone returns null without calling the native estimate.
        return from != null ? DistanceTime.from(cppRoutingManager.requestEstimate(from, routeOptions.cppRouteOptions)) : null;
    }

    /**
     * shutdownNow stops the queued route requests, so their callbacks never fire; the next
     * requestRouting creates a new executor.
     */
    public void onDestroy() {
        //If the current executor service is not shutdown, shutdown now.
        if (mRequestExecutorService != null && !mRequestExecutorService.isShutdown()) {
            mRequestExecutorService.shutdownNow();
        }
        mRequestExecutorService = null;
    }

    private ExecutorService getRequestExecutorService() {
        if (mRequestExecutorService == null || mRequestExecutorService.isShutdown()) {
            mRequestExecutorService = Executors.newSingleThreadExecutor();
        }
        return mRequestExecutorService;
    }
}
