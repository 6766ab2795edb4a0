/*
 * Exposes that class-name string as a Provider, with get delegating to the static provide.
 */
package com.raldevik.winmatka.ui.viewmodels;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null, so callers always get a non-null name.
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules$KeyModule.provide());
  }
}
