/*
 * Maps a campaign read by Gson: its schedule, creatives with per-language texts, images and icons,
 * home entities and triggers. canShowNow compares the schedule with the current time to decide
 * whether to show the campaign. The localized getters pick the entry for the device language and
 * fall back to "en". Equality and hashing depend only on _id, so two objects with the same id
 * count as one campaign in sets and maps.
 */
package com.calvitia.locmarketing.datasource.remote.response;

import com.google.gson.annotations.Expose;
import com.calvitia.geofence.triggers.CmsTrigger;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Campaign
{
    /**
     * Internal campaign id
     */
    @Expose public String _id;

    /**
     * Gson keeps this empty Schedule when the JSON has no schedule key; its activation is then
     * null.
     */
    @Expose public Schedule schedule = new Schedule();

    @Expose public List<Creative> creatives = new ArrayList<>();

    @Expose public List<HomeEntity> homeEntities = new ArrayList<>();

    @Expose public List<CmsTrigger> triggers = new ArrayList<>();

    @Expose public String status;

    @Expose public String version;

    public static class Schedule {
        @Expose public Date start;
        @Expose public Date end;
        @Expose public String activation;
        @Expose public String timeZone;

        public Schedule() {
        }
    }

    public String baseImageUrl = Params.IMAGE_BASE_URL;

    /**
     * With activation "scheduled" in any letter case, the current time must lie strictly between
     * start and end; with any other activation, it only has to be before end. When end is null, a
     * fixed fallback date stands in. Example in hours: start 100, end 200, now 150 gives true and
     * now 250 gives false; a non-scheduled campaign at now 50 gives true.
     */
    public boolean canShowNow()
    {
        Date currentDate = Calendar.getInstance().getTime();
        Date finalDate;
        if (schedule.end != null)
            finalDate = schedule.end;
        else
            finalDate = new Date(12345678901234L);

        boolean show;
        // Requires activation to be non-null; the "scheduled" branch also needs start to be
        // non-null, since Date.after throws on null.
        if (schedule.activation.toLowerCase().equals("scheduled")) {
            show = currentDate.after(schedule.start) && currentDate.before(finalDate);
        } else {
            show = currentDate.before(finalDate);
        }

        // Logs each time also as whole hours since the epoch for quick comparison; start is
        // guarded because it may be null when the campaign is not scheduled.
        Logger.d("canShowNow: campaignid %s, type %s, now %s(%s), start %s(%s), end %s(%s), canShow %s",
                _id,
                schedule.activation,
                TimeUnit.MILLISECONDS.toHours(currentDate.getTime()),
                currentDate,
                schedule.start != null ? TimeUnit.MILLISECONDS.toHours(schedule.start.getTime()) : null,
                schedule.start,
                TimeUnit.MILLISECONDS.toHours(finalDate.getTime()),
                schedule.end,
                show);
        return show;
    }

    /**
     * equals dereferences this object's _id, so _id must be non-null here, while Objects.hash in
     * hashCode accepts null.
     */
    @Override public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Campaign campaign = (Campaign) o;
        return _id.equals(campaign._id);
    }

    @Override public int hashCode()
    {
        return Objects.hash(_id);
    }

    public static class Creative
    {
        @Expose public CallToAction positiveButtonAction;
        @Expose public CallToAction negativeButtonAction;
        /**
         * Static fields are read once, when Creative initializes, so a later locale change is not
         * seen by the getters that use them; Gson skips static fields.
         */
        private static transient String deviceLang = Locale.getDefault().getLanguage();
        private static transient String english = "en";

        @Expose private Map<String, String> headline = new HashMap<>();
        @Expose private Map<String, String> body = new HashMap<>();
        @Expose private Map<String, String> title = new HashMap<>();
        @Expose private Map<String, List<Filer>> images = new HashMap<>();
        @Expose private Map<String, Filer> icon = new HashMap<>();

        @Expose public List<NotifyLabel> labels = new ArrayList<>();

        @Expose public List<NotifyFeature> features = new ArrayList<>();

        public static class Filer
        {
            @Expose public String filerId;
        }

        public static class CallToAction
        {
            @Expose public boolean isActive;
            /**
             * the caption of the link
             */
            @Expose private Map<String, String> text = new HashMap<>();
            @Expose public String navigateTo;
            @Expose public String websiteUrl;
            @Expose public String action;

            /**
             * Unlike the Creative getters, this reads the current locale on every call, and it
             * returns "" instead of null when neither the device language nor "en" has text.
             */
            public String getLocalizedText()
            {
                String res = text.get(Locale.getDefault().getLanguage()) != null
                             ? text.get(Locale.getDefault().getLanguage())
                             : text.get("en");
                res = res == null ? "" : res;
                return res;
            }
        }

        /**
         * The getters below all return the device-language entry, else the "en" entry, else null.
         * Example: with deviceLang "de" and title {"en": "Sale"}, the result is "Sale".
         */
        public String getLocalizedTitle()
        {
            Map<String, String> base = title.get(deviceLang) != null ? title : title;
            return base.get(deviceLang) != null ? base.get(deviceLang) : base.get(english);
        }

        public String getLocalizedHeadline()
        {
            Map<String, String> base = headline.get(deviceLang) != null ? headline : headline;
            return base.get(deviceLang) != null ? base.get(deviceLang) : base.get(english);
        }

        public String getLocalizedBody()
        {
            Map<String, String> base = body.get(deviceLang) != null ? body : body;
            return base.get(deviceLang) != null ? base.get(deviceLang) : base.get(english);
        }

        public List<Filer> getLocalizedImages()
        {
            Map<String, List<Filer>> base = images.get(deviceLang) != null ? images : images;
            return base.get(deviceLang) != null ? base.get(deviceLang) : base.get(english);
        }

        public Filer getLocalizedIcon()
        {
            Map<String, Filer> base = icon.get(deviceLang) != null
                                      ? icon
                                      : icon;
            return base.get(deviceLang) != null ? base.get(deviceLang) : base.get(english);
        }
    }

    public static class HomeEntity
    {
        @Expose public String name;
        /**
         * -1 marks an id the JSON left out; Gson keeps these initial values because it builds the
         * object through the no-arg constructor.
         */
        @Expose public int propertyId = -1;
        @Expose public int buildingId = -1;
        @Expose public int floorId = -1;
        @Expose public int entityId = -1;
    }

    public static class NotifyFeature
    {
        @Expose public Map<String, String> text = new HashMap<>();
        @Expose public Map<String, Creative.Filer> icon = new HashMap<>();

        /**
         * Uses Creative's static deviceLang and english, so the fallback and the language snapshot
         * match the Creative getters.
         */
        public String getLocalizedText()
        {
            Map<String, String> base = text.get(Creative.deviceLang) != null ? text : text;
            return base.get(Creative.deviceLang) != null ? base.get(Creative.deviceLang) : base.get(Creative.english);
        }

        public Creative.Filer getLocalizedIcon()
        {
            Map<String, Creative.Filer> base = icon.get(Creative.deviceLang) != null ? icon : icon;
            return base.get(Creative.deviceLang) != null ? base.get(Creative.deviceLang) : base.get(Creative.english);
        }
    }

    public static class NotifyLabel
    {
        @Expose public Map<String, String> text = new HashMap<>();
        /**
         * Hexadecimal web colour code
         */
        @Expose public String bgColor;
        @Expose public String textColor;

        /**
         * The same rule: the device-language text, else the "en" text, else null.
         */
        public String getLocalizedText()
        {
            String res = text.get(Creative.deviceLang);
            return res == null ? text.get(Creative.english) : res;
        }
    }
}
