package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp;

/**
 * Injection entry point. The fragment component fills OtpFragment's injected members here.
 */
public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
