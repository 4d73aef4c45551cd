/*
 * Part of the bank stand-in (see BankServer): ActionCodes.PRELOGIN_SERVICE_CODES[1].
 */
package bankserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import unnamed.ConfigList;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.ResourceStrings2;

/**
 * The branches near a position (FieldKeys.POSITION_KEYS: latitude, longitude): those within
 * RADIUS_KM, nearest first, at most MAX_BRANCHES, each with its distance. A missing or impossible
 * position, or no branch in reach, is an error the app shows.
 */
final class NearestBranchesHandler implements Handler {
    static final double RADIUS_KM = 50.0;
    static final int MAX_BRANCHES = 10;

    @Override
    public String handle(Request request, BankState state) {
        final double latitude;
        final double longitude;
        try {
            latitude = Double.parseDouble(request.field(FieldKeys.POSITION_KEYS[0]));
            longitude = Double.parseDouble(request.field(FieldKeys.POSITION_KEYS[1]));
        } catch (NumberFormatException e) {
            return Reply.failure(ReplyCodes.FAILURE, "Your position could not be read.").text();
        }
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            return Reply.failure(ReplyCodes.FAILURE, "Your position could not be read.").text();
        }
        List<PreLoginDirectory.Branch> near = new ArrayList<>();
        for (PreLoginDirectory.Branch branch : PreLoginDirectory.BRANCHES) {
            if (distance(branch, latitude, longitude) <= RADIUS_KM) {
                near.add(branch);
            }
        }
        if (near.isEmpty()) {
            return Reply.failure(ReplyCodes.FAILURE, "No branch or ATM within " + (int) RADIUS_KM + " km of you.").text();
        }
        near.sort(Comparator.comparingDouble(b -> distance(b, latitude, longitude)));
        ConfigList list = new ConfigList();
        for (PreLoginDirectory.Branch branch : near.subList(0, Math.min(MAX_BRANCHES, near.size()))) {
            RequestParams entry = new RequestParams();
            entry.put(PreLoginDirectory.BRANCH_AREA, branch.area);
            entry.put(PreLoginDirectory.BRANCH_PHONE, branch.phone);
            entry.put(PreLoginDirectory.BRANCH_DAYS, branch.days);
            entry.put(PreLoginDirectory.BRANCH_PLACE, branch.place);
            entry.put(PreLoginDirectory.BRANCH_HOURS, branch.hours);
            entry.put(PreLoginDirectory.BRANCH_LATITUDE, Double.toString(branch.latitude));
            entry.put(PreLoginDirectory.BRANCH_LONGITUDE, Double.toString(branch.longitude));
            entry.put(PreLoginDirectory.BRANCH_DISTANCE, String.format(Locale.ROOT, "%.1f km", distance(branch, latitude, longitude)));
            list.add(entry);
        }
        return Reply.success(list.size() + " branches near you").data(ResourceStrings2.BRANCH_LIST_KEY, list).text();
    }

    private static double distance(PreLoginDirectory.Branch branch, double latitude, double longitude) {
        return PreLoginDirectory.distanceKm(latitude, longitude, branch.latitude, branch.longitude);
    }
}
