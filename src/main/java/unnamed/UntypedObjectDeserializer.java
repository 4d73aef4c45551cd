/*
 * Builds plain Java values from parser p without a target type. Keyed structures become
 * LinkedHashMap, sequences become ArrayList, or Object[] when USE_JAVA_ARRAY_FOR_JSON_ARRAY is on,
 * and the other token ids become Boolean, null or a value read from p. e dispatches on the current
 * token id and passes nested content to deserializeIterative, which walks any depth of nesting
 * with a linked stack of ParsingFrame objects instead of recursion. f reads into an existing
 * value, appending to collections and merging into maps key by key. When DUPLICATE_PROPERTIES is
 * enabled, values of a repeated key are collected into a list by putEntry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@am0
public final class UntypedObjectDeserializer extends ip1<Object>
{
    /**
     * Shared empty array, used as the toArray template and as the result for an empty sequence in
     * native-array mode.
     */
    public final static Object[] NO_OBJECTS = new Object[0];

    /**
     * Shared instance with merging off.
     */
    public final static UntypedObjectDeserializer INSTANCE = new UntypedObjectDeserializer(false);

    /**
     * When true, f ignores the value passed in and builds a new one through e.
     */
    public final boolean merging;

    public UntypedObjectDeserializer(boolean merge)
    {
        super(Object.class);
        merging = merge;
    }

    @Override
    public final Object e(wo0 p, sv ctxt)
    {
        // Dispatches on the current token id: ids 9, 10 and 11 give TRUE, FALSE and null, ids 1, 3
        // and 5 build containers, and the rest read a value from p.
        switch (p.q()) {
        case 6:
            return p.n0();

        case 7:
            // With c_2 enabled, integers go through ip1.A; otherwise p.h0() supplies the number.
            if (ctxt.J(c_2)) {
                return ip1.A(p, ctxt);
            }
            return p.h0();

        case 8:
            if (ctxt.L(tv.USE_BIG_DECIMAL_FOR_FLOATS)) {
                return p.a0();
            }
            return p.h0();

        // Starts a keyed frame (the two-argument constructor sets isArray to true) whose merge
        // flag follows DUPLICATE_PROPERTIES, and lets the walker fill it.
        case 1: {
            boolean dups = ctxt.N(dq1.DUPLICATE_PROPERTIES);
            ParsingFrame stack = new ParsingFrame(null, dups);
            return deserializeIterative(p, ctxt, stack);
        }
        // Id 2 yields a fresh empty map with room for two entries.
        case 2:
            return new LinkedHashMap<String,Object>(2);

        // The one-argument frame has isArray set to false, so the walker collects list elements
        // into it.
        case 3:
            return deserializeIterative(p, ctxt, new ParsingFrame(null));

        // Already on a key: the loop takes the first key from p.k() and each later one from
        // p.J0(), and p.L0() steps to each key's value.
        case 5: {
            boolean dups = ctxt.N(dq1.DUPLICATE_PROPERTIES);
            ParsingFrame stack = new ParsingFrame(null, dups);
            String key = p.k();

            for (; key != null; key = p.J0()) {
                up0 t = p.L0();
                // A null token becomes NOT_AVAILABLE, so t.l can be read without a null check.
                if (t == null) {
                    t = up0.NOT_AVAILABLE;
                }
                Object contents;
                switch (t.l) {
                    case 1:
                        // Nested containers go to the walker with stack as parent; the walker
                        // returns as soon as the new frame closes, so the finished value comes
                        // back here.
                        contents = deserializeIterative(p, ctxt,
                                new ParsingFrame(stack, stack.merge));
                        break;
                    case 2:
                        LinkedHashMap<String, Object> map = stack.map;
                        // Id 2 ends the object early, returning the entries gathered so far or an
                        // empty map.
                        return map == null ? new LinkedHashMap<>(2) : map;
                    case 3:
                        contents = deserializeIterative(p, ctxt, new ParsingFrame(stack));
                        break;
                    default:
                        contents = deserializeScalar(p, ctxt, t.l);
                }
                // With merge on, putEntry turns repeated keys into lists; otherwise a later value
                // for a key overwrites the earlier one.
                if (stack.merge) {
                    stack.putEntry(contents, key);
                }
                else {
                    if (stack.map == null) {
                        stack.map = new LinkedHashMap<>();
                    }
                    stack.map.put(key, contents);
                }
            }
            LinkedHashMap<String, Object> map = stack.map;
            return map == null ? new LinkedHashMap<>(2) : map;

        }
        case 12:
            return p.c0();

        case 9:
            return Boolean.TRUE;
        case 10:
            return Boolean.FALSE;

        case 11:
            return null;
        }

        // Any other id is passed to ctxt.D with j0(ctxt); execution never continues past the
        // throw.
        ctxt.D(p, j0(ctxt));

        throw null;
    }

    @Override
    public final Object f(wo0 p, sv ctxt, Object intoValue)
    {
        // Merging mode discards intoValue entirely.
        if (merging) {
            return e(p, ctxt);
        }
        switch (p.q()) {
        // Ids 2 and 4 return intoValue unchanged.
        case 2:
        case 4:
            return intoValue;
        case 1:
            // Steps to the first entry: an object that closes at once leaves intoValue as it is,
            // and otherwise control falls through to the map merge below.
            if (p.L0() == up0.END_OBJECT) {
                return intoValue;
            }
            break;
        case 5:
            break;
        case 3:
            // An empty sequence leaves intoValue as it is; otherwise each element built by e is
            // appended to an existing Collection, so reading [1,2] into a list holding 0 gives
            // [0,1,2].
            if (p.L0() == up0.END_ARRAY) {
                return intoValue;
            }
            if (intoValue instanceof Collection<?>) {
                Collection<Object> l = (Collection<Object>) intoValue;
                do {
                    l.add(e(p, ctxt));
                } while (p.L0() != up0.END_ARRAY);
                return intoValue;
            }
            // A target that isn't a Collection is replaced by a new list, or by an Object[] in
            // native-array mode.
            ArrayList<Object> fresh = new ArrayList<>();
            do {
                fresh.add(e(p, ctxt));
            } while (p.L0() != up0.END_ARRAY);
            return ctxt.L(tv.USE_JAVA_ARRAY_FOR_JSON_ARRAY) ? fresh.toArray(NO_OBJECTS) : fresh;

        // Other ids build a new value.
        default:
            return e(p, ctxt);
        }

        // Merges key by key: an absent or null entry is built fresh by e, and an existing one is
        // updated by recursing into f, so nested maps merge deeply; reading {a:{x:1}} into
        // {a:{y:2}} gives {a:{y:2,x:1}}.
        if (intoValue instanceof Map<?,?>) {
            @SuppressWarnings("unchecked")
            Map<Object,Object> m = (Map<Object,Object>) intoValue;
            String key = p.k();
            do {
                p.L0();
                Object prevValue = m.get(key);
                Object newValue;
                if (prevValue == null) {
                    newValue = e(p, ctxt);
                } else {
                    newValue = f(p, ctxt, prevValue);
                }
                // The entry is put back only when the object changed, since an in-place merge
                // returns the same object.
                if (newValue != prevValue) {
                    m.put(key, newValue);
                }
            } while ((key = p.J0()) != null);
            return intoValue;
        }

              // Any target that isn't a Map is replaced with a freshly built value.
              return e(p, ctxt);
        }

    @Override
    public final Object g(wo0 p, sv ctxt,
            gw1 typeDeserializer)
    {
                int t = p.q();
        // Container ids 1, 3 and 5 are handed to typeDeserializer.b; all other ids are read
        // directly as scalars.
        switch (t) {
        case 1:
        case 3:
        case 5:
            return typeDeserializer.b(p, ctxt);
        }
              return deserializeScalar(p, ctxt, p.q());
    }

    /**
     * Reads the value for a non-container id t; integers use p.t() when USE_BIG_INTEGER_FOR_INTS
     * is set.
     */
    public final Object deserializeScalar(wo0 p, sv ctxt,
            int t)
    {
        switch (t) {
        case 6:
            return p.n0();

        case 7:
            if (ctxt.L(tv.USE_BIG_INTEGER_FOR_INTS)) {
                return p.t();
            }
            return p.h0();

        case 8:
            if (ctxt.L(tv.USE_BIG_DECIMAL_FOR_FLOATS)) {
                return p.a0();
            }
            return p.h0();

        case 12:
            return p.c0();

        case 9:
            return Boolean.TRUE;
        case 10:
            return Boolean.FALSE;

        case 11:
            return null;
        }
        ctxt.D(p, j0(ctxt));
        throw null;
    }

    // Builds nested values with an explicit stack of frames instead of recursion.
    @SuppressWarnings("unchecked")
    public final Object deserializeIterative(wo0 p, sv ctxt, ParsingFrame parsing)
    {
        // These two flags are read once per call and reused for every nested value.
        final boolean useBigIntegers = ctxt.J(c_2);
        final boolean useNativeArrays = ctxt.L(tv.USE_JAVA_ARRAY_FOR_JSON_ARRAY);
        // current is the top of the frame stack and each frame links to its parent; parsing is the
        // bottom frame, and closing it returns the result.
        ParsingFrame current = parsing;
        main_loop:
        while (true) {
            // Keyed frames (isArray true) read key and value pairs until p.J0() returns null.
            if (current.isArray) {
                for (String key = p.J0(); key != null; key = p.J0()) {
                    up0 t = p.L0();
                    if (t == null) {
                        t = up0.NOT_AVAILABLE;
                    }
                    Object value;

                    switch (t.l) {
                    case 1:
                        // A nested keyed value saves its key on the parent and pushes a child
                        // frame; the plain continue keeps this key loop running, now on the
                        // child's keys.
                        current.currentKey = key;
                        current = new ParsingFrame(current, current.merge);
                        continue;
                    case 3:
                        // A nested sequence saves its key, pushes a list frame and restarts
                        // main_loop so the list branch below takes over.
                        current.currentKey = key;
                        current = new ParsingFrame(current);
                        continue main_loop;

                    case 9:
                        value = Boolean.TRUE;
                        break;
                    case 10:
                        value = Boolean.FALSE;
                        break;
                    case 11:
                        value = null;
                        break;
                    case 6:
                        value = p.n0();
                        break;
                    case 7:
                        if (useBigIntegers) {
                            value = ip1.A(p, ctxt);
                        } else {
                            value = p.h0();
                        }
                        break;
                    case 8:
                        if (ctxt.L(tv.USE_BIG_DECIMAL_FOR_FLOATS)) {
                            value = p.a0();
                        } else {
                            value = p.h0();
                        }
                        break;
                    case 12:
                        value = p.c0();
                        break;
                    default:
                        ctxt.D(p, j0(ctxt));
                        throw null;
                    }
                    // Repeated keys follow the same merge rule as in e.
                    if (current.merge) {
                        current.putEntry(value, key);
                    } else {
                        if (current.map == null) {
                            current.map = new LinkedHashMap<>();
                        }
                        current.map.put(key, value);
                    }
                }
                // Closing the starting frame ends the walk and returns its map, or an empty one.
                if (current == parsing) {
                    LinkedHashMap<String, Object> m = current.map;
                    return (m == null) ? new LinkedHashMap<String, Object>(2) : m;
                }
                // A finished nested map is detached from its frame and handed to the parent: a
                // keyed parent stores it under the key saved before the push, and a list parent
                // appends it.
                LinkedHashMap<String, Object> map = current.map;
                if (map == null) {
                    map = new LinkedHashMap<String, Object>();
                } else {
                    current.map = null;
                }
                current = current.parent;
                if (current.isArray) {
                    current.putPendingValue(map);
                } else {
                    current.addElement(map);
                }
                continue;
            }
            // List frames read element tokens until the id that closes the sequence.
            while (true) {
                up0 t = p.L0();
                if (t == null) {
                    t = up0.NOT_AVAILABLE;
                }
                Object value;

                switch (t.l) {
                case 1:
                    // A nested keyed frame takes its merge flag from DUPLICATE_PROPERTIES.
                    current = new ParsingFrame(current, ctxt.N(dq1.DUPLICATE_PROPERTIES));
                    continue main_loop;
                case 3:
                    current = new ParsingFrame(current);
                    continue main_loop;

                // Id 4 finishes the list, which goes up like a finished map: an empty list becomes
                // NO_OBJECTS or a new ArrayList, and a filled one an Object[] or the list itself,
                // so [1,[2,3]] gives the inner [2,3] as the second element of the outer list.
                case 4: {
                    Object result;
                    if (current == parsing) {
                        ArrayList<Object> l = current.list;
                        if (l == null) {
                            result = useNativeArrays ? NO_OBJECTS : new ArrayList<Object>(2);
                        } else if (useNativeArrays) {
                            result = l.toArray(NO_OBJECTS);
                        } else {
                            result = l;
                        }
                        return result;
                    }

                    ArrayList<Object> l = current.list;
                    if (l == null) {
                        result = useNativeArrays ? NO_OBJECTS : new ArrayList<Object>(2);
                    } else {
                        result = useNativeArrays ? l.toArray(NO_OBJECTS) : l;
                        current.list = null;
                    }
                    current = current.parent;

                    if (current.isArray) {
                        current.putPendingValue(result);
                    } else {
                        current.addElement(result);
                    }
                    continue main_loop;
                }

                case 9:
                    value = Boolean.TRUE;
                    break;
                case 10:
                    value = Boolean.FALSE;
                    break;
                case 11:
                    value = null;
                    break;
                case 6:
                    value = p.n0();
                    break;
                case 7:
                    if (useBigIntegers) {
                        value = ip1.A(p, ctxt);
                    } else {
                        value = p.h0();
                    }
                    break;
                case 8:
                    if (ctxt.L(tv.USE_BIG_DECIMAL_FOR_FLOATS)) {
                        value = p.a0();
                    } else {
                        value = p.h0();
                    }
                    break;
                case 12:
                    value = p.c0();
                    break;
                default:
                    ctxt.D(p, j0(ctxt));
                    throw null;
                }
                // Scalars are appended in stream order.
                current.addElement(value);
            }
        }
    }

    @Override
    public final int n() {
        // Returns the same fixed value 5 for every instance.
        return 5;
    }

    @Override
    public final Boolean o(rv config) {
        // Boolean.FALSE when merging is set, otherwise null.
        return merging ? Boolean.FALSE : null;
    }

    // One nesting level of the value being built.
    public static final class ParsingFrame
    {

        /**
         * currentKey holds the key of a nested value until putPendingValue uses it; map and list
         * are created on first write.
         */
        public String currentKey;public LinkedHashMap<String,Object> map;
        public ArrayList<Object> list;public final ParsingFrame parent;
        public boolean isArray;public boolean merge;

        /**
         * List frame: isArray false and merge off.
         */
        public ParsingFrame(ParsingFrame parent)
        {
            this.parent = parent;
            isArray = false;
            merge = false;
        }

        /**
         * Keyed frame: isArray true, and merge decides how repeated keys are stored.
         */
        public ParsingFrame(ParsingFrame parent, boolean merge) {
            this.parent = parent;
            isArray = true;
            this.merge = merge;
        }

        public final void addElement(Object element) {
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(element);
        }

        public final void putPendingValue(Object value) {
            // A frame without a saved key breaks the walker's push order, so requireNonNull throws
            // instead of storing under null; clearing the key readies the frame for its next
            // nested value.
            String key = Objects.requireNonNull(currentKey);
            currentKey = null;
            if (merge) {
                putEntry(value, key);
            } else {
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                map.put(key, value);
            }
        }

        /**
         * Repeated keys accumulate: values 1, 2 and 3 for key a give 1, then [1,2], then [1,2,3].
         */
        public final void putEntry(Object value, String key) {
            if (map == null) {
                map = new LinkedHashMap<>();
                map.put(key, value);
                return;
            }
            // put has already replaced the old value, so the grown list or the new two-item list
            // must be written back.
            Object prev = map.put(key, value);
            // A key that was absent, or mapped to null, keeps the new value just as put stored it.
            if (prev != null) {
                if (prev instanceof List<?>) {
                    ((List) prev).add(value);
                    map.put(key, prev);
                } else {
                    ArrayList<Object> list = new ArrayList<>();
                    list.add(prev);
                    list.add(value);
                    map.put(key, list);
                }
            }
        }
    }
}
