/*
 * Creates a SelectDateViewModel with no dependencies, so a single factory instance can serve every
 * caller.
 */
package com.telvebex.mobile.ui.coaching.performance_log.add.select_date;

import dagger.internal.Factory;

public final class SelectDateViewModel_Factory implements Factory<SelectDateViewModel> {
  @Override
  public SelectDateViewModel get() {
    return newInstance();
  }

  public static SelectDateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectDateViewModel newInstance() {
    return new SelectDateViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SelectDateViewModel_Factory INSTANCE = new SelectDateViewModel_Factory();
  }
}
