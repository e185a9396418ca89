/*
 * Declares the hook through which Dagger injects dependencies into a MainActivity.
 */
package com.norlafen.taxi218driver.featuremain.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
