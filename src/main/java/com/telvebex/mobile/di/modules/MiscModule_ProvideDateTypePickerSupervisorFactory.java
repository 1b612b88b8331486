/*
 * Builds the supervisor DateTypePickerSupervisor by giving MiscModule a DatePicker and a
 * TypePickerSupervisorImpl. Both are taken from providers only when get() runs, date picker first,
 * and then passed to the static provideDateTypePickerSupervisor, which calls the module and
 * rejects a null result. The type picker input is the concrete TypePickerSupervisorImpl class, not
 * the TypePickerSupervisor type that MiscModule_ProvideTypePickerSupervisorFactory produces.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.ui.base.DatePicker;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiscModule_ProvideDateTypePickerSupervisorFactory implements Factory<DateTypePickerSupervisor> {
  private final MiscModule module;

  private final Provider<DatePicker> datePickerProvider;

  /**
   * Must supply the TypePickerSupervisorImpl class itself, because the module method's parameter
   * has that exact type.
   */
  private final Provider<TypePickerSupervisorImpl> typePickerProvider;

  public MiscModule_ProvideDateTypePickerSupervisorFactory(
      MiscModule module,
      Provider<DatePicker> datePickerProvider,
      Provider<TypePickerSupervisorImpl> typePickerProvider) {
    this.module = module;
    this.datePickerProvider = datePickerProvider;
    this.typePickerProvider = typePickerProvider;
  }

  @Override
  public DateTypePickerSupervisor get() {
    // Each call asks both providers again and calls the module again, because nothing is cached
    // here.
    return provideDateTypePickerSupervisor(module, datePickerProvider.get(), typePickerProvider.get());
  }

  public static MiscModule_ProvideDateTypePickerSupervisorFactory create(
      MiscModule module,
      Provider<DatePicker> datePickerProvider,
      Provider<TypePickerSupervisorImpl> typePickerProvider) {
    return new MiscModule_ProvideDateTypePickerSupervisorFactory(module, datePickerProvider, typePickerProvider);
  }

  public static DateTypePickerSupervisor provideDateTypePickerSupervisor(
      MiscModule instance,
      DatePicker datePicker,
      TypePickerSupervisorImpl typePicker) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTypePickerSupervisor(datePicker, typePicker));
  }
}
