package com.norlafen.taxi218driver.featureauth.presentation.fragments.login;

/**
 * Injection entry point. The fragment component fills LoginFragment's injected members here.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
