/*
 * Dagger module that binds the time-off picker interfaces to their implementations. The composite
 * date-type pickers are built from a DatePicker plus an employee or supervisor type picker, and
 * those type pickers are built from ReadyTimeRepository and PreferencesRepository. No method
 * carries a scope, so every injection point gets freshly built objects.
 */
package com.telvebex.mobile.di.modules

import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.DatePicker
import com.telvebex.mobile.ui.base.DatePickerImpl
import com.telvebex.mobile.ui.new_time_off.DateTypePicker
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.time_off_employee.DateTypePickerEmployee
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployeeImpl
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisorImpl
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisor
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisorImpl
import dagger.Module
import dagger.Provides

@Module
class MiscModule {

    /**
     * Unscoped, so each composite picker receives its own DatePickerImpl rather than a shared one.
     */
    @Provides
    fun provideDatePicker(): DatePicker = DatePickerImpl()

    /**
     * Employee and supervisor type pickers take the same two repositories and differ only in the
     * implementation class.
     */
    @Provides
    fun provideTypePickerEmployee(readyTimeRepository: ReadyTimeRepository, preferencesRepository: PreferencesRepository): TypePickerEmployee = TypePickerEmployeeImpl(readyTimeRepository, preferencesRepository)

    @Provides
    fun provideTypePickerSupervisor(readyTimeRepository: ReadyTimeRepository, preferencesRepository: PreferencesRepository): TypePickerSupervisor = TypePickerSupervisorImpl(readyTimeRepository, preferencesRepository)

    /**
     * The employee variant is what callers get when they inject the plain DateTypePicker
     * interface.
     */
    @Provides
    fun provideDateTypePicker(datePicker: DatePicker, typePicker: TypePickerEmployee): DateTypePicker = DateTypePickerEmployee(datePicker, typePicker)

    /**
     * The parameter is the concrete TypePickerSupervisorImpl, so Dagger must resolve a binding for
     * that class itself; the interface binding from provideTypePickerSupervisor does not satisfy
     * it.
     */
    @Provides
    fun provideDateTypePickerSupervisor(datePicker: DatePicker, typePicker: TypePickerSupervisorImpl): DateTypePickerSupervisor = DateTypePickerSupervisorImpl(datePicker, typePicker)
}
