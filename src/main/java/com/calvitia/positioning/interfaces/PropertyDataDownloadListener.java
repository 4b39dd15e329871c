/*
 * Reports download progress as counts, then delivers the finished CppPropertyData.
 */
package com.calvitia.positioning.interfaces;

import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;

public interface PropertyDataDownloadListener {
    void onPropertyDataProgress(int numDownloaded, int numTotal);
    void onPropertyDataReady(CppPropertyData cppPropertyData);
}
