/*
 * A single shared receiver listens for connectivity-action broadcasts. It posts an
 * EVENT_CONNECTIVITY_CHANGED event on the default EventBus only when network availability differs
 * from the last value it recorded. Callers attach it through register, which keeps each context in
 * a static list so that a context is registered with the framework at most once. They detach it
 * through unregister with that same context. Every broadcast received is logged with its action,
 * component and extras, whether or not availability changed.
 */
package nz.co.fenrevel.fenrevel.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.fenrevel.component.Event;

/**
 * Singleton receiver that posts an event whenever network connectivity changes. Each context
 * has to be registered and later unregistered with the same context.
 */
@SuppressWarnings("ConstantConditions")
public final class ConnectivityChangeReceiver extends BroadcastReceiver {

    private static final String TAG = ConnectivityChangeReceiver.class.getName();

    // Construct a receiver to handle connectivity changes.
    private static final ConnectivityChangeReceiver instance = new ConnectivityChangeReceiver();

    /**
     * Contexts that currently have the shared receiver registered. The membership checks keep
     * registerReceiver and unregisterReceiver calls paired per context, so a repeated call only
     * logs.
     */
    private static final List<Context> registeredContexts = new ArrayList<>();

    /**
     * There is one instance, so this value is shared by all registered contexts. Because it starts
     * at false, a first broadcast that finds the network connected posts an event with true, while
     * one that finds it disconnected posts nothing.
     */
    private boolean wasNetworkAvailable;

    private ConnectivityChangeReceiver() {
        wasNetworkAvailable = false;
    }

    public static void register(Context context) {
        if (!registeredContexts.contains(context)) {
            registeredContexts.add(context);
            context.registerReceiver(instance, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            LogUtil.log(Log.DEBUG, TAG, "registered: " + context.getClass().getName());
        } else {
            LogUtil.log(Log.DEBUG, TAG, context.getClass().getName() + " was already registered");
        }
    }

    public static void unregister(Context context) {
        if (registeredContexts.contains(context)) {
            registeredContexts.remove(context);
            context.unregisterReceiver(instance);
            LogUtil.log(Log.DEBUG, TAG, "unregistered: " + context.getClass().getName());
        } else {
            LogUtil.log(Log.DEBUG, TAG, context.getClass().getName() + " was not registered before");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isAvailable = NetworkUtil.isConnected(context);

        // Broadcasts that repeat the current state are dropped, so subscribers see only
        // transitions, such as false to true and then true to false, not each broadcast.
        if (wasNetworkAvailable != isAvailable) {
            wasNetworkAvailable = isAvailable;

            // Post connectivity change event
            Event event = new Event(isAvailable, "EVENT_CONNECTIVITY_CHANGED");
            EventBus.getDefault().post(event);
        }

        logConnectionChangeInfo(intent);
    }

    private static void logConnectionChangeInfo(final Intent intent) {
        LogUtil.log(Log.DEBUG, TAG, "action: " + intent.getAction());
        LogUtil.log(Log.DEBUG, TAG, "component: " + intent.getComponent());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                LogUtil.log(Log.DEBUG, TAG, "key [" + key + "]: " + extras.get(key));
            }
        } else {
            LogUtil.log(Log.DEBUG, TAG, "no extras");
        }
    }

}
