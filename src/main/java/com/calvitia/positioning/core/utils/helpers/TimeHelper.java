/*
 * Converts epoch-millisecond timestamps to and from text, measures hour differences between dates,
 * and builds readable labels for durations and elapsed time. Each formatting or parsing method
 * creates its own SimpleDateFormat on every call. The UTC ISO-style pattern is shared by
 * getTimeDateFromTimeStamp and getTimeStampFromTimeDate, so their output and input stay
 * compatible. formatTimeAgo draws its wording from Android string resources, and fills numbers in
 * with US formatting.
 */
package com.calvitia.positioning.core.utils.helpers;

import android.content.res.Resources;
import android.text.format.DateUtils;

import com.calvitia.positioning.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeHelper {
    /**
     * Multiplying a millisecond count by this gives minutes, e.g. 90000 ms gives 1.5.
     */
    public static final double MILLISECONDS_TO_MINUTES = 1./(1000. * 60.);
    private static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    public static String  getSimplifiedTimeDateFromTimeStamp(long timeStamp) {
        SimpleDateFormat dateFormat;

        // No time zone is set, so the device default applies. Locale.US keeps day and month names
        // in English.
        dateFormat = new SimpleDateFormat("EEE, MMM d, HH:mm", Locale.US);

        return dateFormat.format(new Date(timeStamp));
    }

    public static String getTimeDateFromTimeStamp(long timeStamp) {
        // The trailing 'Z' is only a literal, so the formatter must be set to GMT for the text to
        // really be UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        dateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));

        return dateFormat.format(new Date(timeStamp));
    }

    public static long getTimeStampFromTimeDate(String timeDateString) {
    // Stays -1 when the text does not match the pattern.
    long timeStamp = -1L;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

            dateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));

            timeStamp = dateFormat.parse(timeDateString).getTime();
        } catch (ParseException ex) {
        }

        return timeStamp;
    }

    /**
     * Integer average that truncates, e.g. {1000, 1001} gives 1000. An empty list divides by zero
     * and throws ArithmeticException.
     */
    public static long getAverageTimeStamp(ArrayList<Long> timeStamps) {
    long avgTimeStamp = 0;
        if (timeStamps.size() == 1)
            return timeStamps.get(0).longValue();

        for (long ts : timeStamps) {
            avgTimeStamp += ts;
        }

        return (avgTimeStamp / timeStamps.size());
    }

    public static double getHourDifferenceAll(Date date1, Date date2) {
    // Signed: negative when date2 is earlier. Dates 90 minutes apart give 1.5.
    long diffInMs = date2.getTime() - date1.getTime();
    final double millsecToHours = 1./(1000. * 60*60);

        return ((diffInMs) * millsecToHours);
    }

    /*
     calculates the difference in hours between 2 time (no date) values
    */
    public static double getHourDifferenceTimeOnly(Date date1, Date date2) {
    Calendar midnight1 = java.util.Calendar.getInstance();
    Calendar midnight2 = java.util.Calendar.getInstance();

    	midnight1.setTime(date1);
    	midnight2.setTime(date2);

    	// Moves both calendars onto one shared day while keeping each clock time, so only time of
    	// day is compared. 23:00 to 01:00 then gives -22, not 2.
    	midnight1.set(2017, 1, 1);
    	midnight2.set(2017, 1, 1);

    	Date date01 = midnight1.getTime();
    	Date date02 = midnight2.getTime();

    	long msDiff = date02.getTime() - date01.getTime();
        final double msToHour = 1./(1000. * 60 * 60);

    	return msDiff * msToHour;
    }


    // Format time in milliseconds to d, h, m, s
    public static String toLabel(double elapsedTimeInMs) {
    String timeStr = "";

        // Splits the duration through fractional days: 3723500 ms gives day 0, hour 1, minute 2,
        // second 3 and a 0.5 fraction. That fraction becomes tenths 5, and the label reads "1 h, 2
        // m, 3.5 s".
        double totalSeconds = elapsedTimeInMs / 1000.;
        double dayVal = totalSeconds / (24 * 60 * 60);
        int day = (int)dayVal;

        double hourVal = (dayVal - day) * 24;
        int hour = (int)hourVal;

        double minuteVal = (hourVal - hour) * 60;
        int minute = (int)minuteVal;

        double secondVal = (minuteVal - minute) * 60;
    	int second = (int)secondVal;

        float fractionSecond = (float)(secondVal - second);
    	int tenths = Math.round(fractionSecond * 10.f);
        int ms = (int)(fractionSecond * 1000.);

        // A fraction that rounds up to a whole second is carried into the larger units.
        if (tenths == 10 && (day > 0 || hour > 0 || minute > 0 || second > 0)) {
            tenths = 0;
            if (++second == 60) {
                second = 0;
                if (++minute == 60) {
                    minute = 0;
                    if (++hour == 24) {
                        hour = 0;
                        day++;
                    }
                }
            }
        }

        // Zero or near-zero durations show as "1 ms" rather than "0 ms".
        if (ms < 1)
            ms = 1;

        // Zero units are left out. The millisecond part appears only when every unit from seconds
        // up is zero.
        timeStr = (day > 0 ? day + " d, " : "") +
                (hour > 0 ? hour + " h, " : "") +
                (minute > 0 ? minute + " m, " : "") +
                ((second > 0) ? second + "." + tenths+ " s" : "") +
                ((day == 0 && hour == 0 && minute == 0 && second == 0) ? ms + " ms" : "");

        return timeStr;
    }
    
    public static String formatTimeAgo(Long time, Resources resources) {
    	if (time == null) {
    		return "";
    	}
    	String str = "";
        long nowTimestamp = System.currentTimeMillis();
        // A time in the future gives a negative diff, which falls into the "just now" branch.
        long diff = nowTimestamp - time;

        if (diff < DateUtils.MINUTE_IN_MILLIS) {
            str = resources.getString(R.string.just_now);
        } else if (diff < 2 * DateUtils.MINUTE_IN_MILLIS) {
        	str = resources.getString(R.string._1_minute_ago);
        } else if (diff < 60 * DateUtils.MINUTE_IN_MILLIS) {
        	// Whole minutes, truncated: a diff of 150000 ms gives 2.
        	str = String.format(Locale.US, resources.getString(R.string.d_minutes_ago), diff / DateUtils.MINUTE_IN_MILLIS);
        } else if (diff < 2 * DateUtils.HOUR_IN_MILLIS) {
        	str = resources.getString(R.string._1_hour_ago);
        } else if (diff < 24 * DateUtils.HOUR_IN_MILLIS) {
        	str = String.format(Locale.US, resources.getString(R.string.d_hours_ago), diff / DateUtils.HOUR_IN_MILLIS);
        } else if (diff < 48 * DateUtils.HOUR_IN_MILLIS) {
        	str = resources.getString(R.string.yesterday);
        } else {
        	// From 48 hours on the day count is truncated, so 50 hours gives 2.
        	str = String.format(Locale.US, resources.getString(R.string.d_days_ago), diff / DateUtils.DAY_IN_MILLIS );
        }
        
        return str;
    }
}
