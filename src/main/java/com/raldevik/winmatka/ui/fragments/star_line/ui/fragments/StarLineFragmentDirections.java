/*
 * Builds AndroidX Navigation directions for one action, holding four arguments. The static factory
 * creates the action object, and the constructor stores each value in a map, rejecting a null
 * gameName or from. Navigation then reads getArguments for a Bundle and getActionId for the
 * destination. The typed getters, equals, hashCode and toString all read the same map.
 */
package com.raldevik.winmatka.ui.fragments.star_line.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.raldevik.winmatka.R;

import java.util.HashMap;

public abstract class StarLineFragmentDirections {
  /**
   * Callers pass all four values here; the constructor is private, so this is the only way in from
   * outside.
   */
  public static ActionStarLineFragmentToSelectGameFragment actionStarLineFragmentToSelectGameFragment(
      int marketID, String gameName, String from, boolean openStatus) {
    return new ActionStarLineFragmentToSelectGameFragment(marketID, gameName, from, openStatus);
  }

  public static class ActionStarLineFragmentToSelectGameFragment implements NavDirections {
    /**
     * The raw map boxes values, so marketID is kept as an Integer and openStatus as a Boolean.
     */
    public final HashMap arguments = new HashMap();

    private ActionStarLineFragmentToSelectGameFragment(int marketID, String gameName,
        String from, boolean openStatus) {
      // marketID is stored before the null checks, but a thrown exception discards the half-built
      // object anyway.
      this.arguments.put("marketID", marketID);
      if (gameName == null) {
        throw new IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gameName", gameName);
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      this.arguments.put("openStatus", openStatus);
    }

    @Override
    public Bundle getArguments() {
      // Each key is copied only if present; a map as the constructor leaves it holds all four, so
      // every branch runs.
      Bundle __result = new Bundle();
      if (arguments.containsKey("marketID")) {
        // Unboxes the stored Integer; a missing key would throw NullPointerException rather than
        // default to zero.
        int marketID = (int) arguments.get("marketID");
        __result.putInt("marketID", marketID);
      }
      if (arguments.containsKey("gameName")) {
        String gameName = (String) arguments.get("gameName");
        __result.putString("gameName", gameName);
      }
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      if (arguments.containsKey("openStatus")) {
        boolean openStatus = (boolean) arguments.get("openStatus");
        __result.putBoolean("openStatus", openStatus);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id tells the navigation controller which action to follow.
      return R.id.action_starLineFragment_to_selectGameFragment;
    }

    public int getMarketID() {
      // Same unboxing rule: an absent key throws instead of returning a default.
      return (int) arguments.get("marketID");
    }

    public String getGameName() {
      return (String) arguments.get("gameName");
    }

    public String getFrom() {
      return (String) arguments.get("from");
    }

    public boolean getOpenStatus() {
      // Unboxes the stored Boolean, with the same failure on an absent key.
      return (boolean) arguments.get("openStatus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStarLineFragmentToSelectGameFragment that = (ActionStarLineFragmentToSelectGameFragment) object;
      // Key presence is compared before each value, so an entry missing on one side counts as
      // unequal.
      if (arguments.containsKey("marketID") != that.arguments.containsKey("marketID")) {
        return false;
      }
      if (getMarketID() != that.getMarketID()) {
        return false;
      }
      if (arguments.containsKey("gameName") != that.arguments.containsKey("gameName")) {
        return false;
      }
      // Null-aware string comparison: two null names are equal, and a null against a non-null name
      // is not.
      if (getGameName() != null ? !getGameName().equals(that.getGameName()) : that.getGameName() != null) {
        return false;
      }
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("openStatus") != that.arguments.containsKey("openStatus")) {
        return false;
      }
      if (getOpenStatus() != that.getOpenStatus()) {
        return false;
      }
      // The action id is fixed for this class, so this check only confirms what the class check
      // already established.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier accumulation in the same field order as equals; for example
      // marketID 2 gives 31 * 1 + 2 = 33 before gameName is folded in.
      int result = 1;
      result = 31 * result + getMarketID();
      result = 31 * result + (getGameName() != null ? getGameName().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      // openStatus contributes 1 when true and 0 when false.
      result = 31 * result + (getOpenStatus() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output reads through the getters, so it shows exactly what equals compares.
      return "ActionStarLineFragmentToSelectGameFragment(actionId=" + getActionId() + "){"
          + "marketID=" + getMarketID()
          + ", gameName=" + getGameName()
          + ", from=" + getFrom()
          + ", openStatus=" + getOpenStatus()
          + "}";
    }
  }
}
