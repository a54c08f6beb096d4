/*
 * Runs one countdown tick: it lowers the shared remainingSeconds, shows it on the send button and
 * calls startCountdown again until the value drops below zero.
 */
package com.elmera.oaandroid;

class SmsCountdownTask implements Runnable {
    final SmsCodeActivity activity;

    SmsCountdownTask(SmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.accountManager.remainingSeconds--;
        // Starting from 1, a tick shows 0s and continues once more; the next tick reaches -1 and
        // restores the label without continuing.
        if (activity.accountManager.remainingSeconds < 0) {
            activity.sendCodeButton.setText("获取验证码");
        } else {
            activity.sendCodeButton.setText(activity.accountManager.remainingSeconds + "s");
            activity.startCountdown();
        }
    }
}
