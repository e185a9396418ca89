package com.norlafen.taxi218driver.featureauth.presentation.fragments.register;

/**
 * Injection entry point. The fragment component fills Register2Fragment's injected members here.
 */
public interface Register2Fragment_GeneratedInjector {
  void injectRegister2Fragment(Register2Fragment register2Fragment);
}
