/*
 * Declares one callback that receives a StarLineFragment instance to be injected.
 */
package com.raldevik.winmatka.ui.fragments.star_line.ui.fragments;

public interface StarLineFragment_GeneratedInjector {
  void injectStarLineFragment(StarLineFragment starLineFragment);
}
