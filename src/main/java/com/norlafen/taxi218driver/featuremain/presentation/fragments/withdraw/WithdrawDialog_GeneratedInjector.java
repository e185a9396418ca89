/*
 * Declares the hook that fills a WithdrawDialog's injected members.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw;

public interface WithdrawDialog_GeneratedInjector {
  void injectWithdrawDialog(WithdrawDialog withdrawDialog);
}
