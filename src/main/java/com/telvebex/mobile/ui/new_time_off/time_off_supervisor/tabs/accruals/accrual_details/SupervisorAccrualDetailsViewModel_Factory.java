/*
 * Supplies SupervisorAccrualDetailsViewModel instances for Dagger with no dependencies. create
 * returns one shared factory held by a lazily loaded holder class, and every get call builds a
 * fresh view model through newInstance.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details;

import dagger.internal.Factory;

public final class SupervisorAccrualDetailsViewModel_Factory implements Factory<SupervisorAccrualDetailsViewModel> {
  @Override
  public SupervisorAccrualDetailsViewModel get() {
    return newInstance();
  }

  public static SupervisorAccrualDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupervisorAccrualDetailsViewModel newInstance() {
    return new SupervisorAccrualDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final SupervisorAccrualDetailsViewModel_Factory INSTANCE = new SupervisorAccrualDetailsViewModel_Factory();
  }
}
