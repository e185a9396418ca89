/*
 * Declares the single method through which dependencies get injected into AboutFragment.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
