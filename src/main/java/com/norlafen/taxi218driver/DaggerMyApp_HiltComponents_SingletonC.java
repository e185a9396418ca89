/*
 * Builds and wires the app's object graph with Dagger and Hilt. A root component holds the HTTP
 * client, two Retrofit instances and three API services, and child components cover retained
 * activity state, activities, fragments, views, ViewModels and services. Control starts at
 * builder(), which needs an ApplicationContextModule and returns the root; each child is then made
 * through a builder that is given its parents and one required Android object. When a ViewModel is
 * requested, its component creates use cases over repositories, and those repositories come from
 * API services cached once per root. Network objects are created once and reused, while ViewModels
 * and use cases are created new on every request.
 */
package com.norlafen.taxi218driver;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.norlafen.taxi218driver.di.NetworkModule_ProvideAuthApiServiceFactory;
import com.norlafen.taxi218driver.di.NetworkModule_ProvideMainApiServiceFactory;
import com.norlafen.taxi218driver.di.NetworkModule_ProvideOkHttpFactory;
import com.norlafen.taxi218driver.di.NetworkModule_ProvideRetrofitFactory;
import com.norlafen.taxi218driver.di.NetworkModule_ProvideSmsApiServiceFactory;
import com.norlafen.taxi218driver.di.NetworkModule_ProvideSmsRetrofitFactory;
import com.norlafen.taxi218driver.di.RepoModule_ProvideAuthRepoFactory;
import com.norlafen.taxi218driver.di.RepoModule_ProvideMainRepoFactory;
import com.norlafen.taxi218driver.di.RepoModule_ProvideSmsRepoFactory;
import com.norlafen.taxi218driver.featureauth.data.remote.AuthApiService;
import com.norlafen.taxi218driver.featureauth.data.remote.SmsApiService;
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo;
import com.norlafen.taxi218driver.featureauth.domain.repo.SmsRepo;
import com.norlafen.taxi218driver.featureauth.domain.usecase.CheckPhoneUseCase;
import com.norlafen.taxi218driver.featureauth.domain.usecase.GetCatsUseCase;
import com.norlafen.taxi218driver.featureauth.domain.usecase.GetTermsUseCase;
import com.norlafen.taxi218driver.featureauth.domain.usecase.LoginUseCase;
import com.norlafen.taxi218driver.featureauth.domain.usecase.RegisterUseCase;
import com.norlafen.taxi218driver.featureauth.domain.usecase.ResetPasswordUseCase;
import com.norlafen.taxi218driver.featureauth.domain.usecase.SendSmsUseCase;
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordFragment;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordViewModel;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordViewModel_HiltModules;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpFragment;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpViewModel;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpViewModel_HiltModules;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone.PhoneFragment;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone.PhoneViewModel;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone.PhoneViewModel_HiltModules;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.terms.TermsFragment;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.terms.TermsViewModel;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.login.LoginFragment;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.login.LoginViewModel;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.login.LoginViewModel_HiltModules;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.register.RegOtpFragment;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.register.Register1Fragment;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.register.Register2Fragment;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.register.RegisterViewModel;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.register.RegisterViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.data.remote.MainApiService;
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo;
import com.norlafen.taxi218driver.featuremain.domain.usecase.AcceptTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.AddBalanceUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.ArrivedUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.CancelTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.ChangePasswordUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.ConfirmPaymentUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.DeleteAccountUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.FinishTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetAboutUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetAccountSummaryUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetContactsUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetCurrentTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetMessageByCustomerIdUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetMessageWithSupportUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetMyTripsUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetNotificationsUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetProfileUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetQuestionsUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetReviewsByUserIdUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetTripByIdUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.LogoutUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.RateCustomerUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.SendMessageToSupportUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.SendMessageUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.StartTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.UpdateFcmTokenUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.UpdateLocationUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.UpdateProfileUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.WithdrawMoneyUseCase;
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.about.AboutFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.about.AboutViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.about.AboutViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.bill.BillFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword.ChangePasswordFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.ChatRoomFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.ChatRoomViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.ChatRoomViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.contact.ContactsFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.contact.ContactsViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.contact.ContactsViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount.DeleteAccountDialog;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.help.HelpFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.help.HelpViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.help.HelpViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.logout.LogoutDialog;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.logout.LogoutViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.logout.LogoutViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.menu.MenuFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides.MyRidesFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides.MyRidesViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides.MyRidesViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications.NotificationsFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications.NotificationsViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications.NotificationsViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.EditProfileFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.ProfileFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.ProfileViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.ProfileViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.SummaryFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews.ReviewsFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews.ReviewsViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews.ReviewsViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.RideViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.RideViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home.HomeFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking.RideTrackingFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport.TechSupportFragment;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport.TechSupportViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport.TechSupportViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsViewModel_HiltModules;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw.AddDialog;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw.WithdrawDialog;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw.WithdrawViewModel;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw.WithdrawViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the root component and all its child components as nested private classes. Because the
 * constructor is private and builder() is the only static method, a caller can only reach a
 * component through Builder.build().
 */
