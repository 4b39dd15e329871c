/*
 * Carries a popup notification's content: campaign id, icon URL, headline, body, title, image
 * URLs, negative button text and positive button data. Each field is marked @Expose, so all of
 * them are kept when Gson is configured to skip fields without that annotation.
 */
package com.calvitia.locmarketing.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PopupNotify {
    @Expose
    private String campaignId;
    @Expose
    private String iconImageUrl;
    @Expose
    private String headline;
    @Expose
    private String body;
    @Expose
    private String title;
    @Expose
    private List<String> imagesList = new ArrayList<>();
    @Expose
    private String negativeButton;
    @Expose
    private PositiveButtonData positiveButtonData;

    /**
     * Stores every argument by reference; the image list is not copied, so later changes by the
     * caller show through.
     */
    public PopupNotify(String campaignId, String iconImageUrl, String headline, String body, String title, List<String> imagesList, String negativeButton, PositiveButtonData positiveButtonData) {
        this.campaignId = campaignId;
        this.iconImageUrl = iconImageUrl;
        this.headline = headline;
        this.body = body;
        this.title = title;
        this.imagesList = imagesList;
        this.negativeButton = negativeButton;
        this.positiveButtonData = positiveButtonData;
    }

    /**
     * The icon URL is the one field with a getter but no setter, so it is fixed once constructed.
     */
    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setPositiveButtonData(PositiveButtonData positiveButtonData) {
        this.positiveButtonData = positiveButtonData;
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

    public List<String> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public PositiveButtonData getPositiveButtonData() {
        return positiveButtonData;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }
}
