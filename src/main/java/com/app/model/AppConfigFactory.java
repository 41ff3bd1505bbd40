package com.app.model;

final class AppConfigFactory implements InstanceFactory<AppConfig> {
    @Override
    public AppConfig create() {
        return new AppConfig();
    }
}
