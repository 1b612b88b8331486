/*
 * Creates a SelectDatesViewModel with no dependencies, handing out one shared factory instance
 * from create.
 */
package com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates;

import dagger.internal.Factory;

public final class SelectDatesViewModel_Factory
    implements Factory<SelectDatesViewModel> {
  @Override
  public SelectDatesViewModel get() {
    return newInstance();
  }

  public static SelectDatesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectDatesViewModel newInstance() {
    return new SelectDatesViewModel();
  }

  /**
   * INSTANCE is created lazily on the first create call, and class initialization guarantees that
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final SelectDatesViewModel_Factory INSTANCE = new SelectDatesViewModel_Factory();
  }
}
