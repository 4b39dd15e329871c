/*
 * Holds process-wide server URLs, the user id and preference key names as static state, filled in
 * from string resources by initialize or reinitialize. reinitialize picks a URL set by the
 * environment from getEnvironment, derives IMAGE_BASE_URL from the file-data URL, and stores the
 * Context that useStagingData later reads. The server-name getters parse the stored URLs, so they
 * depend on initialization having run first. Nested classes define IntDef-annotated integer
 * constants for environments, Wi-Fi scan modes and analytics modes, plus preference key names.
 */
package com.calvitia.positioning.core.utils.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.IntDef;

import com.calvitia.positioning.DeviceInfoUtils;
import com.calvitia.positioning.CalvitiaPrivateApi;
import com.calvitia.positioning.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class Params {
  /**
   * Empty until reinitialize assigns it.
   */
  public static String authUrl = "";
  public static String posDataUrl = "";
  public static String analyticsUrl = "";
  public static String calibrationUrl = "";
  public static String fileDataUrl = "";
  public static String IMAGE_BASE_URL = "";
  /**
   * Null until reinitialize reads it from DeviceInfoUtils.
   */
  public static String userId;
  
  /**
   * Becomes true when reinitialize first runs, after which initialize returns without reloading.
   */
  private static final AtomicBoolean hasInitUrls = new AtomicBoolean(false);
  private static Context mContext;
  private static SharedPreferences mSharedPreferences;
  
  /**
   * Set values of server URLs by reading from the string.XML file
   */
  public static void initialize(Context context){
    // Only the first call loads values, while reinitialize reloads them on every call.
    if (!hasInitUrls.get()) {
      reinitialize(context);
    }
  }

  public static void reinitialize(Context context){
    // The stored Context is what useStagingData reads, and it throws NullPointerException if no
    // initialization has happened.
    mContext = context;
    hasInitUrls.set(true);
    Resources res = mContext.getResources();

    @Params.ENVIRONMENT.TypeDef int environment = getEnvironment(mContext);
    // In developer mode a non-null CalvitiaPrivateApi.developerServer replaces the positioning,
    // analytics and calibration URLs, while fileDataUrl still comes from resources.
    if(environment == Params.ENVIRONMENT.DEVELOPER){
      posDataUrl = CalvitiaPrivateApi.developerServer != null ? CalvitiaPrivateApi.developerServer : res.getString(R.string.POSITIONING_DATA_URL);
      analyticsUrl = CalvitiaPrivateApi.developerServer != null ? CalvitiaPrivateApi.developerServer : res.getString(R.string.ANALYTICS_DATA_URL);
      calibrationUrl = CalvitiaPrivateApi.developerServer != null ? CalvitiaPrivateApi.developerServer : res.getString(R.string.CALIBRATION_DATA_URL);
      fileDataUrl = res.getString(R.string.FILE_DATA_URL);
    } else if(environment == Params.ENVIRONMENT.STAGING) {
      // Staging and testing each point all three data URLs at one host string, and only testing
      // has its own file-data URL.
      posDataUrl = res.getString(R.string.HOST_URL_STAGING);
      analyticsUrl = res.getString(R.string.HOST_URL_STAGING);
      calibrationUrl = res.getString(R.string.HOST_URL_STAGING);
      fileDataUrl = res.getString(R.string.FILE_DATA_URL);
    } else if(environment == Params.ENVIRONMENT.TESTING){
      posDataUrl = res.getString(R.string.HOST_URL_TEST);
      analyticsUrl = res.getString(R.string.HOST_URL_TEST);
      calibrationUrl = res.getString(R.string.HOST_URL_TEST);
      fileDataUrl = res.getString(R.string.FILE_DATA_URL_TEST);
    } else {
      posDataUrl = res.getString(R.string.POSITIONING_DATA_URL);
      analyticsUrl = res.getString(R.string.ANALYTICS_DATA_URL);
      calibrationUrl = res.getString(R.string.CALIBRATION_DATA_URL);
      fileDataUrl = res.getString(R.string.FILE_DATA_URL);
    }

    // Derived after the branch so it follows whichever fileDataUrl was chosen; the query ends with
    // "id=" so an id can be appended.
    IMAGE_BASE_URL = fileDataUrl + "storage?key=PUBLIC_ICONS_READ_KEY&id=";
    authUrl = res.getString(R.string.AUTH_URL);
    userId = DeviceInfoUtils.getDeviceInfo(mContext).getUserId();
  }
  
  /**
   * Returns the first dot-separated label of the host, so a host of a.b.c yields a. An empty or
   * host-less URL makes getHost return null, so this needs reinitialize to have set the URL.
   */
  public static String getPosDataServerName() {
    Uri uri = Uri.parse(posDataUrl);
    String server = uri.getHost().split("\\.")[0];
    return server;
  }
  
  public static String getAnalyticsServerName() {
    Uri uri = Uri.parse(analyticsUrl);
    String server = uri.getHost().split("\\.")[0];
    return server;
  }
  
  public static String getCalibrationServerName() {
    Uri uri = Uri.parse(calibrationUrl);
    String server = uri.getHost().split("\\.")[0];
    return server;
  }
  
  /**
   * Environment codes that getEnvironment returns and reinitialize branches on.
   */
  public static class ENVIRONMENT {
    public static final int PRODUCTION = 0;
    public static final int STAGING = 10;
    public static final int TESTING = 20;
    public static final int DEVELOPER = 30;

    @IntDef(flag = true, value = {PRODUCTION, STAGING, TESTING, DEVELOPER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef{}
  }

  /**
   * Returns PRODUCTION for every context, so reinitialize takes its final branch.
   */
  public static @Params.ENVIRONMENT.TypeDef int getEnvironment(Context context){
    SharedPreferences prefs = context.getSharedPreferences(Keys.CALVITIA_BACKEND_PREFERENCES, Context.MODE_PRIVATE);
    @Params.ENVIRONMENT.TypeDef int environment = ENVIRONMENT.PRODUCTION;
    return environment;
  }
  
  /**
   * Reads a boolean, defaulting to false, from a preferences file whose name and key both come
   * from the use_staging string resource, and caches that SharedPreferences in mSharedPreferences.
   */
  public static boolean useStagingData() {
    mSharedPreferences = Objects.requireNonNull(mContext).getSharedPreferences(mContext.getString(R.string.use_staging), Context.MODE_PRIVATE);
    return mSharedPreferences.getBoolean(mContext.getString(R.string.use_staging), false);
  }
  
  /**
   * Stores DEVELOPER under the ENVIRONMENT key in the backend preferences file; apply commits in
   * memory at once and writes to disk asynchronously.
   */
  public static void setupDevelopmentMode(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(Keys.CALVITIA_BACKEND_PREFERENCES, Context.MODE_PRIVATE);
    prefs.edit().putInt(Keys.ENVIRONMENT, ENVIRONMENT.DEVELOPER).apply();
  }
  
  /**
   * Names for SharedPreferences files and keys; CALVITIA_BACKEND_PREFERENCES is the file name
   * passed to getSharedPreferences in this class.
   */
  public static class Keys {
    public final static String ENTITIES_TUTORIAL = "ENTITIES_TUTORIAL";
    public final static String TUTORIAL_MODE_REGION = "TUTORIAL_MODE_REGION";
    public final static String TUTORIAL_MODE_PATH = "TUTORIAL_MODE_PATH";
    public final static String TUTORIAL_MODE_EDITOR = "TUTORIAL_MODE_EDITOR";
    public final static String TUTORIAL_MODE_TOGGLE = "TUTORIAL_MODE_TOGGLE";
    public final static String BY_REGION_TUTORIAL = "BY_REG_TUTORIAL";
    public final static String BY_PATH_TUTORIAL = "BY_PATH_TUTORIAL";
    public final static String ENVIRONMENT = "ENVIRONMENT";
    public final static String CALVITIA_BACKEND_PREFERENCES = "CALVITIA_BACKEND_PREFERENCES"; //custom preferences for Calvitia backend
    
    public final static String DEVICE_INFO = "DEVICE_INFO";
    
    public final static String ALGORITHM_PARAMS = "ALG_PARAMS";
    public final static String STORE_EDITING_PREFIX = "STORE_EDITING_FOR_BUILDING_ID_";
    public final static String STORE_EDITING_BUILDING_TABLE = "STORE_EDITING_BUILDING_TABLE";
    public final static String AUTH_LOGIN_REQUEST = "AUTH_LOGIN_REQUEST";
    public final static String AUTH_LOGIN_ALLOWED_PROPERTIES = "AUTH_LOGIN_ALLOWED_PROPERTIES";
    public final static String CALVITIA_PREFERENCES = "CALVITIA_PREFERENCES"; //default Calvitia preferences
    
    public static class Prefs {
      public final static String ENABLE_POST_USER_POSITION = "enablePostUserPosition";
      public final static String ENTITY_DESCRIP_LIST = "ENTITY_DESCRIP_LIST";
      public final static String WIFI_SCAN_HISTORY = "WIFI_SCAN_HISTORY";
      public final static String ANALYTICS_MODE = "ANALYTICS_MODE";
      public final static String WIFI_SCAN_MODE = "WIFI_SCAN_MODE";
    }
    
    public static class MapMeta {
      public final static String PIN_META = "CAL_PIN_INFO";
    }
  }

  /**
   * Wi-Fi scan mode codes, where -1 marks scanning as unavailable and 0 as unknown.
   */
  public static class WIFI_SCAN_MODE {
    //making it IntDef, so compiler can check if correct values are being passed
    @IntDef(flag = true, value = {
            SCANNING_UNAVAILABLE,
            UNKNOWN,
            THROTTLED,
            UNTHROTTLED,
            UNTHROTTLED_SYSTEM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {}
  
    public final static int SCANNING_UNAVAILABLE = -1;
    public final static int UNKNOWN = 0;
    public final static int THROTTLED = 1;
    public final static int UNTHROTTLED = 2;
    public final static int UNTHROTTLED_SYSTEM = 3;
  }

  /**
   * Define the Analytics mode for controlling whether the device is allowed to send any data to the
   * Analytics server
   */
  public static class ANALYTICS_MODE {
    public static final int ANALYTICS_ON = 0;
    public static final int ANALYTICS_WIFI_ONLY = 1;
    public static final int ANALYTICS_OFF = 2;

    @IntDef(flag = true, value = {ANALYTICS_ON, ANALYTICS_WIFI_ONLY, ANALYTICS_OFF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef{}

    /**
     * Convert an integer (or unknown value) to string
     * @param mode The integer value
     * @return Friendly name
     */
    public static String toString(final @ANALYTICS_MODE.TypeDef int mode) {
      // Any value other than the three constants maps to UNKNOWN_ANALYTICS_MODE, since the IntDef
      // is only checked at compile time.
      String modeStr;
      switch (mode) {
        case ANALYTICS_ON:
          modeStr = "ANALYTICS_ON";
          break;
        case ANALYTICS_WIFI_ONLY:
          modeStr = "ANALYTICS_WIFI_ONLY";
          break;
        case ANALYTICS_OFF:
          modeStr = "ANALYTICS_OFF";
          break;
        default:
          modeStr = "UNKNOWN_ANALYTICS_MODE";
          break;
      }

      return modeStr;
    }
  }
}
