/*
 * Plain in-memory implementation of IHaloState holding the halo and weight flags, both false until
 * a setter changes them.
 */
package com.l.ahalo.capability;

public class HaloState implements IHaloState {
    private boolean wearingHalo = false;

    private boolean wearingWeight = false;


    @Override
    public boolean isWearingHalo() {
        return wearingHalo;
    }

    @Override
    public void setWearingHalo(boolean wearing) {
        this.wearingHalo = wearing;
    }

    @Override
    public boolean isWearingWeight() {
        return wearingWeight;
    }

    @Override
    public void setWearingWeight(boolean wearing) {
        this.wearingWeight = wearing;
    }
}
