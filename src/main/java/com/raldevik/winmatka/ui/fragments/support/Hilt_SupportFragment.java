/*
 * Injects SupportFragment from AppComponent when it first attaches, and builds its default
 * view-model factory through the same component.
 */
package com.raldevik.winmatka.ui.fragments.support;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.raldevik.winmatka.AppComponent;

/**
 * The base that Hilt's processor would generate for SupportFragment. It hands the fragment to the
 * app's component once, when it is first attached, and gives it the component's view-model
 * factory.
 */
public abstract class Hilt_SupportFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // onAttach can run again if the instance is reattached, and the flag keeps injection to once
    // per instance.
    if (!injected) {
      injected = true;
      AppComponent.get(context).injectSupportFragment((SupportFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // requireContext throws before attach, so view models must be asked for after onAttach.
    return AppComponent.get(requireContext()).viewModelFactory(this, getArguments(),
        super.getDefaultViewModelProviderFactory());
  }
}
