package com.calvitia.positioning.util.interfaces;

import android.app.Dialog;

/**
 * DialogListener is the callback interface, where only the {@link  Dialog} class is being returned to the caller.
 */

public interface DialogListener {
    /**
     * The clicked Dialog is passed in so the receiver can dismiss it.
     */
    void OnPositiveClick(Dialog dialog);
    void OnNegativeClick(Dialog dialog);
}
