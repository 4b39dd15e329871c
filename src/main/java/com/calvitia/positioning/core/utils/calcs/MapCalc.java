/*
 * Converts between latitude/longitude in degrees and spherical Mercator metres on a sphere of
 * radius 6378137, in both directions. The forward overloads share one formula for plain numbers,
 * LatLng and Android Location, and the Location overload also carries accuracy and a timestamp.
 * The inverse overloads return either an Android Location or a LatLng.
 */
package com.calvitia.positioning.core.utils.calcs;

import android.location.Location;

import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorTime;

public class MapCalc {
  
  private static final double DEG_TO_RAD = Math.PI / 180;
  private static final double RAD_TO_DEG = 180 / Math.PI;
  
  public static Mercator toMercator(double latitude, double longitude) {
    // Degrees become radians first. Worked: latitude 0 gives sin 0 and log(1) = 0, so y = 0; at
    // ±90 degrees a zero in the ratio makes y infinite.
    latitude = latitude * DEG_TO_RAD;
    longitude = longitude * DEG_TO_RAD;
    
    // Y = 6378137/2 * log((1+sin(lat))/(1-sin(lat))), X = lon * 6378137
    double y = 6378137 / 2.0 * Math.log((1 + Math.sin(latitude)) / (1 - Math.sin(latitude)));
    double x = longitude * 6378137;
    
    return new Mercator(x, y);
  }
  
  public static Mercator toMercator(LatLng location) {
    return toMercator(location.getLatitude(),
                      location.getLongitude());
  }
  
  public static MercatorTime toMercator(Location location) {
    double longitude = location.getLongitude();
    double x = longitude * DEG_TO_RAD * 6378137;
    double latitude = location.getLatitude();
    double y = 6378137 / 2.0 * Math.log((1.0 + Math.sin(latitude * DEG_TO_RAD)) / (1.0 - Math.sin(latitude * DEG_TO_RAD)));
    // The timestamp is the wall-clock time of this conversion, not the fix time stored in the
    // Location.
    MercatorTime mercatorTime = new MercatorTime(x, y, location.getAccuracy(), System.currentTimeMillis());
    return mercatorTime;
  }
  
  public static Location toLatLng(IMercator mercator) {
  
    double longitude = (mercator.getX()/6378137)*RAD_TO_DEG;
    // Wraps longitude into [-180, 180). Worked: 190 degrees becomes 190 - floor(370/360)*360 =
    // -170.
    longitude = longitude - Math.floor((longitude + 180) / 360) * 360;
    double latitude = (Math.PI/2 - 2 * Math.atan(Math.exp(-1 * mercator.getY() / 6378137))) * RAD_TO_DEG;
    
    // The returned Location always has provider "test" and a fixed accuracy of 16 metres, whatever
    // the input.
    Location location = new Location("test");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAccuracy(16.0f);
    return location;
  }
  /**
   * Converts Mercator coordinates to latitude/longitude.
   * @param x Mercator x
   * @param y Mercator y
   * @return the position as LatLng
   */
  public static LatLng toLatLng(double x, double y) {
    
    double longitude = (x/6378137)*RAD_TO_DEG;
    longitude = longitude - Math.floor((longitude + 180) / 360) * 360;
    double latitude = (Math.PI/2 - 2 * Math.atan(Math.exp(-1 * y / 6378137))) * RAD_TO_DEG;
    
    return new LatLng(latitude,longitude);
  }
}
