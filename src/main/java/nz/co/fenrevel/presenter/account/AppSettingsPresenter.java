/*
 * Turns push notification settings into view calls: the enabled flag switches the options, then
 * the settings block and the mute line are rendered.
 */
package nz.co.fenrevel.presenter.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.view.account.AppSettingsElement;
import nz.co.fenrevel.wrapper.model.PushNotificationSettings;

@Instrumented
public class AppSettingsPresenter {

	private final AppSettingsElement view;


	public AppSettingsPresenter(AppSettingsElement view) {
		this.view = view;
	}

	public void notificationStatusChanged(boolean enabled) {
		view.updateNotificationOptions(enabled);
	}

	/**
	 * The options are updated before renderNotificationSettings runs. A null mute time renders the
	 * not-muted state with empty text; otherwise the time is formatted with the pattern h:mma.
	 */
	public void notificationStatusChanged(PushNotificationSettings settings) {
		notificationStatusChanged(settings.isEnabled());
		view.renderNotificationSettings();
		if (settings.getMutedUntil() != null) {
			view.renderMuteStatus(true, DateFormatter.format(settings.getMutedUntil(), "h:mma"));
		}
		else {
			view.renderMuteStatus(false, "");
		}
	}
}
