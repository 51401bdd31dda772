/*
 * Receives Firebase's new-token callback and asks the injected notification handler to update
 * registration; the token itself is not passed on.
 */
package nz.co.fenrevel.fenrevel.gcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;

public class PushInstanceIDListenerService extends FirebaseMessagingService {

	@Override
	public void onNewToken(String s) {
		super.onNewToken(s);

        DaggerInjectionUtil.getApplicationComponent(getApplicationContext()).getNotificationHandler().updateRegistration();
	}
}
