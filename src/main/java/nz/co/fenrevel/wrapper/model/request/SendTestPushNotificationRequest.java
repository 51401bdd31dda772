/*
 * Immutable request carrying the device token for a test notification, built only through the
 * nested Builder, which rejects a null token.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SendTestPushNotificationRequest {
	private final String deviceToken;

	private SendTestPushNotificationRequest(String deviceToken) {
        this.deviceToken = deviceToken;
	}

    @NonNull
	@Override
	public String toString() {
		return "SendTestPushNotificationsRequest{" +
				"DeviceToken='" + deviceToken + '\'' +
				'}';
	}

	@Instrumented
	public static class Builder {
		private final String deviceToken;

		public Builder(String deviceToken) {
			this.deviceToken = deviceToken;
		}

		@NonNull
		public SendTestPushNotificationRequest build() {
			// The token is final and set in the Builder's constructor, so this throws only after
			// new Builder(null); an empty token is accepted.
			if (deviceToken == null) {
				throw new IllegalStateException("You need to provide the device token");
			}
			return new SendTestPushNotificationRequest(deviceToken);
		}
	}
}
