/*
 * Returns a newly constructed SdkConfig on each create call.
 */
package com.app.model;

final class SdkConfigFactory implements InstanceFactory<SdkConfig> {
    @Override
    public SdkConfig create() {
        return new SdkConfig();
    }
}
