/*
 * Billing event handler tied to an activity and a kind. Both values go to the parent constructor
 * and are kept in fields, and the class also marks itself as a ResultHolder.
 */
package app.installer.listeners;

import app.base.BaseActivity;

import callbacks.ResultHolder;

public final class SourceBinding extends listeners.BillingEventHandler implements ResultHolder {
    public final int kind;
    public final BaseActivity source;

    public SourceBinding(BaseActivity source, int kind) {
        super(source, kind);
        this.kind = kind;
        this.source = source;
    }
}
