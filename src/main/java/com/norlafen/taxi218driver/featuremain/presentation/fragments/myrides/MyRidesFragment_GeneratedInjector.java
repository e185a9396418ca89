package com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides;

/**
 * Injection entry point. The fragment component fills MyRidesFragment's injected members here.
 */
public interface MyRidesFragment_GeneratedInjector {
  void injectMyRidesFragment(MyRidesFragment myRidesFragment);
}
