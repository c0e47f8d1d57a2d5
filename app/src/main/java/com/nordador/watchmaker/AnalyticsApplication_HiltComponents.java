/*
 * Declares the Dagger component tree for AnalyticsApplication, with SingletonC as the root. Each
 * abstract builder module names a child subcomponent and binds its Builder to the matching Hilt
 * builder interface, so a parent can hand out builders for its children. The chain runs from
 * SingletonC to ServiceC and ActivityRetainedC, from ActivityRetainedC to ViewModelC and
 * ActivityC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each
 * component implements the entry-point interfaces that Hilt's component managers use to fetch
 * those builders, plus the injector interfaces of the classes injected at its level.
 */
package com.nordador.watchmaker;

import com.nordador.watchmaker.wff.app.AppModule;
import com.nordador.watchmaker.wff.data.di.retrofit.RetrofitModule;
import com.nordador.watchmaker.wff.data.di.retrofit.RetrofitServiceModule;
import com.nordador.watchmaker.wff.presentation.main.MainActivity_GeneratedInjector;
import com.nordador.watchmaker.wff.presentation.main.MainViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.main.create.CreateViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.main.explore.ExploreViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.main.home.HomeViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.main.mypage.MyPageViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.main.popular.PopularDailyFreeViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.main.popular.PopularDailySellViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.main.popular.PopularTopBarViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.purchase.history.PurchaseHistoryActivity_GeneratedInjector;
import com.nordador.watchmaker.wff.presentation.purchase.history.PurchaseHistoryViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailActivity_GeneratedInjector;
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.wff.explore.ExploreItemListActivity_GeneratedInjector;
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity_GeneratedInjector;
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListViewModel_HiltModules;
import com.nordador.watchmaker.wff.presentation.workspace.detail.WorkspaceDetailActivity_GeneratedInjector;
import com.nordador.watchmaker.wff.presentation.workspace.detail.WorkspaceDetailViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AnalyticsApplication_HiltComponents {
  /**
   * The class only holds the nested component types, and the private constructor keeps it from
   * being created.
   */
  private AnalyticsApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          RetrofitModule.class,
          RetrofitServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AnalyticsApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ServiceC as a subcomponent makes it a child of SingletonC, the component that installs
   * this module, so ServiceC can use every binding the root offers.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the Hilt type ServiceComponentBuilder, which SingletonC hands
     * out through ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The component for services; it adds no modules of its own and only inherits the root's
   * bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which installs this module.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Bound so that SingletonC can return this builder through the
     * ActivityRetainedComponentBuilderEntryPoint it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * This component sits between the root and each activity. It installs the builder modules for
   * ViewModelC and ActivityC, the KeyModule of every view model, and the lifecycle and
   * SavedStateHandle modules. The twelve KeyModules here name the same view models as the
   * BindsModules in ViewModelC, so a view model added to one list needs its module in the other.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PopularDailyFreeViewModel_HiltModules.KeyModule.class,
          PopularDailySellViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          CreateViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MyPageViewModel_HiltModules.KeyModule.class,
          PurchaseHistoryViewModel_HiltModules.KeyModule.class,
          WffDetailViewModel_HiltModules.KeyModule.class,
          WffCommonListViewModel_HiltModules.KeyModule.class,
          WorkspaceDetailViewModel_HiltModules.KeyModule.class,
          PopularTopBarViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that ActivityRetainedCBuilderModule exposes as ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so activities see both retained and singleton
   * bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Lets ActivityRetainedC hand out ActivityC.Builder through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * The per-activity component. It implements the injector interfaces of the six activities
   * injected here, the entry points that supply default view-model factories and the Hilt
   * view-model factory, and the entry points used to build fragment and view components.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      PurchaseHistoryActivity_GeneratedInjector,
      WffDetailActivity_GeneratedInjector,
      ExploreItemListActivity_GeneratedInjector,
      WffCommonListActivity_GeneratedInjector,
      WorkspaceDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Makes FragmentC a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Returned through FragmentComponentManager.FragmentComponentBuilderEntryPoint, which
     * ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Returned through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * The fragment-level component. It installs only the builder module for ViewWithFragmentC and
   * exposes the fragment's default view-model factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, so a view built here sees the fragment's
   * bindings as well as the activity's.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Returned through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A view component under FragmentC that adds no modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A view component built from ActivityC that adds no modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, beside ActivityC rather than under it, so view
   * models draw on retained and singleton bindings but not on activity ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Returned through the entry point that ActivityRetainedC's builder module makes reachable to
     * the view-model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * The component that creates view models. Each BindsModule contributes one view model, and the
   * factory reads them through HiltViewModelFactory.ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          CreateViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyPageViewModel_HiltModules.BindsModule.class,
          PopularDailyFreeViewModel_HiltModules.BindsModule.class,
          PopularDailySellViewModel_HiltModules.BindsModule.class,
          PurchaseHistoryViewModel_HiltModules.BindsModule.class,
          WffDetailViewModel_HiltModules.BindsModule.class,
          WffCommonListViewModel_HiltModules.BindsModule.class,
          WorkspaceDetailViewModel_HiltModules.BindsModule.class,
          PopularTopBarViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
