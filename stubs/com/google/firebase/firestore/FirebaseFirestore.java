// Stand-in for Cloud Firestore (FirebaseFirestore): an in-memory database for one run of the app, seeded from firestore-seed.json.
package com.google.firebase.firestore;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.Timestamp;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseFirestore {
  static final Object MISSING = new Object();
  private static FirebaseFirestore instance;
  private static Object owner;

  private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
  private final List<Registration> registrations = new ArrayList<>();
  private final Handler main = new Handler(Looper.getMainLooper());
  private final Random random = new Random();

  /** One database per run of the app: a new Application (a new Robolectric test) starts from the seed again. */
  public static synchronized FirebaseFirestore getInstance() {
    Object app = ActivityThread.currentApplication();
    if (instance == null || owner != app) {
      instance = new FirebaseFirestore();
      owner = app;
    }
    return instance;
  }

  private FirebaseFirestore() {
    try (InputStream in = FirebaseFirestore.class.getClassLoader().getResourceAsStream("firestore-seed.json")) {
      JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      for (Iterator<String> c = seed.keys(); c.hasNext(); ) {
        String collection = c.next();
        JSONObject documents = seed.getJSONObject(collection);
        for (Iterator<String> d = documents.keys(); d.hasNext(); ) {
          String id = d.next();
          docs.put(collection + "/" + id, plainDocument(fromJson(documents.get(id))));
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("firestore-seed.json", e);
    }
  }

  public CollectionReference collection(String path) {
    return new CollectionReference(this, path);
  }

  // ---- the store ----

  String autoId() {
    String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    StringBuilder id = new StringBuilder();
    for (int i = 0; i < 20; i++) id.append(chars.charAt(random.nextInt(chars.length())));
    return id.toString();
  }

  synchronized DocumentSnapshot read(DocumentReference ref) {
    Map<String, Object> data = docs.get(ref.path);
    return new DocumentSnapshot(ref, data == null ? null : copyMap(data));
  }

  synchronized List<QueryDocumentSnapshot> run(Query query) {
    String prefix = query.path + "/";
    List<QueryDocumentSnapshot> result = new ArrayList<>();
    for (Map.Entry<String, Map<String, Object>> e : docs.subMap(prefix, prefix + '\uffff').entrySet()) {
      if (e.getKey().indexOf('/', prefix.length()) < 0 && query.matches(e.getValue())) {
        result.add(new QueryDocumentSnapshot(new DocumentReference(this, e.getKey()), copyMap(e.getValue())));
      }
    }
    result.sort(query::compare);
    return result;
  }

  private String releaseCode(String release) {
    Map<String, Object> previous = docs.get(release);
    if (previous != null && previous.get("code") != null) return (String) previous.get("code");
    String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    StringBuilder code = new StringBuilder();
    for (int i = 0; i < 6; i++) code.append(letters.charAt(random.nextInt(letters.length())));
    return code.toString();
  }

  synchronized void set(String path, Map<String, Object> data) {
    if (data == null) docs.remove(path);
    else docs.put(path, data);
    // Server-side rule: a game leaving DRAFT is released under the same id (REVIEW is released as PUBLIC);
    // a game back to DRAFT is withdrawn.
    if (data != null && path.startsWith("qf_games/") && path.indexOf('/', 9) < 0) {
      String release = "qf_releases/" + path.substring(9);
      Object status = data.get("status");
      if ("DRIVEN".equals(status) || "PRIVATE".equals(status) || "REVIEW".equals(status)) {
        // The server gives a released game its sharing code, kept across versions.
        if (data.get("code") == null || "".equals(data.get("code"))) data.put("code", releaseCode(release));
        Map<String, Object> copy = copyMap(data);
        if ("REVIEW".equals(status)) copy.put("status", "PUBLIC");
        docs.put(release, copy);
      } else if ("DRAFT".equals(status)) {
        docs.remove(release);
      }
    }
    for (Registration r : new ArrayList<>(registrations)) r.refresh(false);
  }

  synchronized boolean update(String path, Map<String, Object> fields) {
    Map<String, Object> data = docs.get(path);
    if (data == null) return false;
    data = copyMap(data);
    for (Map.Entry<String, Object> e : fields.entrySet()) {
      String[] parts = e.getKey().split("\\.");
      Map<String, Object> node = data;
      for (int i = 0; i < parts.length - 1; i++) {
        Object child = node.get(parts[i]);
        if (!(child instanceof Map)) node.put(parts[i], child = new LinkedHashMap<String, Object>());
        node = (Map<String, Object>) child;
      }
      node.put(parts[parts.length - 1], plain(e.getValue()));
    }
    set(path, data);
    return true;
  }

  synchronized ListenerRegistration listen(DocumentReference doc, Query query, EventListener<?> listener) {
    Registration r = new Registration(doc, query, (EventListener<Object>) listener);
    registrations.add(r);
    r.refresh(true);
    return r;
  }

  /** A snapshot listener: works out what its target holds after each write and posts the news to the main thread. */
  private final class Registration implements ListenerRegistration {
    final DocumentReference doc;
    final Query query;
    final EventListener<Object> listener;
    Object last;
    volatile boolean removed;

    Registration(DocumentReference doc, Query query, EventListener<Object> listener) {
      this.doc = doc;
      this.query = query;
      this.listener = listener;
    }

    void refresh(boolean first) {
      Object value;
      if (doc != null) {
        DocumentSnapshot now = read(doc);
        if (!first && Objects.equals(now.data, last)) return;
        last = now.data;
        value = now;
      } else {
        List<QueryDocumentSnapshot> now = run(query);
        List<QueryDocumentSnapshot> before = first ? new ArrayList<>() : (List<QueryDocumentSnapshot>) last;
        List<DocumentChange> changes = DocumentChange.between(before, now);
        if (!first && changes.isEmpty()) return;
        last = now;
        value = new QuerySnapshot(now, changes);
      }
      main.post(() -> {
        if (!removed) listener.onEvent(value, null);
      });
    }

    @Override
    public void remove() {
      removed = true;
      synchronized (FirebaseFirestore.this) {
        registrations.remove(this);
      }
    }
  }

  // ---- values: plain maps, lists, Long, Double, String, Boolean, Timestamp (other objects become maps) ----

  static Map<String, Object> plainDocument(Object data) {
    if (!(data instanceof Map)) throw new IllegalArgumentException("Document data must be a map: " + data);
    return (Map<String, Object>) plain(data);
  }

  static Object plain(Object v) {
    if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double
        || v instanceof Timestamp) return v;
    if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
    if (v instanceof Float) return ((Float) v).doubleValue();
    if (v instanceof Date) return new Timestamp((Date) v);
    if (v instanceof Enum) return ((Enum<?>) v).name();
    if (v instanceof Map) {
      Map<String, Object> map = new LinkedHashMap<>();
      // Keys of any type become strings here, whereas the real class mapper rejects a map whose
      // keys are not strings.
      for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) map.put(String.valueOf(e.getKey()), plain(e.getValue()));
      return map;
    }
    if (v instanceof Collection) {
      List<Object> list = new ArrayList<>();
      for (Object o : (Collection<?>) v) list.add(plain(o));
      return list;
    }
    // Arrays are stored as lists here, whereas the real class mapper refuses Java arrays and asks
    // for lists instead.
    if (v instanceof Object[]) return plain(java.util.Arrays.asList((Object[]) v));
    return bean(v);
  }

  /** Any other object is written as the SDK's class mapper writes it: its public getters (getX, isX) and public fields. */
  private static Map<String, Object> bean(Object v) {
    Map<String, Object> map = new LinkedHashMap<>();
    try {
      // No annotations are read here, so @Exclude and @PropertyName have no effect, unlike the
      // real class mapper, which honors them.
      for (Field f : v.getClass().getFields()) {
        if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) map.put(f.getName(), plain(f.get(v)));
      }
      for (Method m : v.getClass().getMethods()) {
        String n = m.getName();
        int prefix = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
        if (prefix == 0 || n.length() == prefix || Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
            || m.getReturnType() == void.class || m.getDeclaringClass() == Object.class || m.isBridge()) continue;
        char[] name = n.substring(prefix).toCharArray();
        for (int i = 0; i < name.length && Character.isUpperCase(name[i]); i++) name[i] = Character.toLowerCase(name[i]);
        map.put(new String(name), plain(m.invoke(v)));
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Could not serialize object of class " + v.getClass().getName(), e);
    }
    return map;
  }

  static Map<String, Object> copyMap(Map<String, Object> map) {
    return (Map<String, Object>) plain(map);
  }

  /** The value at a dotted field path, or MISSING. */
  static Object field(Map<String, Object> data, String path) {
    Object node = data;
    for (String part : path.split("\\.")) {
      if (!(node instanceof Map) || !((Map<?, ?>) node).containsKey(part)) return MISSING;
      node = ((Map<?, ?>) node).get(part);
    }
    return node;
  }

  static boolean same(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
    return Objects.equals(a, b);
  }

  /** Firestore's order of values: null, booleans, numbers, timestamps, strings, then the rest. */
  static int compareValues(Object a, Object b) {
    int c = Integer.compare(rank(a), rank(b));
    if (c != 0 || a == null) return c;
    if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
    // Both sides become doubles, so Double.compare puts NaN after every number, where Firestore
    // puts it before them. Two longs past 2^53 can also tie, such as 9007199254740993 and
    // 9007199254740992, which Firestore compares exactly.
    if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    if (a instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
    if (a instanceof String) return ((String) a).compareTo((String) b);
    // Two lists, or two maps, compare as equal here, so the document id decides their order,
    // whereas Firestore orders arrays element by element and maps by their entries.
    return 0;
  }

  private static int rank(Object v) {
    if (v == null) return 0;
    if (v instanceof Boolean) return 1;
    if (v instanceof Number) return 2;
    if (v instanceof Timestamp) return 3;
    if (v instanceof String) return 4;
    if (v instanceof List) return 5;
    return 6;
  }

  private static Object fromJson(Object v) throws Exception {
    if (v == JSONObject.NULL) return null;
    if (v instanceof JSONObject) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Iterator<String> k = ((JSONObject) v).keys(); k.hasNext(); ) {
        String key = k.next();
        map.put(key, fromJson(((JSONObject) v).get(key)));
      }
      return map;
    }
    if (v instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) v).length(); i++) list.add(fromJson(((JSONArray) v).get(i)));
      return list;
    }
    return v;
  }
}
