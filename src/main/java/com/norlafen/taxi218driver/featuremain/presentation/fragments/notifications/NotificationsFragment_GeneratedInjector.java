package com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications;

/**
 * Injection entry point. The fragment component fills NotificationsFragment's injected members here.
 */
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
