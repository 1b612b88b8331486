/*
 * Provides EmployeeBalanceDetailsViewModel objects to Dagger. The view model needs no constructor
 * arguments, so a single factory object is shared and each get returns a new view model.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details;

import dagger.internal.Factory;

public final class EmployeeBalanceDetailsViewModel_Factory implements Factory<EmployeeBalanceDetailsViewModel> {
  @Override
  public EmployeeBalanceDetailsViewModel get() {
    return newInstance();
  }

  public static EmployeeBalanceDetailsViewModel_Factory create() {
    // The holder's static field is created the first time this runs, and every later call returns
    // that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static EmployeeBalanceDetailsViewModel newInstance() {
    return new EmployeeBalanceDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final EmployeeBalanceDetailsViewModel_Factory INSTANCE = new EmployeeBalanceDetailsViewModel_Factory();
  }
}
