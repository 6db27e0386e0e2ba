// Stand-in for the ad SDK's ad listener (AdServiceLocator accepts one and keeps none).
package ads.listener;

public interface AdListener {
}
