package com.norlafen.taxi218driver.featuremain.presentation.fragments.help;

/**
 * Injection entry point. The fragment component fills HelpFragment's injected members here.
 */
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
