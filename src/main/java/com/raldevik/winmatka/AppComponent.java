/*
 * Builds the app's shared objects once: a MatkaPref and a MatkaRepository whose ApiService comes
 * from Retrofit. It hands them out in two ways. The Hilt_ fragment bases call the inject methods
 * from their first onAttach to set each fragment's mPref. They also call viewModelFactory from
 * getDefaultViewModelProviderFactory. The HiltViewModelFactory it returns compares a requested
 * view model's key with hiltViewModelKeys. For a listed key, it builds a ViewModelC through
 * ViewModelCBuilder and calls that key's provider from the map. Any other class goes to the
 * delegate factory, so every view model built here shares the one matkaRepository.
 */
package com.raldevik.winmatka;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import com.raldevik.winmatka.network.ApiService;
import com.raldevik.winmatka.network.MatkaRepository;
import com.raldevik.winmatka.preferences.MatkaPref;
import com.raldevik.winmatka.ui.dialogs.SubmitGameTotalDialogFragment;
import com.raldevik.winmatka.ui.dialogs.SubmitGameTotalDialogFragment_GeneratedInjector;
import com.raldevik.winmatka.ui.fragments.open_game.viewmodels.OpenGameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldevik.winmatka.ui.fragments.passbook.fragments.PassBookFragment;
import com.raldevik.winmatka.ui.fragments.passbook.fragments.PassBookFragment_GeneratedInjector;
import com.raldevik.winmatka.ui.fragments.passbook.fragments.PassBookFragment_MembersInjector;
import com.raldevik.winmatka.ui.fragments.passbook.viewmodel.PassBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.KingStarHistoryFragment;
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.KingStarHistoryFragment_GeneratedInjector;
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.KingStarHistoryFragment_MembersInjector;
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineFragment;
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineFragment_GeneratedInjector;
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineFragment_MembersInjector;
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineGamesClosedFragment;
import com.raldevik.winmatka.ui.fragments.star_line.ui.fragments.StarLineGamesClosedFragment_GeneratedInjector;
import com.raldevik.winmatka.ui.fragments.star_line.viewmodels.StarLineViewModel;
import com.raldevik.winmatka.ui.fragments.star_line.viewmodels.StarLineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldevik.winmatka.ui.fragments.support.SupportFragment;
import com.raldevik.winmatka.ui.fragments.support.SupportFragment_GeneratedInjector;
import com.raldevik.winmatka.ui.fragments.support.SupportFragment_MembersInjector;
import com.raldevik.winmatka.ui.viewmodels.GameTypeViewModel;
import com.raldevik.winmatka.ui.viewmodels.GameTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldevik.winmatka.ui.viewmodels.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldevik.winmatka.ui.viewmodels.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldevik.winmatka.ui.viewmodels.PayUrlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldevik.winmatka.ui.viewmodels.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldevik.winmatka.ui.viewmodels.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one component, written by hand in place of the one Hilt's processor would generate.
 * WinMatkaApp creates it; it holds the app's singletons and fills the fragments' injected fields.
 */
