/*
 * Describes a positive button: its label text, an action string, the home entities it points to
 * and a website URL. Feed and PopupNotify each hold one, and @Expose on every field keeps all of
 * them under Gson's expose-only mode.
 */
package com.calvitia.locmarketing.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PositiveButtonData {
    @Expose
    private String text;
    @Expose
    private String action;
    /**
     * The empty-list default is overwritten by the constructor argument, so this list can be null.
     */
    @Expose
    private List<HomeEntity> homeEntity = new ArrayList<>();
    @Expose
    private String websiteURL;

    public PositiveButtonData(String text, String action, List<HomeEntity> homeEntity, String websiteURL) {
        this.text = text;
        this.action = action;
        this.homeEntity = homeEntity;
        this.websiteURL = websiteURL;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<HomeEntity> getHomeEntity() {
        return homeEntity;
    }

    public void setHomeEntity(List<HomeEntity> homeEntity) {
        this.homeEntity = homeEntity;
    }

    public String getWebsiteURL() {
        return websiteURL;
    }

    public void setWebsiteURL(String websiteURL) {
        this.websiteURL = websiteURL;
    }

}
