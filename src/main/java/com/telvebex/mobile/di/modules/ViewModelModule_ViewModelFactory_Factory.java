/*
 * Supplies ViewModelModule.ViewModelFactory by constructing it directly from a map that ties each
 * ViewModel class to a provider of that ViewModel. The map comes from a provider that is called
 * only in get(). Unlike the module factories, it calls a constructor instead of a module method,
 * so it has no null check.
 */
package com.telvebex.mobile.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelModule_ViewModelFactory_Factory implements Factory<ViewModelModule.ViewModelFactory> {
  /**
   * Only the map is resolved in get(); the ViewModel providers inside it are passed on without
   * being called.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelModule_ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelModule.ViewModelFactory get() {
    // Each call builds a new ViewModelFactory around whatever map the provider returns at that
    // moment.
    return newInstance(viewModelsProvider.get());
  }

  public static ViewModelModule_ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelModule_ViewModelFactory_Factory(viewModelsProvider);
  }

  public static ViewModelModule.ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // The constructor receives the map as given; this method does not check it for null.
    return new ViewModelModule.ViewModelFactory(viewModels);
  }
}
