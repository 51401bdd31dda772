/*
 * Formats a do-not-disturb window, held as minutes after midnight, and passes it to the view, with
 * optional analytics tracking. The constructor's start and end are the defaults. initialize()
 * replaces them when times are supplied, and a null argument means the window is off.
 */
package nz.co.fenrevel.presenter.account;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DateFormat;
import java.util.Calendar;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.view.account.DoNotDisturbElement;
import nz.co.fenrevel.wrapper.model.DoNotDisturbTimes;

@Instrumented
public class DoNotDisturbPresenter {

	private final DoNotDisturbElement view;
	private final DateFormat timeFormat;
	/**
	 * Minutes after midnight. initialize() can overwrite it, and a later initialize(null) keeps
	 * whatever value was last set.
	 */
	private int startTime;
	private final Analytics analytics;
	private int endTime;

	public DoNotDisturbPresenter(DoNotDisturbElement view, DateFormat timeFormat, int startTime, int endTime, Analytics analytics) {
		this.view = view;
		this.timeFormat = timeFormat;
		this.startTime = startTime;
		this.endTime = endTime;
		this.analytics = analytics;
	}

	public void initialize(DoNotDisturbTimes doNotDisturbTimes, boolean trackEvent) {
		if (doNotDisturbTimes != null) {
			startTime = doNotDisturbTimes.getStartTime();
			endTime = doNotDisturbTimes.getEndTime();
		}

		// An end earlier than the start means the window crosses midnight, so the end text goes
		// through the view's next-day format string. For example, start 1350 (22:30) and end 420
		// (07:00) take this branch.
		String endTimeText = endTime < startTime ?
			String.format(view.getNextDayFormatString(), formatDnDTime(endTime)) :
			formatDnDTime(endTime);
		String startTimeText = formatDnDTime(startTime);

		// With null times the event is tracked as disabled with no texts, even though the stored
		// times are still formatted and rendered.
		if (trackEvent) {
			if (doNotDisturbTimes != null) {
				analytics.track(new Event.PushNotification.DoNotDisturb(true, startTimeText, endTimeText));
			} else {
				analytics.track(new Event.PushNotification.DoNotDisturb(false, null, null));
			}
		}

		view.render(doNotDisturbTimes != null, startTime, startTimeText, endTime, endTimeText);
	}

    @NonNull
    private String formatDnDTime(int startTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startTime/60);
        calendar.set(Calendar.MINUTE, startTime%60);

        return timeFormat.format(calendar.getTime());
    }
}
