package com.norlafen.taxi218driver.featureauth.presentation.fragments.register;

/**
 * Injection entry point. The fragment component fills Register1Fragment's injected members here.
 */
public interface Register1Fragment_GeneratedInjector {
  void injectRegister1Fragment(Register1Fragment register1Fragment);
}
