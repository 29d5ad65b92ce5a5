/*
 * Receives ad lifecycle callbacks and relays each one, while holding this object's lock, to an
 * optional event listener. Load events also go to a load tracker, and initialization events to an
 * adapter initializer. All three targets are plain fields that may be null, and each callback
 * checks them before use, so an event that arrives before a target is set is not delivered to that
 * target. Load success completes the tracker's callback with null, load failure passes the error
 * code to the tracker, and initialization success schedules an InitSuccessTask on the initializer
 * owner's executor.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class AdEventForwarder extends AdListenerStub implements LoadListenerSetter {
    /**
     * Gets every forwarded event, including opened, closed, click, video, reward and metadata
     * events; while it is null those events go nowhere.
     */
    @GuardedBy("this")
    public AdEventListener listener;
    /**
     * Set through setLoadListener; only load success and load failure reach it.
     */
    @GuardedBy("this")
    public AdLoadTracker adapterListener;
    /**
     * Only initialization outcomes reach it.
     */
    @GuardedBy("this")
    public AdapterInitializer initializer;

    @Override
    public final synchronized void onAdLoaded(wrapper wrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdLoaded(wrapper);
        }
        if (this.adapterListener != null) {
            AdLoadTracker tracker = this.adapterListener;
            // The tracker's monitor is taken while this forwarder's monitor is already held, so
            // the lock order on this path is forwarder, then tracker.
            synchronized (tracker) {
                // A null value marks a completed load that carries no payload.
                tracker.callback.onComplete(null);
            }
        }
    }

    @Override
    public final synchronized void onInitializationFailed(wrapper wrapper, int i) throws RemoteException {
        if (this.listener != null) {
            this.listener.onInitializationFailed(wrapper, i);
        }
        if (this.initializer != null) {
            String valueOf = String.valueOf(this.initializer.adapterInfo.name);
            if (valueOf.length() != 0) {
                "Fail to initialize adapter ".concat(valueOf);
            } else {
                new String("Fail to initialize adapter ");
            }
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(wrapper wrapper, int i) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(wrapper, i);
        }
        if (this.adapterListener != null) {
            // The tracker gets only the numeric error code, not the wrapper.
            this.adapterListener.onFailed(i);
        }
    }

    @Override
    public final synchronized void setLoadListener(AdLoadTracker tracker) {
        // Synchronized like the callbacks, so the tracker cannot be swapped in the middle of a
        // forwarded event.
        this.adapterListener = tracker;
    }

    @Override
    public final synchronized void onInitializationSucceeded(wrapper wrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onInitializationSucceeded(wrapper);
        }
        if (this.initializer != null) {
            AdapterInitializer init = this.initializer;
            // The success work is handed to the owner's executor rather than run inline. The task
            // is built from the initializer's adapter, listener and adapter info as they are at
            // this moment.
            init.owner.executor.execute(new InitSuccessTask(init, init.adapter, init.listener, init.adapterInfo));
        }
    }

    @Override
    public final synchronized void onAdOpened(wrapper wrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdOpened(wrapper);
        }
    }

    @Override
    public final synchronized void onAdClosed(wrapper wrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdClosed(wrapper);
        }
    }

    @Override
    public final synchronized void onAdMetadataChanged(Bundle bundle) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdMetadataChanged(bundle);
        }
    }

    @Override
    public final synchronized void onVideoStarted(wrapper wrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onVideoStarted(wrapper);
        }
    }

    @Override
    public final synchronized void onAdLeftApplication(wrapper wrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdLeftApplication(wrapper);
        }
    }

    @Override
    public final synchronized void onRewarded(wrapper wrapper, RewardInfo reward) throws RemoteException {
        if (this.listener != null) {
            this.listener.onRewarded(wrapper, reward);
        }
    }

    @Override
    public final synchronized void onVideoCompleted(wrapper wrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onVideoCompleted(wrapper);
        }
    }

    @Override
    public final synchronized void onAdClicked(wrapper wrapper) throws RemoteException {
        if (this.listener != null) {
            this.listener.onAdClicked(wrapper);
        }
    }
}
