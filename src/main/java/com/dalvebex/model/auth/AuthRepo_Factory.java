/*
 * Supplies AuthRepo for dependency injection: each get() pulls a TokenApi from the provider and
 * builds a new AuthRepo, with no caching in this class.
 */
package com.dalvebex.model.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<TokenApi> tokenApiProvider;

  public AuthRepo_Factory(Provider<TokenApi> tokenApiProvider) {  
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public AuthRepo get() {  
    return newInstance(tokenApiProvider.get());
  }

  public static AuthRepo_Factory create(Provider<TokenApi> tokenApiProvider) {  
    return new AuthRepo_Factory(tokenApiProvider);
  }

  /**
   * The parameter is typed Object and cast, so any argument that is not a TokenApi fails with
   * ClassCastException.
   */
  public static AuthRepo newInstance(Object tokenApi) {  
    return new AuthRepo((TokenApi) tokenApi);
  }
}
