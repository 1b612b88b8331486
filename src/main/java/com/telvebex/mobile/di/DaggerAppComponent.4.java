package com.telvebex.mobile.di;

import android.content.Context;
import com.google.gson.Gson;
import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.api.ApiTaxService;
import com.telvebex.mobile.di.modules.AnalyticsModule;
import com.telvebex.mobile.di.modules.AppModule;
import com.telvebex.mobile.di.modules.DataModule;
import com.telvebex.mobile.di.modules.DataModule_ProvideOnlineTaxFormsRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideSupervisorRepositoryFactory;
import com.telvebex.mobile.di.modules.DatabaseModule;
import com.telvebex.mobile.di.modules.EventLoggerModule;
import com.telvebex.mobile.di.modules.GsonModule;
import com.telvebex.mobile.di.modules.MiscModule;
import com.telvebex.mobile.di.modules.MiscModule_ProvideDateTypePickerFactory;
import com.telvebex.mobile.di.modules.MiscModule_ProvideDateTypePickerSupervisorFactory;
import com.telvebex.mobile.di.modules.MiscModule_ProvideTypePickerEmployeeFactory;
import com.telvebex.mobile.di.modules.NetworkModule;
import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository;
import com.telvebex.mobile.ui.base.DatePicker;
import com.telvebex.mobile.ui.company_notifications.NotificationListViewModel;
import com.telvebex.mobile.ui.company_notifications.NotificationListViewModel_Factory;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeViewModel;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeViewModel_Factory;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterViewModel;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterViewModel_Factory;
import com.telvebex.mobile.ui.main.NavigationViewModel;
import com.telvebex.mobile.ui.main.NavigationViewModel_Factory;
import com.telvebex.mobile.ui.main.messages.PopupNotificationViewModel;
import com.telvebex.mobile.ui.main.messages.PopupNotificationViewModel_Factory;
import com.telvebex.mobile.ui.messages.MessagesViewModel;
import com.telvebex.mobile.ui.messages.MessagesViewModel_Factory;
import com.telvebex.mobile.ui.messages.notification.InboxNotificationViewModel;
import com.telvebex.mobile.ui.messages.notification.InboxNotificationViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.DateTypePicker;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisorImpl;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisorImpl_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalDeclineViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalDeclineViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyViewModel_Factory;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dependency graph for the app component, wiring each view model and helper to the providers it
 * needs.
 */
public final class DaggerAppComponent {

