// Stand-in for the ad SDK's app component.
package ads.core;

public interface AppComponent {
}
