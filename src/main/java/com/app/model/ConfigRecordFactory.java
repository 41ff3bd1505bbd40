/*
 * Returns a newly constructed ConfigRecord on each create call.
 */
package com.app.model;

final class ConfigRecordFactory implements InstanceFactory<ConfigRecord> {
    @Override
    public ConfigRecord create() {
        return new ConfigRecord();
    }
}
