/*
 * Holds the resume state of AppScanner.collectApps, namely the resumed value, a label and a result
 * slot, and re-enters collectApps with itself whenever the coroutine resumes.
 */
package app.scan;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object rawResult;
    public final AppScanner this$0;
    public Object result;
    public int label;

    public ContinuationWrapper(AppScanner appScanner, Continuation continuation) {
        super(continuation);
        this.this$0 = appScanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Sets only the top bit of label before re-entry, leaving its other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectApps(this);
    }
}
