package com.app.model;

import android.os.Handler;
import android.os.Message;

final class MessageCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        boolean ok = true;
        HostActivity ref;

        switch(msg.what) {
            case 0:
                ref = (HostActivity) msg.obj;
                ref.finishHost();
                break;
            case 1:
                ref = (HostActivity) msg.obj;
                ref.handleError(msg.arg1);
                break;
            default: ok = false;
        }

        return ok;
    }
}
