package com.mellenex.loc;

/**
 * One branch of the nearest-branches reply, as NearestBranches reads it and LocationAdapter shows
 * it: place, days, area, h1 and h4 are shown; phoneNumber is what the row's call button dials and
 * latitude/longitude are where its map button opens.
 */
public final class LocationModel {
    public String area;
    public String phoneNumber;
    public String days;
    public String place;
    public String h1;
    public String latitude;
    public String longitude;
    public String h4;
}
