package com.norlafen.taxi218driver.featuremain.presentation.fragments.menu;

/**
 * Injection entry point. The fragment component fills MenuFragment's injected members here.
 */
public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
