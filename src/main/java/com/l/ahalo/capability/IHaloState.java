/*
 * Contract for the two per-player flags that the HALO_STATE capability exposes.
 */
package com.l.ahalo.capability;

public interface IHaloState {
    boolean isWearingHalo();
    void setWearingHalo(boolean wearing);

    boolean isWearingWeight();
    void setWearingWeight(boolean wearing);

}
