/*
 * AppComponent implements this, and Hilt_SubmitGameTotalDialogFragment calls it from its first
 * onAttach.
 */
package com.raldevik.winmatka.ui.dialogs;

/**
 * The Hilt component implements this to fill SubmitGameTotalDialogFragment's injected fields.
 */
public interface SubmitGameTotalDialogFragment_GeneratedInjector {
  void injectSubmitGameTotalDialogFragment(SubmitGameTotalDialogFragment submitGameTotalDialogFragment);
}
