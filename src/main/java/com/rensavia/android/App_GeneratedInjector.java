/*
 * Injection contract for App, implemented by SingletonC in App_HiltComponents.
 */
package com.rensavia.android;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
