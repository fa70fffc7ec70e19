// Stand-in for com.fyber.fairbid.mediation.MediationManager (an ad network's SDK, not served here): no manager
// exists, so the companion gives none.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {

    public static final Companion Companion = new Companion();

    public PlacementsHandler getPlacementsHandler() {
        return null;
    }

    public static final class Companion {

        public MediationManager getInstance() {
            return null;
        }
    }
}
