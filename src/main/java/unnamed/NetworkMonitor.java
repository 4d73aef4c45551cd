/*
 * Lifecycle-driven connectivity observer. onStart adds this monitor's listener to the
 * ConnectivityReceiver for the application context and calls register, and onStop removes the
 * listener. When the last listener is gone, onStop unregisters the receiver's network callback and
 * clears its registered flag. Both methods lock on the receiver, so the listener set and the flag
 * change together.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class NetworkMonitor implements ConnectivityObserver {
    public final Context appContext;
    public final ConnectivityObserver.Listener listener;

    public NetworkMonitor(@NonNull Context context, @NonNull RequestController.ConnectivityListener listener) {
        // Keeping the application context means the monitor does not hold on to an Activity or
        // other short-lived context.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        ConnectivityReceiver receiver = ConnectivityReceiver.get(this.appContext);
        ConnectivityObserver.Listener current = this.listener;
        synchronized(receiver) {
            receiver.listeners.add(current);
            // register is called on every start, also when other listeners are already present.
            receiver.register();
        }
    }

    @Override
    public final void onStop() {
        ConnectivityReceiver receiver = ConnectivityReceiver.get(this.appContext);
        ConnectivityObserver.Listener current = this.listener;
        synchronized(receiver) {
            receiver.listeners.remove(current);
            // The callback stays registered while any listener remains; with two started monitors,
            // stopping one keeps it registered, and stopping the second unregisters it.
            if(receiver.registered && receiver.listeners.isEmpty()) {
                ConnectivityReceiver.CallbackMonitor monitor = receiver.callbackMonitor;
                monitor.managerSupplier.get().unregisterNetworkCallback(monitor.networkCallback);
                receiver.registered = false;
            }
        }
    }
}
