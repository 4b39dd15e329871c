/*
 * Callbacks for promotion download progress, with percentage, size and rate, and then for the
 * final outcome and promotion count.
 */
package com.calvitia.positioning.core.modules.interfaces;

public interface OnPromotionsDownloadedListener {
    void onDownloadProgressUpdate(int downloadPercentage, int fileSize, String downloadRate);
    void onPromotionsDownloaded(boolean downloadSuccessful, int numPromotions);
}
