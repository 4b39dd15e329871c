/*
 * Implements PropertyDownloadManager.Listener with empty methods, so it can be passed where a
 * listener is required and no download events are needed.
 */
package com.calvitia.positioning;

import com.calvitia.positioning.core.map_download.PropertyDownloadManager;

/**
 * Download listener whose callbacks have no effect.
 */
class IgnoredDownloadListener implements PropertyDownloadManager.Listener {
    final CalvitiaCoreApi.PropertiesImpl propertiesImpl;

    IgnoredDownloadListener(CalvitiaCoreApi.PropertiesImpl impl) {
        super();
        this.propertiesImpl = impl;
    }

    /**
     * Receives download progress; nothing is updated here.
     */
    public void onProgress(int propertyId, int max, int progress) {
    }

    @Override
    public void onComplete(int propertyId) {
    }

    @Override
    public void onFail(int property, Exception exc) {
    }
}
