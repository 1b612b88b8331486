/*
 * Produces TimeOffEmployeeHostViewModel instances, which need no dependencies, from a single
 * shared factory that create returns.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view;

import dagger.internal.Factory;

public final class TimeOffEmployeeHostViewModel_Factory implements Factory<TimeOffEmployeeHostViewModel> {
  @Override
  public TimeOffEmployeeHostViewModel get() {
    return newInstance();
  }

  public static TimeOffEmployeeHostViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeOffEmployeeHostViewModel newInstance() {
    return new TimeOffEmployeeHostViewModel();
  }

  /**
   * The holder is initialised when create first reads INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TimeOffEmployeeHostViewModel_Factory INSTANCE = new TimeOffEmployeeHostViewModel_Factory();
  }
}
