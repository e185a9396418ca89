/*
 * Declares, as abstract types, the scopes of the app's dependency graph and what each scope must
 * expose; the Dagger-generated classes extend them. Hilt's managers walk down this tree. The
 * singleton component hands out the activity-retained and service builders, and the
 * activity-retained component hands out the activity builder. The activity component hands out the
 * fragment and view builders, and the fragment component the builder for views inside fragments.
 * Each injected class finds its injector interface on the component for its own lifecycle, so each
 * injected activity or fragment must appear in that component's list.
 */
package com.norlafen.taxi218driver;

import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity_GeneratedInjector;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone.PhoneFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.terms.TermsFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.login.LoginFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.register.RegOtpFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.register.Register1Fragment_GeneratedInjector;
import com.norlafen.taxi218driver.featureauth.presentation.fragments.register.Register2Fragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.about.AboutFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.bill.BillFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.ChatRoomFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.contact.ContactsFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount.DeleteAccountDialog_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.help.HelpFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.logout.LogoutDialog_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.menu.MenuFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides.MyRidesFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications.NotificationsFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.EditProfileFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.ProfileFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.profile.SummaryFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews.ReviewsFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home.HomeFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking.RideTrackingFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport.TechSupportFragment_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw.AddDialog_GeneratedInjector;
import com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw.WithdrawDialog_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component tree of MyApp that DaggerMyApp_HiltComponents_SingletonC implements. Each
 * component implements the injectors of its entry points and the entry points through which
 * Hilt's managers reach it; the builders are the ones the managers call.
 */
public final class MyApp_HiltComponents {
  /**
   * Serves only as a namespace for the nested component types and is never instantiated.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Root of the graph, living as long as the Application. Because it implements
   * MyApp_GeneratedInjector, the cast in Hilt_MyApp.hiltInternalInject succeeds; a component
   * without that interface would make the cast throw ClassCastException. Its entry points let code
   * outside the graph get the activity-retained builder and the service builder, and read the
   * fragment getContext flag.
   */
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Shared by one activity across configuration changes. Activity components are built from it
   * through ActivityComponentBuilderEntryPoint, and its lifecycle entry point exposes the retained
   * lifecycle to its manager.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The retained-component manager calls this to create one instance per activity, kept while
     * that activity is recreated.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. AuthActivity and MainActivity are injected from here, and their
   * fragment and view components are built from it. The two view-model entry points supply what
   * Hilt's default view-model factory needs for this activity.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      AuthActivity_GeneratedInjector,
      MainActivity_GeneratedInjector {
    /**
     * Receives the Activity being created and builds its component.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created for each view model that Hilt's factory makes; its entry point supplies the map of
   * Hilt view-model providers.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views injected directly from an activity; it lists no injector interfaces of its own.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Receives the View being created; the view manager reaches it through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment instance; each listed injector lets this component fill that fragment's
   * members. Two classes are named TermsFragment, one under featureauth and one under featuremain,
   * so the second is written with its full package name to avoid an import clash.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AboutFragment_GeneratedInjector,
      AddDialog_GeneratedInjector,
      BillFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChatRoomFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      DeleteAccountDialog_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LogoutDialog_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      MyRidesFragment_GeneratedInjector,
      NewPasswordFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      PhoneFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RegOtpFragment_GeneratedInjector,
      Register1Fragment_GeneratedInjector,
      Register2Fragment_GeneratedInjector,
      ReviewsFragment_GeneratedInjector,
      RideTrackingFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      TechSupportFragment_GeneratedInjector,
      TermsFragment_GeneratedInjector,
      com.norlafen.taxi218driver.featuremain.presentation.fragments.terms.TermsFragment_GeneratedInjector,
      WithdrawDialog_GeneratedInjector {
    /**
     * Receives the Fragment being created; reached through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views whose context is a fragment, built from FragmentC through
   * ViewWithFragmentComponentBuilderEntryPoint; like ViewC it lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * For services. Its builder is reached through SingletonC's ServiceComponentBuilderEntryPoint,
   * and it lists no service injectors.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