    /**
     * Holds one provider per binding. A consumer's factory captures the provider objects it is
     * given, so the graph is fixed once the fields are assigned.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<NotificationListViewModel> notificationListViewModelProvider;

        private Provider<PopupNotificationViewModel> popupNotificationViewModelProvider;

        private Provider<MessagesViewModel> messagesViewModelProvider;

        private Provider<InboxNotificationViewModel> inboxNotificationViewModelProvider;

        private Provider<NavigationViewModel> navigationViewModelProvider;

        private Provider<NotificationEmployeeFilterViewModel>
                notificationEmployeeFilterViewModelProvider;

        private Provider<SearchEmployeeViewModel> searchEmployeeViewModelProvider;

        private Provider<BalanceEmployeeViewModel> balanceEmployeeViewModelProvider;

        private Provider<TypePickerEmployee> provideTypePickerEmployeeProvider;

        private Provider<DateTypePicker> provideDateTypePickerProvider;

        private Provider<HistoryViewModel> historyViewModelProvider;

        private Provider<AccrualsViewModel> accrualsViewModelProvider;

        private Provider<ProjectedBalanceViewModel> projectedBalanceViewModelProvider;

        private Provider<CreateTimeOffRequestViewModel> createTimeOffRequestViewModelProvider;

        private Provider<SupervisorRepository> provideSupervisorRepositoryProvider;

        private Provider<TypePickerSupervisorImpl> typePickerSupervisorImplProvider;

        private Provider<DateTypePickerSupervisor> provideDateTypePickerSupervisorProvider;

        private Provider<RequestsViewModel> requestsViewModelProvider;

        private Provider<OnlineTaxFormsRepository> provideOnlineTaxFormsRepositoryProvider;

        private Provider<TaxFormViewModel> taxFormViewModelProvider;

        private Provider<ReadyPayHostViewModel> readyPayHostViewModelProvider;

        private Provider<ReadyPayViewModel> readyPayViewModelProvider;

        private Provider<RequestMoneyViewModel> requestMoneyViewModelProvider;

        private Provider<ApprovalDeclineViewModel> approvalDeclineViewModelProvider;

        private Provider<SpreedlyEnrollmentViewModel> spreedlyEnrollmentViewModelProvider;

        private Provider<ApiService> provideApiServiceProvider;

        private Provider<ApiTaxService> provideApiTaxServiceProvider;

        private Provider<Context> provideContextProvider;

        private Provider<DatePicker> provideDatePickerProvider;

        private Provider<PersonalInfoRepository> provideEditInfoRepositoryProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<ReadyTimeRepository> provideNewTimeOffRepositoryProvider;

        private Provider<NotificationRepository> provideNotificationRepositoryProvider;

        private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

        /**
         * Precondition: the providers this method reads but does not assign must already be set
         * before it runs. These are the notification, preferences, time-off, edit-info, supervisor
         * API, tax API, context, date picker and Gson providers. Each create call receives the
         * field's current value. A provider assigned afterwards is never seen by factories built
         * here, and they keep whatever was in the field at this point.
         */
        private void initialize4(
                final AppModule appModuleParam,
                final GsonModule gsonModuleParam,
                final NetworkModule networkModuleParam,
                final DataModule dataModuleParam,
                final EventLoggerModule eventLoggerModuleParam,
                final DatabaseModule databaseModuleParam,
                final MiscModule miscModuleParam,
                final AnalyticsModule analyticsModuleParam) {
            // These seven notification-related view models share the same two repository
            // providers. Whatever scope those providers have is shared by all of them.
            this.notificationListViewModelProvider =
                    NotificationListViewModel_Factory.create(
                            provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
            this.popupNotificationViewModelProvider =
                    PopupNotificationViewModel_Factory.create(
                            provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
            this.messagesViewModelProvider =
                    MessagesViewModel_Factory.create(
                            provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
            this.inboxNotificationViewModelProvider =
                    InboxNotificationViewModel_Factory.create(
                            provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
            this.navigationViewModelProvider =
                    NavigationViewModel_Factory.create(
                            provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
            this.notificationEmployeeFilterViewModelProvider =
                    NotificationEmployeeFilterViewModel_Factory.create(
                            provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
            this.searchEmployeeViewModelProvider =
                    SearchEmployeeViewModel_Factory.create(
                            provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
            // No DoubleCheck wrapper here or on the other view-model providers below. Each get()
            // builds a new view model.
            this.balanceEmployeeViewModelProvider =
                    BalanceEmployeeViewModel_Factory.create(
                            provideNewTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
            // TypePickerEmployee is unscoped, so every consumer gets its own instance rather than
            // a shared one. For example, a DateTypePicker and a CreateTimeOffRequestViewModel
            // created together hold two different TypePickerEmployee objects.
            this.provideTypePickerEmployeeProvider =
                    MiscModule_ProvideTypePickerEmployeeFactory.create(
                            miscModuleParam,
                            provideNewTimeOffRepositoryProvider,
                            providePreferencesRepositoryProvider);
            // Must stay after the TypePickerEmployee assignment above. Moving it earlier would
            // pass the field's old value to the factory.
            this.provideDateTypePickerProvider =
                    MiscModule_ProvideDateTypePickerFactory.create(
                            miscModuleParam, provideDatePickerProvider, provideTypePickerEmployeeProvider);
            // History and accruals take the DateTypePicker provider. Since that provider is
            // unscoped, each view model gets a separate DateTypePicker and therefore a separate
            // TypePickerEmployee.
            this.historyViewModelProvider =
                    HistoryViewModel_Factory.create(
                            provideContextProvider,
                            provideNewTimeOffRepositoryProvider,
                            providePreferencesRepositoryProvider,
                            provideDateTypePickerProvider);
            this.accrualsViewModelProvider =
                    AccrualsViewModel_Factory.create(
                            provideNewTimeOffRepositoryProvider,
                            providePreferencesRepositoryProvider,
                            provideDateTypePickerProvider);
            // Projected balance and create-request take TypePickerEmployee directly instead of the
            // DateTypePicker wrapper.
            this.projectedBalanceViewModelProvider =
                    ProjectedBalanceViewModel_Factory.create(
                            provideNewTimeOffRepositoryProvider,
                            providePreferencesRepositoryProvider,
                            provideTypePickerEmployeeProvider);
            this.createTimeOffRequestViewModelProvider =
                    CreateTimeOffRequestViewModel_Factory.create(
                            provideTypePickerEmployeeProvider,
                            provideNewTimeOffRepositoryProvider,
                            providePreferencesRepositoryProvider);
            // DoubleCheck memoizes the first result, so one SupervisorRepository is shared for the
            // life of this component. Creation is guarded so concurrent first calls still produce
            // a single instance. This assignment must precede requestsViewModelProvider, which
            // captures it.
            this.provideSupervisorRepositoryProvider =
                    DoubleCheck.provider(
                            DataModule_ProvideSupervisorRepositoryFactory.create(
                                    dataModuleParam, provideApiServiceProvider));
            // Built from the same time-off and preferences providers as the employee type picker.
            // It is unscoped, so each DateTypePickerSupervisor gets a fresh
            // TypePickerSupervisorImpl.
            this.typePickerSupervisorImplProvider =
                    TypePickerSupervisorImpl_Factory.create(
                            provideNewTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
            // Reads typePickerSupervisorImplProvider assigned just above. Swapping these two
            // statements would capture the field's previous value.
            this.provideDateTypePickerSupervisorProvider =
                    MiscModule_ProvideDateTypePickerSupervisorFactory.create(
                            miscModuleParam,
                            provideDatePickerProvider,
                            this.typePickerSupervisorImplProvider);
            // Only this view model combines the time-off repository with the supervisor
            // repository. It gets the memoized supervisor repository but a new
            // DateTypePickerSupervisor per instance.
            this.requestsViewModelProvider =
                    RequestsViewModel_Factory.create(
                            provideNewTimeOffRepositoryProvider,
                            providePreferencesRepositoryProvider,
                            provideSupervisorRepositoryProvider,
                            provideDateTypePickerSupervisorProvider);
            // Memoized like the supervisor repository, giving one OnlineTaxFormsRepository per
            // component. It must be assigned before taxFormViewModelProvider, which captures it.
            this.provideOnlineTaxFormsRepositoryProvider =
                    DoubleCheck.provider(
                            DataModule_ProvideOnlineTaxFormsRepositoryFactory.create(
                                    dataModuleParam, provideApiTaxServiceProvider));
            this.taxFormViewModelProvider =
                    TaxFormViewModel_Factory.create(
                            provideOnlineTaxFormsRepositoryProvider, providePreferencesRepositoryProvider);
            // The daily-pay and approval view models all draw on the PersonalInfoRepository
            // provider, held under the field name provideEditInfoRepositoryProvider.
            this.readyPayHostViewModelProvider =
                    ReadyPayHostViewModel_Factory.create(
                            provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
            this.readyPayViewModelProvider =
                    ReadyPayViewModel_Factory.create(
                            provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
            this.requestMoneyViewModelProvider =
                    RequestMoneyViewModel_Factory.create(
                            provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
            this.approvalDeclineViewModelProvider =
                    ApprovalDeclineViewModel_Factory.create(
                            provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
            // Only binding here that also needs Gson. The Gson provider must be assigned before
            // this method runs, like the repository providers.
            this.spreedlyEnrollmentViewModelProvider =
                    SpreedlyEnrollmentViewModel_Factory.create(
                            provideEditInfoRepositoryProvider,
                            providePreferencesRepositoryProvider,
                            provideGsonProvider);
        }
    }
}
