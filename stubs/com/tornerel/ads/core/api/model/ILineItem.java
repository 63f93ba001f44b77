package com.tornerel.ads.core.api.model;

import java.util.Map;

/**
 * Stand-in for the ad-mediation core's line item: one network placement, with the server's extras
 * (app id, placement id, ratio) as strings.
 */
public interface ILineItem {
    String getId();

    Network getNetwork();

    Map<String, String> getServerExtras();
}
