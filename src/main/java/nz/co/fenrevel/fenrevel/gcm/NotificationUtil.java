/*
 * Keeps this device's push registration with the backend in step with the Firebase token and the
 * user's push setting. register checks Play services and a stored auth token, then on an io thread
 * fetches the token and, only when it differs from the saved id, first unregisters the saved id
 * and then sends the new one as enabled. sendRegistrationIdToBackend is where the outcome is
 * written: on success it stores the push-enabled flag and saves or removes the id in unbacked-up
 * preferences. Callers learn the result through RegistrationListener.completed, called from
 * whichever thread finishes the work.
 */
package nz.co.fenrevel.fenrevel.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.fenrevel.manager.PreferencesManager;
import nz.co.fenrevel.fenrevel.util.ErrorUtil;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.request.RegistrationRequest;
import nz.co.fenrevel.wrapper.util.Retrofit1Callback;

import retrofit2.Response;

public final class NotificationUtil
{
    static final String TAG = NotificationUtil.class.getCanonicalName();
    
    /**
     * Returns the saved id, or an empty string when none has been saved.
     */
    public static String getRegistrationId()
    {
        return getSavedRegistrationId();
    }
    
    /**
     * Only update the registration info if push notifications are currently enabled
     * @param context
     */
    public static void updateRegistration(Context context){
         // Passes a null listener, so the outcome is only logged.
         if (PreferencesManager.getInstance().getPushNotificationsEnabled())
            register(context, null);
        else
            LogUtil.log(Log.DEBUG, TAG, "Push notifications are disabled, no need to re-register for push notifications.");

    }

    public static void register(Context context, final RegistrationListener listener)
    {
        // First check if play services is available
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context);
        if (resultCode != ConnectionResult.SUCCESS) {
            LogUtil.log(Log.WARN, TAG,
                    "No Play services available, cannot register for push notifications.");
            return;
        }

        String xAuthToken = PreferencesManager.getInstance().getXAuthToken();
        if (xAuthToken == null)
        {
            LogUtil.log(Log.WARN, TAG,
                    "No valid user token, can't register for push notifications.");
            return;
        }
        
        // The token fetch runs inside fromAction on Schedulers.io(), so the calling thread is not
        // blocked; the result reaches callers only through listener.
        Completable.fromAction(() -> {
            try
            {
                // A null token makes the equals call below throw, which the catch turns into
                // completed(false).
                String registrationId = FirebaseInstanceId.getInstance().getToken();
                // Only a changed token is sent; an unchanged one ends at the debug log below.
                if (!registrationId.equals(getSavedRegistrationId()))
                {
                    // The old id is unregistered first, and the new id is sent whatever that
                    // result was, since the callback ignores cr.
                    unregister(cr -> {
                        sendRegistrationIdToBackend(registrationId, true, r -> {
                            if (r)
                            {
                                // Channels are set up only after the backend accepted the new id.
                                new PushNotificationManager().registerChannels();
                            }

                            if (listener != null)
                            {
                                listener.completed(r);
                            }
                        });
                    });
                }
                else
                {
                    LogUtil.log(Log.DEBUG, TAG, "No need to register for push notifications.");
                }
            } catch (Exception e)
            {
                LogUtil.logException(Log.ERROR, TAG, e);
                if (listener != null)
                {
                    listener.completed(false);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
 
    }
    
    public static void enableOrDisablePushNotifications(Context context, 
            boolean enable, RegistrationListener listener)
    {
        if (enable)
        {
            register(context, listener);
        }
        else
        {
            unregister(listener);
        }
    }
    
    /**
     * With no saved id (empty string) there is nothing to tell the backend, so success is reported
     * at once on the calling thread.
     */
    public static void unregister(final RegistrationListener listener)
    {
        String registrationId = getSavedRegistrationId();
        if (!TextUtils.isEmpty(registrationId))
        {
        	sendRegistrationIdToBackend(registrationId, false, listener);
        }
        else if (listener != null)
        {
            listener.completed(true);
        }
    }

    static void sendRegistrationIdToBackend(final String registrationId, final boolean enablePushNotifications,
            final RegistrationListener listener)
    {
        // unregister reaches this method with no token check of its own, so the check is repeated
        // here.
        if (PreferencesManager.getInstance().getXAuthToken() == null)
        {
            LogUtil.log(Log.ERROR, TAG, "sendRegistrationIdToBackend called from a non-logged in context!");
            if (listener != null)
            {
                listener.completed(false);
            }
            
            return;
        }
        
    	Retrofit1Callback<Boolean> call = new Retrofit1Callback<Boolean>(){

            @Override
            public void success(Boolean response, Response response2)
            {
                LogUtil.log(Log.DEBUG, TAG, enablePushNotifications ? "Device registration successful" : "Device unregistration successful");
                
                // Persist success
                PreferencesManager.getInstance().setPushNotificationsEnabled(enablePushNotifications);
                // Unregistering removes the saved id, so a later register sees an empty saved id
                // and sends its token again.
                setSavedRegistrationId(enablePushNotifications ? registrationId : null);
	            
	            if (listener != null)
	            {
	                listener.completed(true);
	            }
            }

            @Override
            public void failure(Response response, Throwable t)
            {
                String errorMessage = enablePushNotifications ? "Device registration failed: " 
                        : "Device unregistration failed: ";
    			errorMessage += ErrorUtil.getErrorMessage(response, t);
    			
    			LogUtil.log(Log.WARN, TAG, errorMessage);
	
                if (listener != null)
                {
                    listener.completed(false);
                }
            }
    	};

        RegistrationRequest.Builder registrationBuilder =
                new RegistrationRequest.Builder(registrationId);
        // Activity feed updates are requested on both register and unregister; only the enabled
        // flag differs.
        registrationBuilder.setSendActivityFeedUpdates(true); // Always on
        registrationBuilder.setEnabled(enablePushNotifications);

        RegistrationRequest registrationRequest = registrationBuilder.build();
        LogUtil.log(Log.DEBUG, TAG, "Registering with server for push notifications: " + registrationRequest.toString());
        Wrapper.getSingleton().getFenreVelPrivateMethods().getApi().registerDevice(registrationRequest)
                .enqueue(call);
    }

    static String getSavedRegistrationId()
    {
    	SharedPreferences prefs = PreferencesManager.getInstance().getUnbackedUpPreferences();
        // The empty-string default lets register compare the token without a null check on the
        // saved value.
        String registrationId = prefs.getString("registration_id", "");
        return registrationId;
    }

    static void setSavedRegistrationId(String registrationId)
    {
        SharedPreferences.Editor edit = PreferencesManager.getInstance().getUnbackedUpPreferences().edit();
        // A null id removes the key rather than storing a value, which reads back as empty through
        // the default above.
        if (registrationId != null)
        {
            edit.putString("registration_id", registrationId);
        }
        else
        {
            edit.remove("registration_id");
        }
        edit.apply();
    }

}
