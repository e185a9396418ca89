package com.norlafen.taxi218driver.featuremain.presentation.fragments.terms;

/**
 * Hilt calls this to fill the injected fields of a TermsFragment before it is used.
 */
public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
