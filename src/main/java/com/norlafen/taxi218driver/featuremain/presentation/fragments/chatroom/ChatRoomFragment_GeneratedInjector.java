package com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom;

/**
 * Injection entry point. The fragment component fills ChatRoomFragment's injected members here.
 */
public interface ChatRoomFragment_GeneratedInjector {
  void injectChatRoomFragment(ChatRoomFragment chatRoomFragment);
}
