/*
 * Builds the in-app pop-up model for a campaign from its first creative: plain-text headline and
 * body, localized title and button texts, every localized image as a full URL, and a logo URL. The
 * logo comes from the creative's localized icon. Without one, it falls back to the English icon of
 * a building entity looked up through the CoreApi metadata repository for each home entity,
 * stopping at the first match. Returns null when the campaign has no creatives.
 */
package com.calvitia.locmarketing;

import android.text.Html;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PopupNotify;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

public class PopUpNotifyHelper {

    private final CoreApi coreApi;
    /**
     * The language of the device's default locale
     */
    private static String defaultLanguage = Locale.getDefault().getLanguage();

    public PopUpNotifyHelper(CoreApi coreApi) {
        this.coreApi = coreApi;
    }

    /**
     * The campaign must not be null. Only creatives.get(0) is read, even if the campaign has
     * several creatives.
     */
    public PopupNotify getPopupNotify(Campaign campaign) {

        PopupNotify popupNotify = null;
        if (!campaign.creatives.isEmpty()) {

            Campaign.Creative creative = campaign.creatives.get(0);

            String headline = Html.fromHtml(creative.getLocalizedHeadline(), Html.FROM_HTML_MODE_LEGACY).toString();

            String body = Html.fromHtml(creative.getLocalizedBody(), Html.FROM_HTML_MODE_LEGACY).toString();
            String negativeActionText = creative.negativeButtonAction.getLocalizedText();
            String positiveActionText = creative.positiveButtonAction.getLocalizedText();
            String positiveAction = creative.positiveButtonAction.action;
            String websiteUrl = creative.positiveButtonAction.websiteUrl;

            List<HomeEntity> homeEntities = new ArrayList<>();
            String logoUrl = null;
            // The icon URL is the base image URL joined to the filer id: base B and id 7 give B7.
            Campaign.Creative.Filer icon = creative.getLocalizedIcon();
            if(icon!=null){
                logoUrl = campaign.baseImageUrl + icon.filerId;
            }
            for (Campaign.HomeEntity homeEntity : campaign.homeEntities) {
                homeEntities.add(new HomeEntity(homeEntity.name, homeEntity.propertyId, homeEntity.buildingId,
                        homeEntity.floorId, homeEntity.entityId));


                // The repository is only queried while no logo has been found. For home entities A
                // (no building entity), B (icon "x") and C, the logo becomes base + "x" and C is
                // never looked up.
                if(logoUrl==null){
                    // fall back to the icon of the building entity
                    Cms.Entity entity = coreApi.utilities().getMetaDataRepository()
                            .getEntity(Common.MapDataType.BUILDING,homeEntity.propertyId,homeEntity.buildingId,homeEntity.entityId);

                    if(entity!=null){
                        // Only the "en" icon key is read, whatever the device language; a missing
                        // key leaves the logo null for this entity.
                        String filerId = entity.iconImage.get("en");
                        if(filerId!=null){
                            logoUrl = campaign.baseImageUrl + filerId;
                        }
                    }
                }

            }

            PositiveButtonData positiveButtonData = new PositiveButtonData(positiveActionText, positiveAction, homeEntities, websiteUrl);

            String title = creative.getLocalizedTitle();

            // Unlike the system notification, which keeps only the first image, the pop-up
            // receives every localized image URL; a null list gives an empty list.
            List<String> images = Optional.ofNullable(creative.getLocalizedImages())
                    .orElseGet(Collections::emptyList)
                    .stream()
                    .map(filer -> campaign.baseImageUrl + filer.filerId)
                    .collect(Collectors.toList());

            popupNotify = new PopupNotify(campaign._id, logoUrl, headline, body, title, images, negativeActionText, positiveButtonData);
            popupNotify.setCampaignId(campaign._id);
        }

        return popupNotify;
    }

}
