package com.norlafen.taxi218driver.featuremain.presentation.fragments.profile;

/**
 * Injection entry point. The fragment component fills ProfileFragment's injected members here.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
