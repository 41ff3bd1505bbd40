/*
 * Supplies merged parameters: the request's extras, overlaid by a params source whose entries win
 * when keys clash. When both sides are null, the result is null.
 */
package com.app.model;

import java.util.Map;

final class MergedParamsProvider implements ExtraParams {
    final AdRequest request;
    final ParamsSource source;
    final ExtraParams extras;

    MergedParamsProvider(AdRequest request, ParamsSource source) {
        this.request = request;
        this.source = source;
        // The extras are read once here, so a later setExtras call on the request does not reach
        // this provider.
        this.extras = this.request.getExtras();
    }

    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> out = extras != null ? extras.getParams() : null;
        final Map<String, Object> in = source != null ? source.get() : null;
        return ReportingAdRequest.mergeParams(out, in);
    }
}