public final class AppComponent implements PassBookFragment_GeneratedInjector,
    KingStarHistoryFragment_GeneratedInjector, StarLineFragment_GeneratedInjector,
    StarLineGamesClosedFragment_GeneratedInjector, SupportFragment_GeneratedInjector,
    SubmitGameTotalDialogFragment_GeneratedInjector {
  /**
   * One instance for the component's lifetime; every fragment injected here gets this same object
   * and so reads and writes the same "matka_pref" preferences.
   */
  private final MatkaPref matkaPref;

  /**
   * Built once in the constructor, so every view model that ViewModelC creates shares one Retrofit
   * client and one ApiService.
   */
  private final MatkaRepository matkaRepository;

  /**
   * The keys of the view models that this component builds: what Hilt collects from the
   * *_HiltModules_KeyModule_ProvideFactory classes.
   */
  private final Set<String> hiltViewModelKeys = new HashSet<>(Arrays.asList(
      GameTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
      HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
      LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
      PayUrlViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
      SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
      SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
      OpenGameViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
      PassBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
      StarLineViewModel_HiltModules_KeyModule_ProvideFactory.provide()));

  /**
   * WinMatkaApp.onCreate calls this once with the application. The context must resolve
   * R.string.base_url, and Retrofit rejects a base URL whose path does not end in "/".
   * ApiService's paths are relative, so "game_submit" is appended after the base URL's last
   * segment.
   */
  public AppComponent(Context context) {
    this.matkaPref = new MatkaPref(context);
    // The Gson converter writes GameSubmitRequest as the JSON body and reads JSON replies into the
    // response data classes.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build();
    // retrofit.create returns an ApiService implementation whose suspend methods perform the HTTP
    // calls when they are invoked.
    this.matkaRepository = new MatkaRepository(retrofit.create(ApiService.class));
  }

  /**
   * Any context works because getApplicationContext returns the application object. The cast
   * throws if the application is not a WinMatkaApp. Reading component before WinMatkaApp.onCreate
   * has set it throws, because the property is lateinit.
   */
  public static AppComponent get(Context context) {
    return ((WinMatkaApp) context.getApplicationContext()).getComponent();
  }

  /**
   * Builds the view models whose keys are in hiltViewModelKeys and hands any other class to
   * delegateFactory.
   */
  public ViewModelProvider.Factory viewModelFactory(SavedStateRegistryOwner owner,
      Bundle defaultArgs, ViewModelProvider.Factory delegateFactory) {
    // Each call gets a new ViewModelCBuilder. owner and defaultArgs are what HiltViewModelFactory
    // uses to form the SavedStateHandle it offers the builder, and delegateFactory serves classes
    // whose key is not in the set.
    return new HiltViewModelFactory(owner, defaultArgs, hiltViewModelKeys, delegateFactory,
        new ViewModelCBuilder());
  }

  @Override
  public void injectPassBookFragment(PassBookFragment passBookFragment) {
    // Runs from the Hilt_ base's first onAttach, so mPref is usable from onAttach onward but not
    // in the fragment's constructor.
    PassBookFragment_MembersInjector.injectMPref(passBookFragment, matkaPref);
  }

  @Override
  public void injectKingStarHistoryFragment(KingStarHistoryFragment kingStarHistoryFragment) {
    KingStarHistoryFragment_MembersInjector.injectMPref(kingStarHistoryFragment, matkaPref);
  }

  @Override
  public void injectStarLineFragment(StarLineFragment starLineFragment) {
    StarLineFragment_MembersInjector.injectMPref(starLineFragment, matkaPref);
  }

  /**
   * StarLineGamesClosedFragment declares no injected field, so there is nothing to set; the
   * interface still requires the method.
   */
  @Override
  public void injectStarLineGamesClosedFragment(
      StarLineGamesClosedFragment starLineGamesClosedFragment) {
  }

  @Override
  public void injectSupportFragment(SupportFragment supportFragment) {
    SupportFragment_MembersInjector.injectMPref(supportFragment, matkaPref);
  }

  @Override
  public void injectSubmitGameTotalDialogFragment(
      SubmitGameTotalDialogFragment submitGameTotalDialogFragment) {
    // Assigned directly rather than through a MembersInjector, so mPref must be a field that code
    // in this package can reach.
    submitGameTotalDialogFragment.mPref = matkaPref;
  }

  /**
   * Passed to HiltViewModelFactory, which calls savedStateHandle and then build each time it
   * creates one of the listed view models.
   */
  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is dropped: both view models built below take only the repository.
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelC();
    }
  }

  /**
   * HiltViewModelFactory reads the provider map through ViewModelFactoriesEntryPoint on the
   * component that build returns.
   */
  private final class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The map is rebuilt on each call, and each provider makes a new instance. For example,
      // StarLineFragment's viewModels() asks for StarLineViewModel; its key is in
      // hiltViewModelKeys, so the factory finds it here and gets new
      // StarLineViewModel(matkaRepository). ViewModelProvider then keeps that instance in the
      // fragment's store.
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      map.put(GameTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          () -> new GameTypeViewModel(matkaRepository));
      map.put(StarLineViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          () -> new StarLineViewModel(matkaRepository));
      return map;
    }
  }
}
