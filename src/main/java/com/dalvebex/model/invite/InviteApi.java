/*
 * Retrofit endpoint that returns a new invitation code as an Observable of InviteInfoNew.
 */
package com.dalvebex.model.invite;

import retrofit2.http.GET;

import rx.Observable;

public interface InviteApi {

    @GET("/invitation/new_code")
    Observable<InviteInfoNew> getNewInvitationCode();
}
