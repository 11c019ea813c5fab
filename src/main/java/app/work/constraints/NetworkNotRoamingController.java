/*
 * Constraint controller on the shared network state tracker. It applies only to work that requires
 * a non-roaming network, and it reports that work as blocked unless the device is connected and
 * not roaming.
 */
package app.work.constraints;

import android.content.Context;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.NetworkStateTracker;
import trackers.Trackers;

import tracking.NetworkState;

import work.Logger;
import work.NetworkType;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Example: being connected while roaming leaves notRoaming false, so this returns true and
        // the work waits.
        return !networkState.connected || !networkState.notRoaming;
    }
}
