/*
 * Base for per-constraint watchers. track keeps the ids of work specs that need this controller's
 * constraint, and it keeps the controller registered with a shared ConstraintTracker while that
 * set is non-empty. The latest tracked state is reported to a WorkConstraintsTracker. Subclasses
 * decide which specs count through hasConstraint, and whether a state blocks work through
 * isConstrained. The tracker's lock guards its listener set, and the callback's lock guards each
 * report.
 */
package app.work.constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import model.WorkSpec;

import trackers.ConstraintTracker;

import tracking.WorkConstraintsCallback;
import tracking.WorkConstraintsTracker;

import work.Logger;

public abstract class ConstraintController {
    /**
     * Must be a WorkConstraintsTracker, since notifyCallback casts it; null silences all reports.
     */
    public ConstraintUpdateCallback callback;
    public final ConstraintTracker tracker;
    public final ArrayList workSpecIds = new ArrayList();
    /**
     * Last state copied from the tracker when this controller was registered; null until then.
     */
    public Object value;

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object obj);

    public final void track(Collection collection) {
        // Each call replaces the id set rather than adding to it, so an empty collection drops
        // every id.
        this.workSpecIds.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (hasConstraint(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }
        if (this.workSpecIds.isEmpty()) {
            // Unregister from the tracker; stop it when no listener is left
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // remove returns false when this controller was not registered, so repeated empty
                // calls never stop the tracker twice.
                if (constraintTracker.listeners.remove(this) && constraintTracker.listeners.isEmpty()) {
                    constraintTracker.stopTracking();
                }
            }
        } else {
            // Register with the tracker; the first listener starts it with its initial state
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // Only a newly added listener is seeded and notified; if it was already
                // registered, value keeps its earlier state.
                if (constraintTracker.listeners.add(this)) {
                    if (constraintTracker.listeners.size() == 1) {
                        // Only the first listener reads the initial state before tracking starts;
                        // later listeners share currentState without reading it again.
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get()
                                .debug(
                                        ConstraintTracker.TAG,
                                        String.format(
                                                "%s: initial state = %s",
                                                constraintTracker.getClass().getSimpleName(),
                                                constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    Object state = this.value = constraintTracker.currentState;
                    notifyCallback(this.callback, state);
                }
            }
        }
        // Runs on every call: it repeats the report for a newly registered controller and sends
        // the cached value for one already registered.
        notifyCallback(this.callback, this.value);
    }

    public final void notifyCallback(ConstraintUpdateCallback updateCallback, Object obj) {
        // No ids or no callback means nothing is reported, which is the case right after
        // unregistering.
        if (this.workSpecIds.isEmpty() || updateCallback == null) {
            return;
        }
        // A null state takes the not-met path. Example: with ids [a, b], a state that allows work,
        // and a tracker that finds only a fully met, onConstraintsMet gets [a]. If none pass, it
        // still gets an empty list.
        if (obj != null && !isConstrained(obj)) {
            ArrayList arrayList = this.workSpecIds;
            synchronized (((WorkConstraintsTracker) updateCallback).lock) {
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (((WorkConstraintsTracker) updateCallback).areConstraintsMet(str)) {
                        Logger.get()
                                .debug(
                                        WorkConstraintsTracker.TAG,
                                        String.format("Constraints met for %s", str));
                        arrayList2.add(str);
                    }
                }
                WorkConstraintsCallback constraintsCallback =
                        ((WorkConstraintsTracker) updateCallback).callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onConstraintsMet(arrayList2);
                }
            }
            return;
        }
        // Every id is reported as not met, and the controller's own list is passed rather than a
        // copy.
        ArrayList arrayList3 = this.workSpecIds;
        synchronized (((WorkConstraintsTracker) updateCallback).lock) {
            WorkConstraintsCallback constraintsCallback =
                    ((WorkConstraintsTracker) updateCallback).callback;
            if (constraintsCallback != null) {
                constraintsCallback.onConstraintsNotMet(arrayList3);
            }
        }
    }
}
