/*
 * Looks up each id'd view of the submit-summary dialog once, right after inflation, and keeps it
 * in a public final field so the dialog reads and writes views without repeated lookups. The
 * static inflate is the only way to build an instance.
 */
package com.raldevik.winmatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldevik.winmatka.R;

/**
 * The view binding of R.layout.fragment_submit_game_dialog, as view binding generates it: one
 * field for each view with an id that the dialog uses.
 */
public final class FragmentSubmitGameDialogBinding {
  private final LinearLayout rootView;

  public final TextView afterBalance;

  public final Button cancel;

  public final RecyclerView recyclerview;

  public final Button submit;

  public final TextView tvBalance;

  public final TextView tvDate;

  public final TextView tvTotalBids;

  public final TextView tvTotalPoints;

  public final TextView tvType;

  /**
   * findViewById returns null for an id absent from the layout, so a field can hold null even
   * though it is final.
   */
  private FragmentSubmitGameDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.afterBalance = rootView.findViewById(R.id.afterBalance);
    this.cancel = rootView.findViewById(R.id.cancel);
    this.recyclerview = rootView.findViewById(R.id.recyclerview);
    this.submit = rootView.findViewById(R.id.submit);
    this.tvBalance = rootView.findViewById(R.id.tvBalance);
    this.tvDate = rootView.findViewById(R.id.tvDate);
    this.tvTotalBids = rootView.findViewById(R.id.tvTotalBids);
    this.tvTotalPoints = rootView.findViewById(R.id.tvTotalPoints);
    this.tvType = rootView.findViewById(R.id.tvType);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSubmitGameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false but with the parent still gives the root the parent's layout
    // params. It also makes inflate return the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_submit_game_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    // The cast requires the layout's root element to be a LinearLayout.
    return new FragmentSubmitGameDialogBinding((LinearLayout) root);
  }
}
