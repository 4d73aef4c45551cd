/*
 * Holds the NearestBranches activity and fills LocationAdapter's member-less Callback slot.
 */
package com.mellenex.loc;

public final class NearestBranchesCallback implements LocationAdapter.Callback {
    public final NearestBranches nearestBranches;
    public NearestBranchesCallback(NearestBranches nearestBranches) {
        this.nearestBranches = nearestBranches;
    }
}
