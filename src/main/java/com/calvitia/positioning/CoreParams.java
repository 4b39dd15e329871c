/*
 * Holds the settings handed to core initialization: simulator path, foreground service details,
 * deep-sleep wake flags, map prefetching and blue dot criteria. Values reach the package-private
 * fields either through the few public setters or through the generic Builder. The Builder writes
 * straight into the one instance it holds and hands that same instance back from build().
 */
package com.calvitia.positioning;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.BlueDotCriteria;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;

import java.util.ArrayList;
import java.util.List;

public class CoreParams {

    SimulatorPath simulatorPath = null;
    CalvitiaForegroundServiceDetails foregroundServiceDetails = null;


    boolean autoWakeFromDeepSleep = false;
    boolean wasAwokenFromDeepSleep = false;

    boolean prefetchMapData = false;

    @Nullable
    BlueDotCriteria blueDotCriteria;


    public void setSimulatorPath(@Nullable SimulatorPath simulatorPath) {
        this.simulatorPath = simulatorPath;
    }

    public void setPrefetchMapData(final boolean shouldCacheMapData) {
        this.prefetchMapData = shouldCacheMapData;
    }

    public boolean isPrefetchMapData() {
        return prefetchMapData;
    }

    /**
     * True only when details exist and carry a non-empty activity class name; a null details
     * object short-circuits before the name is read.
     */
    public boolean isForegroundServiceResumeActivitySet() {
        return foregroundServiceDetails != null && !foregroundServiceDetails.getActivityClassName().isEmpty();
    }

    /**
     * Keeps any other foreground service details already set. When none exist, a fresh details
     * object holding only the activity class is built; otherwise only the activity class of the
     * existing object is replaced.
     */
    public void setForegroundServiceResumeActivity(Class activityClass) {

        if (foregroundServiceDetails == null) {

            // Create new CalvitiaForegroundServiceDetails with only the activity class set.
            foregroundServiceDetails = new CalvitiaForegroundServiceDetails.Builder()
                    .setActivityClass(activityClass)
                    .build();

        } else {
            foregroundServiceDetails.setActivityClass(activityClass);
        }
    }


    /**
     * Self-typed builder: B is the concrete builder type, so a subclass builder's setters keep
     * returning the subclass and calls can chain. Each setter casts this to B unchecked.
     */
    public static class Builder<M extends CoreParams, B extends Builder<M, B>> {

        private final M coreParams;

        protected Builder(M coreParams) {
            this.coreParams = coreParams;
        }

        public B setSimulatorPath(SimulatorPath simulatorPath) {
            coreParams.simulatorPath = simulatorPath;
            return (B) this;
        }

        /**
         * Sets the data used by the Calvitia Core Android Foreground Service.
         */
        public B setForegroundServiceDetails(CalvitiaForegroundServiceDetails details) {
            coreParams.foregroundServiceDetails = details;
            return (B) this;
        }

        /**
         * @param enable the use of this flag to either auto-wake the core, or to handle this yourself.
         */
        public B setAutoWakeFromDeepSleep(boolean enable) {
            coreParams.autoWakeFromDeepSleep = enable;
            return (B) this;
        }

        /**
         * States to the core that it is being woken from a previous deep sleep.
         */
        public B setWasAwokenFromDeepSleep(boolean wasAwoken) {
            coreParams.wasAwokenFromDeepSleep = wasAwoken;
            return (B) this;
        }

        /**
         * Prefetches all map data.
         */
        public B setPrefetchMapData(boolean shouldCacheMapData) {
            coreParams.prefetchMapData = shouldCacheMapData;
            return (B) this;
        }

        public B setBlueDotCriteria(@Nullable final BlueDotCriteria blueDotCriteria) {
            coreParams.blueDotCriteria = blueDotCriteria;
            return (B) this;
        }

        /**
         * Returns the same instance the builder was created with rather than a copy, so setters
         * called after build() still change it.
         */
        public CoreParams build() {
            return coreParams;
        }
    }

    public static class SimulatorPath {
        public List<MercatorZone> path = new ArrayList<>();
        /**
         * Defaults to 1.0 and to an empty path when only constructed.
         */
        public float walkSpeedModifier = 1.0f;
    }


    /**
     * Creates the builder over a fresh CoreParams with every field at its default: flags false,
     * references null.
     */
    public static Builder<? extends CoreParams, ? extends Builder> newBuilder() {
        return new Builder(new CoreParams());
    }

}
