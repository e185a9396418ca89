/*
 * Declares the one method used to inject dependencies into a BillFragment.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.bill;

public interface BillFragment_GeneratedInjector {
  void injectBillFragment(BillFragment billFragment);
}
