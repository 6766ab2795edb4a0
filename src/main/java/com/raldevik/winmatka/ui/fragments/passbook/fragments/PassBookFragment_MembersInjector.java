/*
 * Carries a MatkaPref provider and a static helper that writes a preference object straight into a
 * PassBookFragment.
 */
package com.raldevik.winmatka.ui.fragments.passbook.fragments;

import com.raldevik.winmatka.preferences.MatkaPref;

import javax.inject.Provider;

public final class PassBookFragment_MembersInjector {
  public final Provider<MatkaPref> mPrefProvider;

  public PassBookFragment_MembersInjector(Provider<MatkaPref> mPrefProvider) {
    this.mPrefProvider = mPrefProvider;
  }

  /**
   * This assigns the field directly, so mPref must stay visible within this package; the stored
   * provider is not consulted here.
   */
  public static void injectMPref(PassBookFragment instance, MatkaPref mPref) {
    instance.mPref = mPref;
  }
}
