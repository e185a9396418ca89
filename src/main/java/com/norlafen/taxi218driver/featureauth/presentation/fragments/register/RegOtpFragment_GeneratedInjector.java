package com.norlafen.taxi218driver.featureauth.presentation.fragments.register;

/**
 * Injection entry point. The fragment component fills RegOtpFragment's injected members here.
 */
public interface RegOtpFragment_GeneratedInjector {
  void injectRegOtpFragment(RegOtpFragment regOtpFragment);
}
