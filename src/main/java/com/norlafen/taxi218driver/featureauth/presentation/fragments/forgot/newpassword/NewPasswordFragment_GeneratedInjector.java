package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword;

/**
 * Injection entry point. The fragment component fills NewPasswordFragment's injected members here.
 */
public interface NewPasswordFragment_GeneratedInjector {
  void injectNewPasswordFragment(NewPasswordFragment newPasswordFragment);
}
