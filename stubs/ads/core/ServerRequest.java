// Stand-in for the ad SDK's server request and its builder.
package ads.core;

public abstract class ServerRequest {
  public final Builder builder;

  public ServerRequest(Builder builder) {
    this.builder = builder;
  }

  public static class Builder {
  }
}
