// Stand-in for the ad SDK's response handler.
package ads.core;

public class ResponseHandler {
}
