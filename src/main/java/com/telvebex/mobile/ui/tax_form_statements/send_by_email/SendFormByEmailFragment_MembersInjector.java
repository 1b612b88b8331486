/*
 * Injects a ViewModelProvider.Factory from the androidx lifecycle library into a
 * SendFormByEmailFragment through Dagger's MembersInjector. Because the field is typed as that
 * interface, the binding that supplies it decides the concrete factory. The injectMembers method
 * resolves the provider once per call and delegates the field write to injectViewModelFactory.
 */
package com.telvebex.mobile.ui.tax_form_statements.send_by_email;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFormByEmailFragment_MembersInjector implements MembersInjector<SendFormByEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendFormByEmailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendFormByEmailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendFormByEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendFormByEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it also works outside injectMembers when a factory is already at
   * hand.
   */
  public static void injectViewModelFactory(SendFormByEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
