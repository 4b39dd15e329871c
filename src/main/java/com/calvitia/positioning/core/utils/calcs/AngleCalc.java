package com.calvitia.positioning.core.utils.calcs;

public class AngleCalc {
  public static float DEG_TO_RAD = (float)Math.PI / 180.f;
  public static float RAD_TO_DEG = 180.f / (float)Math.PI;
  
  /**
   * @param ang1 in rad
   * @param ang2 in rad
   * @return return the abs difference in range [0; pi]
   */
  public static float angleDiff(float ang1, float ang2) {
    double rad1 = mod2pi(ang1);
    double rad2 = mod2pi(ang2);
  
    // Both inputs are first folded into [0, 2pi), so |rad1-rad2| is below 2pi and reflecting it
    // about pi gives the short way round, e.g. 0.1 and 6.2 give about 0.18.
    return (float)Math.PI - Math.abs((float)(Math.abs(rad1-rad2)-Math.PI));
  }
  
  /**
   * @param ang1 in rad
   * @param ang2 in rad
   * @return return the signed distance in range [-pi; pi) in radian
   */
  public static double angleDiffSigned(double ang1, double ang2) {
    ang1 = mod2pi(ang1);
    ang2 = mod2pi(ang2);
    double diff = ang2 - ang1 + Math.PI;
    // The +pi shift before the floor-based modulo and -pi after maps the difference into [-pi,
    // pi); a difference of exactly pi comes out as -pi.
    return diff - Math.floor(diff / (2 * Math.PI)) * (2 * Math.PI) - Math.PI;
  }
  
  /**
   * Angles are in degrees and r1, r2 act as weights; the result is the direction of the summed
   * vectors, in [0, 360).
   */
  public static float getWeightedAngle(double r1, float a1, double r2, float a2){
    double rad1 = DEG_TO_RAD * a1;
    double rad2 = DEG_TO_RAD * a2;
    double x = r1 * Math.cos(rad1) + r2 * Math.cos(rad2);
    double y = r1 * Math.sin(rad1) + r2 * Math.sin(rad2);
    return (float)(mod2pi(Math.atan2(y, x)) * RAD_TO_DEG);
  }
  
  /**
   * Loops rather than divides, so very large magnitudes take many steps; NaN passes straight
   * through.
   */
  public static double mod2pi(double d) {
    while( d < 0.f ) {
      d += 2 * Math.PI;
    }
    while (d >= 2 * Math.PI ) {
      d -= 2 * Math.PI;
    }
      
    return d;
  }
}
