package com.app.model;

class AdCallback2 extends AdLoadCallback<AdInstance> {
    final HomePanel owner;

    AdCallback2(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(AdInstance adInstance) {
        Settings2.getInstance().saveTimestampS();
        Logger2.log(Constants.LOG_AD_FAILED);
    }

    @Override
    public void onFinish(AdInstance adInstance, int event, String state, Object extra) {
        super.onFinish(adInstance, event, state, extra);
    }

}
