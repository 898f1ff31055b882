/*
 * Base for rewarded-ad providers, linked through next so that one which cannot show can pass the
 * request on.
 */
package app.reward;

import android.app.Activity;

public abstract class AdNetwork {
    protected RewardCallback callback;

    protected AdNetwork next;

    public void setNext(AdNetwork next) {
        this.next = next;
    }

    protected abstract void show(Activity activity, RewardCallback callback);

}
