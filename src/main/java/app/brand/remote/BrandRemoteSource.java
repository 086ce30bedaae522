/*
 * Brand source backed by the Retrofit BrandApi; it stores the service and inherits the response
 * handling from ResponseTransformer.
 */
package app.brand.remote;

import app.brand.remote.api.BrandApi;

import app.network.mapper.ResponseTransformer;

import app.collections.h_2;

public final class BrandRemoteSource extends ResponseTransformer implements BrandSource {
    public final BrandApi mainService;

    public BrandRemoteSource(BrandApi mainService) {
        if (mainService == null) {
            h_2.a("mainService");
            throw null;
        }
        this.mainService = mainService;
    }
}
