/*
 * Watches connectivity and tells registered listeners when the network comes up or goes down. A
 * broadcast receiver for connectivity changes is registered on the application context only while
 * the listener list is non-empty: the first addListener registers it and removing the last
 * listener unregisters it. getInstance returns a shared instance built through SingletonHolder,
 * whose factory TaskKind.KIND_ZERO calls create; create itself always makes a new instance.
 */
package com.seldara.android.internal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.seldara.android.internal.SingletonHolder;

import java.util.ArrayList;
import java.util.List;

public final class NetworkMonitor {
    private static final SingletonHolder<NetworkMonitor, Context> INSTANCE_HOLDER = new SingletonHolder<>(TaskKind.KIND_ZERO);
    private final Context appContext;
    private final ConnectivityManager connectivityManager;
    private final List<Listener> listeners = new ArrayList();
    private final ConnectivityReceiver receiver = new ConnectivityReceiver();

    public interface Listener {
        void onConnected();

        void onDisconnected();
    }

    private NetworkMonitor(Context context) {
        this.appContext = context.getApplicationContext();
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService("connectivity");
    }

    public static NetworkMonitor getInstance(Context context) {
        return INSTANCE_HOLDER.get(context);
    }

    public static NetworkMonitor create(Context context) {
        return new NetworkMonitor(context);
    }

    public void addListener(Listener listener) {
        // A listener added twice is stored and notified twice, and it needs two removals before
        // the receiver is unregistered.
        if (this.listeners.isEmpty()) {
            this.appContext.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        this.listeners.add(listener);
    }

    public boolean isConnected() {
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        // With no active network this reports false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void removeListener(Listener listener) {
        // remove returns false for a listener that was never added, so an unknown listener cannot
        // unregister the receiver.
        if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
            this.appContext.unregisterReceiver(this.receiver);
        }
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {
        private ConnectivityReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            NetworkInfo networkInfo;
            NetworkInfo broadcastInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            if (broadcastInfo != null) {
                // Asks ConnectivityManager for the current state of the broadcast's network type
                // rather than trusting the extra itself; a missing extra counts as disconnected.
                networkInfo = NetworkMonitor.this.connectivityManager.getNetworkInfo(broadcastInfo.getType());
            } else {
                networkInfo = null;
            }
            boolean connected = networkInfo != null && networkInfo.isConnected();
            // Each listener gets exactly one callback per broadcast, either onConnected or
            // onDisconnected.
            for (Listener listener : NetworkMonitor.this.listeners) {
                if (connected) {
                    listener.onConnected();
                } else {
                    listener.onDisconnected();
                }
            }
        }
    }
}
