package com.google.android.gms.internal.play_billing;

/** Play Billing stand-in: a log event of the billing client (event, operation, result), under its R8 name. */
public final class B0_2 {
    public final int event;
    public final int operation;
    public final G4.a_2 result;

    public B0_2(int event, int operation, G4.a_2 result) {
        this.event = event;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "event " + event + ", operation " + operation + ": " + result.c + " " + result.b;
    }
}
