package com.norlafen.taxi218driver.featuremain.presentation.fragments.contact;

/**
 * Injection entry point. The fragment component fills ContactsFragment's injected members here.
 */
public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
