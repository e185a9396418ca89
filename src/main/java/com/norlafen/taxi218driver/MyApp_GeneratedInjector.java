package com.norlafen.taxi218driver;

/**
 * Injection entry point. The singleton component fills MyApp's injected members here.
 */
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
