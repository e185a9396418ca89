/*
 * Creates RideViewModel instances for Dagger from twelve dependencies: eleven use cases and the
 * Application. The factory keeps one Provider per dependency, and create only stores them. Each
 * get call asks every provider for a value at that moment and passes the results, in constructor
 * order, to newInstance, which runs the RideViewModel constructor. Callers that already hold the
 * twelve objects can call newInstance directly and skip the providers.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride;

import android.app.Application;

import com.norlafen.taxi218driver.featuremain.domain.usecase.AcceptTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.ArrivedUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.CancelTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.ConfirmPaymentUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.FinishTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetCurrentTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetTripByIdUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.RateCustomerUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.StartTripUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.UpdateFcmTokenUseCase;
import com.norlafen.taxi218driver.featuremain.domain.usecase.UpdateLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideViewModel_Factory implements Factory<RideViewModel> {
  /**
   * Providers are stored rather than resolved, so each dependency is obtained when a view model is
   * built, not when the factory is made.
   */
  private final Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider;

  private final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  private final Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider;

  private final Provider<AcceptTripUseCase> acceptTripUseCaseProvider;

  private final Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider;

  private final Provider<CancelTripUseCase> cancelTripUseCaseProvider;

  private final Provider<ArrivedUseCase> arrivedUseCaseProvider;

  private final Provider<StartTripUseCase> startTripUseCaseProvider;

  private final Provider<FinishTripUseCase> finishTripUseCaseProvider;

  private final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  private final Provider<RateCustomerUseCase> rateCustomerUseCaseProvider;

  /**
   * The Application is the last constructor argument, after all eleven use cases; keep it there
   * when adding parameters.
   */
  private final Provider<Application> appProvider;

  /**
   * Each provider is assigned to its field unchanged. No provider is called here, so constructing
   * the factory never touches a dependency.
   */
  public RideViewModel_Factory(Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider,
      Provider<AcceptTripUseCase> acceptTripUseCaseProvider,
      Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider,
      Provider<CancelTripUseCase> cancelTripUseCaseProvider,
      Provider<ArrivedUseCase> arrivedUseCaseProvider,
      Provider<StartTripUseCase> startTripUseCaseProvider,
      Provider<FinishTripUseCase> finishTripUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<RateCustomerUseCase> rateCustomerUseCaseProvider, Provider<Application> appProvider) {
    this.updateFcmTokenUseCaseProvider = updateFcmTokenUseCaseProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.getTripByIdUseCaseProvider = getTripByIdUseCaseProvider;
    this.acceptTripUseCaseProvider = acceptTripUseCaseProvider;
    this.getCurrentTripUseCaseProvider = getCurrentTripUseCaseProvider;
    this.cancelTripUseCaseProvider = cancelTripUseCaseProvider;
    this.arrivedUseCaseProvider = arrivedUseCaseProvider;
    this.startTripUseCaseProvider = startTripUseCaseProvider;
    this.finishTripUseCaseProvider = finishTripUseCaseProvider;
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.rateCustomerUseCaseProvider = rateCustomerUseCaseProvider;
    this.appProvider = appProvider;
  }

  @Override
  public RideViewModel get() {
    // Java evaluates these twelve get calls left to right, so dependencies are obtained in
    // parameter order. Each call builds a new RideViewModel. If any provider throws, the exception
    // propagates, the remaining providers are not asked and no view model is created.
    return newInstance(updateFcmTokenUseCaseProvider.get(), updateLocationUseCaseProvider.get(), getTripByIdUseCaseProvider.get(), acceptTripUseCaseProvider.get(), getCurrentTripUseCaseProvider.get(), cancelTripUseCaseProvider.get(), arrivedUseCaseProvider.get(), startTripUseCaseProvider.get(), finishTripUseCaseProvider.get(), confirmPaymentUseCaseProvider.get(), rateCustomerUseCaseProvider.get(), appProvider.get());
  }

  /**
   * A static equivalent of the constructor. It wraps the given providers without calling any of
   * them.
   */
  public static RideViewModel_Factory create(
      Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider,
      Provider<AcceptTripUseCase> acceptTripUseCaseProvider,
      Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider,
      Provider<CancelTripUseCase> cancelTripUseCaseProvider,
      Provider<ArrivedUseCase> arrivedUseCaseProvider,
      Provider<StartTripUseCase> startTripUseCaseProvider,
      Provider<FinishTripUseCase> finishTripUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<RateCustomerUseCase> rateCustomerUseCaseProvider, Provider<Application> appProvider) {
    return new RideViewModel_Factory(updateFcmTokenUseCaseProvider, updateLocationUseCaseProvider, getTripByIdUseCaseProvider, acceptTripUseCaseProvider, getCurrentTripUseCaseProvider, cancelTripUseCaseProvider, arrivedUseCaseProvider, startTripUseCaseProvider, finishTripUseCaseProvider, confirmPaymentUseCaseProvider, rateCustomerUseCaseProvider, appProvider);
  }

  /**
   * The parameter list mirrors the RideViewModel constructor one to one. All twelve parameter
   * types differ, so an argument order that drifts from the constructor fails to compile instead
   * of silently swapping dependencies.
   */
  public static RideViewModel newInstance(UpdateFcmTokenUseCase updateFcmTokenUseCase,
      UpdateLocationUseCase updateLocationUseCase, GetTripByIdUseCase getTripByIdUseCase,
      AcceptTripUseCase acceptTripUseCase, GetCurrentTripUseCase getCurrentTripUseCase,
      CancelTripUseCase cancelTripUseCase, ArrivedUseCase arrivedUseCase,
      StartTripUseCase startTripUseCase, FinishTripUseCase finishTripUseCase,
      ConfirmPaymentUseCase confirmPaymentUseCase, RateCustomerUseCase rateCustomerUseCase,
      Application app) {
    return new RideViewModel(updateFcmTokenUseCase, updateLocationUseCase, getTripByIdUseCase, acceptTripUseCase, getCurrentTripUseCase, cancelTripUseCase, arrivedUseCase, startTripUseCase, finishTripUseCase, confirmPaymentUseCase, rateCustomerUseCase, app);
  }
}
