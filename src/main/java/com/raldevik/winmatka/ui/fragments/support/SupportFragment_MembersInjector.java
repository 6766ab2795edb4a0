/*
 * Carries a MatkaPref provider and a static helper that writes a preference object straight into a
 * SupportFragment.
 */
package com.raldevik.winmatka.ui.fragments.support;

import com.raldevik.winmatka.preferences.MatkaPref;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector {
  public final Provider<MatkaPref> mPrefProvider;

  public SupportFragment_MembersInjector(Provider<MatkaPref> mPrefProvider) {
    this.mPrefProvider = mPrefProvider;
  }

  /**
   * The assignment targets the field directly, so mPref must stay visible within this package; the
   * provider is not read.
   */
  public static void injectMPref(SupportFragment instance, MatkaPref mPref) {
    instance.mPref = mPref;
  }
}
