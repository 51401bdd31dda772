/*
 * Immutable request to mute push notifications for one device token for a number of minutes.
 * Instances come only from Builder, which validates both values before calling the private
 * constructor. toString prints both fields, including the full device token.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MutePushNotificationsRequest {
    private final String deviceToken;

    private final int timeToMuteInMinutes;

    private MutePushNotificationsRequest(String deviceToken, int timeToMuteInMinutes) {
        this.deviceToken = deviceToken;
        this.timeToMuteInMinutes = timeToMuteInMinutes;
    }

    @Override
    @NonNull
    public String toString() {
        return "MutePushNotificationsRequest{" +
                "DeviceToken='" + deviceToken + '\'' +
                ", TimeToMuteInMinutes=" + timeToMuteInMinutes +
                '}';
    }

    @Instrumented
    public static class Builder {
        private final String deviceToken;
        private final int timeToMuteInMinutes;

        public Builder(String deviceToken, int timeToMuteInMinutes) {
            this.deviceToken = deviceToken;
            this.timeToMuteInMinutes = timeToMuteInMinutes;
        }

        @NonNull
        public MutePushNotificationsRequest build() {
            if (deviceToken == null) {
                throw new IllegalStateException("You need to provide the device token");
            }

            if (timeToMuteInMinutes < 0) {
                throw new IllegalStateException("Invalid mute duration provided");
            }

            return new MutePushNotificationsRequest(deviceToken, timeToMuteInMinutes);
        }
    }
}
