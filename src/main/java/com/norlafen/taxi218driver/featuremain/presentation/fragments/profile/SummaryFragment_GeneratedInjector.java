package com.norlafen.taxi218driver.featuremain.presentation.fragments.profile;

/**
 * Injection entry point. The fragment component fills SummaryFragment's injected members here.
 */
public interface SummaryFragment_GeneratedInjector {
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
