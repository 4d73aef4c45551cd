/*
 * Starts an asynchronous device fingerprint run and turns a finished result into a displayable
 * item. collectFingerprint reuses the fingerprinter cached in FingerprinterHolder, rebuilding it
 * when the settings differ, then queues a task on that fingerprinter's executor. buildDeviceIdItem
 * keeps the signals whose version range covers 1 to 3 and groups them into sections. Scalar values
 * share one "Available device IDs" section, while list, map and other values each get their own
 * section.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zalmeza.android.fingerprint.signal_providers.FingerprintSectionDescription;
import com.zalmeza.android.fingerprint.signal_providers.FingerprinterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintCollector {
    /**
     * Static, so every caller and observer shares this one instance.
     */
    public static final MutableLiveData<DeviceFingerprintResult> resultLiveData = new MutableLiveData<>();

    public static final void collectFingerprint(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // A new default options object is made on each call; the cached fingerprinter survives
        // only while settings built from it compare equal to the stored ones.
        FingerprintOptions options = new FingerprintOptions();

        FingerprinterHolder client = FingerprinterHolder.INSTANCE;

        FingerprinterSettings fingerprinterFactory = new FingerprinterSettings(options);
        // The settings differ, so the cached instance is dropped and the block below builds a new
        // one.
        if (!Intrinsics.areEqual(FingerprinterHolder.currentSettings, fingerprinterFactory)) {
            FingerprinterHolder.fingerprinter = null;
        }
        // Double-checked creation: the outer test avoids locking in the common case, and the inner
        // test stops two threads that both saw null from each creating an instance.
        if (FingerprinterHolder.fingerprinter == null) {
            synchronized (FingerprinterHolder.class) {
                if (FingerprinterHolder.fingerprinter == null) {
                    FingerprinterHolder.fingerprinter = FingerprinterHolder.create(context, fingerprinterFactory);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        DeviceFingerprinter fingerprinter = FingerprinterHolder.fingerprinter;
        // Throws NullPointerException if create returned null.
        Intrinsics.checkNotNull(fingerprinter);
        FingerprintResultListener listener = FingerprintResultListener.INSTANCE;
        Intrinsics.checkNotNullParameter(listener, "listener");

        SignalStability mode = SignalStability.STABLE;

        // The task carries the listener, the fingerprinter, 0 and STABLE mode, and runs on the
        // executor, so this method returns before any result exists.
        FingerprintTask task = new FingerprintTask(listener, fingerprinter, 0, mode);
        fingerprinter.executor.execute(task);
    }

    /**
     * If the result holds no device ID data, no item is built and the method throws an
     * uninitialized-property exception instead of returning null.
     */
    public static final FingerprinterItem buildDeviceIdItem(Context context, DeviceFingerprintResult fingerprintResult) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fingerprintResult, "fingerprintResult");

        FingerprinterItem fingerprinterItem = null;

        SignalStability mode = SignalStability.STABLE;

        // A null value skips the whole build and leads straight to the throw at the end.
        DeviceIdResult deviceIdData = (DeviceIdResult) fingerprintResult.valueOrNull();
        if (deviceIdData != null) {

            String id = deviceIdData.deviceId(mode);

            DeviceIdSignalGroup buildResultFromArguments = deviceIdData.signalGroup;

            // Signals are first narrowed by STABLE mode, and then by version below.
            List<DeviceSignal> signals = StringUtils.filterSignals(mode, buildResultFromArguments.getSignals());
            // Keep signals added in versions 1-3 and not removed by version 3
            ArrayList<DeviceSignal> activeSignals = new ArrayList<>();
            Iterator<DeviceSignal> it = signals.iterator();
            while (true) {
                // Reset on every pass. For example, added 2 with no removal passes, added 2 and
                // removed 4 passes, added 2 and removed 3 fails, and added 4 fails.
                boolean matches = false;
                if (!it.hasNext()) {
                    break;
                }
                DeviceSignal next = it.next();
                Integer num = next.removedInVersion;
                boolean notRemoved = !(num != null && num.intValue() <= 3);
                int i = next.addedInVersion;
                if (notRemoved && 1 <= i && i <= 3) {
                    matches = true;
                }
                if (matches) {
                    activeSignals.add(next);
                }
            }

            List<FingerprintSectionDescription> sections = new LinkedList<>();

            List<DeviceSignal> stringSignal = new ArrayList<>();
            for (DeviceSignal signal : activeSignals) {
                Object value = signal.value;
                // String, Integer, Long and Boolean count as scalars; because instanceof has no
                // side effects, the non-short-circuit | gives the same result as ||.
                if (value instanceof String | (value instanceof Integer) | (value instanceof Long) | (value instanceof Boolean)) {
                    stringSignal.add(signal);
                }
            }

            // Each scalar becomes one row of its name and the signal's toString, not its raw
            // value.
            List<ValuePair<String, String>> stringFields = new ArrayList<>(CollectionSizes.capacityOf(stringSignal));
            for (DeviceSignal signal : stringSignal) {
                stringFields.add(new ValuePair<>(signal.name, signal.toString()));
            }
            // Built even when it has no rows, but it is added to the output only if it has at
            // least one.
            FingerprintSectionDescription stringSection = new FingerprintSectionDescription("Available device IDs", stringFields);

            List<DeviceSignal> otherSignal = new ArrayList<>();
            for (DeviceSignal signal : activeSignals) {
                Object value = signal.value;
                // This is the exact complement of the scalar test, so each active signal falls
                // into exactly one of the two groups.
                if (!(value instanceof String) & !(value instanceof Integer) & !(value instanceof Long) & !(value instanceof Boolean)) {
                    otherSignal.add(signal);
                }
            }

            List<FingerprintSectionDescription> otherSections = new ArrayList<>(CollectionSizes.capacityOf(otherSignal));
            for (DeviceSignal signal : otherSignal) {
                List<ValuePair<String, String>> fields;
                FingerprintSectionDescription fingerprintSectionDescription;
                Object data = signal.value;
                if (data instanceof List) {
                    String signalName = signal.name;
                    // Only the first element's type is checked. A non-empty list starting with a
                    // String or TextEntry becomes one text block; for example, elements a and b in
                    // a signal named x give "a\nb\nTotal: 2 x\n".
                    if (!((Collection<?>) data).isEmpty()) {
                        List<?> list = (List<?>) data;
                        boolean firstIsString = list.get(0) instanceof String;
                        if (firstIsString | list.get(0) instanceof TextEntry) {
                            StringBuilder builder = new StringBuilder();
                            for (Object element : list) {
                                builder.append(String.valueOf(element));
                                builder.append("\n");
                            }
                            builder.append("Total: " + list.size() + " " + signalName + "\n");
                            String text = builder.toString();
                            List<ValuePair<String, String>> fieldsList = CollectionHelpers.listOf(new ValuePair<>(signalName, text));
                            fingerprintSectionDescription = new FingerprintSectionDescription(signalName, fieldsList);
                            otherSections.add(fingerprintSectionDescription);
                            continue;
                        }
                    }

                    // Any other list, including an empty one, becomes one row per element, keyed
                    // by the element's label, key or name when its type has one and by its
                    // position otherwise.
                    Iterable iterable = (Iterable) data;

                    List<ValuePair<String, String>> destination = new ArrayList<>(CollectionSizes.capacityOf((Iterable<?>) iterable));

                    int index = 0;
                    for (Object o : iterable) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, which throwIndexOverflow
                        // reports.
                        if (index >= 0) {
                            ValuePair<String, String> entry;
                            if (o instanceof LabeledLines) {
                                StringBuilder linesBuilder = new StringBuilder();
                                // Each line gets two leading spaces with no separator between
                                // lines, so lines a and b give "  a  b".
                                for (String lines : ((LabeledLines) o).lines) {
                                    linesBuilder.append(Intrinsics.stringPlus("  ", lines));
                                }
                                entry = new ValuePair<>(((LabeledLines) o).label, linesBuilder.toString());
                            } else if (o instanceof KeyedValue) {
                                entry = new ValuePair<>(((KeyedValue) o).key, ((KeyedValue) o).value);
                            } else if (o instanceof NamedValue) {
                                entry = new ValuePair<>(((NamedValue) o).name, ((NamedValue) o).value);
                            } else if (o instanceof RangeEntry) {
                                String cpuAbi = ((RangeEntry) o).name;
                                // Example: from 0 and to 7 give the value "0-7".
                                String str = ((RangeEntry) o).from + "-" + ((RangeEntry) o).to;
                                entry = new ValuePair<>(cpuAbi, str);
                            } else if (o instanceof ValuePair) {
                                String key = String.valueOf(((ValuePair) o).first);
                                String value = String.valueOf(((ValuePair) o).second);
                                entry = new ValuePair<>(key, value);
                            } else {
                                // Unknown element types are keyed by position, so the third such
                                // element gets the key "2".
                                String key = String.valueOf(index);
                                String value = String.valueOf(o);
                                entry = new ValuePair<>(key, value);
                            }
                            destination.add(entry);
                            index = nextIndex;
                        } else {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                    }
                    fingerprintSectionDescription = new FingerprintSectionDescription(signalName, destination);
                    otherSections.add(fingerprintSectionDescription);
                } else {
                    String otherSignalName = signal.name;
                    if (data instanceof Map) {
                        // Each map entry becomes one row, with its key and value both turned into
                        // strings.
                        Iterable iterator = (Iterable) ((Map) data).entrySet();

                        fields = new ArrayList<>(CollectionSizes.capacityOf((Iterable<?>) iterator));
                        for (Object entry : iterator) {
                            fields.add(new ValuePair<>(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue())));
                        }
                        fingerprintSectionDescription = new FingerprintSectionDescription(otherSignalName, fields);
                    } else {
                        // Any other value type becomes a single row holding the signal's toString.
                        fields = CollectionHelpers.listOf(new ValuePair<>(otherSignalName, signal.toString()));
                        fingerprintSectionDescription = new FingerprintSectionDescription(otherSignalName, fields);
                    }
                    otherSections.add(fingerprintSectionDescription);
                }
            }
            // Output order is the scalar section first, then the other sections in signal order.
            if (!((Collection) stringSection.fields).isEmpty()) {
                sections.add(stringSection);
            }
            sections.addAll(otherSections);
            // The ID computed for STABLE mode becomes the item's displayed value.
            fingerprinterItem = new FingerprinterItem("deviceId", "System-based device ID", id, sections);
        }
        if (fingerprinterItem != null) {
            return fingerprinterItem;
        }

        Intrinsics.throwUninitializedPropertyAccessException("fingerprinterItem");
        throw null;
    }
}
