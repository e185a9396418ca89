package com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount;

/**
 * Injection entry point. The fragment component fills DeleteAccountDialog's injected members here.
 */
public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
