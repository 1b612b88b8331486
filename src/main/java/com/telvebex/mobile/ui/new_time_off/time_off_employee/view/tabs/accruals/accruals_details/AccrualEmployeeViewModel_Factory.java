/*
 * Supplies AccrualEmployeeViewModel instances to Dagger. The view model has no dependencies, so
 * each get call builds a fresh one through newInstance.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details;

import dagger.internal.Factory;

public final class AccrualEmployeeViewModel_Factory implements Factory<AccrualEmployeeViewModel> {
  @Override
  public AccrualEmployeeViewModel get() {
    return newInstance();
  }

  public static AccrualEmployeeViewModel_Factory create() {
    // Returns one shared factory; the holder class is initialized only on first access, which
    // creates that instance lazily.
    return InstanceHolder.INSTANCE;
  }

  public static AccrualEmployeeViewModel newInstance() {
    return new AccrualEmployeeViewModel();
  }

  private static final class InstanceHolder {
    private static final AccrualEmployeeViewModel_Factory INSTANCE = new AccrualEmployeeViewModel_Factory();
  }
}
