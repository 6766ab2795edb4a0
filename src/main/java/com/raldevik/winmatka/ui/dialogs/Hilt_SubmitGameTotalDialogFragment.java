/*
 * Gives SubmitGameTotalDialogFragment its mPref and view models from the AppComponent reached
 * through the context's application.
 */
package com.raldevik.winmatka.ui.dialogs;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.raldevik.winmatka.AppComponent;

/**
 * The base that Hilt's processor would generate for SubmitGameTotalDialogFragment. It hands the fragment to the
 * app's component once, when it is first attached, and gives it the component's view-model
 * factory.
 */
public abstract class Hilt_SubmitGameTotalDialogFragment extends DialogFragment {
  /**
   * onAttach can run again on the same instance, and the flag keeps injection to the first time.
   */
  private boolean injected = false;

  public Hilt_SubmitGameTotalDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      // The cast holds only because SubmitGameTotalDialogFragment is the sole subclass this is
      // meant for.
      AppComponent.get(context).injectSubmitGameTotalDialogFragment((SubmitGameTotalDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // requireContext throws before attach, so view models must be requested after onAttach.
    // super's factory serves classes outside hiltViewModelKeys.
    return AppComponent.get(requireContext()).viewModelFactory(this, getArguments(),
        super.getDefaultViewModelProviderFactory());
  }
}
