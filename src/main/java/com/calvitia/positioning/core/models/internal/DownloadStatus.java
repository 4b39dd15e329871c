/*
 * Wraps a short download state code. The constants run from -1 for failure up to 5, and the
 * no-argument constructor starts at UNKNOWN. The setter accepts any short, with no range check.
 * toString names the state, and any code outside the listed constants prints as UNKNOWN.
 */
package com.calvitia.positioning.core.models.internal;

public class DownloadStatus {

    public static final short DOWNLOAD_FAILED = -1;
    public static final short UNKNOWN = 0;
    public static final short NOT_DOWNLOADED = 1;
    public static final short IN_PROGRESS = 2;
    public static final short DOWNLOADED = 3;
    public static final short UPDATE_AVAILABLE = 4;
    public static final short DOWNLOAD_INITIATE = 5;

    private short status;

    public DownloadStatus(short status) {
        this.status = status;
    }

    public DownloadStatus() {
        this.status = UNKNOWN;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Chained conditionals test each constant in turn. For example, status 4 gives
        // "DownloadStatus{UPDATE_AVAILABLE}", while 0 and 9 both fall through to UNKNOWN.
        return "DownloadStatus{" +
                ((status == DOWNLOAD_FAILED) ? "DOWNLOAD_FAILED" :
                    (status == NOT_DOWNLOADED) ? "NOT_DOWNLOADED" :
                    (status == IN_PROGRESS) ? "IN_PROGRESS" :
                    (status == DOWNLOADED) ? "DOWNLOADED" :
                    (status == UPDATE_AVAILABLE) ? "UPDATE_AVAILABLE" :
                    (status == DOWNLOAD_INITIATE) ? "DOWNLOAD_INITIATE" : "UNKNOWN") +
                '}';
    }
}
