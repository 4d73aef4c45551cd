/*
 * Static helpers that parse delimited strings and JSON arrays into lists, filter menu entries by
 * stored preference flags, and look up values by key or index. Each method writes intermediate and
 * final results into shared static fields, and most return one of those fields. A call can
 * therefore overwrite state another call relies on, and concurrent callers share the same fields.
 * Most methods catch Exception and return whatever the relevant field holds at that moment, which
 * may be partial output or a value left by an earlier call.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StorageUtils {
    @Nullable
    public static String[] splitCache;
    @Nullable
    public static String[] lastValues;
    @NonNull
    public static String currentValue = StringDecryptor.decrypt(-31511594817021L);
    @NonNull
    public static ArrayList<String> resultList = new ArrayList<>();
    @Nullable
    public static final JsonParser jsonParser = new JsonParser();
    @Nullable
    public static ConfigList jsonArrayCache = null;
    @Nullable
    public static RequestParams jsonObjectCache;
    @Nullable
    public static ConfigList rootArray;
    @NonNull
    public static ArrayList<MenuItem> itemList;
    @Nullable
    public static MenuItem currentItem;
    @NonNull
    public static ArrayList<Record> entryList;
    @Nullable
    public static Record currentEntry;
    @NonNull
    public static ArrayList<TextRecord> recordList;
    @Nullable
    public static TextRecord currentRecord;
    @NonNull
    public static ArrayList<StringItem> jsonStringList;
    @NonNull
    public static ArrayList<MenuItem> optionList;
    @Nullable
    public static MenuItem currentOption;
    @NonNull
    public static String lastType;
    @NonNull
    public static int count;
    @NonNull
    public static boolean found;
    @NonNull
    public static String storedJson;
    @NonNull
    public static ConfigList sortedArray;
    @NonNull
    public static RequestParams sharedMap;
    @NonNull
    public static RequestParams tempMap;

    static {
        StringDecryptor.decrypt(-31515889784317L);
        jsonObjectCache = null;
        rootArray = null;
        itemList = null;
        currentItem = null;
        entryList = null;
        currentEntry = null;
        recordList = null;
        currentRecord = null;
        jsonStringList = null;
        optionList = null;
        currentOption = null;

        // lastType starts from decrypted text and is overwritten by the first filter or entry
        // call.
        lastType = StringDecryptor.decrypt(-31520184751613L, -31524479718909L, -31528774686205L);
        count = 0;
        found = false;

        storedJson = StringDecryptor.decrypt(-31533069653501L);
        sortedArray = new ConfigList();
        sharedMap = new RequestParams();
        tempMap = new RequestParams();
    }

    /**
     * Parses str as a JSON array, splits each element's text by the regex str2 and collects piece
     * i of each. For example, ["a,b","c,d"] with i 1 and "," gives {"b","d"}. lastValues is
     * rebuilt after every element, so if the second of three elements has too few pieces (for "a,"
     * the trailing empty piece is dropped) only the first element's piece is returned.
     */
    public static String[] getColumnArray(int i, String str, String str2) {
        try {
            jsonArrayCache = (ConfigList) jsonParser.parse(str);
            resultList = new ArrayList<>();
            for (int i2 = 0; i2 < jsonArrayCache.size(); i2++) {
                String[] split = jsonArrayCache.get(i2).toString().split(str2);
                splitCache = split;
                resultList.add(split[i]);
                lastValues = StringUtils.toArray(resultList);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return lastValues;
    }

    /**
     * Each entry is split by str: part 0 becomes the code and part 1 the label. An entry is listed
     * unless its type matches a code whose preference flag is off, or one of three codes that are
     * always left out. A null strArr throws before itemList is replaced, so the previous call's
     * list comes back.
     */
    public static ArrayList<MenuItem> filterItems(String[] strArr, int[] iArr, String str, boolean bool, Activity activity) {
        try {
            int length = strArr.length;
            itemList = new ArrayList<>();
            itemList.clear();
            try {
                AppUtils.getStoredBoolean(activity, PrefKeys.LEGACY_CHECK_KEY);
                AppUtils.getStoredBoolean(activity, PrefKeys.STARTUP_CHECK_KEY);
                AppUtils.getStoredBoolean(activity, PrefKeys.DEFAULT_CHECK_KEY);
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
            for (int i = 0; i < strArr.length; i++) {
                StringUtils.getPart(1, strArr[i], str);
                String type = StringUtils.getPart(0, strArr[i], str);
                lastType = type;
                // Comparisons ignore case. A type equal to PRIMARY_CODES[0] is dropped while the
                // primary flag is off, and the next two checks do the same for SECONDARY_CODES[1]
                // and EXTRA_CODES[2] with their own flags.
                if (!(!AppUtils.getStoredBoolean(activity, PrefKeys.PRIMARY_ITEMS_KEY) && type.equalsIgnoreCase(TypeCodes.PRIMARY_CODES[0]))) {
                    boolean blocked = true;
                    if (!(!AppUtils.getStoredBoolean(activity, PrefKeys.SECONDARY_ITEMS_KEY) && lastType.equalsIgnoreCase(TypeCodes.SECONDARY_CODES[1]))) {
                        if (AppUtils.getStoredBoolean(activity, PrefKeys.EXTRA_ITEMS_KEY) || !lastType.equalsIgnoreCase(TypeCodes.EXTRA_CODES[2])) {
                            blocked = false;
                        }
                        // Even with every flag on, HIDDEN_CODES[0], HIDDEN_CODES[3] and
                        // OTHER_CODES[9] are never listed.
                        if (!blocked && !lastType.equalsIgnoreCase(TypeCodes.HIDDEN_CODES[0]) && !lastType.equalsIgnoreCase(TypeCodes.HIDDEN_CODES[3]) && !lastType.equalsIgnoreCase(TypeCodes.OTHER_CODES[9])) {
                            currentItem = new MenuItem();
                            currentItem.label = StringUtils.getPart(1, strArr[i], str);
                            currentItem.code = StringUtils.getPart(0, strArr[i], str);
                            if (bool) {
                                // Icons use the entry's own index, so iArr must be at least as
                                // long as strArr when bool is true. A shorter array throws, the
                                // catch ends the loop, and the items added so far are returned.
                                currentItem.icon = iArr[i];
                            }
                            itemList.add(currentItem);
                        }
                    }
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return itemList;
    }

    /**
     * Builds option items from the entries with no filtering, part 0 as code and part 1 as label.
     * An exception returns whatever was added before it; a null strArr gives the empty list just
     * created.
     */
    public static ArrayList buildItemList(String[] strArr, int[] iArr, String str, boolean bool, String str2) {
        int i = 0;
        try {
            optionList = new ArrayList<>();
            optionList.clear();
            count = strArr.length;
            // When str2 equals MODE_NAMES[1] ignoring case and ContactInfo.enabled is set, the
            // loop starts at index 1 and the first entry is skipped; for 4 entries that yields 3
            // items.
            if (str2.equalsIgnoreCase(PrefKeys.MODE_NAMES[1]) && ContactInfo.enabled) {
                i = 1;
            }
            for (int i2 = i; i2 < count; i2++) {
                currentOption = new MenuItem();
                currentOption.label = StringUtils.getPart(1, strArr[i2], str);
                currentOption.code = StringUtils.getPart(0, strArr[i2], str);
                if (bool) {
                    currentOption.icon = iArr[i2];
                }
                optionList.add(currentOption);
            }
        } catch (Exception unused) {
        }
        return optionList;
    }

    /**
     * Splits entries the same way but produces Record objects: part 1 as name, part 0 as value,
     * and the iArr value at the same index as count when bool is true. Nothing is filtered. A null
     * strArr throws before entryList is replaced, so the previous list is returned.
     */
    public static ArrayList buildEntries(String[] strArr, int[] iArr, String str, boolean bool) {
        try {
            int length = strArr.length;
            entryList = new ArrayList<>();
            entryList.clear();
            for (int i = 0; i < strArr.length; i++) {
                StringUtils.getPart(1, strArr[i], str);
                lastType = StringUtils.getPart(0, strArr[i], str);
                currentEntry = new Record();
                currentEntry.name = StringUtils.getPart(1, strArr[i], str);
                currentEntry.value = StringUtils.getPart(0, strArr[i], str);
                if (bool) {
                    currentEntry.count = iArr[i];
                }
                entryList.add(currentEntry);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return entryList;
    }

    public static void filterAndStoreItems(String[] strArr, int[] iArr, String str, boolean bool, FragmentActivity fragmentActivity) {
        try {
            itemList = new ArrayList<>();
            itemList.clear();
            // When the show-all preference is off, which is its default, the last entry is left
            // out: 5 entries give at most 4 items, and an empty array gives a bound of -1 so the
            // loop does not run.
            int length = fragmentActivity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.SHOW_ALL_KEY, false) ? strArr.length : strArr.length - 1;
            for (int i = 0; i < length; i++) {
                StringUtils.getPart(1, strArr[i], str);
                lastType = StringUtils.getPart(0, strArr[i], str);
                // Only the secondary flag gates this list. While it is off, types equal to
                // SECONDARY_MENU_CODES[1] or [2], ignoring case, are dropped; while it is on,
                // every entry passes.
                if (!(!AppUtils.getStoredBoolean(fragmentActivity, PrefKeys.SECONDARY_ITEMS_KEY) && lastType.equalsIgnoreCase(TypeCodes.SECONDARY_MENU_CODES[1])) && (AppUtils.getStoredBoolean(fragmentActivity, PrefKeys.SECONDARY_ITEMS_KEY) || !lastType.equalsIgnoreCase(TypeCodes.SECONDARY_MENU_CODES[2]))) {
                    currentItem = new MenuItem();
                    currentItem.label = StringUtils.getPart(1, strArr[i], str);
                    currentItem.code = StringUtils.getPart(0, strArr[i], str);
                    if (bool) {
                        currentItem.icon = iArr[i];
                    }
                    itemList.add(currentItem);
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Parses str as a JSON array of objects and returns the str2 field of the last element where
     * that field is non-empty, so [{k:"a"},{k:""},{k:"b"}] with key k gives "b". If no element has
     * a non-empty value, currentValue comes back as the previous call left it.
     */
    public static String getStoredValue(String str, String str2) {
        try {
            rootArray = (ConfigList) jsonParser.parse(str);
            resultList = new ArrayList<>();
            for (int i = 0; i < rootArray.size(); i++) {
                jsonObjectCache = (RequestParams) jsonParser.parse(rootArray.get(i).toString());
                String value = StringUtils.asString(jsonObjectCache.get(str2));
                if (value.length() != 0) {
                    currentValue = StringUtils.asString(jsonObjectCache.get(str2));
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return currentValue;
    }

    /**
     * Same field lookup for the single element at index i. An out-of-range i, a bad parse or an
     * empty field leaves currentValue as it was.
     */
    public static String getValueAt(int i, String str, String str2) {
        try {
            StringDecryptor.decrypt(-31352681027069L);
            rootArray = (ConfigList) jsonParser.parse(str);
            resultList = new ArrayList<>();
            jsonObjectCache = (RequestParams) jsonParser.parse(rootArray.get(i).toString());
            if (StringUtils.asString(jsonObjectCache.get(str2)).length() != 0) {
                currentValue = StringUtils.asString(jsonObjectCache.get(str2));
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return currentValue;
    }

    public static String getValueFor(String str, String str2) {
        try {
            // currentValue is reset first, so a missing key or unparsable JSON returns this
            // decrypted default rather than an earlier result. The key comes first and the JSON
            // object second.
            currentValue = StringDecryptor.decrypt(-31361270961661L);
            jsonObjectCache = (RequestParams) jsonParser.parse(str2);
            if (jsonObjectCache.containsKey(str)) {
                currentValue = StringUtils.asString(jsonObjectCache.get(str));
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return currentValue;
    }

    public static ArrayList<StringItem> parseJsonArray(String str) {
        try {
            jsonStringList = new ArrayList<>();
            jsonStringList.clear();
            // getJSONArray throws when the key is absent or not an array, and the catch then
            // returns the empty list already created. Each element's string form becomes one
            // StringItem.
            JSONArray jSONArray = new JSONObject(str).getJSONArray(StringDecryptor.decrypt(-31365565928957L));
            if (jSONArray != null) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    StringItem item = new StringItem();
                    item.value = jSONArray.getString(i);
                    jsonStringList.add(item);
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return jsonStringList;
    }

    /**
     * Every element must parse as a JSON object; three decrypted keys fill name, value and detail.
     * An element that is not an object throws, and the records added before it are returned.
     */
    public static ArrayList<TextRecord> parseRecords(String str) {
        try {
            recordList = new ArrayList<>();
            recordList.clear();
            rootArray = (ConfigList) jsonParser.parse(str);
            for (int i = 0; i < rootArray.size(); i++) {
                currentRecord = new TextRecord();
                currentValue = rootArray.get(i).toString();
                jsonObjectCache = (RequestParams) jsonParser.parse(currentValue);
                StringUtils.asString(jsonObjectCache.get(StringDecryptor.decrypt(-31404220634621L)));
                currentRecord.name = StringUtils.asString(jsonObjectCache.get(StringDecryptor.decrypt(-31425695471101L)));
                currentRecord.value = StringUtils.asString(jsonObjectCache.get(StringDecryptor.decrypt(-31451465274877L)));
                currentRecord.detail = StringUtils.asString(jsonObjectCache.get(StringDecryptor.decrypt(-31477235078653L)));
                recordList.add(currentRecord);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return recordList;
    }

    /**
     * Scans the stored-entries preference, a JSON array of separator-joined strings, for an entry
     * whose first part equals str ignoring case. On the first hit it sets found, passes the second
     * part to applyStoredValue and stops.
     */
    public static boolean hasStoredEntry(Activity activity, String str) {
        try {
            found = false;
            storedJson = activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).getString(PrefKeys.STORED_ENTRIES_KEY, StringDecryptor.decrypt(-31399925667325L));
            // Empty stored text skips parsing, and found stays false.
            if (storedJson.length() != 0) {
                jsonArrayCache = (ConfigList) jsonParser.parse(storedJson);
                splitCache = null;
                for (int i = 0; i < jsonArrayCache.size(); i++) {
                    currentValue = jsonArrayCache.get(i).toString();
                    String[] split = StringSplitter.split(currentValue, PrefKeys.ENTRY_SEPARATORS[0]);
                    splitCache = split;
                    // If the split yields only one part, splitCache[1] throws after found is
                    // already true, so the method returns true without applying a value.
                    if (str.equalsIgnoreCase(split[0])) {
                        found = true;
                        AppUtils.applyStoredValue(activity, splitCache[1]);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return found;
    }

    /**
     * Splits each array element by the regex str3 and returns part i of the first element whose
     * part 1, or else part 0, equals str2 exactly, with case counted. The result is null when
     * nothing matches or when anything throws.
     */
    public static String lookupValue(int i, String str, String str2, String str3) {
        try {
            String str4 = null;
            jsonArrayCache = (ConfigList) jsonParser.parse(str);
            for (int i2 = 0; i2 < jsonArrayCache.size(); i2++) {
                String[] split = jsonArrayCache.get(i2).toString().split(str3);
                // An element that splits into a single part throws here and ends the search with
                // null, even if a later element would match.
                if (str2.equals(split[1])) {
                    return split[i];
                }
                if (str2.equals(split[0])) {
                    return split[i];
                }
            }
            return str4;
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return null;
    }

    /**
     * Same column extraction as getColumnArray, but returns resultList itself; on a bad element it
     * holds the pieces collected before it. A parse failure of str happens before the reset, so
     * the list left by the previous call is returned.
     */
    public static ArrayList parseColumn(int i, String str, String str2) {
        try {
            jsonArrayCache = (ConfigList) jsonParser.parse(str);
            resultList = new ArrayList<>();
            for (int i2 = 0; i2 < jsonArrayCache.size(); i2++) {
                String[] split = jsonArrayCache.get(i2).toString().split(str2);
                splitCache = split;
                resultList.add(split[i]);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return resultList;
    }

    /**
     * Copies each element's string form into resultList, sorts those strings with a KeyComparator
     * built from str, and fills a new ConfigList from them in sorted order. source itself is not
     * reordered.
     */
    public static ConfigList sortByKey(ConfigList source, String str) {
        try {
            resultList = new ArrayList<>();
            sortedArray = new ConfigList();
            for (int i = 0; i < source.size(); i++) {
                resultList.add(StringUtils.asString(source.get(i)));
            }
            Collections.sort(resultList, new KeyComparator(str));
            for (int i2 = 0; i2 < source.size(); i2++) {
                sortedArray.add(StringUtils.asString(resultList.get(i2)));
            }
            // An empty source leaves sortedArray empty, and it is then replaced by source, so the
            // caller gets back the very same object.
            if (sortedArray.size() == 0) {
                sortedArray = source;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return sortedArray;
    }

    // CommonSuccessScreen's receipt rows
    /**
     * A receipt's rows from a reply's list: each entry an object {label, value} (a JSON object or
     * its text), or a "label|value" text.
     */
    public static ArrayList<ResultItem> toResultItems(ConfigList entries) {
        ArrayList<ResultItem> items = new ArrayList<>();
        for (Object entry : ConfigList.getEntries(entries)) {
            String text = String.valueOf(entry);
            try {
                // Text that parses as a JSON object yields a row from its label and value fields,
                // and optString gives "" for either field when it is missing. Any other text falls
                // through to the pipe split.
                org.json.JSONObject row = new org.json.JSONObject(text);
                items.add(new ResultItem(row.optString("label"), row.optString("value")));
            } catch (org.json.JSONException e) {
                // A limit of 2 splits at the first pipe only: "Fee|1|2" gives label "Fee" and
                // value "1|2", and text with no pipe becomes the label with an empty value.
                String[] parts = text.split("\\|", 2);
                items.add(new ResultItem(parts[0], parts.length > 1 ? parts[1] : ""));
            }
        }
        return items;
    }

    // The forgot user id form reads its stored question list through here: the stand-in
    // stores it as plain text (no cipher), so the value comes back as stored ("" when absent).
    public static String decode(String key, String value, String form) {
        return value == null ? "" : value;
    }
    // Values a screen keeps for later steps of its flow (NickNameActivity), by key.
    public static final java.util.Map<String, String> valueCache = new java.util.HashMap<>();

    /** Keeps value under key (section names the flow) and gives it back. */
    public static String cacheValue(String key, String value, String section) {
        // The map key is section followed by key with no separator, so section "ab" with key "c"
        // and section "a" with key "bc" both map to "abc", and the later write wins.
        valueCache.put(section + key, value);
        return value;
    }
}
