/*
 * Immutable carrier for the content of one campaign notification: all fields are final and set
 * once in the constructor, and the getters hand them back unchanged.
 */
package com.calvitia.locmarketing.model;

/**
 * What a system notification shows for a campaign: texts, the first image and the positive
 * button.
 */
public class NotificationObject {
    private final String campaignId;
    private final String headline;
    private final String body;
    private final String title;
    private final String imageUrl;
    private final String negativeButton;
    private final PositiveButtonData positiveButtonData;

    /**
     * Arguments are stored as given, without null checks or copies; positiveButtonData is shared
     * with whoever passed it in.
     */
    public NotificationObject(String campaignId, String headline, String body, String title, String imageUrl, String negativeButton, PositiveButtonData positiveButtonData) {
        this.campaignId = campaignId;
        this.headline = headline;
        this.body = body;
        this.title = title;
        this.imageUrl = imageUrl;
        this.negativeButton = negativeButton;
        this.positiveButtonData = positiveButtonData;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public PositiveButtonData getPositiveButtonData() {
        return positiveButtonData;
    }
}
