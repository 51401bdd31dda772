/*
 * Holds the settings sent to register a device token for notifications: the token, an enabled
 * flag, notification types, do-not-disturb times and an activity-feed flag. Instances are
 * immutable and are made only through the nested Builder. The Builder takes the token up front,
 * gathers the optional values through chained setters and checks the token in build().
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DoNotDisturbTimes;

@Instrumented
public class RegistrationRequest {
	private final String deviceToken;
	private final boolean isEnabled;
	private final String notificationServiceUrl;
	private final String protocol;
	private final List<String> notificationTypes;
	private final DoNotDisturbTimes doNotDisturb;
	private final boolean sendActivityFeedUpdates;

	/**
	 * Private, so every instance comes from Builder.build(), which has already rejected a null
	 * token; the list and do-not-disturb object are stored as given.
	 */
	private RegistrationRequest(String deviceToken, boolean isEnabled,
            String notificationServiceUrl, String protocol,
            List<String> notificationTypes, DoNotDisturbTimes doNotDisturb, boolean sendActivityFeedUpdates) {
        this.deviceToken = deviceToken;
		this.isEnabled = isEnabled;
		this.notificationServiceUrl = notificationServiceUrl;
		this.protocol = protocol;
		this.notificationTypes = notificationTypes;
		this.doNotDisturb = doNotDisturb;
		this.sendActivityFeedUpdates = sendActivityFeedUpdates;
	}

    /**
     * Null fields print as null; the list and do-not-disturb value print through their own
     * toString, wrapped in single quotes like the strings.
     */
    @NonNull
	@Override
	public String toString() {
		return "RegistrationRequest{" +
				"deviceToken='" + deviceToken + '\'' +
				", isEnabled=" + isEnabled +
				", notificationServiceUrl='" + notificationServiceUrl + '\'' +
				", protocol='" + protocol + '\'' +
				", notificationTypes='" + notificationTypes + '\'' +
				", doNotDisturb='" + doNotDisturb + '\'' +
                ", sendActivityFeedUpdates='" + sendActivityFeedUpdates + '\'' +
				'}';
	}

	@Instrumented
	public static class Builder {
		private final String deviceToken;
		/**
		 * Booleans left unset default to false, and unset notificationTypes and doNotDisturb stay
		 * null in the built request.
		 */
		private boolean isEnabled;
		private String notificationServiceUrl;
		/**
		 * No setter changes this, so every request built here carries "GCM".
		 */
		private String protocol = "GCM";
		private List<String> notificationTypes;
		private DoNotDisturbTimes doNotDisturb;
		private boolean sendActivityFeedUpdates;

		public Builder(String deviceToken) {
			this.deviceToken = deviceToken;
		}

        @NonNull
        public Builder setEnabled(boolean enabled) {
			isEnabled = enabled;
			return this;
		}

        @NonNull
        public Builder setNotificationTypes(@NonNull List<String> notificationTypes) {
			this.notificationTypes = notificationTypes;
			return this;
		}

        @NonNull
        public Builder setDoNotDisturb(@NonNull DoNotDisturbTimes doNotDisturb) {
			this.doNotDisturb = doNotDisturb;
			return this;
		}

        @NonNull
        public Builder setSendActivityFeedUpdates(boolean sendActivityFeedUpdates) {
            this.sendActivityFeedUpdates = sendActivityFeedUpdates;
            return this;
        }

		@NonNull
		public RegistrationRequest build() {
			// Only the token is checked, and because it is final this can only fail for new
			// Builder(null); an empty string passes.
			if (deviceToken == null) {
				throw new IllegalStateException("You need to provide the device token");
			}
			return new RegistrationRequest(deviceToken, isEnabled, notificationServiceUrl, protocol,
					notificationTypes, doNotDisturb, sendActivityFeedUpdates);
		}
	}
}
