/*
 * View model built with the Application. It holds no state, and init, which runs on each attach,
 * does nothing.
 */
package com.calvitia.inapp_notification;

import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class InAppNotificationsViewModel extends AndroidViewModel {

    public InAppNotificationsViewModel(@NonNull Application application) {
        super(application);
    }

    @MainThread
    public void init() {
    }
}
