/*
 * Turns a marketing campaign into an Android system notification. createNotification first
 * flattens the campaign's first creative into a NotificationObject. It then builds a launch intent
 * for this app carrying the positive-button data as JSON plus the notification and campaign ids,
 * and wraps it in one PendingIntent used for both the tap and the action button. If the creative
 * has an image, it downloads the first one for a big-picture style, and on Android 8.0 and later
 * it registers the channel before building. The returned Notification is not posted here; the
 * caller does that.
 */
package com.calvitia.locmarketing;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.NotificationObject;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.positioning.core.utils.Logger;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

public class NotificationHelper {

    /**
     * Intent extra key whose value is the positive button's data serialized to a JSON string with
     * Gson.
     */
    public static final String EXTRA_POSITIVE_ACTION_DATA_JSON = "POSITIVE_ACTION_DATA_JSON";

    public static final String EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String EXTRA_CAMPAIGN_ID = "CAMPAIGN_ID";

    public static final int DEFAULT_LOC_MARKETING_NOTIFICATION_ID = 875;

    /**
     * Channel id shared by the builder and by the channel registered on Android 8.0 and later; the
     * two uses must stay equal so the notification lands in the registered channel.
     */
    private static String CHANNEL_ID = "LOC_MARKETING_NOTIFICATION_CHANNEL";
    private Context mContext;
    private final NotificationManager mNotificationManager;
    /**
     * The language of the device's default locale
     */
    private final String defaultLanguage = Locale.getDefault().getLanguage();
    /**
     * User-visible channel name: the app label followed by the notifications string resource,
     * trimmed. An empty label leaves just the resource text.
     */
    private final String channelDescription;

    public NotificationHelper(Context context) {
        this.mContext = context;
        channelDescription = (getAppName(context) + context.getString(R.string.notifications)).trim();

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Reads the app's label through the package manager. If the package lookup throws
     * NameNotFoundException, the warning is logged and an empty string is returned, so the channel
     * name then comes from the string resource alone.
     */
    private String getAppName(Context context) {

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(e, "getAppName: ");
        }

        return (String)(applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "");
    }


    /**
     * cancelAll removes every notification this app has shown, not only the ones built by this
     * class.
     */
    public void removeAllNotificaitons() {
        mNotificationManager.cancelAll();
    }

    /**
     * Uses only the first creative and returns null when the campaign is null or has no creatives.
     * Headline and body are parsed as legacy HTML and reduced to plain text. The image URL is the
     * campaign's base image URL joined to the first localized image's filer id: base B and filer
     * id 42 give B42. With no images, the image URL is null.
     */
    private NotificationObject createNotificationObject(Campaign campaign) {
        if (campaign != null && !campaign.creatives.isEmpty()) {

            Campaign.Creative creative = campaign.creatives.get(0);

            String headline = Html.fromHtml(creative.getLocalizedHeadline(), Html.FROM_HTML_MODE_LEGACY).toString();
            String body = Html.fromHtml(creative.getLocalizedBody(), Html.FROM_HTML_MODE_LEGACY).toString();
            String negativeActionText = creative.negativeButtonAction.getLocalizedText();
            String positiveActionText = creative.positiveButtonAction.getLocalizedText();
            String positiveAction = creative.positiveButtonAction.action;
            String websiteUrl = creative.positiveButtonAction.websiteUrl;

            List<HomeEntity> homeEntities = new ArrayList<>();
            // Each campaign home entity is copied field by field into the model HomeEntity; a
            // campaign with no home entities gives an empty list.
            for (Campaign.HomeEntity homeEntity : campaign.homeEntities) {
                homeEntities.add(new HomeEntity(homeEntity.name, homeEntity.propertyId, homeEntity.buildingId, homeEntity.floorId, homeEntity.entityId));

            }

            PositiveButtonData positiveButtonData = new PositiveButtonData(positiveActionText, positiveAction, homeEntities, websiteUrl);

            String title = creative.getLocalizedTitle();

            // A null localized image list is treated as empty, so the stream never sees null and
            // imageUrl simply ends up null.
            List<String> images = Optional.ofNullable(creative.getLocalizedImages())
                    .orElseGet(Collections::emptyList)
                    .stream()
                    .map(filer -> campaign.baseImageUrl + filer.filerId)
                    .collect(Collectors.toList());

            String imageUrl = !images.isEmpty() ? images.get(0) : null;

            return new NotificationObject(campaign._id, headline, body, title, imageUrl, negativeActionText, positiveButtonData);
        }

        return null;
    }


    /**
     * Returns null, after logging an error, when createNotificationObject yields nothing, that is
     * for a null campaign or one without creatives. Otherwise it returns a built Notification.
     */
    public Notification createNotification(Campaign campaign, int notificationId) {
        NotificationObject notificationObject = createNotificationObject(campaign);

        if (notificationObject == null) {
            Logger.e("createNotification: notificationObject was null");
            return null;
        }

        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        intent.setAction("com.calvitia.notification");
        // Whoever reads the launch intent gets the PositiveButtonData back as JSON under
        // EXTRA_POSITIVE_ACTION_DATA_JSON, next to the notification id and the campaign id.
        intent.putExtra(EXTRA_POSITIVE_ACTION_DATA_JSON, new Gson().toJson(notificationObject.getPositiveButtonData()));
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        intent.putExtra(EXTRA_CAMPAIGN_ID, campaign._id);

        // A request code per campaign keeps each notification's own PendingIntent and extras.
        // FLAG_IMMUTABLE is required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, campaign.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationObject.getTitle())
                .setContentText(Html.fromHtml(notificationObject.getBody(), Html.FROM_HTML_MODE_LEGACY).toString())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .addAction(0, notificationObject.getPositiveButtonData().getText(), pendingIntent);

        String imageUrl = notificationObject.getImageUrl();
        // The image is fetched synchronously inside this call. If the download fails or the data
        // cannot be decoded, the bitmap is null and the notification keeps the default style.
        if (imageUrl != null) {
            Bitmap bitmap = createBitMapFromUrl(imageUrl);
            if (bitmap != null) {
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
            }
        }


        // Channels exist only from Android 8.0 (API 26). Creating a channel whose id already
        // exists does not reset its importance, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelDescription, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId(CHANNEL_ID);
        }

        return mBuilder.build();

    }

    /**
     * Opens the URL and decodes its stream into a Bitmap. A null or empty link, an IOException, or
     * data the decoder cannot read each yield null.
     */
    private Bitmap createBitMapFromUrl(String link) {
        Bitmap image = null;
        if (link != null && !link.isEmpty()) {
            try {
                URL url = new URL(link);
                image = BitmapFactory.decodeStream(url.openConnection().getInputStream());
            } catch (IOException e) {
                Logger.w(e, "createBitMapFromUrl: ");
            }
        }

        return image;
    }


}
