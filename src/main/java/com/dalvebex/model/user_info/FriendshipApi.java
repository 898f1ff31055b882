/*
 * Retrofit endpoint that deletes one new-friend record by its id, making the call when subscribed.
 */
package com.dalvebex.model.user_info;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

import rx.Observable;

public interface FriendshipApi {

    @DELETE("/friendship/new_friends/{record_id}")
    Observable<Object> deleteNewFriendRecord(@Path("record_id") Long recordId);

}
