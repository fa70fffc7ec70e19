/*
 * Owns one ConnectionMonitor per sender. The monitor reports whether the device is online and
 * tells its listeners when the connection changes. It registers for connectivity broadcasts only
 * once the first listener is added. stop unregisters that receiver again.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends the SDK's requests and watches the network connection for them.
 */
public final class AdRequestSender {
    private final ConnectionMonitor connectionMonitor;

    public AdRequestSender(Context context) {
        // The monitor keeps the application context, so its broadcast receiver is tied to the
        // application rather than to a shorter-lived context passed in.
        connectionMonitor = new ConnectionMonitor(context.getApplicationContext());
    }

    public final ConnectionMonitor getConnectionMonitor() {
        return connectionMonitor;
    }

    public final void stop() {
        connectionMonitor.stop();
    }

    /**
     * The request's format (its headers and encoding) is part of the SDK's hidden strings, which
     * this project does not have, so nothing is sent.
     */
    public final void sendRequest(String url, JSONObject request, ResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * State of the device's network connection, with listeners told of its changes.
     */
    public static final class ConnectionMonitor {
        private final Context context;
        private final List<ConnectionListener> listeners = new ArrayList<>();
        private BroadcastReceiver receiver;

        ConnectionMonitor(Context context) {
            this.context = context;
        }

        /**
         * @return whether the device is connected, so that a request can go out
         */
        public final boolean isAllowed() {
            // With no active network this gives false. So a request is allowed only when a network
            // exists and reports being connected.
            NetworkInfo networkInfo = getActiveNetwork();
            return networkInfo != null && networkInfo.isConnected();
        }

        /**
         * @return the type name of the active network, or null when there is none
         */
        public final String getNetworkType() {
            NetworkInfo networkInfo = getActiveNetwork();
            // This is the type name given by the platform's NetworkInfo.
            return networkInfo != null ? networkInfo.getTypeName() : null;
        }

        /**
         * The receiver is created and registered only when the first listener is added; later adds
         * reuse it. After stop clears it, the next add registers a new receiver.
         */
        public final synchronized void addListener(ConnectionListener listener) {
            listeners.add(listener);
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public final void onReceive(Context context, Intent intent) {
                        // Each connectivity broadcast tells every listener. The broadcast's intent
                        // is not passed on, so each listener must ask isAllowed or getNetworkType
                        // itself.
                        notifyListeners();
                    }
                };
                context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }

        public final synchronized void removeListener(ConnectionListener listener) {
            // Removing the last listener does not unregister the receiver; only stop does that.
            listeners.remove(listener);
        }

        final synchronized void stop() {
            // The null check makes a second stop a no-op, since unregistering a receiver that is
            // not registered throws IllegalArgumentException.
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }

        private void notifyListeners() {
            List<ConnectionListener> snapshot;
            synchronized (this) {
                // The listeners are copied under the lock and called outside it. So a listener may
                // add or remove listeners from inside its callback without a
                // ConcurrentModificationException, and without holding the monitor's lock.
                snapshot = new ArrayList<>(listeners);
            }
            for (ConnectionListener listener : snapshot) {
                listener.onConnectionChanged();
            }
        }

        private NetworkInfo getActiveNetwork() {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // If the system gives no ConnectivityManager, this gives null, so the device counts as
            // offline.
            return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        }
    }
}
