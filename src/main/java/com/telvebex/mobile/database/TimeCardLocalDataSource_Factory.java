/*
 * Creates a TimeCardLocalDataSource from a Context provider. get() asks the provider each time and
 * returns a new data source, while newInstance builds one from a Context the caller already holds.
 */
package com.telvebex.mobile.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardLocalDataSource_Factory implements Factory<TimeCardLocalDataSource> {
  private final Provider<Context> contextProvider;

  public TimeCardLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeCardLocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static TimeCardLocalDataSource_Factory create(Provider<Context> contextProvider) {
    return new TimeCardLocalDataSource_Factory(contextProvider);
  }

  public static TimeCardLocalDataSource newInstance(Context context) {
    return new TimeCardLocalDataSource(context);
  }
}
