/*
 * One controller class for five constraints chosen by type: 0 battery not low, 1 charging, 2
 * connected network, 3 unmetered network, 4 storage not low. The constructor picks the matching
 * shared tracker, and hasConstraint picks the WorkSpec field that requests the constraint.
 * isConstrained reads the tracker state either as a Boolean or as a NetworkState.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import trackers.Trackers;

import tracking.NetworkState;

import work.NetworkType;

public final class TypedConstraintController extends ConstraintController {
    /**
     * Must match the tracker chosen in the constructor, because isConstrained casts the state by
     * type alone.
     */
    public final int type;

    public TypedConstraintController(Context context, TaskExecutor taskExecutor, int i) {
        // Types 2 and 3 share the network tracker, and type 0 falls through to the battery-not-low
        // tracker.
        super(
                i == 1 ? (BatteryChargingTracker) Trackers.getInstance(context, taskExecutor)
                        .batteryChargingTracker
                        : i == 2 || i == 3
                                ? (NetworkStateTracker)
                                        Trackers.getInstance(context, taskExecutor).networkStateTracker
                                : i == 4
                                        ? (StorageNotLowTracker)
                                                Trackers.getInstance(context, taskExecutor)
                                                        .storageNotLowTracker
                                        : (BatteryNotLowTracker)
                                                Trackers.getInstance(context, taskExecutor)
                                                        .batteryNotLowTracker);
        this.type = i;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        int i = this.type;
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return workSpec.constraints.requiresStorageNotLow;
                    }
                    NetworkType networkType = workSpec.constraints.requiredNetworkType;
                    // Unmetered work also counts when it asks for temporarily unmetered, but only
                    // on API 30 and above.
                    if (networkType != NetworkType.UNMETERED
                            && (Build.VERSION.SDK_INT < 30
                                    || networkType != NetworkType.TEMPORARILY_UNMETERED)) {
                        z = false;
                    }
                    return z;
                }
                if (workSpec.constraints.requiredNetworkType != NetworkType.CONNECTED) {
                    z = false;
                }
                return z;
            }
            return workSpec.constraints.requiresCharging;
        }
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        int i = this.type;
        // For types 0, 1 and 4, a Boolean state blocks work when it is false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return isBooleanConstrained((Boolean) obj);
                    }
                    return isNetworkConstrained((NetworkState) obj);
                }
                return isNetworkConstrained((NetworkState) obj);
            }
            return isBooleanConstrained((Boolean) obj);
        }
        return isBooleanConstrained((Boolean) obj);
    }

    public final boolean isBooleanConstrained(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        return !booleanValue;
    }

    public final boolean isNetworkConstrained(NetworkState networkState) {
        int i = this.type;
        boolean z = false;
        // Type 3 path. Example: connected but metered gives true, so unmetered work waits.
        if (i != 2) {
            // Unmetered: constrained while disconnected or on a metered network
            if (!networkState.connected || networkState.metered) {
                z = true;
            }
            return z;
        }
        // Type 2 needs the network to be both connected and validated; a connected but unvalidated
        // network still blocks.
        if (!networkState.connected || !networkState.validated) {
            z = true;
        }
        return z;
    }
}
