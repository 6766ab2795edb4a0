/*
 * Declares one callback that receives a StarLineGamesClosedFragment instance to be injected.
 */
package com.raldevik.winmatka.ui.fragments.star_line.ui.fragments;

public interface StarLineGamesClosedFragment_GeneratedInjector {
  void injectStarLineGamesClosedFragment(StarLineGamesClosedFragment starLineGamesClosedFragment);
}
