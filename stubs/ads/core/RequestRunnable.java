// Stand-in for the ad SDK's request runner: running it puts the request on the request queue
// (nothing is sent).
package ads.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public class RequestRunnable implements Runnable {
  public final Executor callbackExecutor;
  public final RequestQueue requestQueue;
  public final NetworkInfoProvider networkInfoProvider;
  public final DataStore dataStore;
  public final Handler handler;
  public final AdRequest request;
  public final ResponseHandler responseHandler;

  public RequestRunnable(Executor callbackExecutor, RequestQueue requestQueue, NetworkInfoProvider networkInfoProvider,
      DataStore dataStore, Handler handler, AdRequest request, ResponseHandler responseHandler) {
    this.callbackExecutor = callbackExecutor;
    this.requestQueue = requestQueue;
    this.networkInfoProvider = networkInfoProvider;
    this.dataStore = dataStore;
    this.handler = handler;
    this.request = request;
    this.responseHandler = responseHandler;
  }

  @Override
  public void run() {
    requestQueue.add(request);
  }
}
