/*
 * Holds one fixed string: the fully qualified name of a view model class in this package.
 */
package com.raldevik.winmatka.ui.fragments.star_line.viewmodels;

public abstract class StarLineViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.raldevik.winmatka.ui.fragments.star_line.viewmodels.StarLineViewModel";
  }
}
