/*
 * Hands ad requests to an executor. Each executeRequest call logs the endpoint and passes the
 * executor a new RequestRunnable that carries the request and all the collaborators given at
 * construction.
 */
package ads.core;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.logging.TaggedLogger;

public class RequestExecutor {
  public final Executor callbackExecutor;
  public final Executor executor;
  public final RequestQueue requestQueue;
  public final NetworkInfoProvider networkConfig;
  public final DataStore dataStore;
  public final Handler handler;
  public final String sdkVersion;
  public final ResponseHandler responseHandler;

  /**
   * Argument order differs from field order: callbackExecutor comes first and executor sixth. Both
   * are Executor, so swapping them still compiles.
   */
  public RequestExecutor(
      Executor callbackExecutor,
      RequestQueue requestQueue,
      NetworkInfoProvider networkConfig,
      DataStore dataStore,
      Handler handler,
      Executor executor,
      ResponseHandler responseHandler) {
    this.executor = executor;
    this.callbackExecutor = callbackExecutor;
    this.requestQueue = requestQueue;
    this.networkConfig = networkConfig;
    this.dataStore = dataStore;
    this.handler = handler;
    // Read once from SdkSettings here; getSdkVersion returns this stored copy.
    this.sdkVersion = SdkSettings.INSTANCE.getSdkVersion();
    this.responseHandler = responseHandler;
  }

  public String getSdkVersion() {
    return this.sdkVersion;
  }

  /**
   * Returns as soon as the executor accepts the runnable; when the request runs, and on which
   * thread, is up to that executor.
   */
  public void executeRequest(AdRequest adRequest) {
    new TaggedLogger("CBRequest").error("Execute request: " + adRequest.getEndpoint());
    this.executor.execute(new RequestRunnable(this.callbackExecutor, this.requestQueue, this.networkConfig, this.dataStore, this.handler, adRequest, this.responseHandler));
  }
}
