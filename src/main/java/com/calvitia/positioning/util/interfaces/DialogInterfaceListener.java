package com.calvitia.positioning.util.interfaces;

import android.content.DialogInterface;

/**
 * DialogInterfaceListener is the callback interface, where only the {@link  DialogInterface} is being returned to the caller.
 */

public interface DialogInterfaceListener {
    /**
     * The clicked DialogInterface is passed in so the receiver can dismiss it.
     */
    void OnPositiveClick(DialogInterface dialog);
    void OnNegativeClick(DialogInterface dialog);
}
