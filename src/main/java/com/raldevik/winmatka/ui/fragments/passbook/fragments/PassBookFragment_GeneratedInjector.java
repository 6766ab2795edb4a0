/*
 * Declares one callback that receives a PassBookFragment instance to be injected.
 */
package com.raldevik.winmatka.ui.fragments.passbook.fragments;

public interface PassBookFragment_GeneratedInjector {
  void injectPassBookFragment(PassBookFragment passBookFragment);
}
