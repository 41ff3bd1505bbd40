package com.app.model;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.Toast;

class FlashlightClickListener implements View.OnClickListener {
    final HomePanel owner;
    private boolean torchOn;

    FlashlightClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            CameraManager manager = (CameraManager) AppContextHolder.getAppContext().getSystemService(Context.CAMERA_SERVICE);
            String[] ids = manager.getCameraIdList();
            if (ids.length > 0) {
                manager.setTorchMode(ids[0], !torchOn);
                torchOn = !torchOn;
            }
        } catch (Exception e) {
            Toast.makeText(view.getContext(), "Flashlight unavailable", Toast.LENGTH_SHORT).show();
        }
    }

}
