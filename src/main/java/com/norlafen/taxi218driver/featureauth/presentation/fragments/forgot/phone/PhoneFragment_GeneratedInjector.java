package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone;

/**
 * Injection entry point. The fragment component fills PhoneFragment's injected members here.
 */
public interface PhoneFragment_GeneratedInjector {
  void injectPhoneFragment(PhoneFragment phoneFragment);
}
