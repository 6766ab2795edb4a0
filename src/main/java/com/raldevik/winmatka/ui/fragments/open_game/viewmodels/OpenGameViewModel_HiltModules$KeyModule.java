/*
 * Holds one fixed string: the fully qualified name of a view model class in this package.
 */
package com.raldevik.winmatka.ui.fragments.open_game.viewmodels;

public abstract class OpenGameViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.raldevik.winmatka.ui.fragments.open_game.viewmodels.OpenGameViewModel";
  }
}
