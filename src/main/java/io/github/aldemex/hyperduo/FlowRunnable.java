/*
 * Lets a ColorOsSignalFlows instance be paused or resumed as a posted task. Code 0 calls pause,
 * and any other code calls resume, on the flows fixed at construction.
 */
package io.github.aldemex.hyperduo;

public final class FlowRunnable implements Runnable {
    public final byte action;
    public final ColorOsSignalFlows flows;

    public FlowRunnable(ColorOsSignalFlows flows, byte action) {
        this.action = action;
        this.flows = flows;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.flows.pause();
                break;
            default:
                this.flows.resume();
                break;
        }
    }
}
