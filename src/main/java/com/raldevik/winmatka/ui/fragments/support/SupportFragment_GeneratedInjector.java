/*
 * Declares one callback that receives a SupportFragment instance to be injected.
 */
package com.raldevik.winmatka.ui.fragments.support;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
