// Stand-in for the ad SDK's app component provider interface.
package ads.core;

public interface AppComponentProvider {
  AppComponent getComponent();
}
