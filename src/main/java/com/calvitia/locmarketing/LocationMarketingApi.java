package com.calvitia.locmarketing;

import android.content.Intent;

import com.calvitia.inapp_notification.InAppNotification;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.positioning.core.models.marketing.CoreFeed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Represents the entry point to the Marketing SDK.
 */
public interface LocationMarketingApi {
    /**
     * Sets up various aspects of the Marketing SDK
     */
    Setup setup();

    /**
     * Handles lifecycle events
     */
    Lifecycle lifecycle();

    /**
     * API for repositories & other data access related requests
     */
    Repo repo();

    /**
     * API for handling of the library-specific events.
     */
    Events events();

    /**
     * Provides a reference to the LocationMarketingApi.
     *
     * @param locationMarketingApiConsumer consumer callback
     */
    void getLocationMarketingSdk(Consumer<LocationMarketingApi> locationMarketingApiConsumer);

    interface Setup {

        /**
         * Use this to initialize the Marketing SDK.
         */
        void initialize();

        /**
         * Syncs the map UI API.
         */
        void syncMapUiApi();
    }

    /**
     * The overloads can select feeds by property, by campaign entity ids, or by both.
     */
    interface Repo {
        void getFeedsUsingPropertyId(int propertyId, java.util.function.Consumer<List<CoreFeed>> callback);

        void getFeedsAsync(int propertyId, CalvitiaLocationMarketingApi.Callback callback);

        void getFeedsAsync(List<Integer> campaignEntityIds, CalvitiaLocationMarketingApi.Callback callback);

        void getFeedsAsync(List<Integer> campaignEntityIds, int propertyId, CalvitiaLocationMarketingApi.Callback callback);
    }

    /**
     * Lifecycle calls forwarded from the host.
     */
    interface Lifecycle {
        void onDestroy();
    }


    /**
     * Handles intents passed back to the library, e.g. from notification taps.
     */
    interface Events {
        /**
         * This is needed to handle notification events
         *
         * @param intent the intent received by the {@link android.app.Activity}
         */
        void onNewIntent(Intent intent);

        /**
         * Used to check if the library can handle the given intent
         */
        boolean canHandle(Intent intent);
    }

    /**
     * The host implements this to react to taps on in-app notifications and to feed button
     * actions.
     */
    public interface LocationMarketingCallback {
        void inAppNotificationClicked(InAppNotification marketingNotification);

        void performEventAction(String eventTriggerAction, List<HomeEntity> homeEntities);

    }
}
