package com.norlafen.taxi218driver.featuremain.presentation.fragments.profile;

/**
 * Injection entry point. The fragment component fills EditProfileFragment's injected members here.
 */
public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
