/*
 * Describes one opening period from a CMS open and close pair, each holding a day index and a
 * minute of the day. The open day sets the weekday, numbered 0 for Sunday to 6 for Saturday, which
 * isDayOfWeekMatch maps onto Calendar constants. Times are formatted by turning minutes into a
 * Calendar with that hour and minute and passing it to an ICU SimpleDateFormat in the default
 * locale. getCloseAsMinuteOfDay instead extends the close minute by whole days when the period
 * crosses midnight.
 */
package com.calvitia.positioning.coreObjects;

import android.content.Context;
import android.icu.text.SimpleDateFormat;

import com.calvitia.positioning.R;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/***
 * Contains weekly working hours information for a single day.
 */
public class Hours {
    /**
     * Zero-based, unlike Calendar.SUNDAY which is 1, so these values cannot be compared with
     * Calendar fields directly.
     */
    public static final int Sunday = 0;
    public static final int Monday = 1;
    public static final int Tuesday = 2;
    public static final int Wednesday = 3;
    public static final int Thursday = 4;
    public static final int Friday = 5;
    public static final int Saturday = 6;

    private final Cms.OpeningPeriod.TimeDay open;
    private final Cms.OpeningPeriod.TimeDay close;

    private int openDayOfTheWeek;

    public Hours(Cms.OpeningPeriod.TimeDay open, Cms.OpeningPeriod.TimeDay close) {
        this.open = open;
        this.close = close;
        init();
    }

    @Override
    public String toString() {
        return "Hours{" +
                "open=" + getOpenAsMinuteOfDay() +
                ", close=" + getCloseTime() +
                ", close=" + getCloseAsMinuteOfDay() +
                ", openDayOfTheWeek=" + openDayOfTheWeek +
                '}';
    }

    /**
     * Source-only marker for ints that hold one of the day constants above; it is not kept at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DayOfWeek {}

    /**
     * "h:mm a" leaves the hour unpadded while "hh:mm a" pads it, e.g. 9:05 AM versus 09:05 AM in
     * an English locale.
     */
    private static final String TIME_FORMAT = "h:mm a";
    private static final String TIME_FORMAT_HH_MM = "hh:mm a";

    /**
     * Only the open day is kept; the close day is read from close each time it is needed.
     */
    private void init() {
        openDayOfTheWeek = open.day;
    }

    /***
     * Get the day of week corresponding to this information.
     * The value ranges from {@link #Sunday} to {@link #Saturday}.
     * @return - the day of week this info represents
     */
    public int getDayOfWeek() {
        return openDayOfTheWeek;
    }

    /***
     * Returns true if the given {@link Calendar} matches the same dayOfWeek
     * or false otherwise.
     * @param weekdayInfo - a date to match
     * @return true if dayOfTheWeek matches otherwise false
     */
    public boolean isDayOfWeekMatch(Calendar weekdayInfo) {
        int dayOfWeek = weekdayInfo.get(Calendar.DAY_OF_WEEK);
        // Day values outside 0 to 6 fall through to false.
        switch (openDayOfTheWeek) {
            case Sunday -> { return dayOfWeek == Calendar.SUNDAY; }
            case Monday -> { return dayOfWeek == Calendar.MONDAY; }
            case Tuesday -> { return dayOfWeek == Calendar.TUESDAY; }
            case Wednesday -> { return dayOfWeek == Calendar.WEDNESDAY; }
            case Thursday -> { return dayOfWeek == Calendar.THURSDAY; }
            case Friday -> { return dayOfWeek == Calendar.FRIDAY; }
            case Saturday -> { return dayOfWeek == Calendar.SATURDAY; }
        }
        return false;
    }

    public String getOpenTimeFormattedHHMM(boolean is24HourFormat){
        return getTimeBasedOnFormatPreference(getOpenTime(TIME_FORMAT_HH_MM), is24HourFormat);
    }

    public String getCloseTimeFormattedHHMM(boolean is24HourFormat){
        return getTimeBasedOnFormatPreference(getCloseTime(TIME_FORMAT_HH_MM), is24HourFormat);
    }

