package com.norlafen.taxi218driver.featuremain.presentation.fragments.logout;

/**
 * Injection entry point. The fragment component fills LogoutDialog's injected members here.
 */
public interface LogoutDialog_GeneratedInjector {
  void injectLogoutDialog(LogoutDialog logoutDialog);
}
