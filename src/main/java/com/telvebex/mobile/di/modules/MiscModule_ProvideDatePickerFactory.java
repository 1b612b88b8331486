/*
 * Provides a DatePicker by calling MiscModule.provideDatePicker, which takes no inputs, on every
 * get(); it has the type the two date-and-type picker factories take as their date picker input.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.ui.base.DatePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscModule_ProvideDatePickerFactory implements Factory<DatePicker> {
  private final MiscModule module;

  public MiscModule_ProvideDatePickerFactory(MiscModule module) {
    this.module = module;
  }

  @Override
  public DatePicker get() {
    return provideDatePicker(module);
  }

  public static MiscModule_ProvideDatePickerFactory create(MiscModule module) {
    return new MiscModule_ProvideDatePickerFactory(module);
  }

  public static DatePicker provideDatePicker(MiscModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatePicker());
  }
}
