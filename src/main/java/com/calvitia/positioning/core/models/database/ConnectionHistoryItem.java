/*
 * Holds one row of connection history: a property id and name, a data type, a numeric status, and
 * collected and sent epoch timestamps. It also holds display strings derived from those values.
 * The status and timestamp setters fill the matching string fields as a side effect. Since the
 * fields are private, these setters are the only way the strings change, and each string getter
 * returns null until its setter has run.
 */
package com.calvitia.positioning.core.models.database;

import com.calvitia.positioning.core.utils.helpers.TimeHelper;

public class ConnectionHistoryItem {
    private int propertyId;
    private String propertyName;
    private String dataType;
    private int status;
    private long collectedTimestamp;
    private long sentTimestamp;

    /**
     * Label for status, written only by setStatus and null before its first call.
     */
    private String statusString = null;
    private String collectedTimestampString = null;
    private String sentTimestampString = null;

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the raw code and picks its label: 100 Queued, 200 Received, 400 Failed, 500 Retry
     * Later, and any other code gets the "─" placeholder. For example, setStatus(300) stores 300
     * with label "─".
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == 100) {
            this.statusString = "Queued";
        }else if (status == 200) {
            this.statusString = "Received";
        } else if (status == 400) {
            this.statusString = "Failed";
        } else if (status == 500) {
            this.statusString = "Retry Later";
        } else {
            this.statusString = "─";
        }
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public long getCollectedTimestamp() {
        return collectedTimestamp;
    }

    /**
     * Formats every value passed, including zero, so the collected string always follows the last
     * call.
     */
    public void setCollectedTimestamp(long collectedTimestamp) {
        this.collectedTimestamp = collectedTimestamp;
        this.collectedTimestampString = TimeHelper.getSimplifiedTimeDateFromTimeStamp(collectedTimestamp);
    }

    public long getSentTimestamp() {
        return sentTimestamp;
    }

    /**
     * Only positive timestamps are formatted. Zero or a negative value leaves the previous string
     * as it was, which is null on a fresh item.
     */
    public void setSentTimestamp(long sentTimestamp) {
        this.sentTimestamp = sentTimestamp;
        if(sentTimestamp > 0) {
            this.sentTimestampString = TimeHelper.getSimplifiedTimeDateFromTimeStamp(sentTimestamp);
        }
    }

    public String getStatusString() {
        return statusString;
    }

    public String getCollectedTimestampString() {
        return collectedTimestampString;
    }

    public String getSentTimestampString() {
        return sentTimestampString;
    }

    @Override
    public String toString() {
        return "ConnectionHistoryItem{" +
                "propertyId=" + propertyId +
                ", propertyName='" + propertyName + '\'' +
                ", dataType='" + dataType + '\'' +
                ", status=" + status +
                ", collectedTimestamp=" + collectedTimestamp +
                ", sentTimestamp=" + sentTimestamp +
                ", statusString='" + statusString + '\'' +
                ", collectedTimestampString='" + collectedTimestampString + '\'' +
                ", sentTimestampString='" + sentTimestampString + '\'' +
                '}';
    }
}
