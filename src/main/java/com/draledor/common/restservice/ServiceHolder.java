/*
 * Holds one service built from settings, and reconfigure cancels the old service's requests and
 * clears its caches before replacing it. createService runs from the constructor, so subclass
 * fields are not yet assigned at that point.
 */
package com.draledor.common.restservice;

public abstract class ServiceHolder<Endpoint, ServiceConfig extends ServiceSettings, Service extends RetrofitService<Endpoint>> {

  protected final Class<Endpoint> endpointClass;
  protected Service service;

  public ServiceHolder(Class<Endpoint> endpointClass, ServiceConfig settings) {
    this.endpointClass = endpointClass;
    reconfigure(settings);
  }

  public void reconfigure(ServiceConfig settings) {
    if (service != null) {
      service.cancelAllRequestsAndClearCaches();
    }
    service = createService(settings);
  }

  protected abstract Service createService(ServiceConfig settings);
}
