/*
 * Abstract callback pair: one receives a text message, the other a details value.
 */
package app.ui;

import U0.i_2;

public abstract class StatusListener {
    public abstract void onMessage(String str);

    public abstract void onDetails(i_2 details);
}
