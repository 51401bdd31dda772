/*
 * Turns dates into short display strings in the "NZ" time zone, either as relative phrases or,
 * beyond a day, as formatted dates built by format.
 */
package nz.co.fenrevel.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {

    public static String format(Date d, String format) {
        // A new SimpleDateFormat is made on each call because instances of that class keep mutable
        // state.
        SimpleDateFormat sdf = new SimpleDateFormat(format, LocaleUtil.INSTANCE.getSafeDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("NZ"));
        return sdf.format(d);
    }

    public static String formatNicePastDate(Date d, Date now) {
        // Dividing each time by 1000 drops milliseconds before subtracting. A d later than now
        // gives a negative value, which falls into "Just now".
        final long secsPast = ((now.getTime() / 1000) - (d.getTime() / 1000));
        final int elapsedHrs = (int) Math.floor(secsPast / 3600);
        final int elapsedMins = Math.round((secsPast - (elapsedHrs * 3600)) / 60);
        String ret;
        if (secsPast <= 1) {
            ret = "Just now";
        } else if (secsPast < 60) {
            ret = Math.abs(secsPast) + " secs ago";
        } else if (secsPast < 3600) {
            ret = elapsedMins == 1 ? "1 min ago" : elapsedMins + " mins ago";
        } else if (secsPast < 14400) { // < 4hrs
            // For example, secsPast 5000 gives elapsedHrs 1 and elapsedMins (5000 - 3600) / 60 =
            // 23, so the result is "1h 23m ago".
            ret = elapsedHrs + "h " + elapsedMins + "m ago";
        } else if (secsPast < 86400) { // < 24hrs
            ret = elapsedHrs + " hrs ago";
        } else {
            ret = format(d, "dd MMM h:mma");
        }

        return ret;
    }

    /**
     * Formats listing closing time in the following format:
     * 10 secs, 10 mins, 4h 10m, 4 hrs, 10 Feb
     */
    public static String formatListingClosingTime(Date now, Date closingDate) {
        // A null now returns null instead of a label.
        if (now == null) {
            return null;
        }

        final long secsUntil = ((closingDate.getTime() / 1000) - (now.getTime() / 1000));
        final int hrsUntil = (int) Math.floor(secsUntil / 3600);
        final int minsUntil  = Math.round((secsUntil - (hrsUntil * 3600)) / 60);
        String ret;
        if (secsUntil <= 0) {
            ret = "Closed";
        } else if (secsUntil < 60) {
            ret = secsUntil == 1 ? "1 sec" : secsUntil + " secs";
        } else if (secsUntil < 3600) {
            // For example, 90 seconds gives minsUntil 1, so the result is "1 min". A closing time
            // at or before now gives "Closed".
            ret = minsUntil == 1 ? "1 min" : minsUntil + " mins";
        } else if (secsUntil < 14400) { // < 4hrs
            ret = hrsUntil + "h " + minsUntil + "m";
        } else if (secsUntil < 86400) { // < 24hrs
            ret = hrsUntil + " hrs";
        } else {
            ret = format(closingDate, "dd MMM");
        }

        return ret;
    }
}
