/*
 * Wraps one Campaign so it can be shown as an in-app notification. The id comes from the campaign,
 * and the logo, title and subtitle come from its first creative. Equality and hash both rest on
 * the wrapped campaign, so two wrappers of equal campaigns count as the same notification.
 */
package com.calvitia.locmarketing;

import android.text.Html;
import android.text.Spanned;

import com.calvitia.inapp_notification.InAppNotification;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.positioning.core.utils.Logger;

import java.util.Objects;

public class CampaignNotification implements InAppNotification {
    private final Campaign campaign;

    public CampaignNotification(Campaign campaign) {
        this.campaign = campaign;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;


        CampaignNotification that = (CampaignNotification) o;

        return campaign.equals(that.campaign);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaign);
    }

    @Override
    public String getId() {
        return campaign._id;
    }

    @Override
    public String getLogoUrl() {
        String baseImageUrl = campaign.baseImageUrl;

        // Only the first creative is read, so the campaign must have at least one creative or
        // get(0) throws.
        Campaign.Creative.Filer localizedFilers = campaign.creatives.get(0).getLocalizedIcon();

        // When there is no localized icon, the URL is just baseImageUrl plus an empty string. For
        // example, base "B/" with filerId "a1" gives "B/a1", and with no icon it gives "B/".
        String logoUrl = baseImageUrl + (localizedFilers != null ? localizedFilers.filerId : "");
        Logger.d("bind: logoUrl %s", logoUrl);
        return logoUrl;
    }

    @Override
    public int getFallbackLogoDrawableResource() {
        return R.drawable.ic_no_internet_store_icon;
    }

    @Override
    public String getTitle() {
        return campaign.creatives.get(0).getLocalizedTitle();
    }

    @Override
    public Spanned getSubtitle() {
        // The headline is parsed as HTML with flags 0, so its markup becomes styled spans instead
        // of raw tags.
        return Html.fromHtml(campaign.creatives.get(0).getLocalizedHeadline(), 0);
    }

    @Override
    public String getItemType() {
        return "campaign";
    }

    @Override
    public boolean autoDismiss() {
        return false;
    }
}
