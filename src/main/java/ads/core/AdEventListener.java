/*
 * Callback contract: a no-argument readiness signal and a handler for AdEvent values.
 */
package ads.core;

public interface AdEventListener {

  void onReady();

  void onEvent(AdEvent event);
}
