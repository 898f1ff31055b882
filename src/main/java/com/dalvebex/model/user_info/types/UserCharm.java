/*
 * Contract for exposing a user's rank score and contribute score as long values.
 */
package com.dalvebex.model.user_info.types;

public interface UserCharm {
    long rank_score();

    long contribute_score();
}