    /**
     * Parses the padded 12-hour text back into a Date and reformats it as HH:mm when 24-hour
     * output is asked for, e.g. 09:30 PM becomes 21:30. If parsing fails, the 12-hour text is
     * returned unchanged.
     */
    private String getTimeBasedOnFormatPreference(String time, boolean is24HourFormat){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT_HH_MM, Locale.getDefault());
        SimpleDateFormat requiredFormat = is24HourFormat ? new SimpleDateFormat("HH:mm", Locale.getDefault()) :
                new SimpleDateFormat(TIME_FORMAT_HH_MM, Locale.getDefault());
        try {
            return requiredFormat.format(simpleDateFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public String getDayName() {
        int dayOfWeek = getDayOfWeek();
        String[] names = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        // A day value outside 0 to 6 throws ArrayIndexOutOfBoundsException. The names are English
        // and not localized.
        return names[dayOfWeek];
    }

    public String getOpenTime() {
        // Drops whole-hour minutes, e.g. 540 formats as 9:00 AM and is returned as 9 AM, while 570
        // stays 9:30 AM.
        return getOpenTime(TIME_FORMAT).replace(":00", "");
    }

    public String getOpenTime(String timeFormat) {
        Calendar calendar = createReadableTimeFromMinutes(open.time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat, Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    public int getOpenAsMinuteOfDay() {
        return open.time;
    }

    /**
     * Overnight hours are extended past 1440. For example, open Friday 22:00 and close Saturday
     * 02:00 gives 120 + 1440 = 1560. A close day earlier than the open day, such as a Saturday to
     * Sunday wrap, is counted forward across the end of the week.
     */
    public int getCloseAsMinuteOfDay() {
        // Adding 7 before the modulo keeps the result in 0 to 6 when the close day index is lower,
        // e.g. open 6 and close 0 gives (0 - 6 + 7) % 7 = 1. Equal days give 0, which leaves
        // close.time as it is.
        int deltaDays = (close.day - open.day + 7) % 7;
        int closeTime = close.time;
        if (deltaDays > 0) {
            closeTime += 24 * 60 * deltaDays; // add the minutes of a full day for each delta day
        }
        return closeTime;
    }

    public String getCloseTime() {
        return getCloseTime(TIME_FORMAT).replace(":00", "");
    }

    public String getCloseTime(String timeFormat) {
        Calendar calendar = createReadableTimeFromMinutes(close.time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat, Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Only hour and minute are set; the date, seconds and milliseconds stay at the current
     * moment's, which the formats used here do not show. For example, 615 gives hour 10 and minute
     * 15.
     */
    private Calendar createReadableTimeFromMinutes(int openTime) {
        int hoursOfDay = openTime / 60;
        int minuteOfHour = openTime % 60;
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, hoursOfDay);
        calendar.set(Calendar.MINUTE, minuteOfHour);
        return calendar;
    }

    /**
     * The days of open and close are ignored. Only the exact pair 0 and 1439 counts, so a close at
     * 23:30 does not.
     */
    public boolean isOpen24Hrs() {
        return open.time == 0 && close.time == 1439; // 23 hours * 60 minutes + 59 minutes = 1439
    }

    /**
     * For example, 14:35 in the given zone gives 14 * 60 + 35 = 875.
     */
    private int getCurrentMinuteOfTheDay(TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeZone(timeZone);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return (hourOfDay * 60) + minute;
    }

    /**
     * Uses the same 0 and 1439 test as isOpen24Hrs. Otherwise the working_hours resource is filled
     * with the open and close times in h:mm a form, without the :00 trimming that getOpenTime
     * does. The close time is the raw close minute, not the overnight-extended value.
     */
    public String getOpenCloseTime(Context context) {
        String openCloseTimeFormat;
        if (open.time == 0 && close.time == 1439) { // 23 hours * 60 minutes + 59 minutes = 1439
            openCloseTimeFormat = context.getString(R.string.open24hours);
        } else {
            Calendar openTime = createReadableTimeFromMinutes(open.time);
            Calendar closeTime = createReadableTimeFromMinutes(close.time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            openCloseTimeFormat = String.format(context.getString(R.string.working_hours), simpleDateFormat.format(openTime.getTime()),
                    simpleDateFormat.format(closeTime.getTime()));
        }
        return openCloseTimeFormat;
    }

}
