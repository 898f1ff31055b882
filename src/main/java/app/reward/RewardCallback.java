/*
 * Outcome of one showAd request: reward granted, limit reached, or failure.
 */
package app.reward;

public interface RewardCallback {

    void onRewarded();

    void onLimitReached();

    void onFailed();

}
