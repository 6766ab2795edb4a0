/*
 * Copies the dialog's seven arguments from a Bundle into a map once, checking that each key is
 * present and non-null, and the getters cast the map values back to their types.
 */
package com.raldevik.winmatka.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.raldevik.winmatka.models.game_submit.GameSubmitRequest;

import java.util.HashMap;

/**
 * Arguments of SubmitGameTotalDialogFragment, read by navArgs through fromBundle. Every argument
 * is required, and the two strings and the two requests must not be null.
 */
public class SubmitGameTotalDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SubmitGameTotalDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SubmitGameTotalDialogFragmentArgs fromBundle(Bundle bundle) {
    SubmitGameTotalDialogFragmentArgs __result = new SubmitGameTotalDialogFragmentArgs();
    // Serializable GameSubmitRequest values need a class loader that knows app classes before
    // bundle.get can read them.
    bundle.setClassLoader(SubmitGameTotalDialogFragmentArgs.class.getClassLoader());
    // The first missing or null key stops the loop. For example, a bundle lacking only totalPoints
    // passes gameName through totalBids and then throws naming "totalPoints".
    for (String key : new String[] {"gameName", "from", "gameType", "totalBids", "totalPoints",
        "sendBody", "sendBodyActual"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      Object value = bundle.get(key);
      // The null check covers every key, so a boxed primitive sent as null is rejected here rather
      // than failing later when unboxed.
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(key, value);
    }
    return __result;
  }

  public String getGameName() {
    return (String) arguments.get("gameName");
  }

  public String getFrom() {
    return (String) arguments.get("from");
  }

  public boolean getGameType() {
    // The cast unboxes a Boolean; a value of another type, such as the String "true", throws
    // ClassCastException here rather than in fromBundle.
    return (boolean) arguments.get("gameType");
  }

  public int getTotalBids() {
    return (int) arguments.get("totalBids");
  }

  public int getTotalPoints() {
    return (int) arguments.get("totalPoints");
  }

  public GameSubmitRequest getSendBody() {
    return (GameSubmitRequest) arguments.get("sendBody");
  }

  public GameSubmitRequest getSendBodyActual() {
    return (GameSubmitRequest) arguments.get("sendBodyActual");
  }
}
