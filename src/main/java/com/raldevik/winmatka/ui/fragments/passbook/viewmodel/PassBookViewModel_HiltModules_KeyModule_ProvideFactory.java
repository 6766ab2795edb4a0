/*
 * Exposes that class-name string as a javax.inject Provider, with get delegating to the static
 * provide.
 */
package com.raldevik.winmatka.ui.fragments.passbook.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassBookViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws on null, so any caller receives a non-null name.
    return Preconditions.checkNotNullFromProvides(PassBookViewModel_HiltModules$KeyModule.provide());
  }
}
