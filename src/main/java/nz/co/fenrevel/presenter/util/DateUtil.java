/*
 * Stateless date helpers for display and countdowns: fixed-pattern formatters for photo names and
 * short dates, a friendly label that switches between relative day names and a month-day form, and
 * arithmetic on millisecond differences from the current clock. Every Calendar check uses the
 * device's default time zone and reads the time at call time.
 */
package nz.co.fenrevel.presenter.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.common.util.DateFormatter;
import nz.co.fenrevel.common.util.LocaleUtil;
import nz.co.fenrevel.fenrevel.R;

public final class DateUtil {

    public static String getFormattedDateForPhoto(){
        Date date = new Date();
        // Year, month, day, an underscore, then 24-hour hours, minutes and seconds, all
        // zero-padded with no separators, so names sort in time order.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss",
                LocaleUtil.INSTANCE.getSafeDefault());
        return dateFormat.format(date);
    }


    public static boolean isDateWithinHours(int nHours, Date validInstance, Date currentTime) {
        Calendar c = Calendar.getInstance();
        c.setTime(currentTime);
        // Moves the bound nHours after currentTime; with nHours 2 and currentTime at 10:00, 11:59
        // passes but 12:00 does not, and any earlier date passes.
        c.add(Calendar.HOUR, nHours);
        Date timePlusNHours = c.getTime();
        return validInstance.before(timePlusNHours);
    }


    public static String getNicelyFormattedDate(Context context, Date date) {
        // Inside the six-day window the label reads as today, yesterday or last weekday with the
        // time, for example a resource built from the day name and 3:05PM.
        if (isSameWeek(date)) {
            String dateWithoutDay = DateFormatter.format(date,
                    "h:mma");
            String dayName;
            // Today is checked first, so a date that is today never gets the yesterday label.
            if (isToday(date)) {
                dayName = context.getString(R.string.today);
            } else if (isYesterday(date)) {
                dayName = context.getString(R.string.yesterday);
            } else {
                String dayOfWeek = DateFormatter.format(date, "EEEE");
                dayName = context.getString(R.string.last_day, dayOfWeek);
            }
            return context.getString(R.string.friendly_date_format,
                    dayName, dateWithoutDay);
        } else {
            return DateFormatter.format(date, "MMM dd, h:mma");
        }
    }

    public static boolean isToday(Date date) {
        Calendar cl = Calendar.getInstance();
        cl.setTime(date);

        Calendar today = Calendar.getInstance();
        // Both day of year and year must match, so the same day in another year is rejected.
        return ((today.get(Calendar.DAY_OF_YEAR) == cl.get(Calendar.DAY_OF_YEAR)) && (today.get(Calendar.YEAR) == cl.get(Calendar.YEAR)));
    }

    public static boolean isYesterday(Date date) {
        Calendar cl = Calendar.getInstance();
        cl.setTime(date);

        Calendar yesterday = Calendar.getInstance();
        // Calendar carries the subtraction across the year boundary, so on the first day of the
        // year yesterday has the previous year and its last day.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return ((yesterday.get(Calendar.DAY_OF_YEAR) == cl.get(Calendar.DAY_OF_YEAR)) && (yesterday.get(Calendar.YEAR) == cl.get(Calendar.YEAR)));
    }

    public static boolean isSameWeek(Date date) {
        Calendar cl = Calendar.getInstance();
        cl.setTime(date);

        Calendar prev7days = Calendar.getInstance();
        // Only compares dates within the same calendar year. Example: on day 3 the bound is -3, so
        // 30 December of last year fails the year check. A date after today does not pass.
        return prev7days.get(Calendar.DAY_OF_YEAR) - 6 <= cl.get(Calendar.DAY_OF_YEAR) && cl.get(Calendar.DAY_OF_YEAR) <= prev7days.get(Calendar.DAY_OF_YEAR) && prev7days.get(Calendar.YEAR) == cl.get(Calendar.YEAR);
    }

    public static String getFormattedShortDate(Date date){
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM",
                LocaleUtil.INSTANCE.getSafeDefault())
                ;
        return dateFormat.format(date);
    }

    public static String formatHoursMinutesSeconds(Date start, Date finish) {
        long diff = finish.getTime() - start.getTime();

        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes
                (TimeUnit.MILLISECONDS.toHours(diff));
        // Hours are not wrapped at 24; minutes and seconds are remainders. A difference of
        // 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, printed as
        // 01:02:05.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds
                (TimeUnit.MILLISECONDS.toMinutes(diff));

        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

     /*
     * Returns true if the given date is no more than the given
     * number of milliseconds from now.
     */
    public static Boolean isExpiringSoon(Date dateToInspect, long durationInMillis) {
        Date now = new Date();
        // A date already past gives a negative difference, so it always counts as expiring.
        return  (dateToInspect.getTime() - now.getTime()) <= durationInMillis;
    }

    public static int toHoursLeft(Date dateToCalculate){
        Date now = new Date();
        long diff = dateToCalculate.getTime() - now.getTime();
        // Conversion truncates toward zero, so 90 minutes ahead gives 1 and a time less than an
        // hour past gives 0.
        return Long.valueOf(TimeUnit.MILLISECONDS.toHours(diff)).intValue();
    }

     public static int toMinutesLeft(Date dateToCalculate){
        Date now = new Date();
        long diff = dateToCalculate.getTime() - now.getTime();
        // Truncates the same way; 150 seconds ahead gives 2.
        return Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(diff)).intValue();
    }

    public static int differenceInYears(int calculateYearWithThis){
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Only years are compared, so month and day are ignored; a year 30 before the current one
        // gives 30.
        return thisYear - calculateYearWithThis;
    }


}
