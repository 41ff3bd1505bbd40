package com.lrl.ui;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.app.model.BoolState;
import com.app.model.ObservableValue;

/** The sidebar's torch: toggleContent() turns the camera flash on or off; getStatus() tells which. */
public class ContainerLayout extends FrameLayout {
    private final ObservableValue<BoolState> status = new ObservableValue<BoolState>(new BoolState(false));
    private boolean on;

    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableValue<BoolState> getStatus() {
        return status;
    }

    public void toggleContent() {
        boolean on = !this.on;
        try {
            CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            manager.setTorchMode(ids[0], on);
        } catch (Exception e) {
            return;
        }
        this.on = on;
        status.setValue(new BoolState(on));
    }
}
