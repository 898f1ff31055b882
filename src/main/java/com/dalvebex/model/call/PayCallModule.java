/*
 * Supplies the HTTP interface to Dagger by having the injected Retrofit build its implementation.
 */
package com.dalvebex.model.call;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PayCallModule {

  @Provides
  PayCallApi providePayCallApi(Retrofit retrofit) {
    return retrofit.create(PayCallApi.class);
  }
}
