/*
 * Declares one callback that receives a KingStarHistoryFragment instance to be injected.
 */
package com.raldevik.winmatka.ui.fragments.star_line.ui.fragments;

public interface KingStarHistoryFragment_GeneratedInjector {
  void injectKingStarHistoryFragment(KingStarHistoryFragment kingStarHistoryFragment);
}
