package com.app.model;

/**
 * Stores the account warning flag when the requested value differs from the stored one.
 */
class FlagUpdateTask implements Runnable {
    private final boolean requestFlag;
    private final boolean storedFlag;

    FlagUpdateTask(boolean requestFlag, boolean storedFlag) {
        this.requestFlag = requestFlag;
        this.storedFlag = storedFlag;
    }

    @Override
    public void run() {
        if (requestFlag != storedFlag) {
            AdManager.access$3700(AppContextHolder.getAppContext(), requestFlag);
        }
    }
}
