/*
 * Runs the task held by a DelayedTask, printing any Exception it throws instead of passing it to
 * the calling thread.
 */
package com.app.model;

class DelayedTaskRunnable implements Runnable {
    final DelayedTask timer;

    DelayedTaskRunnable(DelayedTask timer){
        this.timer = timer;
    }

    @Override
    public void run() {
        try {
            timer.task.run();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
