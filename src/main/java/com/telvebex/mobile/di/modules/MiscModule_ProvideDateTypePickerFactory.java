/*
 * Builds the employee DateTypePicker by giving MiscModule a DatePicker and a TypePickerEmployee.
 * Both come from providers that are only called in get(), date picker first, and then passed to
 * the static provideDateTypePicker. The TypePickerEmployee input has the type
 * MiscModule_ProvideTypePickerEmployeeFactory produces.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.ui.base.DatePicker;
import com.telvebex.mobile.ui.new_time_off.DateTypePicker;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiscModule_ProvideDateTypePickerFactory implements Factory<DateTypePicker> {
  private final MiscModule module;

  /**
   * Called again on each get(), so this class keeps no picker of its own between calls.
   */
  private final Provider<DatePicker> datePickerProvider;

  private final Provider<TypePickerEmployee> typePickerProvider;

  public MiscModule_ProvideDateTypePickerFactory(
      MiscModule module,
      Provider<DatePicker> datePickerProvider,
      Provider<TypePickerEmployee> typePickerProvider) {
    this.module = module;
    this.datePickerProvider = datePickerProvider;
    this.typePickerProvider = typePickerProvider;
  }

  @Override
  public DateTypePicker get() {
    // The date picker is resolved before the type picker; if either provider throws, the module is
    // never called.
    return provideDateTypePicker(module, datePickerProvider.get(), typePickerProvider.get());
  }

  public static MiscModule_ProvideDateTypePickerFactory create(
      MiscModule module,
      Provider<DatePicker> datePickerProvider,
      Provider<TypePickerEmployee> typePickerProvider) {
    return new MiscModule_ProvideDateTypePickerFactory(module, datePickerProvider, typePickerProvider);
  }

  public static DateTypePicker provideDateTypePicker(
      MiscModule instance,
      DatePicker datePicker,
      TypePickerEmployee typePicker) {
    // Turns a null from the module into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTypePicker(datePicker, typePicker));
  }
}
