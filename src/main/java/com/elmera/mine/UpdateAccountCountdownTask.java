/*
 * One tick of the code button countdown: it lowers the shared remaining seconds, shows the count
 * such as "5s" and schedules another tick through startCountdown, until the count drops below zero
 * and the prompt text returns.
 */
package com.elmera.mine;

class UpdateAccountCountdownTask implements Runnable {
    final UpdateAccountActivity activity;

    UpdateAccountCountdownTask(UpdateAccountActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.requestManager.remainingSeconds--;
        if (activity.requestManager.remainingSeconds < 0) {
            activity.msgCodeButton.setText("获取验证码");
        } else {
            activity.msgCodeButton.setText(activity.requestManager.remainingSeconds + "s");
            activity.startCountdown();
        }
    }
}
