package com.calvitia.positioning;

import com.calvitia.positioning.core.map_download.PropertyDownloadManager;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

/**
 * Download listener whose callbacks only collect their arguments and have no other effect.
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
    public void onProgress(int i, int max, int i2) {
    }

    @Override
    public void onComplete(int i) {
    }

    @Override
    public void onFail(int property, Exception exc) {
    }
}