public final class DaggerMyApp_HiltComponents_SingletonC {
  /**
   * Private, so the class only groups builder() and the nested component types and is never
   * instantiated.
   */
  private DaggerMyApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on each call. The caller must set the ApplicationContextModule
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root needs. Calling the setter twice keeps the later value. The
   * builder can call build() more than once, and each call makes a separate root with its own
   * empty caches.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) runs; build() checks it before creating the root.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than later inside the graph. Returns this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates a new root component. Every cached provider inside it starts empty and is filled on
     * first use, so no network object exists until something asks for one.
     */
    public MyApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called; only after this check is the root constructed.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component. It owns the cached network providers and the ApplicationContextModule, creates
   * repositories for the ViewModel components to wrap in use cases, and hands out builders for
   * retained-activity and service components. Its providers are created in initialize() and
   * resolved through the nested SwitchingProvider by numeric id.
   */
  private static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
    /**
     * Kept so the ViewModel component can get the Application from it when it builds
     * RideViewModel. No other code in this class reads this field.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to every provider and child builder, so they can read this component's
     * provider fields later, after construction has finished.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These provider fields are not final because initialize() fills them after construction
     * begins. Each one is wrapped in DoubleCheck: the first get() builds the object, and every
     * later call on this root returns that same instance.
     */
    private Provider<AuthApiService> provideAuthApiServiceProvider;

    /**
     * Shared by both Retrofit providers, ids 1 and 5, so the main and SMS Retrofit instances are
     * built on one OkHttpClient.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * Main Retrofit instance. It feeds both MainApiService (id 0) and AuthApiService (id 3), so
     * the main and auth calls share one Retrofit.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Source for every repository returned by mainRepo(), and through them for most use cases in
     * the ViewModel component.
     */
    private Provider<MainApiService> provideMainApiServiceProvider;

    /**
     * Read only by smsRepo(), so it is built only when an SMS use case is first requested.
     */
    private Provider<SmsApiService> provideSmsApiServiceProvider;

    /**
     * Separate Retrofit read only by the SmsApiService provider (id 4). It still uses the shared
     * OkHttpClient from id 2.
     */
    private Provider<Retrofit> provideSmsRetrofitProvider;

    /**
     * Stores the module and then runs initialize(). Nothing calls get() during construction, so no
     * client, Retrofit or service is built here.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached at this level. Every call goes back to RepoModule with the cached MainApiService,
     * so whether repositories are shared depends on that module. Most use-case factories in
     * ViewModelCImpl call this method.
     */
    private MainRepo mainRepo() {
      return RepoModule_ProvideMainRepoFactory.provideMainRepo(provideMainApiServiceProvider.get());
    }

    /**
     * Same pattern on the auth side: one RepoModule call per use case, over the shared
     * AuthApiService that is built on the main Retrofit.
     */
    private AuthRepo authRepo() {
      return RepoModule_ProvideAuthRepoFactory.provideAuthRepo(provideAuthApiServiceProvider.get());
    }

    /**
     * Called only from the SendSmsUseCase factory. Its SmsApiService comes from the separate SMS
     * Retrofit, not the main one.
     */
    private SmsRepo smsRepo() {
      return RepoModule_ProvideSmsRepoFactory.provideSmsRepo(provideSmsApiServiceProvider.get());
    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck. The order of these assignments does not affect
     * results, because SwitchingProvider reads its sibling fields only when get() runs. All six
     * fields are set before any get(), because the constructor finishes before build() returns
     * this component.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Id 2 creates the OkHttpClient from no inputs. It is the bottom of both Retrofit chains, so
      // its cache makes the client shared.
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      // Id 1 creates the main Retrofit from the cached client.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      // Id 0 creates MainApiService from the main Retrofit.
      this.provideMainApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainApiService>(singletonCImpl, 0));
      // Id 3 creates AuthApiService from the same main Retrofit as id 0.
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(singletonCImpl, 3));
      // Id 5 creates the SMS Retrofit from the same cached client that id 1 uses.
      this.provideSmsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      // Id 4 creates SmsApiService from the SMS Retrofit.
      this.provideSmsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SmsApiService>(singletonCImpl, 4));
    }

    /**
     * Has no body, so the application object gets no field injection from this component.
     */
    @Override
    public void injectMyApp(MyApp arg0) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this component adds nothing to that set multibinding.
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder tied to this root on each call. Every retained component built from it
     * shares this root's network caches.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components hang directly off the root and skip the activity chain.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves all six root bindings. The id given in initialize() selects the switch
     * branch, so adding a binding needs a new case here and a matching field plus DoubleCheck
     * wrapper in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Set once at construction. Only the values 0 through 5 have a branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch gets its inputs through the root's provider fields rather than calling the
        // modules directly, so the DoubleCheck caches are used. Trace for the first MainApiService
        // request: id 0 asks id 1, which asks id 2 for a new OkHttpClient; id 1 wraps it in a
        // Retrofit, and id 0 turns that into MainApiService. All three are cached, so a later
        // AuthApiService request (id 3) reuses the stored Retrofit and client.
        switch (id) {
          case 0:
          // The unchecked cast to T is correct only because initialize() pairs id 0 with a
          // Provider<MainApiService>.
          return (T) NetworkModule_ProvideMainApiServiceFactory.provideMainApiService(singletonCImpl.provideRetrofitProvider.get());

          case 1: // retrofit2.Retrofit 
          // Reads the cached client through id 2, so repeated Retrofit creation on another root
          // still yields one client per root.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpProvider.get());

          case 2: // okhttp3.OkHttpClient 
          // Has no dependencies. Every other id in this switch ends up here.
          return (T) NetworkModule_ProvideOkHttpFactory.provideOkHttp();

          case 3:
          // Uses the same cached Retrofit as id 0, so auth and main services share its
          // configuration.
          return (T) NetworkModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonCImpl.provideRetrofitProvider.get());

          case 4:
          // Depends on the SMS Retrofit rather than the main one. SMS calls therefore go through
          // their own Retrofit setup while still sharing the client.
          return (T) NetworkModule_ProvideSmsApiServiceFactory.provideSmsApiService(singletonCImpl.provideSmsRetrofitProvider.get());

          case 5: // retrofit2.Retrofit 
          // Second Retrofit, built over the same client that id 1 receives.
          return (T) NetworkModule_ProvideSmsRetrofitFactory.provideSmsRetrofit(singletonCImpl.provideOkHttpProvider.get());

          // Runs only for an id outside 0 to 5, and throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a retained-activity component. A SavedStateHandleHolder must be set before build().
   */
  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until the setter runs; build() checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Each call creates a new component with its own lifecycle cache.
     */
    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Middle layer between the root and activities. It holds one cached ActivityRetainedLifecycle
   * and passes itself and the root to the activity and ViewModel builders below it.
   */
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Set in initialize(). Because it is wrapped in DoubleCheck, this component returns a single
     * lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the root link, then creates the lifecycle provider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only binding at this level.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Gives each activity a new builder that links back to this component and the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle. The first call creates it through SwitchingProvider id 0.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch scheme as the root's provider, but with a single branch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to the lifecycle module, which needs no inputs.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds an activity component from the two parent components and one Activity.
   */
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null immediately and returns this for chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level component. It supplies the ViewModel key map and factory, and creates the
   * fragment, view and ViewModel builders, all tied to the same root and retained component.
   */
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Stores the two parent links that every builder created here reuses.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new factory object that holds the 21-entry key map and a fresh
      // ViewModelCBuilder, which has no SavedStateHandle or lifecycle set yet.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a 21-entry map keyed by fully qualified class-name strings, which LazyClassKeyMap
      // matches against Class objects by name. Each Boolean value comes from that ViewModel's
      // KeyModule. The two TermsViewModel entries differ only by package (featureauth…forgot.terms
      // and featuremain…terms), so they remain separate keys. The same 21 names appear in
      // ViewModelCImpl.getHiltViewModelMap(), which supplies the providers.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(21).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_about_AboutViewModel, AboutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_changepassword_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_chatroom_ChatRoomViewModel, ChatRoomViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_contact_ContactsViewModel, ContactsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_deleteaccount_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_help_HelpViewModel, HelpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_logout_LogoutViewModel, LogoutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_myrides_MyRidesViewModel, MyRidesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_newpassword_NewPasswordViewModel, NewPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_notifications_NotificationsViewModel, NotificationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_otp_OtpViewModel, OtpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_phone_PhoneViewModel, PhoneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_register_RegisterViewModel, RegisterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_reviews_ReviewsViewModel, ReviewsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_ride_RideViewModel, RideViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_techsupport_TechSupportViewModel, TechSupportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_terms_TermsViewModel, com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.terms.TermsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_terms_TermsViewModel, TermsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_withdraw_WithdrawViewModel, WithdrawViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on each call. ViewModel components link only to the root and retained
     * component, not to this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments get a builder that carries this activity component as well as its two parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views attached directly to the activity get their builder here; views inside fragments use
     * the fragment's builder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Has no body, so AuthActivity gets no field injection from this component.
     */
    @Override
    public void injectAuthActivity(AuthActivity arg0) {
    }

    /**
     * Has no body, so MainActivity gets no field injection from this component.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    /**
     * Holds the class-name strings that getViewModelKeys() uses as map keys, so the map can name
     * each class without loading it.
     */
    private static final class LazyClassKeyProvider {
      static String com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_newpassword_NewPasswordViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordViewModel";

      static String com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_otp_OtpViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpViewModel";

      static String com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_phone_PhoneViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone.PhoneViewModel";

      /**
       * Key for the auth-side TermsViewModel. The featuremain TermsViewModel has its own key
       * further down.
       */
      static String com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_terms_TermsViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.terms.TermsViewModel";

      static String com_norlafen_taxi218driver_featureauth_presentation_fragments_login_LoginViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.login.LoginViewModel";

      static String com_norlafen_taxi218driver_featureauth_presentation_fragments_register_RegisterViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.register.RegisterViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_about_AboutViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.about.AboutViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_changepassword_ChangePasswordViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_chatroom_ChatRoomViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.ChatRoomViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_contact_ContactsViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.contact.ContactsViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_deleteaccount_DeleteAccountViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_help_HelpViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.help.HelpViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_logout_LogoutViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.logout.LogoutViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_myrides_MyRidesViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides.MyRidesViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_notifications_NotificationsViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications.NotificationsViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_profile_ProfileViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.ProfileViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_reviews_ReviewsViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews.ReviewsViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_ride_RideViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.RideViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_techsupport_TechSupportViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport.TechSupportViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_terms_TermsViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsViewModel";

      static String com_norlafen_taxi218driver_featuremain_presentation_fragments_withdraw_WithdrawViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw.WithdrawViewModel";

      NewPasswordViewModel newPasswordViewModel;

      OtpViewModel otpViewModel;

      PhoneViewModel phoneViewModel;

      TermsViewModel termsViewModel;

      LoginViewModel loginViewModel;

      RegisterViewModel registerViewModel;

      AboutViewModel aboutViewModel;

      ChangePasswordViewModel changePasswordViewModel;

      ChatRoomViewModel chatRoomViewModel;

      ContactsViewModel contactsViewModel;

      DeleteAccountViewModel deleteAccountViewModel;

      HelpViewModel helpViewModel;

      LogoutViewModel logoutViewModel;

      MyRidesViewModel myRidesViewModel;

      NotificationsViewModel notificationsViewModel;

      ProfileViewModel profileViewModel;

      ReviewsViewModel reviewsViewModel;

      RideViewModel rideViewModel;

      TechSupportViewModel techSupportViewModel;

      com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsViewModel termsViewModel2;

      WithdrawViewModel withdrawViewModel;
    }

    /**
     * Builds a view component for a View hosted directly by the activity.
     */
    private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private View view;

      private ViewCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      /**
       * Rejects null and returns this.
       */
      @Override
      public ViewCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public MyApp_HiltComponents.ViewC build() {
        // Throws IllegalStateException if view(...) was not set.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
      }
    }

    /**
     * View-level component with no bindings of its own. It only keeps links to its parents.
     */
    private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl = this;

      private ViewCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }
    }

    /**
     * Builds a fragment component under this activity. A Fragment must be set before build().
     */
    private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private Fragment fragment;

      private FragmentCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      /**
       * Rejects null at once and returns this.
       */
      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public MyApp_HiltComponents.FragmentC build() {
        // Throws IllegalStateException when fragment(...) was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
      }
    }

    /**
     * Fragment-level component. It reuses the activity's ViewModel factory and creates builders
     * for views inside the fragment. Its inject methods have no bodies, so fragments get no fields
     * from it.
     */
    private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl = this;

      private FragmentCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity, so fragments see the same 21 ViewModel keys as their host
        // activity. Each call still builds a new factory there.
        return activityCImpl.getHiltInternalFactoryFactory();
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Passes all four links, including this fragment component, to the view builder.
        return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
      }

      /**
       * Like every inject method in this class, it has no body.
       */
      @Override
      public void injectAboutFragment(AboutFragment arg0) {
      }

      @Override
      public void injectAddDialog(AddDialog arg0) {
      }

      @Override
      public void injectBillFragment(BillFragment arg0) {
      }

      @Override
      public void injectChangePasswordFragment(ChangePasswordFragment arg0) {
      }

      @Override
      public void injectChatRoomFragment(ChatRoomFragment arg0) {
      }

      @Override
      public void injectContactsFragment(ContactsFragment arg0) {
      }

      @Override
      public void injectDeleteAccountDialog(DeleteAccountDialog arg0) {
      }

      @Override
      public void injectEditProfileFragment(EditProfileFragment arg0) {
      }

      @Override
      public void injectHelpFragment(HelpFragment arg0) {
      }

      @Override
      public void injectHomeFragment(HomeFragment arg0) {
      }

      @Override
      public void injectLoginFragment(LoginFragment arg0) {
      }

      @Override
      public void injectLogoutDialog(LogoutDialog arg0) {
      }

      @Override
      public void injectMenuFragment(MenuFragment arg0) {
      }

      @Override
      public void injectMyRidesFragment(MyRidesFragment arg0) {
      }

      @Override
      public void injectNewPasswordFragment(NewPasswordFragment arg0) {
      }

      @Override
      public void injectNotificationsFragment(NotificationsFragment arg0) {
      }

      @Override
      public void injectOtpFragment(OtpFragment arg0) {
      }

      @Override
      public void injectPhoneFragment(PhoneFragment arg0) {
      }

      @Override
      public void injectProfileFragment(ProfileFragment arg0) {
      }

      @Override
      public void injectRegOtpFragment(RegOtpFragment arg0) {
      }

      @Override
      public void injectRegister1Fragment(Register1Fragment arg0) {
      }

      @Override
      public void injectRegister2Fragment(Register2Fragment arg0) {
      }

      @Override
      public void injectReviewsFragment(ReviewsFragment arg0) {
      }

      @Override
      public void injectRideTrackingFragment(RideTrackingFragment arg0) {
      }

      @Override
      public void injectSummaryFragment(SummaryFragment arg0) {
      }

      @Override
      public void injectTechSupportFragment(TechSupportFragment arg0) {
      }

      /**
       * Takes the auth-side TermsFragment. The overload below takes the featuremain TermsFragment,
       * and only the parameter type tells them apart.
       */
      @Override
      public void injectTermsFragment(TermsFragment arg0) {
      }

      @Override
      public void injectTermsFragment(com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsFragment arg0) {
      }

      @Override
      public void injectWithdrawDialog(WithdrawDialog arg0) {
      }
    }

    /**
     * Builds a view component for a View inside a fragment. Unlike ViewCBuilder, it also carries
     * the fragment component.
     */
    private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private View view;

      private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
      }

      /**
       * Rejects null and returns this.
       */
      @Override
      public ViewWithFragmentCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public MyApp_HiltComponents.ViewWithFragmentC build() {
        // Throws IllegalStateException if view(...) was not set.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
      }
    }

    /**
     * Leaf component below the fragment. It keeps its four parent links and provides nothing
     * itself.
     */
    private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

      private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;


      }
    }

    /**
     * Builds a ViewModel component. Both a SavedStateHandle and a ViewModelLifecycle must be set,
     * in either order, before build().
     */
    private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Passed into the component. ChatRoomViewModel and ReviewsViewModel read it.
       */
      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Rejects null and returns this.
       */
      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      /**
       * Rejects null and returns this.
       */
      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public MyApp_HiltComponents.ViewModelC build() {
        // The checks run in this order, so when both values are missing the error names
        // SavedStateHandle first.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
      }
    }

    /**
     * ViewModel-level component. It defines one provider per ViewModel and the use-case factory
     * methods those providers call. Each ViewModelCBuilder.build() makes a new instance with its
     * own SavedStateHandle.
     */
    private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * The SwitchingProvider reads this directly for the two ViewModels that take a
       * SavedStateHandle.
       */
      private final SavedStateHandle savedStateHandle;

      /**
       * None of the 21 ViewModel providers is wrapped in DoubleCheck, so every get() constructs a
       * new ViewModel with new use cases.
       */
      private Provider<AboutViewModel> aboutViewModelProvider;

      private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

      private Provider<ChatRoomViewModel> chatRoomViewModelProvider;

      private Provider<ContactsViewModel> contactsViewModelProvider;

      private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

      private Provider<HelpViewModel> helpViewModelProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<LogoutViewModel> logoutViewModelProvider;

      private Provider<MyRidesViewModel> myRidesViewModelProvider;

      private Provider<NewPasswordViewModel> newPasswordViewModelProvider;

      private Provider<NotificationsViewModel> notificationsViewModelProvider;

      private Provider<OtpViewModel> otpViewModelProvider;

      private Provider<PhoneViewModel> phoneViewModelProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<ReviewsViewModel> reviewsViewModelProvider;

      private Provider<RideViewModel> rideViewModelProvider;

      private Provider<TechSupportViewModel> techSupportViewModelProvider;

      /**
       * Provider for the auth-side TermsViewModel (id 18). termsViewModelProvider2 serves the
       * featuremain class with the same simple name (id 19).
       */
      private Provider<TermsViewModel> termsViewModelProvider;

      private Provider<com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsViewModel> termsViewModelProvider2;

      private Provider<WithdrawViewModel> withdrawViewModelProvider;

      /**
       * Stores the handle in a field that the providers read when they build ViewModels.
       * initialize() then creates the 21 providers.
       */
      private ViewModelCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
          ViewModelLifecycle viewModelLifecycleParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.savedStateHandle = savedStateHandleParam;
        initialize(savedStateHandleParam, viewModelLifecycleParam);

      }

      /**
       * Use-case factories: each call makes a new use case over a repository obtained from the
       * root. None is cached, so two ViewModels, or two builds of one ViewModel, get separate
       * use-case objects.
       */
      private GetAboutUseCase getAboutUseCase() {
        return new GetAboutUseCase(singletonCImpl.mainRepo());
      }

      private ChangePasswordUseCase changePasswordUseCase() {
        return new ChangePasswordUseCase(singletonCImpl.mainRepo());
      }

      private GetMessageByCustomerIdUseCase getMessageByCustomerIdUseCase() {
        return new GetMessageByCustomerIdUseCase(singletonCImpl.mainRepo());
      }

      private SendMessageUseCase sendMessageUseCase() {
        return new SendMessageUseCase(singletonCImpl.mainRepo());
      }

      private GetContactsUseCase getContactsUseCase() {
        return new GetContactsUseCase(singletonCImpl.mainRepo());
      }

      private DeleteAccountUseCase deleteAccountUseCase() {
        return new DeleteAccountUseCase(singletonCImpl.mainRepo());
      }

      private GetQuestionsUseCase getQuestionsUseCase() {
        return new GetQuestionsUseCase(singletonCImpl.mainRepo());
      }

      /**
       * Auth use cases wrap the repository built on AuthApiService rather than MainApiService.
       */
      private LoginUseCase loginUseCase() {
        return new LoginUseCase(singletonCImpl.authRepo());
      }

      private LogoutUseCase logoutUseCase() {
        return new LogoutUseCase(singletonCImpl.mainRepo());
      }

      private GetMyTripsUseCase getMyTripsUseCase() {
        return new GetMyTripsUseCase(singletonCImpl.mainRepo());
      }

      private ResetPasswordUseCase resetPasswordUseCase() {
        return new ResetPasswordUseCase(singletonCImpl.authRepo());
      }

      private GetNotificationsUseCase getNotificationsUseCase() {
        return new GetNotificationsUseCase(singletonCImpl.mainRepo());
      }

      /**
       * The only use case over the SMS repository, and so the only route from a ViewModel to the
       * SMS Retrofit.
       */
      private SendSmsUseCase sendSmsUseCase() {
        return new SendSmsUseCase(singletonCImpl.smsRepo());
      }

      /**
       * Called for both PhoneViewModel (id 12) and RegisterViewModel (id 14), with a separate
       * instance for each.
       */
      private CheckPhoneUseCase checkPhoneUseCase() {
        return new CheckPhoneUseCase(singletonCImpl.authRepo());
      }

      private GetProfileUseCase getProfileUseCase() {
        return new GetProfileUseCase(singletonCImpl.mainRepo());
      }

      private UpdateProfileUseCase updateProfileUseCase() {
        return new UpdateProfileUseCase(singletonCImpl.mainRepo());
      }

      private GetAccountSummaryUseCase getAccountSummaryUseCase() {
        return new GetAccountSummaryUseCase(singletonCImpl.mainRepo());
      }

      private RegisterUseCase registerUseCase() {
        return new RegisterUseCase(singletonCImpl.authRepo());
      }

      private GetCatsUseCase getCatsUseCase() {
        return new GetCatsUseCase(singletonCImpl.authRepo());
      }

      private GetReviewsByUserIdUseCase getReviewsByUserIdUseCase() {
        return new GetReviewsByUserIdUseCase(singletonCImpl.mainRepo());
      }

      /**
       * From here to rateCustomerUseCase(), these factories serve RideViewModel alone, each with
       * its own mainRepo() call.
       */
      private UpdateFcmTokenUseCase updateFcmTokenUseCase() {
        return new UpdateFcmTokenUseCase(singletonCImpl.mainRepo());
      }

      private UpdateLocationUseCase updateLocationUseCase() {
        return new UpdateLocationUseCase(singletonCImpl.mainRepo());
      }

      private GetTripByIdUseCase getTripByIdUseCase() {
        return new GetTripByIdUseCase(singletonCImpl.mainRepo());
      }

      private AcceptTripUseCase acceptTripUseCase() {
        return new AcceptTripUseCase(singletonCImpl.mainRepo());
      }

      private GetCurrentTripUseCase getCurrentTripUseCase() {
        return new GetCurrentTripUseCase(singletonCImpl.mainRepo());
      }

      private CancelTripUseCase cancelTripUseCase() {
        return new CancelTripUseCase(singletonCImpl.mainRepo());
      }

      private ArrivedUseCase arrivedUseCase() {
        return new ArrivedUseCase(singletonCImpl.mainRepo());
      }

      private StartTripUseCase startTripUseCase() {
        return new StartTripUseCase(singletonCImpl.mainRepo());
      }

      private FinishTripUseCase finishTripUseCase() {
        return new FinishTripUseCase(singletonCImpl.mainRepo());
      }

      private ConfirmPaymentUseCase confirmPaymentUseCase() {
        return new ConfirmPaymentUseCase(singletonCImpl.mainRepo());
      }

      private RateCustomerUseCase rateCustomerUseCase() {
        return new RateCustomerUseCase(singletonCImpl.mainRepo());
      }

      /**
       * This factory and the next serve TechSupportViewModel only.
       */
      private GetMessageWithSupportUseCase getMessageWithSupportUseCase() {
        return new GetMessageWithSupportUseCase(singletonCImpl.mainRepo());
      }

      private SendMessageToSupportUseCase sendMessageToSupportUseCase() {
        return new SendMessageToSupportUseCase(singletonCImpl.mainRepo());
      }

      /**
       * Auth-side GetTermsUseCase over the auth repository. getTermsUseCase2() below builds the
       * featuremain class of the same name over the main repository.
       */
      private GetTermsUseCase getTermsUseCase() {
        return new GetTermsUseCase(singletonCImpl.authRepo());
      }

      private com.norlafen.taxi218driver.featuremain.domain.usecase.GetTermsUseCase getTermsUseCase2() {
        return new com.norlafen.taxi218driver.featuremain.domain.usecase.GetTermsUseCase(singletonCImpl.mainRepo());
      }

      /**
       * This factory and the next serve WithdrawViewModel only.
       */
      private WithdrawMoneyUseCase withdrawMoneyUseCase() {
        return new WithdrawMoneyUseCase(singletonCImpl.mainRepo());
      }

      private AddBalanceUseCase addBalanceUseCase() {
        return new AddBalanceUseCase(singletonCImpl.mainRepo());
      }

      /**
       * Assigns ids 0 to 20 in alphabetical order of ViewModel name, matching the case labels in
       * SwitchingProvider.get(). Because of the unchecked cast, a mismatched id would return the
       * wrong object type, and the error would appear only when a caller used it as the declared
       * type.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        this.aboutViewModelProvider = new SwitchingProvider<AboutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
        this.changePasswordViewModelProvider = new SwitchingProvider<ChangePasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
        this.chatRoomViewModelProvider = new SwitchingProvider<ChatRoomViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
        this.contactsViewModelProvider = new SwitchingProvider<ContactsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
        this.deleteAccountViewModelProvider = new SwitchingProvider<DeleteAccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
        this.helpViewModelProvider = new SwitchingProvider<HelpViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
        this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
        this.logoutViewModelProvider = new SwitchingProvider<LogoutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
        this.myRidesViewModelProvider = new SwitchingProvider<MyRidesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
        this.newPasswordViewModelProvider = new SwitchingProvider<NewPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
        this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
        this.otpViewModelProvider = new SwitchingProvider<OtpViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
        this.phoneViewModelProvider = new SwitchingProvider<PhoneViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
        this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
        this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
        this.reviewsViewModelProvider = new SwitchingProvider<ReviewsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
        this.rideViewModelProvider = new SwitchingProvider<RideViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
        this.techSupportViewModelProvider = new SwitchingProvider<TechSupportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
        this.termsViewModelProvider = new SwitchingProvider<TermsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
        this.termsViewModelProvider2 = new SwitchingProvider<com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
        this.withdrawViewModelProvider = new SwitchingProvider<WithdrawViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      }

      @Override
      public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Maps the same 21 class-name keys to their providers. The raw Provider casts let the
        // typed providers go into a map of Provider<ViewModel>. Building the map creates no
        // ViewModel; one is created only when a caller invokes get() on the chosen provider.
        return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(21).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_about_AboutViewModel, ((Provider) aboutViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_changepassword_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_chatroom_ChatRoomViewModel, ((Provider) chatRoomViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_contact_ContactsViewModel, ((Provider) contactsViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_deleteaccount_DeleteAccountViewModel, ((Provider) deleteAccountViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_help_HelpViewModel, ((Provider) helpViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_logout_LogoutViewModel, ((Provider) logoutViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_myrides_MyRidesViewModel, ((Provider) myRidesViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_newpassword_NewPasswordViewModel, ((Provider) newPasswordViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_notifications_NotificationsViewModel, ((Provider) notificationsViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_otp_OtpViewModel, ((Provider) otpViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_phone_PhoneViewModel, ((Provider) phoneViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_register_RegisterViewModel, ((Provider) registerViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_reviews_ReviewsViewModel, ((Provider) reviewsViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_ride_RideViewModel, ((Provider) rideViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_techsupport_TechSupportViewModel, ((Provider) techSupportViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_terms_TermsViewModel, ((Provider) termsViewModelProvider)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_terms_TermsViewModel, ((Provider) termsViewModelProvider2)).put(LazyClassKeyProvider.com_norlafen_taxi218driver_featuremain_presentation_fragments_withdraw_WithdrawViewModel, ((Provider) withdrawViewModelProvider)).build());
      }

      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, so no ViewModel here is built through an assisted factory.
        return ImmutableMap.<Class<?>, Object>of();
      }

      /**
       * A second copy of the key strings, local to this component and listed in a different order
       * from the activity's copy. Only the string values matter for lookup, and the 21 values
       * match that list one for one.
       */
      private static final class LazyClassKeyProvider {
        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_about_AboutViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.about.AboutViewModel";

        static String com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_terms_TermsViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.terms.TermsViewModel";

        static String com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_phone_PhoneViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone.PhoneViewModel";

        static String com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_otp_OtpViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpViewModel";

        static String com_norlafen_taxi218driver_featureauth_presentation_fragments_forgot_newpassword_NewPasswordViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordViewModel";

        static String com_norlafen_taxi218driver_featureauth_presentation_fragments_register_RegisterViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.register.RegisterViewModel";

        static String com_norlafen_taxi218driver_featureauth_presentation_fragments_login_LoginViewModel = "com.norlafen.taxi218driver.featureauth.presentation.fragments.login.LoginViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_chatroom_ChatRoomViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.ChatRoomViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_ride_RideViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.RideViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_withdraw_WithdrawViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw.WithdrawViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_myrides_MyRidesViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides.MyRidesViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_techsupport_TechSupportViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport.TechSupportViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_reviews_ReviewsViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews.ReviewsViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_help_HelpViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.help.HelpViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_terms_TermsViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_changepassword_ChangePasswordViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_deleteaccount_DeleteAccountViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_notifications_NotificationsViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications.NotificationsViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_contact_ContactsViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.contact.ContactsViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_profile_ProfileViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.ProfileViewModel";

        static String com_norlafen_taxi218driver_featuremain_presentation_fragments_logout_LogoutViewModel = "com.norlafen.taxi218driver.featuremain.presentation.fragments.logout.LogoutViewModel";

        AboutViewModel aboutViewModel;

        ChangePasswordViewModel changePasswordViewModel;

        ChatRoomViewModel chatRoomViewModel;

        ContactsViewModel contactsViewModel;

        DeleteAccountViewModel deleteAccountViewModel;

        HelpViewModel helpViewModel;

        LoginViewModel loginViewModel;

        LogoutViewModel logoutViewModel;

        MyRidesViewModel myRidesViewModel;

        NewPasswordViewModel newPasswordViewModel;

        NotificationsViewModel notificationsViewModel;

        OtpViewModel otpViewModel;

        PhoneViewModel phoneViewModel;

        ProfileViewModel profileViewModel;

        RegisterViewModel registerViewModel;

        ReviewsViewModel reviewsViewModel;

        RideViewModel rideViewModel;

        TechSupportViewModel techSupportViewModel;

        TermsViewModel termsViewModel;

        com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsViewModel termsViewModel2;

        WithdrawViewModel withdrawViewModel;
      }

      /**
       * Switches on id to construct a ViewModel with its use cases. It reaches the use-case
       * factories and the SavedStateHandle through viewModelCImpl, and the Application through
       * singletonCImpl.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        private final int id;

        SwitchingProvider(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Example: id 16 builds RideViewModel with eleven new use cases, each over its own
          // mainRepo() call, plus the Application taken from the root's ApplicationContextModule.
          // Every other branch needs only use cases, with the SavedStateHandle added for ids 2 and
          // 15.
          switch (id) {
            case 0:
            return (T) new AboutViewModel(viewModelCImpl.getAboutUseCase());

            case 1:
            return (T) new ChangePasswordViewModel(viewModelCImpl.changePasswordUseCase());

            case 2:
            // Two use cases plus this component's SavedStateHandle, so the ViewModel gets the same
            // handle that was passed to ViewModelCBuilder.
            return (T) new ChatRoomViewModel(viewModelCImpl.getMessageByCustomerIdUseCase(), viewModelCImpl.sendMessageUseCase(), viewModelCImpl.savedStateHandle);

            case 3:
            return (T) new ContactsViewModel(viewModelCImpl.getContactsUseCase());

            case 4:
            return (T) new DeleteAccountViewModel(viewModelCImpl.deleteAccountUseCase());

            case 5:
            return (T) new HelpViewModel(viewModelCImpl.getQuestionsUseCase());

            case 6:
            // Login goes through the auth repository, not the main one.
            return (T) new LoginViewModel(viewModelCImpl.loginUseCase());

            case 7:
            // Logout, by contrast, goes through the main repository.
            return (T) new LogoutViewModel(viewModelCImpl.logoutUseCase());

            case 8:
            return (T) new MyRidesViewModel(viewModelCImpl.getMyTripsUseCase());

            case 9:
            // The reset step uses the auth repository, like the other featureauth ViewModels in
            // this switch.
            return (T) new NewPasswordViewModel(viewModelCImpl.resetPasswordUseCase());

            case 10:
            return (T) new NotificationsViewModel(viewModelCImpl.getNotificationsUseCase());

            case 11:
            // Built on SendSmsUseCase, the one path here into the SMS repository and the separate
            // SMS Retrofit.
            return (T) new OtpViewModel(viewModelCImpl.sendSmsUseCase());

            case 12:
            // Its CheckPhoneUseCase is a separate instance from the one given to
            // RegisterViewModel.
            return (T) new PhoneViewModel(viewModelCImpl.checkPhoneUseCase());

            case 13:
            // Three use cases, each over its own mainRepo() call.
            return (T) new ProfileViewModel(viewModelCImpl.getProfileUseCase(), viewModelCImpl.updateProfileUseCase(), viewModelCImpl.getAccountSummaryUseCase());

            case 14:
            // Combines register, phone-check and category use cases, all over the auth repository.
            return (T) new RegisterViewModel(viewModelCImpl.registerUseCase(), viewModelCImpl.checkPhoneUseCase(), viewModelCImpl.getCatsUseCase());

            case 15:
            // The second of the two ViewModels that receive the SavedStateHandle.
            return (T) new ReviewsViewModel(viewModelCImpl.getReviewsByUserIdUseCase(), viewModelCImpl.savedStateHandle);

            case 16:
            // Passing the Application here is the only place the root's ApplicationContextModule
            // is read.
            return (T) new RideViewModel(viewModelCImpl.updateFcmTokenUseCase(), viewModelCImpl.updateLocationUseCase(), viewModelCImpl.getTripByIdUseCase(), viewModelCImpl.acceptTripUseCase(), viewModelCImpl.getCurrentTripUseCase(), viewModelCImpl.cancelTripUseCase(), viewModelCImpl.arrivedUseCase(), viewModelCImpl.startTripUseCase(), viewModelCImpl.finishTripUseCase(), viewModelCImpl.confirmPaymentUseCase(), viewModelCImpl.rateCustomerUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

            case 17:
            // Two use cases, both over the main repository.
            return (T) new TechSupportViewModel(viewModelCImpl.getMessageWithSupportUseCase(), viewModelCImpl.sendMessageToSupportUseCase());

            case 18:
            // Ids 18 and 19 build the two TermsViewModel classes from matching use cases: the auth
            // repository for id 18, the main repository for id 19.
            return (T) new TermsViewModel(viewModelCImpl.getTermsUseCase());

            case 19:
            return (T) new com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsViewModel(viewModelCImpl.getTermsUseCase2());

            case 20:
            // Two use cases over the main repository.
            return (T) new WithdrawViewModel(viewModelCImpl.withdrawMoneyUseCase(), viewModelCImpl.addBalanceUseCase());

            // Any id outside 0 to 20 throws AssertionError with that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Builds a service component directly from the root. A Service must be set first.
   */
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null and returns this.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was not set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component with no bindings. It keeps only its link to the root.
   */
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
