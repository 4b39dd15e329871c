package com.calvitia.positioning.util.interfaces;

import android.app.Dialog;

/**
 * NotificationListener is the callback interface, where only the {@link  Dialog} class is being returned to the caller.
 */

public interface NotificationListener {
    /**
     * The Dialog that was dismissed is passed to the receiver.
     */
    void onDismiss(Dialog dialog);
}
