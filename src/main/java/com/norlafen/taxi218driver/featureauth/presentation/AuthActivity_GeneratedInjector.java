package com.norlafen.taxi218driver.featureauth.presentation;

/**
 * Injection entry point. The activity component fills AuthActivity's injected members here.
 */
public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
