/*
 * Copies SelectGameFragment's four arguments from a Bundle into a map, rejecting any that is
 * absent or null; the getters cast them back.
 */
package com.raldevik.winmatka.ui.fragments.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of SelectGameFragment, under the keys that StarLineFragmentDirections writes. Every
 * argument is required, and gameName and from must not be null.
 */
public class SelectGameFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SelectGameFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SelectGameFragmentArgs fromBundle(Bundle bundle) {
    SelectGameFragmentArgs __result = new SelectGameFragmentArgs();
    bundle.setClassLoader(SelectGameFragmentArgs.class.getClassLoader());
    // StarLineFragment passes the game's id, its name, "startLine" as from and its openStatus.
    for (String key : new String[] {"marketID", "gameName", "from", "openStatus"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      Object value = bundle.get(key);
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(key, value);
    }
    return __result;
  }

  public int getMarketID() {
    // Unboxes the stored Integer; a value of another type throws ClassCastException here.
    return (int) arguments.get("marketID");
  }

  public String getGameName() {
    return (String) arguments.get("gameName");
  }

  public String getFrom() {
    return (String) arguments.get("from");
  }

  public boolean getOpenStatus() {
    return (boolean) arguments.get("openStatus");
  }
}
