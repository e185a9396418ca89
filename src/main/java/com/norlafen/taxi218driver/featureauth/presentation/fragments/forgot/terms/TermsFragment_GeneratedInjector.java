package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.terms;

/**
 * Injection entry point. The fragment component fills TermsFragment's injected members here.
 */
public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
