/*
 * Declares the single entry point for injecting dependencies into a ChangePasswordFragment
 * instance.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
