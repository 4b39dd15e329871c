/*
 * Holds one campaign feed item for display: campaign id, logo, headline, body, title, image URLs,
 * positive button data, a start and end date, labels and features. The nested Label and Feature
 * classes are built from a Campaign's notify entries, taking the localized text, and for features
 * an icon URL built from a server base URL. startTime() and endingTime() each stamp the monotonic
 * clock and return their date as a 12-hour clock string. endTime() then measures the milliseconds
 * since the last startTime() call, so startTime() must run before it. Only campaignId has no
 * setter.
 */
package com.calvitia.locmarketing.model;

import android.os.SystemClock;

import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.positioning.core.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Feed{

    public static class Label {

        public String text = "";
        public String bgColor = "";
        public String textColor = "";

        /**
         * Copies the localized text and both colour strings from the campaign label, replacing the
         * empty defaults even when a source value is null.
         */
        public Label(Campaign.NotifyLabel notifyLabel) {
            this.text = notifyLabel.getLocalizedText();
            this.bgColor = notifyLabel.bgColor;
            this.textColor = notifyLabel.textColor;
        }
    }

    public static class Feature {
        public String text = "";
        public String iconUrl = "";

        /**
         * The icon URL is plain concatenation of the base and the filer id, so the base must
         * already end with any separator; e.g. base "files/" and id "7" give "files/7". Without a
         * localized icon, iconUrl stays empty.
         */
        public Feature (String serverBaseUrl, Campaign.NotifyFeature option) {
            this.text = option.getLocalizedText();

            final Campaign.Creative.Filer filer = option.getLocalizedIcon();
            if (filer != null) {
                this.iconUrl = serverBaseUrl + filer.filerId;
            }
        }
    }

    /**
     * Negative so it can never be taken for a real duration, since differences of elapsedRealtime
     * stamps stay at zero or above.
     */
    private static final long ERROR_INVALID_START_TIME = -2; // must be neg
    private static final long ERROR_INVALID_END_TIME = -3; // must be neg
    private Date startDate;
    private Date endDate;
    /**
     * Start as empty lists, so callers can add entries without a null check until a setter
     * replaces them.
     */
    private List<Feed.Label> labels = new ArrayList<>();
    private List<Feed.Feature> features = new ArrayList<>();
    private String campaignId;
    private String logoURL;
    private String headline;
    private String body;
    private String title;
    private List<String> imageUrls;
    private PositiveButtonData positiveButtonData;
    /**
     * Monotonic stamps from SystemClock.elapsedRealtime; a start value of zero means no
     * measurement is running.
     */
    private long _startTime;
    private long _endTime;

    public Feed(String campaignId, String logoURL, String headline, String body, String title, List<String> imageUrls, PositiveButtonData positiveButtonData) {
        this.campaignId = campaignId;
        this.logoURL = logoURL;
        this.headline = headline;
        this.body = body;
        this.title = title;
        this.imageUrls = imageUrls;
        this.positiveButtonData = positiveButtonData;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public PositiveButtonData getPositiveButtonData() {
        return positiveButtonData;
    }

    public void setPositiveButtonData(PositiveButtonData positiveButtonData) {
        this.positiveButtonData = positiveButtonData;
    }

    /**
     * Starts an impression measurement and returns the start date as a 12-hour clock string.
     */
    public String startTime() {
        _startTime = SystemClock.elapsedRealtime();
        return formatDate(startDate);
    }

    private String formatDate(Date date) {
        // A new formatter per call, using the default locale and time zone; "hh:mm a" turns 14:05
        // into 02:05 PM.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        return dateFormat.format(date);
    }

    public String endingTime() {
        _endTime = SystemClock.elapsedRealtime();
        return formatDate(endDate);
    }

    /**
     * Returns impressionDuration
     * in millis or ERROR_INVALID_START_TIME, if endTime called before startTime is called
     */
    public long endTime() {
        // read all time related values
        final long startTime = _startTime;

        // Reads the start stamp once; zero or below means startTime() was never called or its
        // measurement was already consumed. E.g. startTime() at 10000 ms and endTime() at 13500 ms
        // return 3500, and a second endTime() then returns -2.
        final long diff;
        if (startTime <= 0) {
            diff = ERROR_INVALID_START_TIME;
            Logger.w("endTime: invalid start time %s. returning diff %s", startTime, diff);
        }
        else {
            long endTime = SystemClock.elapsedRealtime();
            diff = endTime - _startTime;
            // Clearing the stamp makes each measurement one-shot, so every endTime() needs its own
            // startTime().
            _startTime = 0;
        }
        Logger.v("endTime diff: %s", diff);
        return diff;
    }

    @Override
    public String toString() {
        // Dates, labels, features and the end stamp are left out of this text.
        return "Feed{" +
                "campaignId='" + campaignId + '\'' +
                ", logoURL='" + logoURL + '\'' +
                ", headline='" + headline + '\'' +
                ", body='" + body + '\'' +
                ", title='" + title + '\'' +
                ", imagesList=" + imageUrls +
                ", positiveButtonData=" + positiveButtonData +
                ", _startTime=" + _startTime +
                '}';
    }
}
