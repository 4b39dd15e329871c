/*
 * Callback pair told when the app moves to the foreground or the background.
 */
package com.calvitia.positioning.interfaces;

public interface AppForegroundBackgroundListener {
    void onAppForeground();
    void onAppBackground();
}
