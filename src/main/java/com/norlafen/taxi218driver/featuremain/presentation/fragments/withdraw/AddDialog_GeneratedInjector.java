/*
 * Declares the hook that fills an AddDialog's injected members.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw;

public interface AddDialog_GeneratedInjector {
  void injectAddDialog(AddDialog addDialog);
}
