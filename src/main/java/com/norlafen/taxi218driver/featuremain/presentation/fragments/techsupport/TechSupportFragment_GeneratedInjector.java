/*
 * Declares the hook that fills a TechSupportFragment's injected members.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport;

public interface TechSupportFragment_GeneratedInjector {
  void injectTechSupportFragment(TechSupportFragment techSupportFragment);
}
