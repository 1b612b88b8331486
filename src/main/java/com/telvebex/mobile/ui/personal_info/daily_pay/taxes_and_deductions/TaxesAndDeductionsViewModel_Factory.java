/*
 * Supplies TaxesAndDeductionsViewModel instances through a Dagger factory that needs no
 * dependencies. create returns one shared factory, while get builds a new view model on each call.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions;

import dagger.internal.Factory;

public final class TaxesAndDeductionsViewModel_Factory implements Factory<TaxesAndDeductionsViewModel> {
  @Override
  public TaxesAndDeductionsViewModel get() {
    return newInstance();
  }

  public static TaxesAndDeductionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxesAndDeductionsViewModel newInstance() {
    return new TaxesAndDeductionsViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it. The JVM's
   * class-initialization rules make this lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final TaxesAndDeductionsViewModel_Factory INSTANCE = new TaxesAndDeductionsViewModel_Factory();
  }
}
