/*
 * Carries a MatkaPref provider and a static helper that writes a preference object straight into a
 * StarLineFragment.
 */
package com.raldevik.winmatka.ui.fragments.star_line.ui.fragments;

import com.raldevik.winmatka.preferences.MatkaPref;

import javax.inject.Provider;

public final class StarLineFragment_MembersInjector {
  public final Provider<MatkaPref> mPrefProvider;

  public StarLineFragment_MembersInjector(Provider<MatkaPref> mPrefProvider) {
    this.mPrefProvider = mPrefProvider;
  }

  /**
   * The assignment touches the field directly, so mPref must stay visible within this package; the
   * stored provider is not used here.
   */
  public static void injectMPref(StarLineFragment instance, MatkaPref mPref) {
    instance.mPref = mPref;
  }
}
