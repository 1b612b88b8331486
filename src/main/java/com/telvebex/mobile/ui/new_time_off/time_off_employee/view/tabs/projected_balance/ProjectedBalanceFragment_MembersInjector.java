/*
 * Supplies a ProjectedBalanceFragment with its view-model factory through Dagger's MembersInjector
 * contract. The provider is stored at construction and read only when injectMembers runs, so each
 * injection takes a value from it then and assigns that value straight to the fragment's field.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectedBalanceFragment_MembersInjector implements MembersInjector<ProjectedBalanceFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public ProjectedBalanceFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProjectedBalanceFragment> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new ProjectedBalanceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProjectedBalanceFragment instance) {
    // The provider is resolved at injection time, not when this injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProjectedBalanceFragment instance,
      ViewModelModule.ViewModelFactory factory) {
    // No null check is made, and the fragment's factory field must stay reachable from this
    // package for this assignment to compile.
    instance.factory = factory;
  }
}
