// Stands in for the native C++ core (the positioning engine the SWIG wrappers call),
// which is not rebuilt here: a whole engine. Plain Java, no native library. Native objects are handles
// (long) into a table; an object is a typed bag of fields, a list, a map or a set. Directors keep their
// Java object and the engine calls it for its events. What is computed: distances, accuracy, polygon
// tests, entity types, property info and map-data entities and outlines from their JSON, the property, building
// and floor whose outlines hold a point, straight per-floor routes and navigation along them, geofences and
// the alerts naming them, campaign triggers, positions from GPS input, phone, user and fused headings,
// calibration heat maps, analytics packages of a session. No licence key is accepted, so initialization
// always reports a licence failure.
// Made by a generator script from the wrappers' call sites, with the engine parts written by hand.
package com.calvitia.corepositioning.cppObjects.swig;

import java.nio.charset.StandardCharsets;
import java.util.*;

@SuppressWarnings({"unchecked", "unused"})
public class CalvitiaCpp_WrapperJNI {
  /** A native object: its type, its fields by lower-case name, and for a director its Java object. */
  static final class O {
    final String t; final Map<String, Object> f = Collections.synchronizedMap(new HashMap<>()); Object j;
    O(String t) { this.t = t; }
  }
  /** A map or set iterator over a snapshot of the keys. */
  static final class It {
    final List<Object> k; final Map<Object, Object> m; int i = -1;
    It(Collection<Object> c, Map<Object, Object> m) { k = new ArrayList<>(c); this.m = m; }
  }
  private static final Map<Long, Object> T = new HashMap<>();
  private static final Map<Object, Long> R = new IdentityHashMap<>();
  private static long next = 1;
  static final double RE = 6378137, WALK = 1.2 * 60;
  static O E, MD;

  static synchronized long own(Object o) { if (o == null) return 0; T.put(next, o); return next++; }
  /** The one stable handle of an object that lives inside another (wrappers built with false). */
  static synchronized long ref(Object o) {
    if (o == null) return 0;
    Long h = R.get(o);
    if (h == null || T.get(h) != o) { h = own(o); R.put(o, h); }
    return h;
  }
  static synchronized Object g(long h) { return T.get(h); }
  static synchronized void del(long h) { Object o = T.remove(h); if (o != null && Long.valueOf(h).equals(R.get(o))) R.remove(o); }
  static O o(long h) { return (O) g(h); }
  static List<Object> L(long h) { return (List<Object>) g(h); }
  static Map<Object, Object> M(long h) { return (Map<Object, Object>) g(h); }
  static Set<Object> S(long h) { return (Set<Object>) g(h); }
  static It I(long h) { return (It) g(h); }
  static Object nw(String t) {
    if (t.endsWith("Vector") || t.equals("CppGeofenceTriggers")) return new ArrayList<>();
    if (t.endsWith("Map") && !t.equals("FloorHeatMap")) return new TreeMap<>();
    return t.endsWith("HashSet") ? new LinkedHashSet<>() : new O(t);
  }
  static long mk(String t) { return own(nw(t)); }
  static Object cp(Object v) {
    if (v instanceof O) { O s = (O) v, d = new O(s.t); s.f.forEach((k, x) -> d.f.put(k, k.equals("eng") ? x : cp(x))); d.j = s.j; return d; }
    if (v instanceof List) { List<Object> d = new ArrayList<>(); for (Object x : (List<Object>) v) d.add(cp(x)); return d; }
    if (v instanceof TreeMap) { Map<Object, Object> d = new TreeMap<>(); ((Map<Object, Object>) v).forEach((k, x) -> d.put(k, cp(x))); return d; }
    return v instanceof Set ? new LinkedHashSet<>((Set<Object>) v) : v;
  }
  static Object cpv(long h) { return cp(g(h)); }
  static List<Object> rep(int n, Object v) { List<Object> l = new ArrayList<>(); for (int i = 0; i < n; i++) l.add(cp(v)); return l; }
  /** A new object from name/value pairs; "+" merges another object's fields, "accuracy" sets the variances. */
  static O mko(String t, Object... kv) {
    O o = new O(t);
    for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
    return o;
  }
  static final String Z = "propertyid buildingid floorid ", P = "x y z ", A = "varx vary covxy ", TS = "timestamp ";
  static final Map<String, String> IF = Map.of("IZone", Z, "IPoint", P, "IMercator", P, "IMercatorZone", Z + P, "IAccuracy", A,
      "ITimestamp", TS, "IAccuracyTime", A + TS, "IMercatorTime", P + A + TS, "IPosition", Z + P + A + TS);
  /** "+" copies all fields of another object, "+IZone" (or another interface) only the fields of that interface. */
  static void put(O o, String k, Object v) {
    if (k.startsWith("+")) {
      if (v instanceof O) ((O) v).f.forEach((x, y) -> { if (k.length() == 1 || IF.get(k.substring(1)).contains(x + " ")) o.f.put(x, cp(y)); });
    }
    else if (k.equals("accuracy")) sacc(o, ((Number) v).floatValue());
    else o.f.put(k, v);
  }
  static long nn(String t, Object... kv) { return own(mko(t, kv)); }
  static O bld(long h, String t) { O o = new O(t); o(h).f.forEach((k, v) -> o.f.put(k, cp(v))); return o; }
  static long sb(long h, String k, Object v) { put(o(h), k, v); return h; }
  static Object gv(long h, String k) { return o(h).f.get(k); }
  static int ni(Object v) { return v == null ? 0 : ((Number) v).intValue(); }
  static long nl(Object v) { return v == null ? 0 : ((Number) v).longValue(); }
  static float nf(Object v) { return v == null ? 0 : ((Number) v).floatValue(); }
  static double nd(Object v) { return v == null ? 0 : ((Number) v).doubleValue(); }
  static short nsh(Object v) { return v == null ? 0 : ((Number) v).shortValue(); }
  static char nc(Object v) { return v == null ? 0 : (Character) v; }
  static boolean nb(Object v) { return v != null && (Boolean) v; }
  static String ns(Object v) { return v == null ? "" : (String) v; }
  static int gi(long h, String k) { return ni(gv(h, k)); }
  static float gf(long h, String k) { return nf(gv(h, k)); }
  static double gd(long h, String k) { return nd(gv(h, k)); }
  static short gsh(long h, String k) { return nsh(gv(h, k)); }
  static boolean gb(long h, String k) { return nb(gv(h, k)); }
  static String gs(long h, String k) { return ns(gv(h, k)); }
  static void s(long h, String k, Object v) { o(h).f.put(k, v); }
  static Object sub(O o, String k, String t) { return o.f.computeIfAbsent(k, x -> nw(t)); }
  static Object sub(long h, String k, String t) { return sub(o(h), k, t); }
  static long emb(long h, String k, String t) { return ref(sub(h, k, t)); }
  static long ow(long h, String k) { return own(gv(h, k)); }
  static List<Object> lst(O o, String k) { return (List<Object>) sub(o, k, "Vector"); }
  /** Walks fields and map keys; null when a step is missing. */
  static Object pth(Object v, Object... ks) {
    for (Object k : ks) v = v instanceof O ? ((O) v).f.get(k) : v instanceof Map ? ((Map<Object, Object>) v).get(k) : null;
    return v;
  }
  static int ix(O o, String k) { return ni(o.f.get(k)); }
  static double x(O o) { return nd(o.f.get("x")); }
  static double y(O o) { return nd(o.f.get("y")); }

  // ---- geometry: mercator metres are scaled by cos(latitude) to ground metres
  static double lat(double y) { return 2 * Math.atan(Math.exp(y / RE)) - Math.PI / 2; }
  static double md(O p, O q) { return Math.hypot(x(p) - x(q), y(p) - y(q)) * Math.cos(lat((y(p) + y(q)) / 2)); }
  static double ll(double a1, double o1, double a2, double o2) {
    double p1 = Math.toRadians(a1), p2 = Math.toRadians(a2), dp = p2 - p1, dl = Math.toRadians(o2 - o1);
    double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
    return 2 * RE * Math.asin(Math.min(1, Math.sqrt(h)));
  }
  static O merc(double la, double lo) {
    double s = Math.sin(Math.toRadians(la));
    return mko("Mercator", "x", Math.toRadians(lo) * RE, "y", RE / 2 * Math.log((1 + s) / (1 - s)));
  }
  /** Accuracy radius: square root of the covariance's larger eigenvalue, or def when there is none. */
  static float acc(long h, float def) {
    double vx = gf(h, "varx"), vy = gf(h, "vary"), c = gf(h, "covxy");
    double l = (vx + vy) / 2 + Math.sqrt((vx - vy) * (vx - vy) / 4 + c * c);
    return l > 0 ? (float) Math.sqrt(l) : def;
  }
  static void sacc(O o, float r) { o.f.put("varx", r * r); o.f.put("vary", r * r); o.f.put("covxy", 0f); }
  static void sacc(long h, float r) { sacc(o(h), r); }
  static boolean pip(List<Object> pg, double px, double py) {
    boolean in = false;
    for (int i = 0, j = pg.size() - 1; i < pg.size(); j = i++) {
      O a = (O) pg.get(i), b = (O) pg.get(j);
      if ((y(a) > py) != (y(b) > py) && px < (x(b) - x(a)) * (py - y(a)) / (y(b) - y(a)) + x(a)) in = !in;
    }
    return in;
  }
  static boolean inPoly(O pg, O p) {
    if (pg == null || !pip(lst(pg, "boundary"), x(p), y(p))) return false;
    for (Object hole : lst(pg, "holes")) if (pip((List<Object>) hole, x(p), y(p))) return false;
    return true;
  }
  /** Shoelace sums are taken relative to the first corner, so that small polygons keep their precision at map coordinates. */
  static double sarea(List<Object> pg) {
    double a = 0, ox = pg.isEmpty() ? 0 : x((O) pg.get(0)), oy = pg.isEmpty() ? 0 : y((O) pg.get(0));
    for (int i = 0, j = pg.size() - 1; i < pg.size(); j = i++) a += (x((O) pg.get(j)) - ox) * (y((O) pg.get(i)) - oy) - (x((O) pg.get(i)) - ox) * (y((O) pg.get(j)) - oy);
    return a / 2;
  }
  static double area(List<Object> pg) {
    if (pg.isEmpty()) return 0;
    double c = Math.cos(lat(y(cen(pg))));
    return Math.abs(sarea(pg)) * c * c;
  }
  static O cen(List<Object> pg) {
    double a = sarea(pg), cx = 0, cy = 0, ox = pg.isEmpty() ? 0 : x((O) pg.get(0)), oy = pg.isEmpty() ? 0 : y((O) pg.get(0));
    for (int i = 0, j = pg.size() - 1; i < pg.size(); j = i++) {
      double px = x((O) pg.get(j)) - ox, py = y((O) pg.get(j)) - oy, qx = x((O) pg.get(i)) - ox, qy = y((O) pg.get(i)) - oy;
      double k = a != 0 ? px * qy - qx * py : 1;
      cx += a != 0 ? (px + qx) * k : qx; cy += a != 0 ? (py + qy) * k : qy;
    }
    double d = a != 0 ? 6 * a : Math.max(1, pg.size());
    return mko("Mercator", "x", ox + cx / d, "y", oy + cy / d);
  }
  static boolean CppMapPolygon_isPointInPolygon(long a, CppMapPolygon b, long c, IMercator d) { return inPoly(o(a), o(c)); }
  static void CppMapPolygon_addToBoundary(long a, CppMapPolygon b, long c, Mercator d) { lst(o(a), "boundary").add(cpv(c)); }
  static void CppMapPolygon_addBoundary(long a, CppMapPolygon b, long c, MercatorVector d) { lst(o(a), "boundary").addAll((List<Object>) cpv(c)); }
  static boolean WifiData_is24GHz(long a, WifiData b) { return gi(a, "frequency") >= 2400 && gi(a, "frequency") <= 2500; }
  static boolean WifiData_is5GHz(long a, WifiData b) { return gi(a, "frequency") >= 4900 && gi(a, "frequency") <= 5900; }

  // ---- entity types: entityType is the row (1-based), subEntityType the column (0 = the row itself)
  static final String[][] ET = {{"Boundary", "PropertyBoundary", "BuildingBoundary", "FloorBoundary"},
      {"Obstacle", "BaggageCarousel", "Desk", "Equipment", "Furniture", "Kiosk", "Obstruction", "Shelving", "Stage", "Vegetatation", "Wall", "Water"},
      {"PointOfInterest"},
      {"Structure", "Building", "Elevator", "Escalator", "EntranceExit", "FloorOpening", "Inaccessible", "Parking", "Pathway",
          "Platform", "Ramp", "Room", "Washroom", "Stairs", "Steps", "Transition"}};
  static boolean et(O h, String n) {
    int t = ix(h, "entitytype"), s = ix(h, "subentitytype");
    if (n.endsWith("Type")) return t > 0 && t <= ET.length && ET[t - 1][0].equals(n.substring(0, n.length() - 4));
    if (n.equals("Transition") && t == 4 && s > 0) return Arrays.asList("Elevator", "Escalator", "Ramp", "Stairs", "Steps", "Transition").contains(ET[3][s]);
    for (int r = 0; r < ET.length; r++) if (t == r + 1 && s > 0 && s < ET[r].length) return ET[r][s].equals(n);
    return false;
  }
  static String etl(O h) {
    int t = ix(h, "entitytype"), s = ix(h, "subentitytype");
    return t > 0 && t <= ET.length ? ET[t - 1][s > 0 && s < ET[t - 1].length ? s : 0] : "Unknown";
  }
  static boolean ent(long h, int k) { int e = gi(h, "entranceexittype"); return k == 0 ? e > 0 : e == k; }
  static boolean CppEntity_hasParent(long a, CppEntity b) { return gi(a, "parententityid") > 0; }
  static boolean CppEntity_hasChildren(long a, CppEntity b) { return !S(emb(a, "childrenentityids", "IntHashSet")).isEmpty(); }
  static String CppEntity_getGeometryTypeLabel(long a, CppEntity b) { return new String[]{"Unknown", "Polygon", "Polyline", "Point"}[Math.max(0, Math.min(3, gi(a, "geometrytype")))]; }
  static boolean BlueDotCriteria_enableAlways(long a, BlueDotCriteria b) { return gb(a, "enablealways"); }
  static boolean BlueDotCriteria_disableAlways(long a, BlueDotCriteria b) { return gb(a, "disablealways"); }
  static boolean BlueDotCriteria_ifMissingInertialSensors(long a, BlueDotCriteria b) { return gb(a, "ifmissinginertialsensors"); }
  static boolean BlueDotCriteria_ifMissingBarometer(long a, BlueDotCriteria b) { return gb(a, "ifmissingbarometer"); }
  static boolean BlueDotCriteria_ifUnreliableData(long a, BlueDotCriteria b) { return gb(a, "ifunreliabledata"); }

  // ---- JSON (property info, alerts, packages)
  static Object js(String s) { int[] p = {0}; Object v = jv(s, p); return v; }
  static Object jv(String s, int[] p) {
    while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
    char c = s.charAt(p[0]);
    if (c == '{' || c == '[') {
      boolean ob = c == '{'; Map<String, Object> m = new LinkedHashMap<>(); List<Object> l = new ArrayList<>(); p[0]++;
      while (true) {
        while (Character.isWhitespace(s.charAt(p[0])) || s.charAt(p[0]) == ',') p[0]++;
        if (s.charAt(p[0]) == (ob ? '}' : ']')) { p[0]++; return ob ? m : l; }
        if (!ob) { l.add(jv(s, p)); continue; }
        String k = (String) jv(s, p);
        while (s.charAt(p[0]) != ':') p[0]++;
        p[0]++; m.put(k, jv(s, p));
      }
    }
    if (c == '"') {
      StringBuilder b = new StringBuilder();
      for (p[0]++; s.charAt(p[0]) != '"'; p[0]++) {
        char d = s.charAt(p[0]);
        if (d != '\\') { b.append(d); continue; }
        d = s.charAt(++p[0]);
        if (d == 'u') { b.append((char) Integer.parseInt(s.substring(p[0] + 1, p[0] + 5), 16)); p[0] += 4; }
        else b.append(d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d);
      }
      p[0]++; return b.toString();
    }
    int st = p[0];
    while (p[0] < s.length() && ",}] \n\r\t".indexOf(s.charAt(p[0])) < 0) p[0]++;
    String w = s.substring(st, p[0]);
    return w.equals("null") ? null : w.equals("true") || w.equals("false") ? (Object) Boolean.valueOf(w) : (Object) Double.valueOf(w);
  }
  static Object jp(String s) { try { return s == null || s.trim().isEmpty() ? null : js(s); } catch (RuntimeException e) { return null; } }
  static String jw(Object v) {
    if (v instanceof Map) {
      StringJoiner j = new StringJoiner(",", "{", "}");
      ((Map<Object, Object>) v).forEach((k, x) -> j.add(jw(String.valueOf(k)) + ":" + jw(x)));
      return j.toString();
    }
    if (v instanceof Collection) { StringJoiner j = new StringJoiner(",", "[", "]"); for (Object x : (Collection<Object>) v) j.add(jw(x)); return j.toString(); }
    if (v instanceof String) return "\"" + ((String) v).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    return String.valueOf(v);
  }
  static Object jg(Object m, String k) { return m instanceof Map ? ((Map<String, Object>) m).get(k) : null; }
  static int jn(Object m, String k, int d) { Object v = jg(m, k); return v instanceof Number ? ((Number) v).intValue() : d; }
  static String jt(Object m, String k) { Object v = jg(m, k); return v instanceof String ? (String) v : ""; }
  static O jm(Object m) { return m == null ? null : mko("Mercator", "x", nd(jg(m, "x")), "y", nd(jg(m, "y"))); }
  static int mode(String s) {
    for (PositioningMode p : PositioningMode.values()) if (p.name().equals("MODE_" + s)) return p.swigValue();
    return s.equals("NAVIGATION") ? PositioningMode.MODE_POSITIONING.swigValue() : PositioningMode.UNKNOWN_MODE.swigValue();
  }
  /** A CppPropertyInfo (with its buildings and floors) from PropertyList.PropertyInfoResponse JSON. */
  static O pinfo(Object j) {
    int pid = jn(j, "propertyId", -1);
    if (pid < 0) return null;
    O p = mko("CppPropertyInfo", "propertyid", pid, "name", jt(j, "name"), "positioningmode", mode(jt(j, "positioningMode")),
        "propertydatamaxversion", jn(jg(j, "maxRootVersions"), "PROPERTY", 0));
    O c = jm(jg(j, "centroid")), sw = jm(jg(j, "southWestMostPoint")), ne = jm(jg(j, "northEastMostPoint"));
    p.f.put("centroid", c != null ? c : sw != null && ne != null ? mko("Mercator", "x", (x(sw) + x(ne)) / 2, "y", (y(sw) + y(ne)) / 2) : new O("Mercator"));
    p.f.put("southwestmostpoint", sw != null ? sw : cp(p.f.get("centroid")));
    p.f.put("northeastmostpoint", ne != null ? ne : cp(p.f.get("centroid")));
    p.f.put("maptoreal", (float) Math.cos(lat(y((O) p.f.get("centroid")))));
    p.f.put("maptiles", mko("CppMapStyle", "filerid", jt(jg(j, "mapTiles"), "filerId"), "filename", jt(jg(j, "mapTiles"), "fileName")));
    Map<Object, Object> bm = (Map<Object, Object>) sub(p, "buildinginfomap", "BuildingInfoMap");
    Object bs = jg(j, "buildingInfoMap");
    if (bs instanceof Map) for (Object bj : ((Map<String, Object>) bs).values()) {
      int bid = jn(bj, "buildingId", -1);
      O b = mko("CppBuildingInfo", "propertyid", pid, "buildingid", bid, "floorid", -1, "name", jt(bj, "name"),
          "defaultfloorid", jn(bj, "defaultFloorId", -1), "positioningmode", mode(jt(bj, "positioningMode")),
          "buildingdatamaxversion", jn(jg(bj, "maxRootVersions"), "BUILDING", 0), "centroid", jm(jg(bj, "centroid")));
      if (b.f.get("centroid") == null) b.f.put("centroid", cp(p.f.get("centroid")));
      Map<Object, Object> fm = (Map<Object, Object>) sub(b, "floorinfomap", "FloorInfoMap");
      Object fs = jg(bj, "floorInfoMap");
      if (fs instanceof Map) for (Object fj : ((Map<String, Object>) fs).values())
        fm.put(jn(fj, "floorId", -1), mko("CppFloorInfo", "propertyid", pid, "buildingid", bid, "floorid", jn(fj, "floorId", -1),
            "floornumber", jn(fj, "floorNumber", 0), "shortname", jt(fj, "floorNameShort"), "z", (float) (4 * jn(fj, "floorNumber", 0))));
      b.f.put("floorids", new ArrayList<>(fm.keySet()));
      bm.put(bid, b);
    }
    p.f.put("defaultbuildingid", bm.isEmpty() ? -1 : ((Map.Entry<Object, Object>) bm.entrySet().iterator().next()).getKey());
    return p;
  }
  static O bbox(O p) { return p == null ? null : mko("CppMapPolygon", "propertyid", p.f.get("propertyid"), "boundary", corners(p)); }
  static List<Object> corners(O p) {
    O sw = (O) p.f.get("southwestmostpoint"), ne = (O) p.f.get("northeastmostpoint");
    return new ArrayList<>(Arrays.asList(cp(sw), mko("Mercator", "x", x(ne), "y", y(sw)), cp(ne), mko("Mercator", "x", x(sw), "y", y(ne))));
  }
  static boolean inBox(O p, double px, double py) {
    O sw = (O) p.f.get("southwestmostpoint"), ne = (O) p.f.get("northeastmostpoint");
    return px >= x(sw) && px <= x(ne) && py >= y(sw) && py <= y(ne) && x(ne) > x(sw);
  }

  // ---- map data: property infos from the database callback's JSON, cached in the MapDataManager
  static synchronized O md() { if (MD == null) MD = new O("MapDataManager"); return MD; }
  static Map<Object, Object> mm(String k) { return (Map<Object, Object>) sub(md(), k, "Map"); }
  /** The director's Java object that engine e keeps under k, or null. */
  static Object j(O e, String k) { O d = e == null ? null : (O) g(nl(e.f.get("cb" + k))); return d == null ? null : d.j; }
  static synchronized void cb(long a, String k, long c) {
    Object old = o(a).f.put("cb" + k, c);
    if (old != null && nl(old) != c) del(nl(old));
  }
  static O info(int pid) {
    O p = (O) mm("infos").get(pid);
    NativeDatabaseCallback db = (NativeDatabaseCallback) j(E, "database");
    if (p == null && db != null && (p = pinfo(jp(db.getPropertyInfoJson(pid)))) != null) mm("infos").put(pid, p);
    return p;
  }
  static Map<Object, Object> infos() {
    NativeDatabaseCallback db = (NativeDatabaseCallback) j(E, "database");
    if (db != null) {
      long h = mk("StringVector");
      db.populatePropertyInfoJsonList(new StringVector(h, true));
      for (Object s : L(h)) { O p = pinfo(jp((String) s)); if (p != null) mm("infos").put(p.f.get("propertyid"), p); }
    }
    return mm("infos");
  }
  static List<O> blds() {
    List<O> r = new ArrayList<>();
    for (Object p : (mm("infos").isEmpty() ? infos() : mm("infos")).values()) for (Object b : ((Map<Object, Object>) sub((O) p, "buildinginfomap", "Map")).values()) r.add((O) b);
    return r;
  }
  static O bldg(int bid) { for (O b : blds()) if (ix(b, "buildingid") == bid) return b; return null; }
  static O floor(int fid) {
    for (O b : blds()) { Object f = ((Map<Object, Object>) sub(b, "floorinfomap", "Map")).get(fid); if (f != null) return (O) f; }
    return null;
  }
  static long MapDataManagerSingleton_getInstance() { return ref(md()); }
  static void MapDataManagerSingleton_destroyInstance() { MD = null; }
  static long MapDataManager_getCachedPropertyInfo(long a, MapDataManager b, int c) { return own(mm("infos").get(c)); }
  static long MapDataManager_getCachedPropertyInfos(long a, MapDataManager b) { return own(new TreeMap<>(mm("infos"))); }
  static long MapDataManager_getPropertyInfo(long a, MapDataManager b, int c) { return own(info(c)); }
  static long MapDataManager_getPropertyInfos(long a, MapDataManager b) { return own(new TreeMap<>(infos())); }
  static long MapDataManager_getCachedPropertyIds(long a, MapDataManager b) { return own(new LinkedHashSet<>(mm("pdata").keySet())); }
  static long MapDataManager_getAllPropertyIds(long a, MapDataManager b) { return own(new LinkedHashSet<>(infos().keySet())); }
  static long MapDataManager_getBuildingInfoMap(long a, MapDataManager b, int c) { O p = info(c); return own(p == null ? new TreeMap<>() : sub(p, "buildinginfomap", "Map")); }
  static long MapDataManager_getBuildingInfo(long a, MapDataManager b, int c) { return own(bldg(c)); }
  static long MapDataManager_getFloorInfo(long a, MapDataManager b, int c) { return own(floor(c)); }
  static long MapDataManager_getZoneByFloorId(long a, MapDataManager b, int c) { O f = floor(c); return f == null ? 0 : nn("Zone", "+", f); }
  static int MapDataManager_getPropertyIdByBuildingId(long a, MapDataManager b, int c) { O x = bldg(c); return x == null ? -1 : ix(x, "propertyid"); }
  static int MapDataManager_getPropertyIdByFloorId(long a, MapDataManager b, int c) { O x = floor(c); return x == null ? -1 : ix(x, "propertyid"); }
  static int MapDataManager_getBuildingIdByFloorId(long a, MapDataManager b, int c) { O x = floor(c); return x == null ? -1 : ix(x, "buildingid"); }
  static long new_CppBuildingInfo(long a, CppPropertyInfo b, int c) { return own(cp(pth(g(a), "buildinginfomap", c))); }
  static long new_CppFloorInfo(long a, CppBuildingInfo b, int c) {
    List<Object> ids = lst(o(a), "floorids");
    return c < 0 || c >= ids.size() ? nn("CppFloorInfo", "floorid", -1) : own(cp(pth(g(a), "floorinfomap", ids.get(c))));
  }
  /** Stored map data of a property (or building): read through the database callback, downloaded once when missing. */
  static O load(int id, boolean property) {
    O e = E; NativeDatabaseCallback db = (NativeDatabaseCallback) j(e, "database"); NativeNetworkCallback net = (NativeNetworkCallback) j(e, "network");
    if (db == null) return null;
    for (int i = 0; i < 2; i++) {
      long h = mk("ObjectDataMap");
      if (property) db.getPropertyData(id, new ObjectDataMap(h, true)); else db.getBuildingData(id, BuildingDataType.UI, new ObjectDataMap(h, true));
      if (!M(h).isEmpty()) return property ? pdata(id, M(h)) : bdata(id, M(h));
      if (i == 1 || net == null || !(property ? net.downloadPropertyData(id) : net.downloadBuildingData(id))) return null;
    }
    return null;
  }
  /**
   * Map data JSON (property and building files alike): {"outline": [[x, y], ...], "entities": [{"entityId", "buildingId",
   * "floorId", "entityType", "subEntityType", "x", "y", "polygon": [[x, y], ...]}]}, a building's also
   * {"floors": [{"floorId", "outline"}]}. An entity is located at its point, else at its polygon's centre, and carries the
   * type of the map data it is read from.
   */
  static List<Object> jsons(Map<Object, Object> blobs) {
    List<Object> r = new ArrayList<>();
    for (Object b : blobs.values()) { Object j = b instanceof O ? jp(text(ref(b))) : null; if (j instanceof Map) r.add(j); }
    return r;
  }
  static O jpoly(Object pts, int pid, int bid, int fid, int eid, Common.MapDataType t) {
    if (!(pts instanceof List)) return null;
    O pg = mko("CppMapPolygon", "propertyid", pid, "buildingid", bid, "floorid", fid, "entityid", eid, "polygonid", eid, "mapdatatype", t.swigValue());
    for (Object q : (List<Object>) pts) lst(pg, "boundary").add(mko("Mercator", "x", nd(((List<Object>) q).get(0)), "y", nd(((List<Object>) q).get(1))));
    return pg;
  }
  static void jents(Object j, O into, int pid, int bid, Common.MapDataType t) {
    Object es = jg(j, "entities");
    if (es instanceof List) for (Object x : (List<Object>) es) {
      int id = jn(x, "entityId", -1), b = jn(x, "buildingId", bid), f = jn(x, "floorId", -1);
      O pg = jpoly(jg(x, "polygon"), pid, b, f, id, t), c = jg(x, "x") == null && pg != null ? cen(lst(pg, "boundary")) : null;
      O at = mko("MercatorZone", "propertyid", pid, "buildingid", b, "floorid", f, "x", c != null ? x(c) : nd(jg(x, "x")), "y", c != null ? y(c) : nd(jg(x, "y")));
      ((Map<Object, Object>) sub(into, "entitymap", "EntityMap")).put(id, mko("CppEntity", "+", at, "entityid", id, "location", at, "mapdatatype", t.swigValue(),
          "entitytype", jn(x, "entityType", 0), "subentitytype", jn(x, "subEntityType", 0), "polygon", pg));
    }
  }
  static O pdata(int pid, Map<Object, Object> blobs) {
    O p = info(pid), d = mko("CppPropertyData", "propertyid", pid, "propertyinfo", p, "blobs", blobs);
    O pg = (O) sub(d, "propertypolygons", "PropertyPolygons");
    pg.f.put("propertyid", pid);
    if (p != null) pg.f.put("propertyboundary", bbox(p));
    O pe = (O) sub(d, "propertyentities", "PropertyEntities");
    pe.f.put("propertyid", pid);
    for (Object j : jsons(blobs)) {
      O o = jpoly(jg(j, "outline"), pid, -1, -1, -1, Common.MapDataType.PROPERTY);
      if (o != null) pg.f.put("propertyboundary", o);
      jents(j, pe, pid, -1, Common.MapDataType.PROPERTY);
    }
    mm("pdata").put(pid, d);
    return d;
  }
  static O bdata(int bid, Map<Object, Object> blobs) {
    O bi = bldg(bid), d = mko("CppBuildingData", "buildingid", bid, "propertyid", bi == null ? -1 : bi.f.get("propertyid"), "buildinginfo", bi, "blobs", blobs);
    if (bi != null) d.f.put("floorids", cp(bi.f.get("floorids")));
    int pid = ix(d, "propertyid");
    O be = mko("BuildingEntities", "propertyid", pid, "buildingid", bid), bp = mko("BuildingPolygons", "propertyid", pid, "buildingid", bid);
    d.f.put("buildingentities", be); d.f.put("buildingpolygons", bp);
    for (Object j : jsons(blobs)) {
      jents(j, be, pid, bid, Common.MapDataType.BUILDING);
      Object fs = jg(j, "floors");
      if (fs instanceof List) for (Object f : (List<Object>) fs) {
        int fid = jn(f, "floorId", -1);
        O o = jpoly(jg(f, "outline"), pid, bid, fid, fid, Common.MapDataType.BUILDING);
        O fp = (O) ((Map<Object, Object>) sub(bp, "floorpolygonsmap", "FloorPolygonsMap")).computeIfAbsent(fid, k -> mko("FloorPolygons", "propertyid", pid, "buildingid", bid, "floorid", fid));
        if (o != null) ((Map<Object, Object>) sub(fp, "boundarymap", "PolygonMap")).put(fid, o);
      }
    }
    mm("bdata").put(bid, d);
    return d;
  }
  static long MapDataManager_getCachedPropertyData(long a, MapDataManager b, int c) { return own(mm("pdata").get(c)); }
  static long MapDataManager_getOrDownloadPropertyData(long a, MapDataManager b, int c) { Object d = mm("pdata").get(c); return own(d != null ? d : load(c, true)); }
  static void MapDataManager_getOrDownloadPropertyDataAsync(long a, MapDataManager b, int c, long d, NativePropertyDataCallback e) {
    new Thread(() -> { long h = MapDataManager_getOrDownloadPropertyData(a, b, c);
      if (h != 0) e.onPropertyDataReady(new CppPropertyData(h, true)); else e.onPropertyDataFailure(c, "No map data for property " + c); }).start();
  }
  static void MapDataManager_unloadPropertyData(long a, MapDataManager b, int c) { mm("pdata").remove(c); }
  static void MapDataManager_updateCachePropertyData(long a, MapDataManager b, int c) { mm("infos").remove(c); if (mm("pdata").remove(c) != null) load(c, true); }
  static long MapDataManager_getCachedBuildingDataUi(long a, MapDataManager b, int c) { return own(mm("bdata").get(c)); }
  static O bd(int bid) { Object d = mm("bdata").get(bid); return d != null ? (O) d : load(bid, false); }
  static long MapDataManager_getOrDownloadBuildingDataUi(long a, MapDataManager b, int c) { return own(bd(c)); }
  static void MapDataManager_getBuildingDataUiAsync(long a, MapDataManager b, int c, long d, NativeBuildingDataCallback e) {
    new Thread(() -> { long h = MapDataManager_getOrDownloadBuildingDataUi(a, b, c);
      if (h != 0) e.onBuildingDataReady(new CppBuildingData(h, true)); else e.onBuildingDataFailure(c, "No map data for building " + c); }).start();
  }
  static void MapDataManager_unloadBuildingData(long a, MapDataManager b, int c) { mm("bdata").remove(c); }
  static void MapDataManager_updateCacheBuildingData(long a, MapDataManager b, int c) { if (mm("bdata").remove(c) != null) load(c, false); }
  static O pent(O d, int id) { return (O) pth(d, "propertyentities", "entitymap", id); }
  static long CppPropertyData_getEntity(long a, CppPropertyData b, int c) { return own(pent(o(a), c)); }
  static long CppPropertyData_getEntityByBuilding(long a, CppPropertyData b, int c) {
    for (Object v : ((Map<Object, Object>) sub((O) sub(a, "propertyentities", "PropertyEntities"), "entitymap", "Map")).values())
      if (ix((O) v, "buildingid") == c && et((O) v, "BuildingBoundary")) return own(v);
    return 0;
  }
  static boolean CppPropertyData_isPointInsideGrid(long a, CppPropertyData b, long c, Mercator d) { O p = (O) gv(a, "propertyinfo"); return p != null && inBox(p, x(o(c)), y(o(c))); }
  static boolean CppPropertyData_isPointInsideProperty(long a, CppPropertyData b, long c, Mercator d) { return inPoly((O) pth(g(a), "propertypolygons", "propertyboundary"), o(c)); }
  static long CppPropertyData_getLocalBuildingIds(long a, CppPropertyData b, long c, Mercator d) {
    Set<Object> r = new LinkedHashSet<>();
    for (Object v : ((Map<Object, Object>) sub((O) sub(a, "propertyentities", "PropertyEntities"), "entitymap", "Map")).values())
      if (et((O) v, "BuildingBoundary") && inPoly((O) ((O) v).f.get("polygon"), o(c))) r.add(((O) v).f.get("buildingid"));
    return own(r);
  }
  static long PropertyEntities_getEntity(long a, PropertyEntities b, int c) { return own(pth(g(a), "entitymap", c)); }
  static long BuildingEntities_getEntity(long a, BuildingEntities b, int c) { return own(pth(g(a), "entitymap", c)); }
  static long BuildingEntrances_getBuildingEntrance(long a, BuildingEntrances b, int c) { return own(pth(g(a), "entrancemap", c)); }
  static long BuildingPolygons_getPolygon__SWIG_0(long a, BuildingPolygons b, int c) {
    for (Object f : ((Map<Object, Object>) sub(a, "floorpolygonsmap", "Map")).values()) { Object p = pth(f, "polygonmap", c); if (p != null) return own(p); }
    return 0;
  }
  static long BuildingPolygons_getPolygon__SWIG_1(long a, BuildingPolygons b, int c, int d) { return own(pth(g(a), "floorpolygonsmap", c, "polygonmap", d)); }
  static long BuildingDataUtils_getFloorPolygons(long a, BuildingDataUtils b, int c) { return own(pth(g(a), "buildingpolygons", "floorpolygonsmap", c)); }
  static long BuildingDataUtils_getPolygon__SWIG_0(long a, BuildingDataUtils b, int c, int d) { return own(pth(g(a), "buildingpolygons", "floorpolygonsmap", c, "polygonmap", d)); }
  static long BuildingDataUtils_getPolygon__SWIG_1(long a, BuildingDataUtils b, int c) {
    return BuildingPolygons_getPolygon__SWIG_0(ref(sub(a, "buildingpolygons", "BuildingPolygons")), null, c);
  }
  static long BuildingDataUtils_getEntity(long a, BuildingDataUtils b, int c) { return own(pth(g(a), "buildingentities", "entitymap", c)); }
  static long BuildingDataUtils_getNode(long a, BuildingDataUtils b, int c) { return own(pth(g(a), "nodes", c)); }
  static long BuildingDataUtils_getBuildingEntrance(long a, BuildingDataUtils b, int c) { return own(pth(g(a), "buildingentrances", "entrancemap", c)); }
  static long BuildingDataUtils_getEntityFromMercator(long a, BuildingDataUtils b, long c, IMercatorZone d) {
    Object m = pth(g(a), "buildingentities", "entitymap");
    if (m instanceof Map) for (Object v : ((Map<Object, Object>) m).values())
      if (ix((O) v, "floorid") == ix(o(c), "floorid") && inPoly((O) ((O) v).f.get("polygon"), o(c))) return own(v);
    return 0;
  }
  static long BuildingDataUtils_getNearbyLandmarkEntityIds(long a, BuildingDataUtils b, int c) {
    Object e = pth(g(a), "buildingentities", "entitymap", c);
    return own(e == null ? new ArrayList<>() : cp(lst((O) e, "nearbylandmarkentityids")));
  }
  static long BuildingDataUtilsUI_getPolyline__SWIG_0(long a, BuildingDataUtilsUI b, int c, int d) { return own(pth(g(a), "buildingpolylines", "floorlines", c, "polylines", d)); }
  static long BuildingDataUtilsUI_getPolyline__SWIG_1(long a, BuildingDataUtilsUI b, int c) {
    Object m = pth(g(a), "buildingpolylines", "floorlines");
    if (m instanceof Map) for (Object f : ((Map<Object, Object>) m).values()) { Object p = pth(f, "polylines", c); if (p != null) return own(p); }
    return 0;
  }
  static long BuildingDataUtilsUI_getPoint__SWIG_0(long a, BuildingDataUtilsUI b, int c, int d) { return own(pth(g(a), "buildingpoints", "floorpoints", c, "points", d)); }
  static long BuildingDataUtilsUI_getPoint__SWIG_1(long a, BuildingDataUtilsUI b, int c) {
    Object m = pth(g(a), "buildingpoints", "floorpoints");
    if (m instanceof Map) for (Object f : ((Map<Object, Object>) m).values()) { Object p = pth(f, "points", c); if (p != null) return own(p); }
    return 0;
  }
  static String CppMapPackageManager_getMapTilesFilePath() { return ns(E == null ? null : E.f.get("privatefiledirectory")) + "mapTiles.mbtiles"; }
  static boolean CppMapPackageManager_updateMapTiles(long a, CppMapPackageManager b, String c) {
    NativeNetworkCallback n = (NativeNetworkCallback) j(E, "network");
    return n != null && n.downloadPropertyList();
  }
  static long CppMapPackageManager_getPackage(long a, CppMapPackageManager b, int c, int d) {
    Object p = mm("packages").get(c + ":" + d);
    return own(p != null ? p : mko("CppMapPackageManager.CppDataPackage", "propertyid", c, "type", d, "filerid", "", "status", 0));
  }
  static boolean CppMapPackageManager_updatePackage(long a, CppMapPackageManager b, long c, CppMapPackageManager.CppDataPackage d) {
    mm("packages").put(gi(c, "propertyid") + ":" + gi(c, "type"), cpv(c));
    return true;
  }
  static boolean CppMapPackageManager_deletePackages(long a, CppMapPackageManager b, int c) { return mm("packages").values().removeIf(p -> (ix((O) p, "type") & c) != 0); }

  // ---- routing: straight segments per floor from the start waypoint to each destination
  static O wloc(O w) {
    if (w == null) return null;
    List<Object> l = lst(w, "locations");
    if (!l.isEmpty()) return (O) l.get(0);
    for (Object z : lst(w, "entityzones")) { O p = zl((O) z); if (p != null) return p; }
    return null;
  }
  /** Where an entity zone is: its own location, else its entity's in its building's map data (read when not loaded), else in the property's loaded map data. */
  static O zl(O z) {
    Object p = z.f.get("location");
    if (p == null && ix(z, "buildingid") > 0) p = pth(bd(ix(z, "buildingid")), "buildingentities", "entitymap", z.f.get("entityid"), "location");
    return (O) (p != null ? p : pth(mm("pdata").get(z.f.get("propertyid")), "propertyentities", "entitymap", z.f.get("entityid"), "location"));
  }
  /** The destination node carries what the route leads to: the entity of the waypoint's zone at b, and the waypoint's name as landmark. */
  static O dst(O r, O w, O b) {
    List<Object> ns = lst((O) lst(r, "segments").get(lst(r, "segments").size() - 1), "routenodes");
    for (O n : new O[]{(O) ns.get(ns.size() - 1), (O) r.f.get("destinationroutenode")}) {
      for (Object z : lst(w, "entityzones")) {
        O l = zl((O) z);
        if (l == null || x(l) != x(b) || y(l) != y(b) || ix(l, "floorid") != ix(b, "floorid") || ix((O) z, "entityid") <= 0) continue;
        n.f.put("entityid", ix((O) z, "entityid")); n.f.put("landmarkentityids", new ArrayList<>(List.of(ix((O) z, "entityid")))); break;
      }
      if (!ns(w.f.get("name")).isEmpty()) n.f.put("landmarkname", w.f.get("name"));
    }
    return r;
  }
  static O dt(double m, double min) { return mko("DistanceTime", "distancemeters", (float) m, "timeminutes", min); }
  static float brg(O p, O q) { return (float) ((Math.toDegrees(Math.atan2(x(q) - x(p), y(q) - y(p))) + 360) % 360); }
  static O rnode(O at, int id, InstructionType it, O next) {
    O n = mko("CppRouteNode", "+", at, "nodeid", id, "instructiontype", it.swigValue(), "keypoint", true, "entityid", -1,
        "mapdatatype", (ix(at, "buildingid") > 0 ? Common.MapDataType.BUILDING : Common.MapDataType.PROPERTY).swigValue());
    if (next != null) n.f.put("premaprotationangle", brg(at, next));
    return n;
  }
  static O seg(O a, O b, List<Object> nodes, TransitionType end) {
    double d = md(a, b);
    O s = mko("CppRouteSegment", "propertyid", a.f.get("propertyid"), "buildingid", a.f.get("buildingid"), "floorid", a.f.get("floorid"),
        "segmenttype", (ix(a, "buildingid") > 0 ? RouteSegmentType.ROUTE_WITHIN_BUILDING : RouteSegmentType.ROUTE_WITHIN_PROPERTY).swigValue(),
        "routenodes", nodes, "path", new ArrayList<>(Arrays.asList(mko("Mercator", "+IPoint", a), mko("Mercator", "+IPoint", b))),
        "segmentendtransitiontype", end.swigValue(), "segmentdistancetime", dt(d, d / WALK));
    Map<Object, Object> k = (Map<Object, Object>) sub(s, "keypointdistancetimes", "Map");
    for (Object n : nodes) { double r = md((O) n, b); k.put(((O) n).f.get("nodeid"), dt(r, r / WALK)); }
    return s;
  }
  static int fnum(O z) { O f = floor(ix(z, "floorid")); return f != null ? ix(f, "floornumber") : ix(z, "floorid"); }
  /** A route from a to b: one segment when they share a floor, else a segment on each floor joined at the midpoint. */
  static O route(O a, O b, O opt, boolean fromUser) {
    O r = mko("CppRoute", "successful", true, "startatuserlocation", fromUser);
    List<Object> segs = lst(r, "segments");
    if (ix(a, "floorid") == ix(b, "floorid") && ix(a, "buildingid") == ix(b, "buildingid")) {
      segs.add(seg(a, b, new ArrayList<>(Arrays.asList(rnode(a, 1, InstructionType.ROUTE_START, b), rnode(b, 2, InstructionType.ROUTE_DESTINATION, null))), TransitionType.kUnknownTransitionType));
    } else {
      O m1 = mko("MercatorZone", "+", a, "x", (x(a) + x(b)) / 2, "y", (y(a) + y(b)) / 2), m2 = mko("MercatorZone", "+", b, "x", x(m1), "y", y(m1));
      boolean up = fnum(b) > fnum(a), bld = ix(a, "buildingid") != ix(b, "buildingid");
      boolean el = opt == null || nb(opt.f.get("includeelevators")) || nb(opt.f.get("accessibility"));
      boolean es = !el && nb(opt.f.get("includeescalators")), st = !el && !es && nb(opt.f.get("includestairs"));
      InstructionType it = bld ? InstructionType.EXIT_BUILDING : el ? (up ? InstructionType.ELEVATOR_UP : InstructionType.ELEVATOR_DOWN)
          : es ? (up ? InstructionType.ESCALATOR_UP : InstructionType.ESCALATOR_DOWN) : st ? (up ? InstructionType.STAIRS_UP : InstructionType.STAIRS_DOWN)
          : up ? InstructionType.GO_UP : InstructionType.GO_DOWN;
      TransitionType tt = bld ? TransitionType.kEntranceExitType : el ? TransitionType.kElevatorType : es ? TransitionType.kEscalatorType
          : st ? TransitionType.kStairsType : TransitionType.kUnknownTransitionType;
      O t = rnode(m1, 2, it, b), en = rnode(m2, 3, bld ? InstructionType.ENTER_BUILDING : InstructionType.GO_STRAIGHT, b);
      // A building exit and entrance name, as their landmark, the building left and the building entered.
      if (bld && ix(a, "buildingid") > 0) t.f.put("landmarkentityids", new ArrayList<>(List.of(ix(a, "buildingid"))));
      if (bld && ix(b, "buildingid") > 0) en.f.put("landmarkentityids", new ArrayList<>(List.of(ix(b, "buildingid"))));
      t.f.put("transitiondestinationloc", cp(m2)); t.f.put("transitiondestinationrotationdeg", brg(m2, b));
      segs.add(seg(a, m1, new ArrayList<>(Arrays.asList(rnode(a, 1, InstructionType.ROUTE_START, m1), t)), tt));
      segs.add(seg(m2, b, new ArrayList<>(Arrays.asList(en, rnode(b, 4, InstructionType.ROUTE_DESTINATION, null))), TransitionType.kUnknownTransitionType));
    }
    double left = 0, mins = 0;
    for (int i = segs.size() - 1; i >= 0; i--) {
      O s = (O) segs.get(i), sd = (O) s.f.get("segmentdistancetime");
      List<Object> ns = lst(s, "routenodes"); O end = (O) lst(s, "path").get(1);
      for (Object n : ns) { double d = left + md((O) n, end); ((O) n).f.put("estimate", dt(d, mins + md((O) n, end) / WALK)); }
      left += nd(sd.f.get("distancemeters")); mins += nd(sd.f.get("timeminutes")) + (i > 0 ? 0.5 : 0);
    }
    r.f.put("estimate", dt(left, mins));
    r.f.put("startroutenode", cp(lst((O) segs.get(0), "routenodes").get(0)));
    List<Object> last = lst((O) segs.get(segs.size() - 1), "routenodes");
    r.f.put("destinationroutenode", cp(last.get(last.size() - 1)));
    return r;
  }
  static O respond(O rm, O req) {
    O opt = (O) req.f.get("routeoptions"), e = (O) rm.f.get("eng"), start = (O) req.f.get("startwaypoint");
    boolean user = opt != null && nb(opt.f.get("fromcurrentlocation"));
    O a = user && e != null && e.f.get("lastposition") != null ? (O) e.f.get("lastposition") : wloc(start);
    O resp = new O("CppRouteResponse");
    List<Object> rs = lst(resp, "routes");
    RouteErrorType err = a == null ? RouteErrorType.INVALID_START_PT : RouteErrorType.NO_FAILURE;
    for (Object w : lst(req, "destinationwaypoints")) {
      O b = wloc((O) w);
      if (a == null) break;
      if (b == null) err = RouteErrorType.INVALID_DESTINATION;
      else if (ix(a, "propertyid") != ix(b, "propertyid")) err = RouteErrorType.OUTSIDE_PROPERTY;
      else rs.add(dst(route(a, b, opt, user), (O) w, b));
    }
    if (a != null && rs.isEmpty() && err == RouteErrorType.NO_FAILURE) err = RouteErrorType.INVALID_DESTINATION;
    rs.sort(Comparator.comparingDouble(r -> nd(pth(r, "estimate", "distancemeters"))));
    resp.f.put("successful", !rs.isEmpty());
    resp.f.put("errortype", (rs.isEmpty() ? err : RouteErrorType.NO_FAILURE).swigValue());
    resp.f.put("error", rs.isEmpty() ? err.name() : "");
    if (!rs.isEmpty()) resp.f.put("curroute", rs.get(0));
    return resp;
  }
  static void CppRoutingManager_requestRoute(long a, CppRoutingManager b, long c, CppRouteRequest d, long e, NativeRouteRequestCallback f) {
    O rm = o(a), req = (O) cpv(c), resp = respond(rm, req);
    rm.f.put("request", req); rm.f.put("response", resp);
    if (f != null) f.onRouteResponse(new CppRouteResponse(own(resp), true));
    del(e);
  }
  static void CppRoutingManager_startNavigationMode(long a, CppRoutingManager b, long c, NativeRouteStatusCallback d) {
    cb(a, "nav", c); s(a, "navseg", -1); s(a, "navnode", 0);
    O resp = (O) gv(a, "response");
    if (d != null && resp != null) d.onRoutingStatus(true, new CppRouteResponse(own(resp), true));
  }
  static void CppRoutingManager_stopNavigationMode(long a, CppRoutingManager b) {
    NativeRouteStatusCallback n = (NativeRouteStatusCallback) j(o(a), "nav");
    cb(a, "nav", 0);
    if (n != null) n.onRoutingStatus(false, new CppRouteResponse(mk("CppRouteResponse"), true));
  }
  static long est(O rm, O a, O opt) {
    O req = (O) rm.f.get("request"), best = null;
    if (a == null || req == null) return 0;
    for (Object w : lst(req, "destinationwaypoints")) {
      O b = wloc((O) w);
      O r = b == null || ix(a, "propertyid") != ix(b, "propertyid") ? null : route(a, b, opt, false);
      if (r != null && (best == null || nd(pth(r, "estimate", "distancemeters")) < nd(pth(best, "estimate", "distancemeters")))) best = r;
    }
    return best == null ? 0 : own(best.f.get("estimate"));
  }
  static long CppRoutingManager_requestEstimate__SWIG_0(long a, CppRoutingManager b, long c, IMercatorZone d, long e, CppRouteOptions f) { return est(o(a), o(c), o(e)); }
  static long CppRoutingManager_requestEstimate__SWIG_1(long a, CppRoutingManager b, long c, IMercatorZone d, long e, IMercatorZone f, long g, CppRouteOptions h) {
    return ix(o(c), "propertyid") != ix(o(e), "propertyid") ? 0 : own(route(o(c), o(e), o(g), false).f.get("estimate"));
  }
  static long CppRoutingManager_requestEstimate__SWIG_2(long a, CppRoutingManager b, long c, CppWaypoint d, long e, CppRouteOptions f) { return est(o(a), wloc(o(c)), o(e)); }
  static boolean CppRouteRequest_routeInThisBuilding(long a, CppRouteRequest b, int c) {
    List<Object> ws = new ArrayList<>(lst(o(a), "destinationwaypoints"));
    ws.add(gv(a, "startwaypoint"));
    for (Object w : ws) { O l = wloc((O) w); if (l != null && ix(l, "buildingid") == c) return true; }
    return false;
  }
  static long CppRouteRequest_Builder_addDestinationWaypoint(long a, CppRouteRequest.Builder b, long c, CppWaypoint d) { lst(o(a), "destinationwaypoints").add(cpv(c)); return a; }
  static long CppWaypoint_Builder_addLocation__SWIG_0(long a, CppWaypoint.Builder b, long c, IMercatorZone d, String e) {
    s(a, "name", e);
    return CppWaypoint_Builder_addLocation__SWIG_1(a, b, c, d);
  }
  static long CppWaypoint_Builder_addLocation__SWIG_1(long a, CppWaypoint.Builder b, long c, IMercatorZone d) { lst(o(a), "locations").add(mko("MercatorZone", "+IMercatorZone", g(c))); return a; }
  static long CppWaypoint_VectorBuilder_add(long a, CppWaypoint.VectorBuilder b, long c, CppWaypoint d) { lst(o(a), "waypoints").add(cpv(c)); return a; }
  static long CppWaypoint_VectorBuilder_build(long a, CppWaypoint.VectorBuilder b) { return own(cp(lst(o(a), "waypoints"))); }
  static long ewz(long a, O z, String name) {
    O e = o(a); lst(e, "entityzones").add(z);
    Object l = z.f.get("location");
    if (l != null) lst(e, "locations").add(cp(l));
    if (name != null) e.f.put("name", name);
    for (String k : new String[]{"propertyid", "buildingid"}) e.f.putIfAbsent(k, z.f.get(k));
    return a;
  }
  static O ez(Object src) { O z = mko("CppEntityZone", "+", src); if (src instanceof O && "CppEntity".equals(((O) src).t)) z.f.put("entity", cp(src)); return z; }
  static long CppEntityWaypoint_Builder_add__SWIG_0(long a, CppEntityWaypoint.Builder b, long c, CppEntityZone d, String e) { return ewz(a, ez(g(c)), e); }
  static long CppEntityWaypoint_Builder_add__SWIG_1(long a, CppEntityWaypoint.Builder b, long c, CppEntityZone d) { return ewz(a, ez(g(c)), null); }
  static long CppEntityWaypoint_Builder_add__SWIG_2(long a, CppEntityWaypoint.Builder b, int c, int d, int e, int f, String h) {
    return ewz(a, mko("CppEntityZone", "propertyid", c, "buildingid", d, "floorid", e, "entityid", f), h);
  }
  static long CppEntityWaypoint_Builder_add__SWIG_3(long a, CppEntityWaypoint.Builder b, int c, int d, int e, int f) { return CppEntityWaypoint_Builder_add__SWIG_2(a, b, c, d, e, f, null); }
  static long CppEntityWaypoint_Builder_add__SWIG_4(long a, CppEntityWaypoint.Builder b, long c, CppEntity d, String e) { return ewz(a, ez(g(c)), e); }
  static long CppEntityWaypoint_Builder_add__SWIG_5(long a, CppEntityWaypoint.Builder b, long c, CppEntity d) { return ewz(a, ez(g(c)), null); }
  static long CppPoiVicinityLocationCriteria_Builder_addEntityZone(long a, CppPoiVicinityLocationCriteria.Builder b, long c, CppEntityZone d) { lst(o(a), "entityzones").add(cpv(c)); return a; }

  // ---- route progress: indices of a CppRouteUserProgress into its route's segments, path points and nodes
  static O sg(O r, int i) { List<Object> l = lst(r, "segments"); return i >= 0 && i < l.size() ? (O) l.get(i) : null; }
  static long segs(O r, O p, boolean visited) {
    List<Object> l = lst(r, "segments"); int i = Math.max(0, Math.min(l.size(), ix(p, "routesegmentprogressindex") + (visited ? 0 : 1)));
    return own(cp(new ArrayList<>(visited ? l.subList(0, i) : l.subList(i, l.size()))));
  }
  static long part(O s, O p, int w) {
    List<Object> l = s == null ? new ArrayList<>() : lst(s, "path");
    int i = Math.max(0, Math.min(l.size(), ix(p, "smoothrouteprogressindex") + 1));
    return own(cp(new ArrayList<>(w == 0 ? l : w == 1 ? l.subList(0, i) : l.subList(Math.max(0, i - 1), l.size()))));
  }
  static long key(O s, O p) {
    if (s == null) return 0;
    List<Object> l = lst(s, "routenodes");
    for (int i = Math.max(0, ix(p, "nextkeynodeindex")); i < l.size(); i++) if (nb(((O) l.get(i)).f.get("keypoint"))) return own(l.get(i));
    return 0;
  }
  static O cur(O p) { return (O) p.f.get("currentroute"); }
  static long CppRouteUserProgress_getVisitedSegments(long a, CppRouteUserProgress b) { return cur(o(a)) == null ? mk("Vector") : segs(cur(o(a)), o(a), true); }
  static long CppRouteUserProgress_getUpcomingSegments(long a, CppRouteUserProgress b) { return cur(o(a)) == null ? mk("Vector") : segs(cur(o(a)), o(a), false); }
  static long CppRouteUserProgress_getCurrentSegment(long a, CppRouteUserProgress b) { return cur(o(a)) == null ? 0 : own(sg(cur(o(a)), gi(a, "routesegmentprogressindex"))); }
  static O cs(long a) { return cur(o(a)) == null ? null : sg(cur(o(a)), gi(a, "routesegmentprogressindex")); }
  static long CppRouteUserProgress_getPathOfCurrentSegment(long a, CppRouteUserProgress b) { return part(cs(a), o(a), 0); }
  static long CppRouteUserProgress_getVisitedPathOfCurrentSegment(long a, CppRouteUserProgress b) { return part(cs(a), o(a), 1); }
  static long CppRouteUserProgress_getUpcomingPathOfCurrentSegment(long a, CppRouteUserProgress b) { return part(cs(a), o(a), 2); }
  static long CppRouteUserProgress_getNextKeyPoint(long a, CppRouteUserProgress b) { return key(cs(a), o(a)); }
  static long CppRoute_getVisitedSegments(long a, CppRoute b, long c, CppRouteUserProgress d) { return segs(o(a), o(c), true); }
  static long CppRoute_getUpcomingSegments(long a, CppRoute b, long c, CppRouteUserProgress d) { return segs(o(a), o(c), false); }
  static long CppRoute_getCurrentSegment(long a, CppRoute b, long c, CppRouteUserProgress d) { return own(sg(o(a), gi(c, "routesegmentprogressindex"))); }
  static long CppRoute_getPathOfCurrentSegment(long a, CppRoute b, long c, CppRouteUserProgress d) { return part(sg(o(a), gi(c, "routesegmentprogressindex")), o(c), 0); }
  static long CppRoute_getVisitedPathOfCurrentSegment(long a, CppRoute b, long c, CppRouteUserProgress d) { return part(sg(o(a), gi(c, "routesegmentprogressindex")), o(c), 1); }
  static long CppRoute_getUpcomingPathOfCurrentSegment(long a, CppRoute b, long c, CppRouteUserProgress d) { return part(sg(o(a), gi(c, "routesegmentprogressindex")), o(c), 2); }
  static long CppRoute_getNextKeyPoint(long a, CppRoute b, long c, CppRouteUserProgress d) { return key(sg(o(a), gi(c, "routesegmentprogressindex")), o(c)); }
  static long CppRoute_requestEstimate(long a, CppRoute b) { return ow(a, "estimate"); }
  static long CppRouteNode_requestEstimate(long a, CppRouteNode b) { return ow(a, "estimate"); }
  static long CppRouteSegment_getDistanceTimeByKeyPointNodeId(long a, CppRouteSegment b, int c) { return own(pth(g(a), "keypointdistancetimes", c)); }
  static long CppRouteSegment_getVisitedPath(long a, CppRouteSegment b, long c, CppRouteUserProgress d) { return part(o(a), o(c), 1); }
  static long CppRouteSegment_getUpcomingPath(long a, CppRouteSegment b, long c, CppRouteUserProgress d) { return part(o(a), o(c), 2); }
  static long CppRouteSegment_getNextKeyPoint(long a, CppRouteSegment b, long c, CppRouteUserProgress d) { return key(o(a), o(c)); }
  /**
   * Navigation: as positions arrive, report the segment reached, the next instruction, progress along the current route and
   * the arrival. A node is passed once the position is 3 m beyond it along its segment (a segment's last node: once on a later
   * segment); the next instruction is the first node not passed, sent with the destination node when it advances.
   */
  static void nav(O rm, O p) {
    NativeRouteStatusCallback n = (NativeRouteStatusCallback) j(rm, "nav");
    O r = (O) pth(rm, "response", "curroute");
    if (n == null || r == null) return;
    List<Object> segs = lst(r, "segments");
    int si = 0, pi = 0;
    for (int i = 0; i < segs.size(); i++) if (ix((O) segs.get(i), "floorid") == ix(p, "floorid")) { si = i; break; }
    O s = (O) segs.get(si), end = (O) lst(s, "path").get(1), dest = (O) r.f.get("destinationroutenode");
    double toEnd = md(p, end);
    for (int i = si + 1; i < segs.size(); i++) toEnd += nd(pth(segs.get(i), "segmentdistancetime", "distancemeters"));
    List<Object> ns = lst(s, "routenodes");
    int k = md(p, (O) ns.get(0)) < 3 && ns.size() > 1 ? 1 : md(p, (O) ns.get(0)) < md(p, (O) ns.get(ns.size() - 1)) ? 1 : ns.size() - 1;
    O ks = (O) ns.get(k), start = (O) lst(s, "path").get(0);
    double along = md(start, end) == 0 ? 1 : Math.min(1, md(start, p) / md(start, end));
    O pr = mko("CppRouteUserProgress", "routesegmentprogressindex", si, "smoothrouteprogressindex", along >= 1 ? 1 : 0, "nextkeynodeindex", k,
        "userdistancetimetoroute", dt(0, 0), "distancetimetonextkeypoint", dt(md(p, ks), md(p, ks) / WALK),
        "distancetimetoendofroute", dt(toEnd, toEnd / WALK), "currentroute", r);
    if (si > ix(rm, "navseg")) {
      rm.f.put("navseg", si);
      n.onRouteSegmentReached(new CppRouteSegment(own(s), true), new CppRouteSegmentVector(segs(r, pr, false), true), new CppRouteSegmentVector(segs(r, pr, true), true));
    }
    int j = 0, ni = 0;
    while (j < ns.size() - 1 && md(start, p) >= md(start, (O) ns.get(j)) + 3) j++;
    for (int i = 0; i < si; i++) ni += lst((O) segs.get(i), "routenodes").size();
    if (ni + j > ix(rm, "navnode")) {
      rm.f.put("navnode", ni + j);
      n.onRouteInstruction(new CppRouteNode(own(ns.get(j)), true), new CppRouteNode(own(dest), true));
    }
    n.onUserProgressAlongRoute(new CppRouteUserProgress(own(pr), true));
    if (md(p, dest) < 3 && ix(p, "floorid") == ix(dest, "floorid")) {
      List<Object> ws = lst((O) rm.f.get("request"), "destinationwaypoints");
      n.onDestinationReached(new CppWaypoint(ws.isEmpty() ? 0 : own(ws.get(0)), true));
      cb(ref(rm), "nav", 0);
    }
  }

  // ---- the engine (CalvitiaPositioningCpp): settings, licence gate, input, positions, geofences
  static long new_CalvitiaPositioningCpp() {
    O e = mko("CalvitiaPositioningCpp", "sessionid", UUID.randomUUID().toString(), "sensors", new TreeMap<>());
    for (String[] m : new String[][]{{"routing", "CppRoutingManager"}, {"analytics", "MobileAnalyticsManager"}, {"licence", "LicenceManager"}})
      e.f.put(m[0], mko(m[1], "eng", e));
    E = e;
    return own(e);
  }
  static void delete_CalvitiaPositioningCpp(long a) { O e = o(a); if (e != null) e.f.put("destroyed", true); if (E == e) E = null; del(a); }
  static boolean CalvitiaPositioningCpp_isBeingDestroyed(long a, CalvitiaPositioningCpp b) { O e = o(a); return e == null || nb(e.f.get("destroyed")); }
  static long CalvitiaPositioningCpp_getRoutingManager(long a, CalvitiaPositioningCpp b) { return ref(gv(a, "routing")); }
  static long CalvitiaPositioningCpp_getMapDataManager(long a, CalvitiaPositioningCpp b) { return ref(md()); }
  static long CalvitiaPositioningCpp_getMobileAnalyticsManager(long a, CalvitiaPositioningCpp b) { return ref(gv(a, "analytics")); }
  static long CalvitiaPositioningCpp_getLicenceManager(long a, CalvitiaPositioningCpp b) { return ref(gv(a, "licence")); }
  static String LicenceManager_getLicenceId(long a, LicenceManager b) { return gs(a, "licenceid"); }
  static boolean MobileAnalyticsManager_isBeingDestroyed(long a, MobileAnalyticsManager b) { return nb(pth(g(a), "eng", "destroyed")); }
  static void CalvitiaPositioningCpp_setDeviceType(long a, CalvitiaPositioningCpp b, int c, String d, String e) { s(a, "device", c); s(a, "userid", d); s(a, "osversion", e); }
  static void CalvitiaPositioningCpp_setHardwareInfo(long a, CalvitiaPositioningCpp b, String c, String d) { s(a, "manufacturer", c); s(a, "model", d); }
  static void CalvitiaPositioningCpp_setMobileAppVersion(long a, CalvitiaPositioningCpp b, String c, String d) { s(a, "appname", c); s(a, "appversion", d); }
  static void CalvitiaPositioningCpp_setScreenResolution(long a, CalvitiaPositioningCpp b, int c, int d, float e) { s(a, "screenwidth", c); s(a, "screenheight", d); s(a, "ppi", e); }
  static void CalvitiaPositioningCpp_setBlueDotCriteria(long a, CalvitiaPositioningCpp b, long c, BlueDotCriteria d) { s(a, "bluedotcriteria", cpv(c)); bd(o(a)); }
  static void CalvitiaPositioningCpp_setSensorAvailability(long a, CalvitiaPositioningCpp b, int c, boolean d) { ((Map<Object, Object>) gv(a, "sensors")).put(c, d); bd(o(a)); }
  /** Whether the blue dot may show, from the criteria and the sensors reported missing; changes go to the callback. */
  static void bd(O e) {
    O c = (O) e.f.get("bluedotcriteria");
    Map<Object, Object> sn = (Map<Object, Object>) e.f.get("sensors");
    boolean inert = false;
    for (Common.SensorType t : new Common.SensorType[]{Common.SensorType.kAccelerometer, Common.SensorType.kGyroscope, Common.SensorType.kMagnetometer})
      inert |= Boolean.FALSE.equals(sn.get(t.swigValue()));
    ValidBlueDotErrorType v = c == null ? ValidBlueDotErrorType.kNoError : nb(c.f.get("disablealways")) ? ValidBlueDotErrorType.kAlwaysDisable
        : nb(c.f.get("ifmissinginertialsensors")) && inert ? ValidBlueDotErrorType.kMissingInertialSensors
        : nb(c.f.get("ifmissingbarometer")) && Boolean.FALSE.equals(sn.get(Common.SensorType.kBarometer.swigValue())) ? ValidBlueDotErrorType.kMissingBarometer
        : ValidBlueDotErrorType.kNoError;
    if (ix(e, "validbluedoterrortype") == v.swigValue()) return;
    e.f.put("validbluedoterrortype", v.swigValue());
    NativeValidBlueDotCallback cb = (NativeValidBlueDotCallback) j(e, "validbluedot");
    if (cb != null) cb.onValidBlueDotStateChange(v);
  }
  /**
   * Initialization: the core asks Java for the licence key and reports its status. This stand-in holds no
   * licence keys to check a key against, so it accepts none: an empty key is a missing licence file, any
   * other key goes to the licence server (whose stand-in always refuses) and is reported invalid.
   */
  static void init(O e) {
    NativeCalvitiaInitializationCallback ic = (NativeCalvitiaInitializationCallback) j(e, "initialization");
    NativeLicenceRetrievalCallback lr = (NativeLicenceRetrievalCallback) j(e, "licenceretrieval");
    NativeLicenceStatusCallback ls = (NativeLicenceStatusCallback) j(e, "licencestatus");
    if (ic == null) return;
    if (lr == null || ls == null || j(e, "database") == null || j(e, "network") == null) { ic.onFailure(SdkErrorType.kMissingCallback); return; }
    ic.onStatusUpdate(SdkUpdateType.kVerifyingLicence);
    String key = lr.getLicenceFromFile();
    boolean none = key == null || key.trim().isEmpty();
    if (!none) lr.getLicenceFromServer(key);
    ls.onLicenceStatusChanged(none ? LicenceStatus.ERR_INCORRECT_LICENCE_FILE : LicenceStatus.ERR_INVALID);
    ic.onFailure(none ? SdkErrorType.kLicenceIncorrectFile : SdkErrorType.kLicenceInvalid);
  }
  static void CalvitiaPositioningCpp_initialize(long a, CalvitiaPositioningCpp b) { init(o(a)); }
  static void CalvitiaPositioningCpp_initializeSimulator__SWIG_0(long a, CalvitiaPositioningCpp b, long c, MercatorZoneVector d) { CalvitiaPositioningCpp_initializeSimulator__SWIG_1(a, b, c, d, 1f); }
  static void CalvitiaPositioningCpp_initializeSimulator__SWIG_1(long a, CalvitiaPositioningCpp b, long c, MercatorZoneVector d, float e) {
    s(a, "simulatorpath", cpv(c)); s(a, "walkspeed", e); s(a, "sdkmode", SdkMode.SDK_SIMULATOR.swigValue());
    init(o(a));
  }
  static void CalvitiaPositioningCpp_startLocationServices(long a, CalvitiaPositioningCpp b) { run(o(a), true); }
  static void CalvitiaPositioningCpp_stopLocationServices(long a, CalvitiaPositioningCpp b) { run(o(a), false); }
  /** Starting asks Java to start every collector; stopping stops them and hides the position. */
  static void run(O e, boolean on) {
    e.f.put("running", on);
    NativeWirelessCallback w = (NativeWirelessCallback) j(e, "wireless");
    NativeInertialSensorCallback in = (NativeInertialSensorCallback) j(e, "inertialsensor");
    NativeBleAdHocCallback ah = (NativeBleAdHocCallback) j(e, "bleadhoc");
    NativePositioningCallback pc = (NativePositioningCallback) j(e, "positioning");
    if (w != null && on) { w.startListeningGpsCellular(); w.startListeningWifi(); w.startListeningWifiConnectivity(); w.startListeningBle(); }
    if (w != null && !on) { w.stopListeningGpsCellular(); w.stopListeningWifi(); w.stopListeningWifiConnectivity(); w.stopListeningBle(); }
    if (in != null) { if (on) in.startListening(); else in.stopListening(); }
    if (ah != null) { if (on) ah.startListeningBleAdHoc(); else ah.stopListeningBleAdHoc(); }
    if (!on && pc != null && nb(e.f.remove("visible"))) pc.setPositionVisibility(false);
    if (!on) packages(e);
  }
  /** Stopping ends the session: the engine hands over the session, the positions kept per property and its internal state. */
  static void packages(O e) {
    Map<Object, Object> track = (Map<Object, Object>) e.f.remove("track"), byProperty = new TreeMap<>();
    NativeAnalyticsCallback an = (NativeAnalyticsCallback) j(e, "analytics");
    NativeAnalyticsSessionCallback se = (NativeAnalyticsSessionCallback) j(e, "analyticssession");
    NativeCppInternalStateCallback st = (NativeCppInternalStateCallback) j(e, "cppinternalstate");
    if (track != null) track.forEach((p, l) -> byProperty.put(p, ba(jw(jo("sessionId", e.f.get("sessionid"), "propertyId", p, "positions", l)).getBytes(StandardCharsets.UTF_8))));
    if (an != null && !byProperty.isEmpty()) an.sendAnalyticsPackage(0, new ObjectDataMap(own(byProperty), true));
    if (se != null) se.sendAnalyticsSessionPackage(0, pkg(jo("sessionId", e.f.get("sessionid"), "userId", e.f.get("userid"), "properties", byProperty.keySet())));
    if (st != null) st.sendCppInternalStatePackage(0, pkg(jo("sessionId", e.f.get("sessionid"), "sensors", e.f.get("sensors"), "throttle", e.f.get("throttle"))));
  }
  static void CalvitiaPositioningCpp_onForeground(long a, CalvitiaPositioningCpp b) { s(a, "background", false); }
  static void CalvitiaPositioningCpp_onBackground(long a, CalvitiaPositioningCpp b) { s(a, "background", true); }
  static void CalvitiaPositioningCpp_enableSnapBlueDotToRoute(long a, CalvitiaPositioningCpp b, boolean c) { s(a, "snap", c); }
  static boolean CalvitiaPositioningCpp_isSnapBlueDotToRouteEnabled(long a, CalvitiaPositioningCpp b) { return gb(a, "snap"); }
  /** Phone heading from the magnetometer and the latest gravity (or accelerometer) vector, both normalised as Android's
   * getRotationMatrix does (east = m x g, north = g x east), then fused with the user heading. */
  static void CalvitiaPositioningCpp_addSensorData(long a, CalvitiaPositioningCpp b, int c, double d, long e, FloatVector f, int h) {
    List<Object> v = L(e);
    if (v.size() < 3) return;
    float[] m = {nf(v.get(0)), nf(v.get(1)), nf(v.get(2))};
    if (c == Common.SensorType.kGravity.swigValue() || c == Common.SensorType.kAccelerometer.swigValue() && gv(a, "gravity") == null) s(a, "gravity", m);
    float[] gr = (float[]) gv(a, "gravity");
    NativeBearingCallback bc = (NativeBearingCallback) j(o(a), "bearing");
    if (c != Common.SensorType.kMagnetometer.swigValue() || gr == null || bc == null) return;
    double hx = m[1] * gr[2] - m[2] * gr[1], hy = m[2] * gr[0] - m[0] * gr[2], hz = m[0] * gr[1] - m[1] * gr[0];
    double nh = Math.sqrt(hx * hx + hy * hy + hz * hz), na = Math.sqrt(gr[0] * gr[0] + gr[1] * gr[1] + gr[2] * gr[2]);
    double my = (gr[2] * hx - gr[0] * hz) / (nh * na);
    if (Math.hypot(hx, hy) < 1e-6) return;
    float hd = (float) ((Math.toDegrees(Math.atan2(hy / nh, my)) + 360) % 360);
    bc.onPhoneHeadingChange(hd);
    s(a, "phoneheading", hd); fuse(o(a), false);
    Confidence cf = h >= 3 ? Confidence.kHighConfidence : h == 2 ? Confidence.kMediumConfidence : h == 1 ? Confidence.kLowConfidence : Confidence.kUnknownConfidence;
    if (ni(gv(a, "headingconfidence")) != cf.swigValue() + 1) { s(a, "headingconfidence", cf.swigValue() + 1); bc.onPhoneHeadingAccuracyChange(cf); }
  }
  static void CalvitiaPositioningCpp_addWifiData(long a, CalvitiaPositioningCpp b, long c, WifiDataVector d) { s(a, "wifi", cpv(c)); }
  static void CalvitiaPositioningCpp_addBleData(long a, CalvitiaPositioningCpp b, long c, BleDataVector d) { s(a, "ble", cpv(c)); }
  static void CalvitiaPositioningCpp_updateThrottleStatus(long a, CalvitiaPositioningCpp b, int c) { s(a, "throttle", c); }
  static void CalvitiaPositioningCpp_onWifiConnectivityUpdate(long a, CalvitiaPositioningCpp b, long c, WifiConnectivityState d) { s(a, "wificonnectivity", cpv(c)); }
  /** The latest scans and throttle status the engine took in, read back for tests as BackendServer.uploads reads posts. */
  public static WifiDataVector lastWifiData() { Object v = E == null ? null : E.f.get("wifi"); return v == null ? null : new WifiDataVector(own(cp(v)), true); }
  public static BleDataVector lastBleData() { Object v = E == null ? null : E.f.get("ble"); return v == null ? null : new BleDataVector(own(cp(v)), true); }
  public static ThrottleMode lastThrottleStatus() { Object v = E == null ? null : E.f.get("throttle"); return v == null ? null : ThrottleMode.swigToEnum(ni(v)); }
  static void CalvitiaPositioningCpp_onBleAdHocDataReady(long a, CalvitiaPositioningCpp b, long c, BleAdHocProp d, byte[] e) {
    lst(o(a), "bleadhocdata").add(mko("BleAdHocData", "+", g(c), "data", e == null ? null : e.clone()));
  }
  /** A GPS or cellular fix becomes a position in whichever known property holds it. */
  static void CalvitiaPositioningCpp_addGpsCellularData(long a, CalvitiaPositioningCpp b, long c, LatLng d, float e) {
    O p = zone(merc(gd(c, "latitude"), gd(c, "longitude")));
    p.f.put("timestamp", (double) System.currentTimeMillis());
    sacc(p, e);
    pos(o(a), p);
  }
  /**
   * The property whose extent box or loaded outline holds m, the building whose outline in the property's data holds it,
   * and of the loaded floor outlines holding it the one nearest m's height (which also gives building and property).
   */
  static O zone(O m) {
    O p = mko("Position", "+", m, "propertyid", -1, "buildingid", -1, "floorid", -1);
    for (Object i : infos().values()) if (inBox((O) i, x(m), y(m))) { p.f.put("propertyid", ((O) i).f.get("propertyid")); break; }
    for (Object d : mm("pdata").values()) {
      if (ix(p, "propertyid") < 0 && inPoly((O) pth(d, "propertypolygons", "propertyboundary"), m)) p.f.put("propertyid", ((O) d).f.get("propertyid"));
      if (ix((O) d, "propertyid") == ix(p, "propertyid")) for (Object e : ((Map<Object, Object>) sub((O) sub((O) d, "propertyentities", "PropertyEntities"), "entitymap", "Map")).values())
        if (et((O) e, "BuildingBoundary") && inPoly((O) ((O) e).f.get("polygon"), m)) p.f.put("buildingid", ((O) e).f.get("buildingid"));
    }
    double dz = Double.MAX_VALUE;
    int pid = ix(p, "propertyid"), bid = ix(p, "buildingid");
    for (Object d : mm("bdata").values()) {
      if (pid >= 0 && ix((O) d, "propertyid") != pid || bid >= 0 && ix((O) d, "buildingid") != bid) continue;
      for (Object fp : ((Map<Object, Object>) sub((O) sub((O) d, "buildingpolygons", "BuildingPolygons"), "floorpolygonsmap", "Map")).values())
        for (Object o : ((Map<Object, Object>) sub((O) fp, "boundarymap", "Map")).values()) {
          O f = floor(ix((O) fp, "floorid"));
          double z = Math.abs((f == null ? 0 : nd(f.f.get("z"))) - nd(m.f.get("z")));
          if (inPoly((O) o, m) && z < dz) { dz = z; p.f.put("propertyid", ((O) d).f.get("propertyid")); p.f.put("buildingid", ((O) d).f.get("buildingid")); p.f.put("floorid", ((O) fp).f.get("floorid")); }
        }
    }
    return p;
  }
  static void pos(O e, O p) {
    e.f.put("lastposition", p);
    if (nb(e.f.get("running"))) ((List<Object>) ((Map<Object, Object>) e.f.computeIfAbsent("track", k -> new TreeMap<>())).computeIfAbsent(ix(p, "propertyid"), k -> new ArrayList<>()))
        .add(jo("buildingId", p.f.get("buildingid"), "floorId", p.f.get("floorid"), "x", p.f.get("x"), "y", p.f.get("y"), "timestamp", p.f.get("timestamp")));
    NativePositioningCallback pc = (NativePositioningCallback) j(e, "positioning");
    if (pc != null) {
      if (!nb(e.f.put("visible", true))) pc.setPositionVisibility(true);
      pc.onPositionChange(new Position(own(cp(p)), true));
    }
    step(e, p); rec(e, p);
    near(e, p); fences(e, p); nav((O) e.f.get("routing"), p);
    mkt(e, p);
  }
  /** An animation event for each position (animated when on the floor of the one before); a move of 1 m or more on one
   * floor gives the user heading, its direction (mercator keeps angles). */
  static void step(O e, O p) {
    O q = (O) e.f.get("stepfrom");
    boolean same = q != null && ix(q, "floorid") == ix(p, "floorid");
    NativePositioningCallback pc = (NativePositioningCallback) j(e, "positioning");
    if (pc != null) pc.onPositionAnimationEvent(new Position(own(cp(p)), true), same);
    if (same && md(q, p) < 1) return;
    e.f.put("stepfrom", p);
    if (same) { e.f.put("userheading", (float) ((Math.toDegrees(Math.atan2(x(p) - x(q), y(p) - y(q))) + 360) % 360)); fuse(e, true); }
  }
  /** The fused heading: mean direction of the phone and user headings known, the user heading where they cancel. */
  static void fuse(O e, boolean user) {
    NativeBearingCallback bc = (NativeBearingCallback) j(e, "bearing");
    Object u = e.f.get("userheading");
    if (bc == null || u == null && user) return;
    if (user) bc.onUserHeadingChange(nf(u));
    double sx = 0, cy = 0;
    for (Object v : new Object[]{u, e.f.get("phoneheading")}) if (v != null) { sx += Math.sin(Math.toRadians(nf(v))); cy += Math.cos(Math.toRadians(nf(v))); }
    bc.onFusedUserHeadingChange(Math.hypot(sx, cy) < 1e-6 ? nf(u) : (float) ((Math.toDegrees(Math.atan2(sx, cy)) + 360) % 360));
  }
  /** Positions on the floor a calibration records go to that recorder, by floor. */
  static void rec(O e, O p) {
    O r = (O) e.f.get("recorder");
    if (r != null && nb(r.f.get("recording")) && ix(r, "floorid") == ix(p, "floorid"))
      ((List<Object>) ((Map<Object, Object>) sub(r, "recorded", "Map")).computeIfAbsent(ix(p, "floorid"), k -> new ArrayList<>())).add(cp(p));
  }
  /** Properties whose extent holds the position or whose centre is within 500 m of it. */
  static void near(O e, O p) {
    Set<Object> now = new LinkedHashSet<>(), was = (Set<Object>) e.f.getOrDefault("nearby", new LinkedHashSet<>());
    for (Object i : infos().values()) if (inBox((O) i, x(p), y(p)) || md((O) ((O) i).f.get("centroid"), p) < 500) now.add(((O) i).f.get("propertyid"));
    e.f.put("nearby", now);
    NativeNearbyLocationChangeCallback cb = (NativeNearbyLocationChangeCallback) j(e, "nearbylocationchange");
    Set<Object> add = new LinkedHashSet<>(now), rem = new LinkedHashSet<>(was);
    add.removeAll(was); rem.removeAll(now);
    if (cb != null && !add.isEmpty()) cb.addNearbyProperties(new IntHashSet(own(add), true));
    if (cb != null && !rem.isEmpty()) cb.removeNearbyProperties(new IntHashSet(own(rem), true));
  }
  static boolean inside(O c, O p) {
    switch (c.t) {
      case "CppPropertyLocationCriteria": return ix(p, "propertyid") == ix(c, "propertyid");
      case "CppBuildingLocationCriteria": return ix(p, "buildingid") == ix(c, "buildingid");
      case "CppFloorLocationCriteria": return ix(p, "floorid") == ix(c, "floorid");
      case "CppPoiVicinityLocationCriteria":
        for (Object z : lst(c, "entityzones")) {
          O w = mko("CppEntityWaypoint"); lst(w, "entityzones").add(z);
          O l = wloc(w);
          if (l != null && ix(l, "floorid") == ix(p, "floorid") && md(l, p) <= nf(c.f.get("activationdistanceth"))) return true;
        }
        return false;
      default: return false;
    }
  }
  /**
   * Geofences: each trigger tracks whether the position is inside its area. A change arms it when the
   * trigger's direction asks for it (unknown direction: both ways); it fires once the new state has lasted
   * the trigger delay.
   */
  static void fences(O e, O p) {
    NativeGeofenceCallback cb = (NativeGeofenceCallback) j(e, "geofence");
    double ts = nd(p.f.get("timestamp"));
    for (Object fs : new ArrayList<>(gfs(e).values())) for (Object tv : new ArrayList<>(((Map<Object, Object>) fs).values())) {
      O t = (O) tv, c = (O) t.f.get("locationcriteria");
      if (c == null) continue;
      boolean in = inside(c, p);
      int dir = ix(c, "direction");
      if (trip(t.f, in, dir != CppILocationCriteria.LocationTriggerDirection.kOnExit.swigValue(),
          dir != CppILocationCriteria.LocationTriggerDirection.kOnEnter.swigValue(), ts, nd(c.f.get("triggerdelay")))) {
        if (cb != null) cb.onGeofenceTriggered(ix(t, "propertyid"), ns(t.f.get("geofenceid")));
        alerts(e, ix(t, "propertyid"), ns(t.f.get("geofenceid")), in);
      }
    }
  }
  /**
   * A trigger's state s: a change of inside arms it when the direction asks for it (an exit only after a known
   * inside); it fires, once, when the new state has lasted delay seconds at time ts.
   */
  static boolean trip(Map<String, Object> s, boolean in, boolean enter, boolean exit, double ts, double delay) {
    Object was = s.put("in", in);
    if (!Boolean.valueOf(in).equals(was)) { s.put("since", ts); s.put("armed", in ? enter : exit && was != null); }
    if (!nb(s.get("armed")) || ts - nd(s.get("since")) < 1000 * delay) return false;
    s.put("armed", false);
    return true;
  }
  /** An alert names a geofence of its property; the geofence's events raise it: event type 1 on enter, 2 on exit. */
  static void alerts(O e, int pid, String fid, boolean in) {
    NativeAlertEventCallback cb = (NativeAlertEventCallback) j(e, "alertevent");
    Object m = pth(e, "alerts", pid);
    if (cb != null && m != null) for (Object x : new ArrayList<>(((Map<Object, Object>) m).values()))
      if (fid.equals(jt(x, "geofenceId"))) cb.onAlertEvent(in ? 1 : 2, jt(x, "name"), fid);
  }
  static Map<Object, Object> gfs(O e) { return (Map<Object, Object>) e.f.computeIfAbsent("geofences", k -> Collections.synchronizedMap(new TreeMap<>())); }
  static Map<Object, Object> fmap(long a, int c) { return (Map<Object, Object>) gfs(o(a)).computeIfAbsent(c, k -> Collections.synchronizedMap(new LinkedHashMap<>())); }
  static boolean CalvitiaPositioningCpp_addGeofence(long a, CalvitiaPositioningCpp b, int c, long d, CppGeofenceTrigger e) {
    O t = (O) cpv(d);
    if (t == null) return false;
    fmap(a, c).put(ns(t.f.get("geofenceid")), t);
    return true;
  }
  static boolean CalvitiaPositioningCpp_addGeofences(long a, CalvitiaPositioningCpp b, int c, long d, CppGeofenceTriggers e) {
    for (Object t : L(d)) fmap(a, c).put(ns(((O) t).f.get("geofenceid")), cp(t));
    return !L(d).isEmpty();
  }
  static boolean CalvitiaPositioningCpp_removeGeofence(long a, CalvitiaPositioningCpp b, int c, String d) { return fmap(a, c).remove(d) != null; }
  static boolean CalvitiaPositioningCpp_removeAllGeofences(long a, CalvitiaPositioningCpp b, int c) { return gfs(o(a)).remove(c) != null; }
  static double CalvitiaPositioningCpp_getDistance__SWIG_0(long a, CalvitiaPositioningCpp b, long c, IMercator d, long e, IMercator f) { return md(o(c), o(e)); }
  static double CalvitiaPositioningCpp_getDistance__SWIG_1(long a, CalvitiaPositioningCpp b, long c, LatLng d, long e, LatLng f) {
    return ll(gd(c, "latitude"), gd(c, "longitude"), gd(e, "latitude"), gd(e, "longitude"));
  }
  static long CalvitiaPositioningCpp_findPropertyAndBuilding(long a, CalvitiaPositioningCpp b, long c, IPoint d) {
    O p = zone(o(c));
    return ix(p, "propertyid") < 0 ? 0 : nn("Zone", "+IZone", p);
  }
  static String text(long h) {
    StringBuilder b = new StringBuilder();
    for (Object c : lst(o(h), "chararray")) b.append((char) (nc(c) & 0xff));
    return new String(b.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
  }
  static String CalvitiaPositioningCpp_deserializeCartoCssFilerId(long a, CalvitiaPositioningCpp b, long c, ByteArray d) {
    String t = text(c); Object j = jp(t);
    return j instanceof Map ? (jt(j, "cartoCssFilerId").isEmpty() ? jt(j, "filerId") : jt(j, "cartoCssFilerId")) : t.trim();
  }
  /** A building data package: JSON with its building id and version, kept whole as one calibration item. */
  static long CalvitiaPositioningCpp_deserializeBuildingData(long a, CalvitiaPositioningCpp b, long c, ByteArray d) {
    Object j = jp(text(c));
    int bid = jn(j, "buildingId", -1), v = jn(j, "version", 0);
    if (bid < 0) return 0;
    O r = mko("ParsedBuildingDataResponse", "buildingid", bid, "version", v);
    lst(r, "dataitems").add(mko("ParsedBuildingDataItem", "buildingid", bid, "datatype", BuildingDataType.CALIBRATION.swigValue(), "dataversion", v, "compresseddata", cpv(c)));
    return own(r);
  }
  static O ba(byte[] d) { List<Object> l = new ArrayList<>(); if (d != null) for (byte x : d) l.add((char) (x & 0xff)); return mko("ByteArray", "chararray", l); }
  static long new_ByteArray__SWIG_2(byte[] a) { return own(ba(a)); }
  static long new_ByteArray__SWIG_3(long a, CharVector b) { return nn("ByteArray", "chararray", cpv(a)); }
  static long new_ByteArray__SWIG_4(long a, UnsignedCharVector b) { List<Object> l = new ArrayList<>(); for (Object x : L(a)) l.add((char) (nsh(x) & 0xff)); return nn("ByteArray", "chararray", l); }
  static int ByteArray_getLength(long a, ByteArray b) { return lst(o(a), "chararray").size(); }
  /** An ObjectDataMap holding one JSON document, as packages to Java carry them. */
  static ObjectDataMap pkg(Object json) { Map<Object, Object> m = new TreeMap<>(); m.put(0, ba(jw(json).getBytes(StandardCharsets.UTF_8))); return new ObjectDataMap(own(m), true); }
  static Map<String, Object> jo(Object... kv) { Map<String, Object> m = new LinkedHashMap<>(); for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]); return m; }

  // ---- assisted positioning: the user's choice becomes the position
  static void CalvitiaPositioningCpp_setAssistPosSelectedCurrentLocation(long a, CalvitiaPositioningCpp b, int c, long d, MercatorZone e) {
    O p = mko("Position", "+", g(d), "timestamp", (double) System.currentTimeMillis(), "accuracy", 2f);
    pos(o(a), p);
  }
  static void moved(long a, Object zone) {
    O l = (O) gv(a, "lastposition");
    if (l == null || !(zone instanceof O)) return;
    O p = (O) cp(l);
    for (String k : new String[]{"propertyid", "buildingid", "floorid"}) if (ix((O) zone, k) > 0) p.f.put(k, ((O) zone).f.get(k));
    p.f.put("timestamp", (double) System.currentTimeMillis());
    pos(o(a), p);
  }
  static void CalvitiaPositioningCpp_setAssistPosSelectedFloorEvent(long a, CalvitiaPositioningCpp b, int c) { O f = floor(c); moved(a, f != null ? f : mko("Zone", "floorid", c)); }
  static void CalvitiaPositioningCpp_setAssistPosSelectedNearbyEntity(long a, CalvitiaPositioningCpp b, long c, CppEntityZone d) {
    O z = o(c); O w = mko("CppEntityWaypoint"); lst(w, "entityzones").add(z);
    O l = wloc(w);
    if (l != null) pos(o(a), mko("Position", "+", l, "timestamp", (double) System.currentTimeMillis(), "accuracy", 2f)); else moved(a, z);
  }
  static void CalvitiaPositioningCpp_setAssistPosZoneChangeConfirmation(long a, CalvitiaPositioningCpp b, long c, ZoneChangeConfirmationResponse d) {
    Object z = gv(c, "confirmedzone");
    moved(a, z != null ? z : gv(c, "timerelapsedzone"));
  }
  /** Entities of the property's loaded map data and of its buildings' within 30 m of the last position, nearest first. */
  static long CalvitiaPositioningCpp_getSelectNearbyEntityList(long a, CalvitiaPositioningCpp b, int c) {
    O r = new O("SelectNearbyEntityList"), l = (O) gv(a, "lastposition");
    List<Object> out = lst(r, "entityzonedistances"), ms = new ArrayList<>(Collections.singletonList(pth(mm("pdata").get(c), "propertyentities", "entitymap")));
    for (Object d : mm("bdata").values()) if (ix((O) d, "propertyid") == c) ms.add(pth(d, "buildingentities", "entitymap"));
    if (l != null) for (Object m : ms) if (m instanceof Map) for (Object v : ((Map<Object, Object>) m).values()) {
      O loc = (O) ((O) v).f.get("location");
      if (loc != null && ix(loc, "floorid") == ix(l, "floorid") && md(loc, l) <= 30)
        out.add(mko("CppEntityZoneDistance", "entityzone", ez(v), "distance", (float) md(loc, l)));
    }
    out.sort(Comparator.comparingDouble(x -> nd(((O) x).f.get("distance"))));
    return own(r);
  }
  static boolean SelectNearbyEntityList_empty(long a, SelectNearbyEntityList b) { return lst(o(a), "entityzonedistances").isEmpty(); }

  // ---- alerts (kept per property), analytics packages, calibration sessions
  static void CalvitiaPositioningCpp_addAlert(long a, CalvitiaPositioningCpp b, String c) {
    Object l = jp(c);
    for (Object x : l instanceof List ? (List<Object>) l : Collections.singletonList(l)) {
      String id = jt(x, "id").isEmpty() ? jt(x, "_id") : jt(x, "id");
      if (x instanceof Map) ((Map<Object, Object>) ((Map<Object, Object>) sub(a, "alerts", "Map")).computeIfAbsent(jn(x, "propertyId", -1), k -> new LinkedHashMap<>())).put(id, x);
    }
  }
  static void CalvitiaPositioningCpp_deleteAlert(long a, CalvitiaPositioningCpp b, int c, String d) { Object m = pth(g(a), "alerts", c); if (m != null) ((Map<Object, Object>) m).remove(d); }
  static void CalvitiaPositioningCpp_deleteAlerts(long a, CalvitiaPositioningCpp b, int c) { ((Map<Object, Object>) sub(a, "alerts", "Map")).remove(c); }
  static void AnalyticsBundleContent_addPropertyId(long a, AnalyticsBundleContent b, int c) { lst(o(a), "propertyids").add(c); }
  static void AnalyticsBundleContent_addCategory(long a, AnalyticsBundleContent b, String c) { lst(o(a), "categories").add(c); }
  static void AnalyticsBundleContent_addCampaignId(long a, AnalyticsBundleContent b, String c) { lst(o(a), "campaignids").add(c); }
  static void AnalyticsBundleContent_addWaypoint(long a, AnalyticsBundleContent b, long c, CppWaypoint d) { lst(o(a), "waypoints").add(cpv(c)); }
  static Object bundle(long h) {
    O b = o(h);
    if (b == null) return null;
    List<Object> w = new ArrayList<>();
    for (Object x : lst(b, "waypoints")) w.add(jo("propertyId", ((O) x).f.get("propertyid"), "buildingId", ((O) x).f.get("buildingid"), "name", ((O) x).f.get("name")));
    return jo("propertyIds", lst(b, "propertyids"), "categories", lst(b, "categories"), "campaignIds", lst(b, "campaignids"), "waypoints", w);
  }
  /** Sends one mobile analytics event (kinds numbered in the order below) with the engine's session. */
  static void ev(long a, int kind, Object... kv) {
    O e = (O) gv(a, "eng");
    NativeMobileAnalyticsCallback cb = (NativeMobileAnalyticsCallback) j(o(a), "mobile");
    if (cb == null) cb = (NativeMobileAnalyticsCallback) j(e, "mobileanalytics");
    if (cb == null || e == null) return;
    Map<String, Object> m = jo("event", new String[]{"screen", "search", "marketing", "map", "permission", "deeplink"}[kind],
        "sessionId", e.f.get("sessionid"), "userId", e.f.get("userid"), "timestamp", System.currentTimeMillis());
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    cb.sendMobileAnalyticsPackage(kind, pkg(m));
  }
  static void MobileAnalyticsManager_setCallback(long a, MobileAnalyticsManager b, long c, NativeMobileAnalyticsCallback d) { cb(a, "mobile", c); }
  static void MobileAnalyticsManager_updateCurrentScreen__SWIG_0(long a, MobileAnalyticsManager b, String c, long d, AnalyticsBundleContent e) { ev(a, 0, "screenClass", c, "bundle", bundle(d)); }
  static void MobileAnalyticsManager_updateCurrentScreen__SWIG_1(long a, MobileAnalyticsManager b, String c) { ev(a, 0, "screenClass", c); }
  static void MobileAnalyticsManager_addSearchEvent__SWIG_0(long a, MobileAnalyticsManager b, String c, String d, long e, AnalyticsBundleContent f, String h) {
    ev(a, 1, "searchTerm", c, "resultId", d, "bundle", bundle(e), "viewType", h);
  }
  static void MobileAnalyticsManager_addSearchEvent__SWIG_1(long a, MobileAnalyticsManager b, String c, String d, long e, AnalyticsBundleContent f) {
    ev(a, 1, "searchTerm", c, "resultId", d, "bundle", bundle(e));
  }
  static void MobileAnalyticsManager_addSearchEvent__SWIG_2(long a, MobileAnalyticsManager b, String c, String d) { ev(a, 1, "searchTerm", c, "resultId", d); }
  static void MobileAnalyticsManager_addMarketingAnalyticsEvent(long a, MobileAnalyticsManager b, String c, int d, int e) {
    ev(a, 2, "name", c, "type", MarketingEventType.swigToEnum(d).name(), "interaction", MarketingInteractionType.swigToEnum(e).name());
  }
  static void MobileAnalyticsManager_addMapAnalyticsEvent(long a, MobileAnalyticsManager b, long c, CppWaypoint d, int e) {
    ev(a, 3, "propertyId", pth(g(c), "propertyid"), "buildingId", pth(g(c), "buildingid"), "name", pth(g(c), "name"), "action", MapAnalyticsActionType.swigToEnum(e).name());
  }
  static void MobileAnalyticsManager_addPermissionCheckStatus(long a, MobileAnalyticsManager b, int c, boolean d) { ev(a, 4, "permission", PermissionCheckType.swigToEnum(c).name(), "authorized", d); }
  static void MobileAnalyticsManager_addDeeplinkEvent(long a, MobileAnalyticsManager b, String c) { ev(a, 5, "deeplink", c); }
  static long new_CalibrationManager(long a, CalvitiaPositioningCpp b) { return nn("CalibrationManager", "eng", g(a)); }
  static void CalibrationManager_init(long a, CalibrationManager b, int c) { s(a, "type", c); }
  static boolean CalibrationManager_start(long a, CalibrationManager b, int c, int d) {
    O e = (O) gv(a, "eng");
    if (e == null || nb(e.f.get("destroyed"))) return false;
    s(a, "floorid", c); s(a, "mode", d); s(a, "recording", true); s(a, "started", System.currentTimeMillis());
    e.f.put("recorder", o(a));
    return true;
  }
  static void CalibrationManager_stopRecording(long a, CalibrationManager b) { s(a, "recording", false); s(a, "stopped", System.currentTimeMillis()); }
  /** The recorded session goes to Java as a calibration package whose id is its calibration mode. */
  static void CalibrationManager_processData(long a, CalibrationManager b) {
    NativeCalibrationCallback cb = (NativeCalibrationCallback) j((O) gv(a, "eng"), "calibration");
    if (cb == null || gv(a, "started") == null) return;
    O p = (O) pth(g(a), "eng", "lastposition");
    cb.sendPackage(gi(a, "mode"), pkg(jo("floorId", gv(a, "floorid"), "mode", Common.CalibrationMode.swigToEnum(gi(a, "mode")).name(), "start", gv(a, "started"),
        "end", gv(a, "stopped"), "groundTruth", gv(a, "groundtruth"), "description", gv(a, "description"), "tagId", gv(a, "tagid"),
        "deviceMac", gv(a, "devicemacaddress"), "path", gv(a, "calibrationpath"), "x", p == null ? null : p.f.get("x"), "y", p == null ? null : p.f.get("y"))));
  }
  static void CalibrationManager_clearCalibrationMode(long a, CalibrationManager b) { for (String k : new String[]{"recording", "started", "stopped", "floorid", "mode"}) o(a).f.remove(k); }
  static void CalibrationManager_setGroundTruth(long a, CalibrationManager b, String c) { s(a, "groundtruth", c); }
  static void CalibrationManager_addDescription(long a, CalibrationManager b, String c) { s(a, "description", c); }
  static void CalibrationManager_setTagId(long a, CalibrationManager b, String c) { s(a, "tagid", c); }
  static void CalibrationManager_setDeviceMacAddress(long a, CalibrationManager b, String c) { s(a, "devicemacaddress", c); }
  static void CalibrationManager_setCalibrationPath(long a, CalibrationManager b, String c) { s(a, "calibrationpath", c); }
  /** The heat map of the positions recorded on a floor: one 5 m cell per area walked, from red (fewest positions) to
   * green (as many as the best covered cell). None while nothing was recorded there. */
  static long CalibrationManager_getFloorCalibrationHeatMap(long a, CalibrationManager b, int c) {
    List<Object> ps = (List<Object>) pth(g(a), "recorded", c);
    if (ps == null || ps.isEmpty()) return 0;
    O f = floor(c), h = mko("FloorHeatMap", "+IZone", f != null ? f : ps.get(0));
    double s = 5 / Math.cos(lat(y((O) ps.get(0))));
    Map<List<Long>, Integer> n = new LinkedHashMap<>();
    for (Object p : ps) n.merge(Arrays.asList((long) Math.floor(x((O) p) / s), (long) Math.floor(y((O) p) / s)), 1, Integer::sum);
    int mx = Collections.max(n.values());
    n.forEach((k, v) -> lst(h, "heatmapitems").add(mko("HeatMapItem", "+IZone", h, "boundary", corners(mko("Box", "southwestmostpoint", mko("Mercator", "x", k.get(0) * s, "y", k.get(1) * s),
        "northeastmostpoint", mko("Mercator", "x", (k.get(0) + 1) * s, "y", (k.get(1) + 1) * s))), "colour", mko("Colour", "r", (short) (255 * (mx - v) / mx), "g", (short) (255 * v / mx), "b", (short) 0, "a", (short) 128))));
    return own(h);
  }
  static void FloorHeatMap_addHeatMapItem(long a, FloorHeatMap b, long c, HeatMapItem d) { lst(o(a), "heatmapitems").add(cpv(c)); }
  static long new_Colour__SWIG_2(long a, Colour b, float c) {
    O s = o(a);
    return nn("Colour", "r", (short) Math.min(255, ix(s, "r") * c), "g", (short) Math.min(255, ix(s, "g") * c), "b", (short) Math.min(255, ix(s, "b") * c), "a", s.f.get("a"));
  }
  static String StringVal_get(long a, StringVal b) { return gs(a, "val"); }
  static void StringVal_set(long a, StringVal b, String c) { s(a, "val", c); }
  static long new_Trajectory__SWIG_2(long a, PositionVector b) { return nn("Trajectory", "trajectory", cpv(a)); }
  static void Trajectory_add(long a, Trajectory b, long c, IPosition d) { lst(o(a), "trajectory").add(mko("Position", "+IPosition", g(c))); }
  /** A JSON array of positions: {propertyId, buildingId, floorId, x, y, z, varX, varY, covXY, timestamp}. */
  static boolean Trajectory_deserialize(long a, Trajectory b, String c) {
    Object l = jp(c);
    if (!(l instanceof List)) return false;
    List<Object> t = lst(o(a), "trajectory");
    t.clear();
    for (Object x : (List<Object>) l) {
      O p = new O("Position");
      for (String k : new String[]{"propertyId", "buildingId", "floorId"}) p.f.put(k.toLowerCase(), jn(x, k, -1));
      for (String k : new String[]{"x", "y", "z", "timestamp"}) p.f.put(k.toLowerCase(), nd(jg(x, k)));
      for (String k : new String[]{"varX", "varY", "covXY"}) p.f.put(k.toLowerCase(), nf(jg(x, k)));
      t.add(p);
    }
    return true;
  }
  /** The marketing content Java fetched for a property, kept for the engine's marketing events and tried at once on the last position. */
  static void MarketingDataCallback_onMarketingDataReady(long a, MarketingDataCallback b, int c, boolean d, String e) {
    if (d) synchronized (md()) { mm("marketing").put(c, jp(e)); }
    O l = E == null ? null : (O) E.f.get("lastposition");
    if (d && l != null) mkt(E, l);
  }
  /**
   * Marketing: the campaigns of each property the position comes into or near are asked for; a campaign trigger
   * whose place (property, building, floor or POI vicinity) the position enters (leaves, for an EXIT direction)
   * raises its event once the new state has lasted the trigger's activation delay.
   */
  static void mkt(O e, O p) {
    NativeMarketingEventCallback cb = (NativeMarketingEventCallback) j(e, "marketingevent");
    if (cb == null) return;
    Set<Object> now = new LinkedHashSet<>((Set<Object>) e.f.getOrDefault("nearby", new LinkedHashSet<>())), was = (Set<Object>) e.f.get("mktprops");
    if (ix(p, "propertyid") >= 0) now.add(ix(p, "propertyid"));
    e.f.put("mktprops", now);
    for (Object pid : now) if (was == null || !was.contains(pid)) cb.onMarketingContentRequest(ni(pid), new MarketingDataCallback(mk("MarketingDataCallback"), true));
    Map<Object, Object> st = (Map<Object, Object>) e.f.computeIfAbsent("mktin", k -> Collections.synchronizedMap(new HashMap<>()));
    List<Map.Entry<Object, Object>> ms;
    synchronized (md()) { ms = new ArrayList<>(mm("marketing").entrySet()); }
    for (Map.Entry<Object, Object> m : ms) if (m.getValue() instanceof List) for (Object c : (List<Object>) m.getValue())
      if (jg(c, "triggers") instanceof List) for (Object t : (List<Object>) jg(c, "triggers")) {
        Object l = jg(t, "location");
        O cr = crit(l);
        boolean in = cr != null && inside(cr, p), ex = jt(l, "direction").endsWith("EXIT");
        Map<String, Object> s = (Map<String, Object>) st.computeIfAbsent(m.getKey() + "/" + jt(c, "_id") + "/" + jt(t, "_id"), k -> new HashMap<>());
        if (trip(s, in, !ex, ex, nd(p.f.get("timestamp")), nd(jg(jg(l, "activationDelay"), "amount"))))
          cb.onMarketingEvent(ni(m.getKey()), jt(t, "_id"), jt(c, "_id"));
      }
  }
  /** A campaign trigger's place (its location JSON) as the engine's location criteria; null when it names none. */
  static O crit(Object l) {
    List<Object> es = jg(l, "entities") instanceof List ? (List<Object>) jg(l, "entities") : new ArrayList<>();
    String z = jt(l, "activationZone");
    if (z.equals("VICINITY")) {
      O c = mko("CppPoiVicinityLocationCriteria", "activationdistanceth", nf(jg(l, "activationDistance")));
      for (Object x : es) if (jn(x, "propertyId", -1) > 0 && jn(x, "entityId", -1) > 0)
        lst(c, "entityzones").add(mko("CppEntityZone", "propertyid", jn(x, "propertyId", -1), "buildingid", jn(x, "buildingId", -1), "floorid", jn(x, "floorId", -1), "entityid", jn(x, "entityId", -1)));
      return lst(c, "entityzones").isEmpty() ? null : c;
    }
    int i = Arrays.asList("PROPERTY", "BUILDING", "FLOOR").indexOf(z), id = i < 0 || es.isEmpty() ? -1 : jn(es.get(0), new String[]{"propertyId", "buildingId", "floorId"}[i], -1);
    return id < 0 ? null : mko("Cpp" + z.charAt(0) + z.substring(1).toLowerCase() + "LocationCriteria", z.toLowerCase() + "id", id);
  }
  /** The licence grants nothing: no licence is ever verified here. */
  static boolean SDKPermissions_isPositioning() { return false; }
  static boolean SDKPermissions_isMap() { return false; }
  static boolean SDKPermissions_isMapCustomization() { return false; }
  static boolean SDKPermissions_isRouting() { return false; }
  static boolean SDKPermissions_isCalibration() { return false; }
  static boolean SDKPermissions_isDeveloper() { return false; }
  static boolean SDKPermissions_isGeofence() { return false; }
  static boolean SDKPermissions_isPromotions() { return false; }

  // ---- generated from the wrappers' call sites: constructors, destructors, fields, containers, enums,
  // upcasts and director plumbing
  static void delete_IntStringMap(long a){del(a);}
  static long new_IntStringMap__SWIG_0(){return mk("IntStringMap");}
  static long new_IntStringMap__SWIG_1(long a,IntStringMap b){return own(cpv(a));}
  static boolean IntStringMap_containsKey(long a,IntStringMap b,int c){return M(a).containsKey(c);}
  static boolean IntStringMap_empty(long a,IntStringMap b){return M(a).isEmpty();}
  static long IntStringMap_get(long a,IntStringMap b,int c){return own(M(a).get(c));}
  static long IntStringMap_size(long a,IntStringMap b){return M(a).size();}
  static long IntStringMap_getIterator(long a,IntStringMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_StringMapIterator(long a){del(a);}
  static boolean StringMapIterator_hasNext(long a,StringMapIterator b){return I(a).i+1<I(a).k.size();}
  static void StringMapIterator_next(long a,StringMapIterator b){I(a).i++;}
  static String StringMapIterator_getKey(long a,StringMapIterator b){return ns(I(a).k.get(I(a).i));}
  static long StringMapIterator_getValue(long a,StringMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void StringMapIterator_reset(long a,StringMapIterator b){I(a).i=-1;}
  static long CppPoiVicinityLocationCriteria_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_CppPoiVicinityLocationCriteria(long a){del(a);}
  static long new_CppPoiVicinityLocationCriteria(){return mk("CppPoiVicinityLocationCriteria");}
  static void delete_CppPoiVicinityLocationCriteria_Builder(long a){del(a);}
  static long new_CppPoiVicinityLocationCriteria_Builder(){return mk("CppPoiVicinityLocationCriteria.Builder");}
  static long CppPoiVicinityLocationCriteria_Builder_setTriggerDirection(long a,CppPoiVicinityLocationCriteria.Builder b,int c){return sb(a,"direction",c);}
  static long CppPoiVicinityLocationCriteria_Builder_setTriggerDelay(long a,CppPoiVicinityLocationCriteria.Builder b,float c,boolean d){return sb(a,"triggerdelay",c);}
  static long CppPoiVicinityLocationCriteria_Builder_setActivationDistanceTh(long a,CppPoiVicinityLocationCriteria.Builder b,float c){return sb(a,"activationdistanceth",c);}
  static long CppPoiVicinityLocationCriteria_Builder_build(long a,CppPoiVicinityLocationCriteria.Builder b){return own(bld(a,"CppPoiVicinityLocationCriteria"));}
  static void delete_NativeValidBlueDotCallback(long a){del(a);}
  static void NativeValidBlueDotCallback_change_ownership(NativeValidBlueDotCallback a,long b,boolean c){}
  static long new_NativeValidBlueDotCallback(){return mk("NativeValidBlueDotCallback");}
  static void NativeValidBlueDotCallback_director_connect(NativeValidBlueDotCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeValidBlueDotCallback_onValidBlueDotStateChange(long a,NativeValidBlueDotCallback b,int c){}
  static void delete_StringMap(long a){del(a);}
  static long new_StringMap__SWIG_0(){return mk("StringMap");}
  static long new_StringMap__SWIG_1(long a,StringMap b){return own(cpv(a));}
  static boolean StringMap_containsKey(long a,StringMap b,String c){return M(a).containsKey(c);}
  static boolean StringMap_empty(long a,StringMap b){return M(a).isEmpty();}
  static long StringMap_get(long a,StringMap b,String c){return own(M(a).get(c));}
  static long StringMap_size(long a,StringMap b){return M(a).size();}
  static long StringMap_getIterator(long a,StringMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_IMercatorSwigImpl(long a){del(a);}
  static long IMercatorSwigImpl_IMercator_GetInterfaceCPtr(long a){return a;}
  static long IMercatorSwigImpl_IPoint_GetInterfaceCPtr(long a){return a;}
  static double IMercatorSwigImpl_getX(long a,IMercatorSwigImpl b){return gd(a,"x");}
  static void IMercatorSwigImpl_setX(long a,IMercatorSwigImpl b,double c){s(a,"x",c);}
  static double IMercatorSwigImpl_getY(long a,IMercatorSwigImpl b){return gd(a,"y");}
  static void IMercatorSwigImpl_setY(long a,IMercatorSwigImpl b,double c){s(a,"y",c);}
  static double IMercatorSwigImpl_getZ(long a,IMercatorSwigImpl b){return gd(a,"z");}
  static void IMercatorSwigImpl_setZ(long a,IMercatorSwigImpl b,double c){s(a,"z",c);}
  static long new_StringVector__SWIG_0(){return mk("StringVector");}
  static long new_StringVector__SWIG_1(long a,StringVector b){return own(cpv(a));}
  static long StringVector_capacity(long a,StringVector b){return L(a).size();}
  static void StringVector_reserve(long a,StringVector b,long c){}
  static boolean StringVector_isEmpty(long a,StringVector b){return L(a).isEmpty();}
  static void StringVector_clear(long a,StringVector b){L(a).clear();}
  static long new_StringVector__SWIG_2(int a,String b){return own(rep(a,b));}
  static int StringVector_doSize(long a,StringVector b){return L(a).size();}
  static void StringVector_doAdd__SWIG_0(long a,StringVector b,String c){L(a).add(c);}
  static void StringVector_doAdd__SWIG_1(long a,StringVector b,int c,String d){L(a).add(c,d);}
  static String StringVector_doRemove(long a,StringVector b,int c){return ns(L(a).remove(c));}
  static String StringVector_doGet(long a,StringVector b,int c){return ns(L(a).get(c));}
  static String StringVector_doSet(long a,StringVector b,int c,String d){return ns(L(a).set(c,d));}
  static void StringVector_doRemoveRange(long a,StringVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_CppMapPolygon(long a){del(a);}
  static long CppMapPolygon_IMercatorPolygon_GetInterfaceCPtr(long a){return a;}
  static long CppMapPolygon_IZone_GetInterfaceCPtr(long a){return a;}
  static int CppMapPolygon_getMapDataType(long a,CppMapPolygon b){return gi(a,"mapdatatype");}
  static int CppMapPolygon_getPropertyId(long a,CppMapPolygon b){return gi(a,"propertyid");}
  static int CppMapPolygon_getBuildingId(long a,CppMapPolygon b){return gi(a,"buildingid");}
  static int CppMapPolygon_getFloorId(long a,CppMapPolygon b){return gi(a,"floorid");}
  static int CppMapPolygon_getEntityId(long a,CppMapPolygon b){return gi(a,"entityid");}
  static int CppMapPolygon_getPolygonId(long a,CppMapPolygon b){return gi(a,"polygonid");}
  static int CppMapPolygon_getParentBoundaryPolygonId(long a,CppMapPolygon b){return gi(a,"parentboundarypolygonid");}
  static long CppMapPolygon_getCentroid(long a,CppMapPolygon b){return own(cen(L(emb(a,"boundary","MercatorVector"))));}
  static float CppMapPolygon_getArea(long a,CppMapPolygon b){return (float)area(L(emb(a,"boundary","MercatorVector")));}
  static float CppMapPolygon_getHeight(long a,CppMapPolygon b){return gf(a,"height");}
  static long CppMapPolygon_getBoundary(long a,CppMapPolygon b){return emb(a,"boundary","MercatorVector");}
  static long CppMapPolygon_getHoles(long a,CppMapPolygon b){return emb(a,"holes","MercatorVectorVector");}
  static long CppMapPolygon_getEntity(long a,CppMapPolygon b){return ow(a,"entity");}
  static void delete_WifiConnectivityState(long a){del(a);}
  static long new_WifiConnectivityState__SWIG_0(){return mk("WifiConnectivityState");}
  static long new_WifiConnectivityState__SWIG_1(boolean a,String b){return nn("WifiConnectivityState","connected",a,"bssid",b);}
  static long new_WifiConnectivityState__SWIG_2(boolean a,String b,double c){return nn("WifiConnectivityState","connected",a,"bssid",b,"timestamp",c);}
  static long new_WifiConnectivityState__SWIG_3(boolean a,String b,double c,int d){return nn("WifiConnectivityState","connected",a,"bssid",b,"timestamp",c,"frequency",d);}
  static long new_WifiConnectivityState__SWIG_4(long a,WifiConnectivityState b,double c){return nn("WifiConnectivityState","+",g(a),"timestamp",c);}
  static boolean WifiConnectivityState_isConnected(long a,WifiConnectivityState b){return gb(a,"connected");}
  static void WifiConnectivityState_setConnected(long a,WifiConnectivityState b,boolean c){s(a,"connected",c);}
  static String WifiConnectivityState_getBssid(long a,WifiConnectivityState b){return gs(a,"bssid");}
  static void WifiConnectivityState_setBssid(long a,WifiConnectivityState b,String c){s(a,"bssid",c);}
  static String WifiConnectivityState_getSsid(long a,WifiConnectivityState b){return gs(a,"ssid");}
  static void WifiConnectivityState_setSsid(long a,WifiConnectivityState b,String c){s(a,"ssid",c);}
  static int WifiConnectivityState_getRss(long a,WifiConnectivityState b){return gi(a,"rss");}
  static void WifiConnectivityState_setRss(long a,WifiConnectivityState b,int c){s(a,"rss",c);}
  static double WifiConnectivityState_getTimestamp(long a,WifiConnectivityState b){return gd(a,"timestamp");}
  static void WifiConnectivityState_setTimestamp(long a,WifiConnectivityState b,double c){s(a,"timestamp",c);}
  static int WifiConnectivityState_getFrequency(long a,WifiConnectivityState b){return gi(a,"frequency");}
  static void WifiConnectivityState_setFrequency(long a,WifiConnectivityState b,int c){s(a,"frequency",c);}
  static void delete_PropertyEntities(long a){del(a);}
  static long new_PropertyEntities(){return mk("PropertyEntities");}
  static int PropertyEntities_getPropertyId(long a,PropertyEntities b){return gi(a,"propertyid");}
  static long PropertyEntities_getEntityMap(long a,PropertyEntities b){return emb(a,"entitymap","EntityMap");}
  static void delete_NativeMarketingEventCallback(long a){del(a);}
  static void NativeMarketingEventCallback_change_ownership(NativeMarketingEventCallback a,long b,boolean c){}
  static long new_NativeMarketingEventCallback(){return mk("NativeMarketingEventCallback");}
  static void NativeMarketingEventCallback_director_connect(NativeMarketingEventCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeMarketingEventCallback_onMarketingContentRequest(long a,NativeMarketingEventCallback b,int c,long d,MarketingDataCallback e){}
  static void NativeMarketingEventCallback_onMarketingEvent(long a,NativeMarketingEventCallback b,int c,String d,String e){}
  static void delete_LatLng(long a){del(a);}
  static long new_LatLng__SWIG_0(){return mk("LatLng");}
  static long new_LatLng__SWIG_1(double a,double b){return nn("LatLng","latitude",a,"longitude",b);}
  static double LatLng_getLatitude(long a,LatLng b){return gd(a,"latitude");}
  static void LatLng_setLatitude(long a,LatLng b,double c){s(a,"latitude",c);}
  static double LatLng_getLongitude(long a,LatLng b){return gd(a,"longitude");}
  static void LatLng_setLongitude(long a,LatLng b,double c){s(a,"longitude",c);}
  static void delete_ObjectDataMapIterator(long a){del(a);}
  static boolean ObjectDataMapIterator_hasNext(long a,ObjectDataMapIterator b){return I(a).i+1<I(a).k.size();}
  static void ObjectDataMapIterator_next(long a,ObjectDataMapIterator b){I(a).i++;}
  static int ObjectDataMapIterator_getKey(long a,ObjectDataMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long ObjectDataMapIterator_getValue(long a,ObjectDataMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void ObjectDataMapIterator_reset(long a,ObjectDataMapIterator b){I(a).i=-1;}
  static void delete_NativeAlertEventCallback(long a){del(a);}
  static void NativeAlertEventCallback_change_ownership(NativeAlertEventCallback a,long b,boolean c){}
  static long new_NativeAlertEventCallback(){return mk("NativeAlertEventCallback");}
  static void NativeAlertEventCallback_director_connect(NativeAlertEventCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeAlertEventCallback_onAlertEvent(long a,NativeAlertEventCallback b,int c,String d,String e){}
  static void delete_CppRoutingManager(long a){del(a);}
  static long new_CppRoutingManager(){return mk("CppRoutingManager");}
  static void delete_DistanceTimeMap(long a){del(a);}
  static long new_DistanceTimeMap__SWIG_0(){return mk("DistanceTimeMap");}
  static long new_DistanceTimeMap__SWIG_1(long a,DistanceTimeMap b){return own(cpv(a));}
  static boolean DistanceTimeMap_containsKey(long a,DistanceTimeMap b,int c){return M(a).containsKey(c);}
  static boolean DistanceTimeMap_empty(long a,DistanceTimeMap b){return M(a).isEmpty();}
  static long DistanceTimeMap_get(long a,DistanceTimeMap b,int c){return own(M(a).get(c));}
  static long DistanceTimeMap_size(long a,DistanceTimeMap b){return M(a).size();}
  static long DistanceTimeMap_getIterator(long a,DistanceTimeMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_CppMapPoint(long a){del(a);}
  static long CppMapPoint_IMercatorZone_GetInterfaceCPtr(long a){return a;}
  static long CppMapPoint_IMercator_GetInterfaceCPtr(long a){return a;}
  static long CppMapPoint_IZone_GetInterfaceCPtr(long a){return a;}
  static long CppMapPoint_IPoint_GetInterfaceCPtr(long a){return a;}
  static long new_CppMapPoint(){return mk("CppMapPoint");}
  static int CppMapPoint_getMapDataType(long a,CppMapPoint b){return gi(a,"mapdatatype");}
  static int CppMapPoint_getPropertyId(long a,CppMapPoint b){return gi(a,"propertyid");}
  static int CppMapPoint_getBuildingId(long a,CppMapPoint b){return gi(a,"buildingid");}
  static int CppMapPoint_getFloorId(long a,CppMapPoint b){return gi(a,"floorid");}
  static double CppMapPoint_getX(long a,CppMapPoint b){return gd(a,"x");}
  static void CppMapPoint_setX(long a,CppMapPoint b,double c){s(a,"x",c);}
  static double CppMapPoint_getY(long a,CppMapPoint b){return gd(a,"y");}
  static void CppMapPoint_setY(long a,CppMapPoint b,double c){s(a,"y",c);}
  static double CppMapPoint_getZ(long a,CppMapPoint b){return gd(a,"z");}
  static void CppMapPoint_setZ(long a,CppMapPoint b,double c){s(a,"z",c);}
  static int CppMapPoint_getEntityId(long a,CppMapPoint b){return gi(a,"entityid");}
  static int CppMapPoint_getPointId(long a,CppMapPoint b){return gi(a,"pointid");}
  static long CppMapPoint_getEntity(long a,CppMapPoint b){return ow(a,"entity");}
  static int MapAnalyticsActionType_UNKNOWN_ACTION_TYPE_get(){return 0;}
  static int MapAnalyticsActionType_SELECTED_get(){return 1;}
  static int MapAnalyticsActionType_EDIT_get(){return 2;}
  static int MapAnalyticsActionType_ADD_TO_ITINERARY_get(){return 3;}
  static int MapAnalyticsActionType_NAVIGATE_get(){return 4;}
  static int MapAnalyticsActionType_DESELECTED_get(){return 5;}
  static int MapAnalyticsActionType_PLACE_TAG_get(){return 6;}
  static void delete_FloorInfoMapIterator(long a){del(a);}
  static boolean FloorInfoMapIterator_hasNext(long a,FloorInfoMapIterator b){return I(a).i+1<I(a).k.size();}
  static void FloorInfoMapIterator_next(long a,FloorInfoMapIterator b){I(a).i++;}
  static int FloorInfoMapIterator_getKey(long a,FloorInfoMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long FloorInfoMapIterator_getValue(long a,FloorInfoMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void FloorInfoMapIterator_reset(long a,FloorInfoMapIterator b){I(a).i=-1;}
  static long new_BuildingEntrances(){return mk("BuildingEntrances");}
  static int BuildingEntrances_getPropertyId(long a,BuildingEntrances b){return gi(a,"propertyid");}
  static int BuildingEntrances_getBuildingId(long a,BuildingEntrances b){return gi(a,"buildingid");}
  static long BuildingEntrances_getEntranceMap(long a,BuildingEntrances b){return emb(a,"entrancemap","BuildingEntranceMap");}
  static void delete_BuildingEntrances(long a){del(a);}
  static void delete_FloorHeatMap(long a){del(a);}
  static long new_FloorHeatMap(int a,int b,int c){return nn("FloorHeatMap","propertyid",a,"buildingid",b,"floorid",c);}
  static int FloorHeatMap_getPropertyId(long a,FloorHeatMap b){return gi(a,"propertyid");}
  static int FloorHeatMap_getBuildingId(long a,FloorHeatMap b){return gi(a,"buildingid");}
  static int FloorHeatMap_getFloorId(long a,FloorHeatMap b){return gi(a,"floorid");}
  static long FloorHeatMap_getHeatMapItems(long a,FloorHeatMap b){return emb(a,"heatmapitems","HeatMapItemVector");}
  static int TransitionType_kUnknownTransitionType_get(){return 0;}
  static int TransitionType_kEntranceExitType_get(){return 1;}
  static int TransitionType_kStairsType_get(){return 2;}
  static int TransitionType_kEscalatorType_get(){return 3;}
  static int TransitionType_kElevatorType_get(){return 4;}
  static int TransitionType_kSubwayStationType_get(){return 5;}
  static int TransitionType_kTrainStationType_get(){return 6;}
  static int TransitionType_kBusStopType_get(){return 7;}
  static int TransitionType_kShuttleType_get(){return 8;}
  static int TransitionType_kGateType_get(){return 9;}
  static int TransitionType_kAccessibleRampType_get(){return 10;}
  static int TransitionType_kConveyorBeltType_get(){return 11;}
  static int TransitionType_kStepsType_get(){return 12;}
  static int TransitionType_kInaccessibleGeneralType_get(){return 13;}
  static void delete_EntityMapIterator(long a){del(a);}
  static boolean EntityMapIterator_hasNext(long a,EntityMapIterator b){return I(a).i+1<I(a).k.size();}
  static void EntityMapIterator_next(long a,EntityMapIterator b){I(a).i++;}
  static int EntityMapIterator_getKey(long a,EntityMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long EntityMapIterator_getValue(long a,EntityMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void EntityMapIterator_reset(long a,EntityMapIterator b){I(a).i=-1;}
  static long new_CppWaypointVector__SWIG_0(){return mk("CppWaypointVector");}
  static long new_CppWaypointVector__SWIG_1(long a,CppWaypointVector b){return own(cpv(a));}
  static long CppWaypointVector_capacity(long a,CppWaypointVector b){return L(a).size();}
  static void CppWaypointVector_reserve(long a,CppWaypointVector b,long c){}
  static boolean CppWaypointVector_isEmpty(long a,CppWaypointVector b){return L(a).isEmpty();}
  static void CppWaypointVector_clear(long a,CppWaypointVector b){L(a).clear();}
  static long new_CppWaypointVector__SWIG_2(int a,long b,CppWaypoint c){return own(rep(a,cpv(b)));}
  static int CppWaypointVector_doSize(long a,CppWaypointVector b){return L(a).size();}
  static void CppWaypointVector_doAdd__SWIG_0(long a,CppWaypointVector b,long c,CppWaypoint d){L(a).add(cpv(c));}
  static void CppWaypointVector_doAdd__SWIG_1(long a,CppWaypointVector b,int c,long d,CppWaypoint e){L(a).add(c,cpv(d));}
  static long CppWaypointVector_doRemove(long a,CppWaypointVector b,int c){return own(L(a).remove(c));}
  static long CppWaypointVector_doGet(long a,CppWaypointVector b,int c){return ref(L(a).get(c));}
  static long CppWaypointVector_doSet(long a,CppWaypointVector b,int c,long d,CppWaypoint e){return own(L(a).set(c,cpv(d)));}
  static void CppWaypointVector_doRemoveRange(long a,CppWaypointVector b,int c,int d){L(a).subList(c,d).clear();}
  static long MapDataManager_SWIGUpcast(long a){return a;}
  static void delete_MapDataManager(long a){del(a);}
  static void delete_DistanceTimeMapIterator(long a){del(a);}
  static boolean DistanceTimeMapIterator_hasNext(long a,DistanceTimeMapIterator b){return I(a).i+1<I(a).k.size();}
  static void DistanceTimeMapIterator_next(long a,DistanceTimeMapIterator b){I(a).i++;}
  static int DistanceTimeMapIterator_getKey(long a,DistanceTimeMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long DistanceTimeMapIterator_getValue(long a,DistanceTimeMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void DistanceTimeMapIterator_reset(long a,DistanceTimeMapIterator b){I(a).i=-1;}
  static void delete_NativeZoneChangeConfirmationCallback(long a){del(a);}
  static void NativeZoneChangeConfirmationCallback_change_ownership(NativeZoneChangeConfirmationCallback a,long b,boolean c){}
  static long new_NativeZoneChangeConfirmationCallback(){return mk("NativeZoneChangeConfirmationCallback");}
  static void NativeZoneChangeConfirmationCallback_director_connect(NativeZoneChangeConfirmationCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeZoneChangeConfirmationCallback_onZoneChangeConfirmationRequest(long a,NativeZoneChangeConfirmationCallback b,long c,ZoneChangeConfirmationRequest d){}
  static void delete_BleAdHocProp(long a){del(a);}
  static long new_BleAdHocProp(){return mk("BleAdHocProp");}
  static String BleAdHocProp_getBssid(long a,BleAdHocProp b){return gs(a,"bssid");}
  static void BleAdHocProp_setBssid(long a,BleAdHocProp b,String c){s(a,"bssid",c);}
  static int BleAdHocProp_getTxPower(long a,BleAdHocProp b){return gi(a,"txpower");}
  static void BleAdHocProp_setTxPower(long a,BleAdHocProp b,int c){s(a,"txpower",c);}
  static int BleAdHocProp_getRxPower(long a,BleAdHocProp b){return gi(a,"rxpower");}
  static void BleAdHocProp_setRxPower(long a,BleAdHocProp b,int c){s(a,"rxpower",c);}
  static double BleAdHocProp_getTimestamp_ms(long a,BleAdHocProp b){return gd(a,"timestampms");}
  static void BleAdHocProp_setTimestamp_ms(long a,BleAdHocProp b,double c){s(a,"timestampms",c);}
  static int Common_SensorType_kUnknownSensor_get(){return 0;}
  static int Common_SensorType_kAccelerometer_get(){return 1;}
  static int Common_SensorType_kGyroscope_get(){return 2;}
  static int Common_SensorType_kMagnetometer_get(){return 3;}
  static int Common_SensorType_kBarometer_get(){return 4;}
  static int Common_SensorType_kGravity_get(){return 5;}
  static int Common_SensorType_kSmoothAccelerometer_get(){return 6;}
  static int Common_SensorType_kSmoothGravity_get(){return 7;}
  static int Common_RssType_UNKNOWN_RSS_get(){return 0;}
  static int Common_RssType_WIFI_get(){return 1;}
  static int Common_RssType_BLE_get(){return 2;}
  static int Common_MapDataType_UNKNOWN_DATA_TYPE_get(){return 0;}
  static int Common_MapDataType_PROPERTY_get(){return 1;}
  static int Common_MapDataType_BUILDING_get(){return 2;}
  static int Common_GeometryType_UNKNOWN_GEOMETRY_TYPE_get(){return 0;}
  static int Common_GeometryType_POLYGON_get(){return 1;}
  static int Common_GeometryType_POLYLINE_get(){return 2;}
  static int Common_GeometryType_POINT_get(){return 3;}
  static int Common_Gender_UNKNOWN_GENDER_get(){return 0;}
  static int Common_Gender_FEMALE_get(){return 1;}
  static int Common_Gender_MALE_get(){return 2;}
  static int Common_Device_TYPE_UNKNOWN_get(){return 0;}
  static int Common_Device_TYPE_ANDROID_get(){return 1;}
  static int Common_Device_TYPE_IOS_get(){return 2;}
  static int Common_NO_CALIBRATION_get(){return 0;}
  static int Common_BY_PATH_get(){return 1;}
  static int Common_DATA_CAPTURE_get(){return 2;}
  static void delete_AnalyticsBundleContent(long a){del(a);}
  static long new_AnalyticsBundleContent(){return mk("AnalyticsBundleContent");}
  static long AnalyticsBundleContent_getWaypoints(long a,AnalyticsBundleContent b){return ow(a,"waypoints");}
  static long new_BuildingEntrance(){return mk("BuildingEntrance");}
  static int BuildingEntrance_getPropertyId(long a,BuildingEntrance b){return gi(a,"propertyid");}
  static void BuildingEntrance_setPropertyId(long a,BuildingEntrance b,int c){s(a,"propertyid",c);}
  static int BuildingEntrance_getBuildingId(long a,BuildingEntrance b){return gi(a,"buildingid");}
  static void BuildingEntrance_setBuildingId(long a,BuildingEntrance b,int c){s(a,"buildingid",c);}
  static int BuildingEntrance_getFloorId(long a,BuildingEntrance b){return gi(a,"floorid");}
  static void BuildingEntrance_setFloorId(long a,BuildingEntrance b,int c){s(a,"floorid",c);}
  static double BuildingEntrance_getX(long a,BuildingEntrance b){return gd(a,"x");}
  static void BuildingEntrance_setX(long a,BuildingEntrance b,double c){s(a,"x",c);}
  static double BuildingEntrance_getY(long a,BuildingEntrance b){return gd(a,"y");}
  static void BuildingEntrance_setY(long a,BuildingEntrance b,double c){s(a,"y",c);}
  static double BuildingEntrance_getZ(long a,BuildingEntrance b){return gd(a,"z");}
  static void BuildingEntrance_setZ(long a,BuildingEntrance b,double c){s(a,"z",c);}
  static int BuildingEntrance_getEntityId(long a,BuildingEntrance b){return gi(a,"entityid");}
  static int BuildingEntrance_getEntranceId(long a,BuildingEntrance b){return gi(a,"entranceid");}
  static int BuildingEntrance_getPolygonId(long a,BuildingEntrance b){return gi(a,"polygonid");}
  static String BuildingEntrance_getName(long a,BuildingEntrance b){return gs(a,"name");}
  static int BuildingEntrance_getEntranceExitType(long a,BuildingEntrance b){return gi(a,"entranceexittype");}
  static void delete_BuildingEntrance(long a){del(a);}
  static long BuildingEntrance_IMercatorZone_GetInterfaceCPtr(long a){return a;}
  static long BuildingEntrance_IMercator_GetInterfaceCPtr(long a){return a;}
  static long BuildingEntrance_IZone_GetInterfaceCPtr(long a){return a;}
  static long BuildingEntrance_IPoint_GetInterfaceCPtr(long a){return a;}
  static void delete_CppEntityZone(long a){del(a);}
  static long CppEntityZone_IZone_GetInterfaceCPtr(long a){return a;}
  static long new_CppEntityZone__SWIG_0(){return mk("CppEntityZone");}
  static long new_CppEntityZone__SWIG_1(long a,CppEntityZone b){return own(cpv(a));}
  static long new_CppEntityZone__SWIG_2(int a,int b,int c,int d){return nn("CppEntityZone","propertyid",a,"buildingid",b,"floorid",c,"entityid",d);}
  static long new_CppEntityZone__SWIG_3(long a,CppEntity b){return nn("CppEntityZone","+",g(a));}
  static int CppEntityZone_getPropertyId(long a,CppEntityZone b){return gi(a,"propertyid");}
  static int CppEntityZone_getBuildingId(long a,CppEntityZone b){return gi(a,"buildingid");}
  static int CppEntityZone_getFloorId(long a,CppEntityZone b){return gi(a,"floorid");}
  static int CppEntityZone_getEntityId(long a,CppEntityZone b){return gi(a,"entityid");}
  static long CppEntityZone_getLocation(long a,CppEntityZone b){return ow(a,"location");}
  static long CppEntityZone_getEntity(long a,CppEntityZone b){return ow(a,"entity");}
  static long CppEntityZone_getNearbyLandmarkEntityIds(long a,CppEntityZone b){return own(sub(a,"nearbylandmarkentityids","IntVector"));}
  static int MarketingInteractionType_UNKNOWN_INTERACTION_get(){return 0;}
  static int MarketingInteractionType_NOT_DISPLAYED_get(){return 1;}
  static int MarketingInteractionType_DISMISSED_get(){return 2;}
  static int MarketingInteractionType_CLICK_VIEW_DETAILS_get(){return 3;}
  static int MarketingInteractionType_CLICK_VIEW_ROUTE_PREVIEW_get(){return 4;}
  static int MarketingInteractionType_CLICK_VIEW_MAP_get(){return 5;}
  static int MarketingInteractionType_CLICK_VIEW_WEBSITE_get(){return 6;}
  static int MarketingInteractionType_CLICK_VIEW_FEED_get(){return 7;}
  static int MarketingInteractionType_LIKE_get(){return 8;}
  static int MarketingInteractionType_SHARE_get(){return 9;}
  static int MarketingInteractionType_VIEW_NO_ACTION_get(){return 10;}
  static void delete_FloorPolylinesMapIterator(long a){del(a);}
  static boolean FloorPolylinesMapIterator_hasNext(long a,FloorPolylinesMapIterator b){return I(a).i+1<I(a).k.size();}
  static void FloorPolylinesMapIterator_next(long a,FloorPolylinesMapIterator b){I(a).i++;}
  static int FloorPolylinesMapIterator_getKey(long a,FloorPolylinesMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long FloorPolylinesMapIterator_getValue(long a,FloorPolylinesMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void FloorPolylinesMapIterator_reset(long a,FloorPolylinesMapIterator b){I(a).i=-1;}
  static void delete_IEntityTypePairSwigImpl(long a){del(a);}
  static long IEntityTypePairSwigImpl_IEntityTypePair_GetInterfaceCPtr(long a){return a;}
  static int IEntityTypePairSwigImpl_getEntityType(long a,IEntityTypePairSwigImpl b){return gi(a,"entitytype");}
  static int IEntityTypePairSwigImpl_getSubEntityType(long a,IEntityTypePairSwigImpl b){return gi(a,"subentitytype");}
  static boolean IEntityTypePairSwigImpl_isBoundaryType(long a,IEntityTypePairSwigImpl b){return et(o(a),"BoundaryType");}
  static boolean IEntityTypePairSwigImpl_isPropertyBoundary(long a,IEntityTypePairSwigImpl b){return et(o(a),"PropertyBoundary");}
  static boolean IEntityTypePairSwigImpl_isBuildingBoundary(long a,IEntityTypePairSwigImpl b){return et(o(a),"BuildingBoundary");}
  static boolean IEntityTypePairSwigImpl_isFloorBoundary(long a,IEntityTypePairSwigImpl b){return et(o(a),"FloorBoundary");}
  static boolean IEntityTypePairSwigImpl_isObstacleType(long a,IEntityTypePairSwigImpl b){return et(o(a),"ObstacleType");}
  static boolean IEntityTypePairSwigImpl_isBaggageCarousel(long a,IEntityTypePairSwigImpl b){return et(o(a),"BaggageCarousel");}
  static boolean IEntityTypePairSwigImpl_isDesk(long a,IEntityTypePairSwigImpl b){return et(o(a),"Desk");}
  static boolean IEntityTypePairSwigImpl_isEquipment(long a,IEntityTypePairSwigImpl b){return et(o(a),"Equipment");}
  static boolean IEntityTypePairSwigImpl_isFurniture(long a,IEntityTypePairSwigImpl b){return et(o(a),"Furniture");}
  static boolean IEntityTypePairSwigImpl_isKiosk(long a,IEntityTypePairSwigImpl b){return et(o(a),"Kiosk");}
  static boolean IEntityTypePairSwigImpl_isObstruction(long a,IEntityTypePairSwigImpl b){return et(o(a),"Obstruction");}
  static boolean IEntityTypePairSwigImpl_isShelving(long a,IEntityTypePairSwigImpl b){return et(o(a),"Shelving");}
  static boolean IEntityTypePairSwigImpl_isStage(long a,IEntityTypePairSwigImpl b){return et(o(a),"Stage");}
  static boolean IEntityTypePairSwigImpl_isVegetatation(long a,IEntityTypePairSwigImpl b){return et(o(a),"Vegetatation");}
  static boolean IEntityTypePairSwigImpl_isWall(long a,IEntityTypePairSwigImpl b){return et(o(a),"Wall");}
  static boolean IEntityTypePairSwigImpl_isWater(long a,IEntityTypePairSwigImpl b){return et(o(a),"Water");}
  static boolean IEntityTypePairSwigImpl_isPointOfInterestType(long a,IEntityTypePairSwigImpl b){return et(o(a),"PointOfInterestType");}
  static boolean IEntityTypePairSwigImpl_isStructureType(long a,IEntityTypePairSwigImpl b){return et(o(a),"StructureType");}
  static boolean IEntityTypePairSwigImpl_isBuilding(long a,IEntityTypePairSwigImpl b){return et(o(a),"Building");}
  static boolean IEntityTypePairSwigImpl_isElevator(long a,IEntityTypePairSwigImpl b){return et(o(a),"Elevator");}
  static boolean IEntityTypePairSwigImpl_isEscalator(long a,IEntityTypePairSwigImpl b){return et(o(a),"Escalator");}
  static boolean IEntityTypePairSwigImpl_isEntranceExit(long a,IEntityTypePairSwigImpl b){return et(o(a),"EntranceExit");}
  static boolean IEntityTypePairSwigImpl_isFloorOpening(long a,IEntityTypePairSwigImpl b){return et(o(a),"FloorOpening");}
  static boolean IEntityTypePairSwigImpl_isInaccessible(long a,IEntityTypePairSwigImpl b){return et(o(a),"Inaccessible");}
  static boolean IEntityTypePairSwigImpl_isParking(long a,IEntityTypePairSwigImpl b){return et(o(a),"Parking");}
  static boolean IEntityTypePairSwigImpl_isPathway(long a,IEntityTypePairSwigImpl b){return et(o(a),"Pathway");}
  static boolean IEntityTypePairSwigImpl_isPlatform(long a,IEntityTypePairSwigImpl b){return et(o(a),"Platform");}
  static boolean IEntityTypePairSwigImpl_isRamp(long a,IEntityTypePairSwigImpl b){return et(o(a),"Ramp");}
  static boolean IEntityTypePairSwigImpl_isRoom(long a,IEntityTypePairSwigImpl b){return et(o(a),"Room");}
  static boolean IEntityTypePairSwigImpl_isWashroom(long a,IEntityTypePairSwigImpl b){return et(o(a),"Washroom");}
  static boolean IEntityTypePairSwigImpl_isStairs(long a,IEntityTypePairSwigImpl b){return et(o(a),"Stairs");}
  static boolean IEntityTypePairSwigImpl_isSteps(long a,IEntityTypePairSwigImpl b){return et(o(a),"Steps");}
  static boolean IEntityTypePairSwigImpl_isTransition(long a,IEntityTypePairSwigImpl b){return et(o(a),"Transition");}
  static String IEntityTypePairSwigImpl_getEntityTypeLabel(long a,IEntityTypePairSwigImpl b){return etl(o(a));}
  static void delete_ValTime(long a){del(a);}
  static long ValTime_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static long new_ValTime__SWIG_0(){return mk("ValTime");}
  static long new_ValTime__SWIG_1(float a,double b){return nn("ValTime","val",a,"timestamp",b);}
  static long new_ValTime__SWIG_2(long a,ValTime b){return own(cpv(a));}
  static float ValTime_getValue(long a,ValTime b){return gf(a,"value");}
  static void ValTime_setValue(long a,ValTime b,float c){s(a,"value",c);}
  static double ValTime_getTimestamp(long a,ValTime b){return gd(a,"timestamp");}
  static void ValTime_setTimestamp(long a,ValTime b,double c){s(a,"timestamp",c);}
  static void delete_PropertyPoints(long a){del(a);}
  static long new_PropertyPoints(){return mk("PropertyPoints");}
  static int PropertyPoints_getPropertyId(long a,PropertyPoints b){return gi(a,"propertyid");}
  static double PropertyPoints_getXOffset(long a,PropertyPoints b){return gd(a,"xoffset");}
  static double PropertyPoints_getYOffset(long a,PropertyPoints b){return gd(a,"yoffset");}
  static long PropertyPoints_getPointMap(long a,PropertyPoints b){return emb(a,"pointmap","PointMap");}
  static void delete_IntStringMapIterator(long a){del(a);}
  static boolean IntStringMapIterator_hasNext(long a,IntStringMapIterator b){return I(a).i+1<I(a).k.size();}
  static void IntStringMapIterator_next(long a,IntStringMapIterator b){I(a).i++;}
  static int IntStringMapIterator_getKey(long a,IntStringMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long IntStringMapIterator_getValue(long a,IntStringMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void IntStringMapIterator_reset(long a,IntStringMapIterator b){I(a).i=-1;}
  static long new_DoubleVector__SWIG_0(){return mk("DoubleVector");}
  static long new_DoubleVector__SWIG_1(long a,DoubleVector b){return own(cpv(a));}
  static long DoubleVector_capacity(long a,DoubleVector b){return L(a).size();}
  static void DoubleVector_reserve(long a,DoubleVector b,long c){}
  static boolean DoubleVector_isEmpty(long a,DoubleVector b){return L(a).isEmpty();}
  static void DoubleVector_clear(long a,DoubleVector b){L(a).clear();}
  static long new_DoubleVector__SWIG_2(int a,double b){return own(rep(a,b));}
  static int DoubleVector_doSize(long a,DoubleVector b){return L(a).size();}
  static void DoubleVector_doAdd__SWIG_0(long a,DoubleVector b,double c){L(a).add(c);}
  static void DoubleVector_doAdd__SWIG_1(long a,DoubleVector b,int c,double d){L(a).add(c,d);}
  static double DoubleVector_doRemove(long a,DoubleVector b,int c){return nd(L(a).remove(c));}
  static double DoubleVector_doGet(long a,DoubleVector b,int c){return nd(L(a).get(c));}
  static double DoubleVector_doSet(long a,DoubleVector b,int c,double d){return nd(L(a).set(c,d));}
  static void DoubleVector_doRemoveRange(long a,DoubleVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_Colour(long a){del(a);}
  static long new_Colour__SWIG_0(){return mk("Colour");}
  static long new_Colour__SWIG_1(short a,short b,short c,short d){return nn("Colour","r",a,"g",b,"b",c,"a",d);}
  static long new_Colour__SWIG_3(long a,Colour b){return own(cpv(a));}
  static void Colour_r_set(long a,Colour b,short c){s(a,"r",c);}
  static short Colour_r_get(long a,Colour b){return gsh(a,"r");}
  static void Colour_g_set(long a,Colour b,short c){s(a,"g",c);}
  static short Colour_g_get(long a,Colour b){return gsh(a,"g");}
  static void Colour_b_set(long a,Colour b,short c){s(a,"b",c);}
  static short Colour_b_get(long a,Colour b){return gsh(a,"b");}
  static void Colour_a_set(long a,Colour b,short c){s(a,"a",c);}
  static short Colour_a_get(long a,Colour b){return gsh(a,"a");}
  static void delete_SelectNearbyEntityList(long a){del(a);}
  static long new_SelectNearbyEntityList(){return mk("SelectNearbyEntityList");}
  static long SelectNearbyEntityList_getEntityZoneDistances(long a,SelectNearbyEntityList b){return emb(a,"entityzonedistances","EntityZoneDistanceVector");}
  static void delete_NativeNetworkCallback(long a){del(a);}
  static void NativeNetworkCallback_change_ownership(NativeNetworkCallback a,long b,boolean c){}
  static long new_NativeNetworkCallback(){return mk("NativeNetworkCallback");}
  static void NativeNetworkCallback_director_connect(NativeNetworkCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static boolean NativeNetworkCallback_downloadPropertyList(long a,NativeNetworkCallback b){return false;}
  static boolean NativeNetworkCallback_downloadPropertyData(long a,NativeNetworkCallback b,int c){return false;}
  static boolean NativeNetworkCallback_downloadBuildingData(long a,NativeNetworkCallback b,int c){return false;}
  static boolean NativeNetworkCallback_downloadBuildingCalibrationHexs(long a,NativeNetworkCallback b,int c){return false;}
  static void delete_Zone(long a){del(a);}
  static long Zone_IZone_GetInterfaceCPtr(long a){return a;}
  static long new_Zone__SWIG_0(){return mk("Zone");}
  static long new_Zone__SWIG_1(long a,Zone b){return own(cpv(a));}
  static long new_Zone__SWIG_2(int a,int b,int c){return nn("Zone","propertyid",a,"buildingid",b,"floorid",c);}
  static int Zone_getPropertyId(long a,Zone b){return gi(a,"propertyid");}
  static int Zone_getBuildingId(long a,Zone b){return gi(a,"buildingid");}
  static int Zone_getFloorId(long a,Zone b){return gi(a,"floorid");}
  static boolean Zone_hasPropertyId(long a,Zone b){return gi(a,"propertyid")>0;}
  static boolean Zone_hasBuildingId(long a,Zone b){return gi(a,"buildingid")>0;}
  static boolean Zone_hasFloorId(long a,Zone b){return gi(a,"floorid")>0;}
  static long Zone_clone(long a,IZone b){return nn("Zone","+IZone",g(a));}
  static long new_CppRouteSegmentVector__SWIG_0(){return mk("CppRouteSegmentVector");}
  static long new_CppRouteSegmentVector__SWIG_1(long a,CppRouteSegmentVector b){return own(cpv(a));}
  static long CppRouteSegmentVector_capacity(long a,CppRouteSegmentVector b){return L(a).size();}
  static void CppRouteSegmentVector_reserve(long a,CppRouteSegmentVector b,long c){}
  static boolean CppRouteSegmentVector_isEmpty(long a,CppRouteSegmentVector b){return L(a).isEmpty();}
  static void CppRouteSegmentVector_clear(long a,CppRouteSegmentVector b){L(a).clear();}
  static long new_CppRouteSegmentVector__SWIG_2(int a,long b,CppRouteSegment c){return own(rep(a,cpv(b)));}
  static int CppRouteSegmentVector_doSize(long a,CppRouteSegmentVector b){return L(a).size();}
  static void CppRouteSegmentVector_doAdd__SWIG_0(long a,CppRouteSegmentVector b,long c,CppRouteSegment d){L(a).add(cpv(c));}
  static void CppRouteSegmentVector_doAdd__SWIG_1(long a,CppRouteSegmentVector b,int c,long d,CppRouteSegment e){L(a).add(c,cpv(d));}
  static long CppRouteSegmentVector_doRemove(long a,CppRouteSegmentVector b,int c){return own(L(a).remove(c));}
  static long CppRouteSegmentVector_doGet(long a,CppRouteSegmentVector b,int c){return ref(L(a).get(c));}
  static long CppRouteSegmentVector_doSet(long a,CppRouteSegmentVector b,int c,long d,CppRouteSegment e){return own(L(a).set(c,cpv(d)));}
  static void CppRouteSegmentVector_doRemoveRange(long a,CppRouteSegmentVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_PointMap(long a){del(a);}
  static long new_PointMap__SWIG_0(){return mk("PointMap");}
  static long new_PointMap__SWIG_1(long a,PointMap b){return own(cpv(a));}
  static boolean PointMap_containsKey(long a,PointMap b,int c){return M(a).containsKey(c);}
  static boolean PointMap_empty(long a,PointMap b){return M(a).isEmpty();}
  static long PointMap_get(long a,PointMap b,int c){return own(M(a).get(c));}
  static long PointMap_size(long a,PointMap b){return M(a).size();}
  static long PointMap_getIterator(long a,PointMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_CppGeofenceTrigger(long a){del(a);}
  static long new_CppGeofenceTrigger(int a,String b){return nn("CppGeofenceTrigger","propertyid",a,"geofenceid",b);}
  static int CppGeofenceTrigger_getPropertyId(long a,CppGeofenceTrigger b){return gi(a,"propertyid");}
  static String CppGeofenceTrigger_getGeofenceId(long a,CppGeofenceTrigger b){return gs(a,"geofenceid");}
  static long CppGeofenceTrigger_getLocationCriteria(long a,CppGeofenceTrigger b){return ow(a,"locationcriteria");}
  static void delete_CppGeofenceTrigger_Builder(long a){del(a);}
  static long new_CppGeofenceTrigger_Builder(int a,String b){return nn("CppGeofenceTrigger.Builder","propertyid",a,"geofenceid",b);}
  static long CppGeofenceTrigger_Builder_setLocationCriteria(long a,CppGeofenceTrigger.Builder b,long c,CppILocationCriteria d){return sb(a,"locationcriteria",cpv(c));}
  static long CppGeofenceTrigger_Builder_build(long a,CppGeofenceTrigger.Builder b){return own(bld(a,"CppGeofenceTrigger"));}
  static void delete_NativeMobileAnalyticsCallback(long a){del(a);}
  static void NativeMobileAnalyticsCallback_change_ownership(NativeMobileAnalyticsCallback a,long b,boolean c){}
  static long new_NativeMobileAnalyticsCallback(){return mk("NativeMobileAnalyticsCallback");}
  static void NativeMobileAnalyticsCallback_director_connect(NativeMobileAnalyticsCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeMobileAnalyticsCallback_sendMobileAnalyticsPackage(long a,NativeMobileAnalyticsCallback b,int c,long d,ObjectDataMap e){}
  static long new_WifiConnectivityStateVector__SWIG_0(){return mk("WifiConnectivityStateVector");}
  static long new_WifiConnectivityStateVector__SWIG_1(long a,WifiConnectivityStateVector b){return own(cpv(a));}
  static long WifiConnectivityStateVector_capacity(long a,WifiConnectivityStateVector b){return L(a).size();}
  static void WifiConnectivityStateVector_reserve(long a,WifiConnectivityStateVector b,long c){}
  static boolean WifiConnectivityStateVector_isEmpty(long a,WifiConnectivityStateVector b){return L(a).isEmpty();}
  static void WifiConnectivityStateVector_clear(long a,WifiConnectivityStateVector b){L(a).clear();}
  static long new_WifiConnectivityStateVector__SWIG_2(int a,long b,WifiConnectivityState c){return own(rep(a,cpv(b)));}
  static int WifiConnectivityStateVector_doSize(long a,WifiConnectivityStateVector b){return L(a).size();}
  static void WifiConnectivityStateVector_doAdd__SWIG_0(long a,WifiConnectivityStateVector b,long c,WifiConnectivityState d){L(a).add(cpv(c));}
  static void WifiConnectivityStateVector_doAdd__SWIG_1(long a,WifiConnectivityStateVector b,int c,long d,WifiConnectivityState e){L(a).add(c,cpv(d));}
  static long WifiConnectivityStateVector_doRemove(long a,WifiConnectivityStateVector b,int c){return own(L(a).remove(c));}
  static long WifiConnectivityStateVector_doGet(long a,WifiConnectivityStateVector b,int c){return ref(L(a).get(c));}
  static long WifiConnectivityStateVector_doSet(long a,WifiConnectivityStateVector b,int c,long d,WifiConnectivityState e){return own(L(a).set(c,cpv(d)));}
  static void WifiConnectivityStateVector_doRemoveRange(long a,WifiConnectivityStateVector b,int c,int d){L(a).subList(c,d).clear();}
  static int RouteType_UNKNOWN_ROUTE_TYPE_get(){return 0;}
  static void delete_FloorPointsMapIterator(long a){del(a);}
  static boolean FloorPointsMapIterator_hasNext(long a,FloorPointsMapIterator b){return I(a).i+1<I(a).k.size();}
  static void FloorPointsMapIterator_next(long a,FloorPointsMapIterator b){I(a).i++;}
  static int FloorPointsMapIterator_getKey(long a,FloorPointsMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long FloorPointsMapIterator_getValue(long a,FloorPointsMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void FloorPointsMapIterator_reset(long a,FloorPointsMapIterator b){I(a).i=-1;}
  static void delete_FloorHeatMapMap(long a){del(a);}
  static long new_FloorHeatMapMap__SWIG_0(){return mk("FloorHeatMapMap");}
  static long new_FloorHeatMapMap__SWIG_1(long a,FloorHeatMapMap b){return own(cpv(a));}
  static boolean FloorHeatMapMap_containsKey(long a,FloorHeatMapMap b,int c){return M(a).containsKey(c);}
  static boolean FloorHeatMapMap_empty(long a,FloorHeatMapMap b){return M(a).isEmpty();}
  static long FloorHeatMapMap_get(long a,FloorHeatMapMap b,int c){return own(M(a).get(c));}
  static long FloorHeatMapMap_size(long a,FloorHeatMapMap b){return M(a).size();}
  static long FloorHeatMapMap_getIterator(long a,FloorHeatMapMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_CppEntity(long a){del(a);}
  static long CppEntity_IZone_GetInterfaceCPtr(long a){return a;}
  static long CppEntity_IEntityTypePair_GetInterfaceCPtr(long a){return a;}
  static long new_CppEntity__SWIG_0(){return mk("CppEntity");}
  static long new_CppEntity__SWIG_1(long a,CppEntity b){return own(cpv(a));}
  static int CppEntity_getMapDataType(long a,CppEntity b){return gi(a,"mapdatatype");}
  static int CppEntity_getPropertyId(long a,CppEntity b){return gi(a,"propertyid");}
  static int CppEntity_getBuildingId(long a,CppEntity b){return gi(a,"buildingid");}
  static int CppEntity_getFloorId(long a,CppEntity b){return gi(a,"floorid");}
  static int CppEntity_getEntityId(long a,CppEntity b){return gi(a,"entityid");}
  static int CppEntity_getPointId(long a,CppEntity b){return gi(a,"pointid");}
  static int CppEntity_getPolylineId(long a,CppEntity b){return gi(a,"polylineid");}
  static int CppEntity_getPolygonId(long a,CppEntity b){return gi(a,"polygonid");}
  static long CppEntity_getNodeIds(long a,CppEntity b){return emb(a,"nodeids","IntHashSet");}
  static int CppEntity_getParentEntityId(long a,CppEntity b){return gi(a,"parententityid");}
  static long CppEntity_getChildrenEntityIds(long a,CppEntity b){return emb(a,"childrenentityids","IntHashSet");}
  static int CppEntity_getEntityType(long a,CppEntity b){return gi(a,"entitytype");}
  static int CppEntity_getSubEntityType(long a,CppEntity b){return gi(a,"subentitytype");}
  static long CppEntity_getEntityZone(long a,CppEntity b){return own(sub(a,"entityzone","CppEntityZone"));}
  static int CppEntity_getGeometryType(long a,CppEntity b){return gi(a,"geometrytype");}
  static long CppEntity_getPolygon(long a,CppEntity b){return ow(a,"polygon");}
  static long CppEntity_getPolyline(long a,CppEntity b){return ow(a,"polyline");}
  static long CppEntity_getPoint(long a,CppEntity b){return ow(a,"point");}
  static long CppEntity_getLocation(long a,CppEntity b){return ow(a,"location");}
  static boolean CppEntity_isRoutable(long a,CppEntity b){return gb(a,"routable");}
  static float CppEntity_getCartoCssHeight(long a,CppEntity b){return gf(a,"cartocssheight");}
  static String CppEntity_getCartoCssLayerName(long a,CppEntity b){return gs(a,"cartocsslayername");}
  static String CppEntity_getCartoCssClassName(long a,CppEntity b){return gs(a,"cartocssclassname");}
  static String CppEntity_getCartoCssTextLayerName(long a,CppEntity b){return gs(a,"cartocsstextlayername");}
  static String CppEntity_getCartoCssTextClassName(long a,CppEntity b){return gs(a,"cartocsstextclassname");}
  static boolean CppEntity_isCartoCssFade(long a,CppEntity b){return gb(a,"cartocssfade");}
  static boolean CppEntity_isBoundaryType(long a,CppEntity b){return et(o(a),"BoundaryType");}
  static boolean CppEntity_isPropertyBoundary(long a,CppEntity b){return et(o(a),"PropertyBoundary");}
  static boolean CppEntity_isBuildingBoundary(long a,CppEntity b){return et(o(a),"BuildingBoundary");}
  static boolean CppEntity_isFloorBoundary(long a,CppEntity b){return et(o(a),"FloorBoundary");}
  static boolean CppEntity_isObstacleType(long a,CppEntity b){return et(o(a),"ObstacleType");}
  static boolean CppEntity_isBaggageCarousel(long a,CppEntity b){return et(o(a),"BaggageCarousel");}
  static boolean CppEntity_isDesk(long a,CppEntity b){return et(o(a),"Desk");}
  static boolean CppEntity_isEquipment(long a,CppEntity b){return et(o(a),"Equipment");}
  static boolean CppEntity_isFurniture(long a,CppEntity b){return et(o(a),"Furniture");}
  static boolean CppEntity_isKiosk(long a,CppEntity b){return et(o(a),"Kiosk");}
  static boolean CppEntity_isObstruction(long a,CppEntity b){return et(o(a),"Obstruction");}
  static boolean CppEntity_isShelving(long a,CppEntity b){return et(o(a),"Shelving");}
  static boolean CppEntity_isStage(long a,CppEntity b){return et(o(a),"Stage");}
  static boolean CppEntity_isVegetatation(long a,CppEntity b){return et(o(a),"Vegetatation");}
  static boolean CppEntity_isWall(long a,CppEntity b){return et(o(a),"Wall");}
  static boolean CppEntity_isWater(long a,CppEntity b){return et(o(a),"Water");}
  static boolean CppEntity_isPointOfInterestType(long a,CppEntity b){return et(o(a),"PointOfInterestType");}
  static boolean CppEntity_isStructureType(long a,CppEntity b){return et(o(a),"StructureType");}
  static boolean CppEntity_isBuilding(long a,CppEntity b){return et(o(a),"Building");}
  static boolean CppEntity_isElevator(long a,CppEntity b){return et(o(a),"Elevator");}
  static boolean CppEntity_isEscalator(long a,CppEntity b){return et(o(a),"Escalator");}
  static boolean CppEntity_isEntranceExit(long a,CppEntity b){return et(o(a),"EntranceExit");}
  static boolean CppEntity_isFloorOpening(long a,CppEntity b){return et(o(a),"FloorOpening");}
  static boolean CppEntity_isInaccessible(long a,CppEntity b){return et(o(a),"Inaccessible");}
  static boolean CppEntity_isParking(long a,CppEntity b){return et(o(a),"Parking");}
  static boolean CppEntity_isPathway(long a,CppEntity b){return et(o(a),"Pathway");}
  static boolean CppEntity_isPlatform(long a,CppEntity b){return et(o(a),"Platform");}
  static boolean CppEntity_isRamp(long a,CppEntity b){return et(o(a),"Ramp");}
  static boolean CppEntity_isRoom(long a,CppEntity b){return et(o(a),"Room");}
  static boolean CppEntity_isWashroom(long a,CppEntity b){return et(o(a),"Washroom");}
  static boolean CppEntity_isStairs(long a,CppEntity b){return et(o(a),"Stairs");}
  static boolean CppEntity_isSteps(long a,CppEntity b){return et(o(a),"Steps");}
  static boolean CppEntity_isTransition(long a,CppEntity b){return et(o(a),"Transition");}
  static String CppEntity_getEntityTypeLabel(long a,CppEntity b){return etl(o(a));}
  static void delete_NativeTestingModuleCallback(long a){del(a);}
  static void NativeTestingModuleCallback_change_ownership(NativeTestingModuleCallback a,long b,boolean c){}
  static long new_NativeTestingModuleCallback(){return mk("NativeTestingModuleCallback");}
  static void NativeTestingModuleCallback_director_connect(NativeTestingModuleCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeTestingModuleCallback_onToastMessage(long a,NativeTestingModuleCallback b,String c){}
  static void NativeTestingModuleCallback_update(long a,NativeTestingModuleCallback b,String c,String d){}
  static void delete_NativePositioningCallback(long a){del(a);}
  static void NativePositioningCallback_change_ownership(NativePositioningCallback a,long b,boolean c){}
  static long new_NativePositioningCallback(){return mk("NativePositioningCallback");}
  static void NativePositioningCallback_director_connect(NativePositioningCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativePositioningCallback_onPositionChange(long a,NativePositioningCallback b,long c,Position d){}
  static void NativePositioningCallback_onPositionAnimationEvent(long a,NativePositioningCallback b,long c,Position d,boolean e){}
  static void NativePositioningCallback_setPositionVisibility(long a,NativePositioningCallback b,boolean c){}
  static void delete_CppEntityZoneDistance(long a){del(a);}
  static long new_CppEntityZoneDistance(long a,CppEntityZone b,float c){return nn("CppEntityZoneDistance","entityzone",cpv(a),"distance",c);}
  static void CppEntityZoneDistance_entityZone_set(long a,CppEntityZoneDistance b,long c,CppEntityZone d){s(a,"entityzone",cpv(c));}
  static long CppEntityZoneDistance_entityZone_get(long a,CppEntityZoneDistance b){return emb(a,"entityzone","CppEntityZone");}
  static void CppEntityZoneDistance_distance_set(long a,CppEntityZoneDistance b,float c){s(a,"distance",c);}
  static float CppEntityZoneDistance_distance_get(long a,CppEntityZoneDistance b){return gf(a,"distance");}
  static long HeatMapItem_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_HeatMapItem(long a){del(a);}
  static int HeatMapItem_getPropertyId(long a,HeatMapItem b){return gi(a,"propertyid");}
  static int HeatMapItem_getBuildingId(long a,HeatMapItem b){return gi(a,"buildingid");}
  static int HeatMapItem_getFloorId(long a,HeatMapItem b){return gi(a,"floorid");}
  static int HeatMapItem_getEntityId(long a,HeatMapItem b){return gi(a,"entityid");}
  static int HeatMapItem_getPolygonId(long a,HeatMapItem b){return gi(a,"polygonid");}
  static int HeatMapItem_getParentBoundaryPolygonId(long a,HeatMapItem b){return gi(a,"parentboundarypolygonid");}
  static long HeatMapItem_getCentroid(long a,HeatMapItem b){return own(cen(L(emb(a,"boundary","MercatorVector"))));}
  static float HeatMapItem_getArea(long a,HeatMapItem b){return (float)area(L(emb(a,"boundary","MercatorVector")));}
  static long HeatMapItem_getBoundary(long a,HeatMapItem b){return emb(a,"boundary","MercatorVector");}
  static long HeatMapItem_getColour(long a,HeatMapItem b){return ow(a,"colour");}
  static void delete_ByteArray(long a){del(a);}
  static long new_ByteArray__SWIG_0(){return mk("ByteArray");}
  static long new_ByteArray__SWIG_1(long a,ByteArray b){return own(cpv(a));}
  static long ByteArray_getCharArray(long a,ByteArray b){return own(sub(a,"chararray","CharVector"));}
  static void delete_CppFloorInfo(long a){del(a);}
  static long CppFloorInfo_IZone_GetInterfaceCPtr(long a){return a;}
  static int CppFloorInfo_getPropertyId(long a,CppFloorInfo b){return gi(a,"propertyid");}
  static int CppFloorInfo_getBuildingId(long a,CppFloorInfo b){return gi(a,"buildingid");}
  static int CppFloorInfo_getFloorId(long a,CppFloorInfo b){return gi(a,"floorid");}
  static int CppFloorInfo_getFloorNumber(long a,CppFloorInfo b){return gi(a,"floornumber");}
  static String CppFloorInfo_getShortName(long a,CppFloorInfo b){return gs(a,"shortname");}
  static float CppFloorInfo_getZ(long a,CppFloorInfo b){return gf(a,"z");}
  static long CppBuildingLocationCriteria_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_CppBuildingLocationCriteria(long a){del(a);}
  static long new_CppBuildingLocationCriteria(int a){return nn("CppBuildingLocationCriteria","buildingid",a);}
  static void delete_CppBuildingLocationCriteria_Builder(long a){del(a);}
  static long new_CppBuildingLocationCriteria_Builder(int a){return nn("CppBuildingLocationCriteria.Builder","buildingid",a);}
  static long CppBuildingLocationCriteria_Builder_setTriggerDirection(long a,CppBuildingLocationCriteria.Builder b,int c){return sb(a,"direction",c);}
  static long CppBuildingLocationCriteria_Builder_setTriggerDelay(long a,CppBuildingLocationCriteria.Builder b,float c,boolean d){return sb(a,"triggerdelay",c);}
  static long CppBuildingLocationCriteria_Builder_build(long a,CppBuildingLocationCriteria.Builder b){return own(bld(a,"CppBuildingLocationCriteria"));}
  static void delete_IZoneSwigImpl(long a){del(a);}
  static long IZoneSwigImpl_IZone_GetInterfaceCPtr(long a){return a;}
  static int IZoneSwigImpl_getPropertyId(long a,IZoneSwigImpl b){return gi(a,"propertyid");}
  static int IZoneSwigImpl_getBuildingId(long a,IZoneSwigImpl b){return gi(a,"buildingid");}
  static int IZoneSwigImpl_getFloorId(long a,IZoneSwigImpl b){return gi(a,"floorid");}
  static void delete_StringHashSet(long a){del(a);}
  static long new_StringHashSet__SWIG_0(){return mk("StringHashSet");}
  static long new_StringHashSet__SWIG_1(long a,StringHashSet b){return own(cpv(a));}
  static boolean StringHashSet_containsKey(long a,StringHashSet b,String c){return S(a).contains(c);}
  static boolean StringHashSet_empty(long a,StringHashSet b){return S(a).isEmpty();}
  static void StringHashSet_insert(long a,StringHashSet b,String c){S(a).add(c);}
  static void StringHashSet_clear(long a,StringHashSet b){S(a).clear();}
  static boolean StringHashSet_remove(long a,StringHashSet b,String c){return S(a).remove(c);}
  static long StringHashSet_size(long a,StringHashSet b){return S(a).size();}
  static long StringHashSet_getIterator(long a,StringHashSet b){return own(new It(S(a),null));}
  static void StringHashSet_unionWith__SWIG_0(long a,StringHashSet b,long c,StringHashSet d){S(a).addAll(S(c));}
  static void StringHashSet_unionWith__SWIG_1(long a,StringHashSet b,long c,StringVector d){S(a).addAll(L(c));}
  static void StringHashSet_intersectWith(long a,StringHashSet b,long c,StringHashSet d){S(a).retainAll(S(c));}
  static void StringHashSet_exceptWith(long a,StringHashSet b,long c,StringHashSet d){S(a).removeAll(S(c));}
  static int SdkMode_SDK_NAVIGATION_get(){return 0;}
  static int SdkMode_SDK_CALIBRATION_get(){return 1;}
  static int SdkMode_SDK_KIOSK_get(){return 2;}
  static int SdkMode_SDK_DATA_CAPTURE_get(){return 3;}
  static int SdkMode_SDK_SIMULATOR_get(){return 4;}
  static boolean BuildingEntranceMapIterator_hasNext(long a,BuildingEntranceMapIterator b){return I(a).i+1<I(a).k.size();}
  static void BuildingEntranceMapIterator_next(long a,BuildingEntranceMapIterator b){I(a).i++;}
  static int BuildingEntranceMapIterator_getKey(long a,BuildingEntranceMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long BuildingEntranceMapIterator_getValue(long a,BuildingEntranceMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void BuildingEntranceMapIterator_reset(long a,BuildingEntranceMapIterator b){I(a).i=-1;}
  static void delete_BuildingEntranceMapIterator(long a){del(a);}
  static long CppFloorLocationCriteria_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_CppFloorLocationCriteria(long a){del(a);}
  static long new_CppFloorLocationCriteria(int a){return nn("CppFloorLocationCriteria","floorid",a);}
  static void delete_CppFloorLocationCriteria_Builder(long a){del(a);}
  static long new_CppFloorLocationCriteria_Builder(int a){return nn("CppFloorLocationCriteria.Builder","floorid",a);}
  static long CppFloorLocationCriteria_Builder_setTriggerDirection(long a,CppFloorLocationCriteria.Builder b,int c){return sb(a,"direction",c);}
  static long CppFloorLocationCriteria_Builder_setTriggerDelay(long a,CppFloorLocationCriteria.Builder b,float c,boolean d){return sb(a,"triggerdelay",c);}
  static long CppFloorLocationCriteria_Builder_build(long a,CppFloorLocationCriteria.Builder b){return own(bld(a,"CppFloorLocationCriteria"));}
  static void delete_ParsedBuildingDataResponse(long a){del(a);}
  static long new_ParsedBuildingDataResponse(){return mk("ParsedBuildingDataResponse");}
  static int ParsedBuildingDataResponse_getBuildingId(long a,ParsedBuildingDataResponse b){return gi(a,"buildingid");}
  static int ParsedBuildingDataResponse_getVersion(long a,ParsedBuildingDataResponse b){return gi(a,"version");}
  static long ParsedBuildingDataResponse_getDataItems(long a,ParsedBuildingDataResponse b){return emb(a,"dataitems","ParsedBuildingDataItemVector");}
  static void delete_IAccuracyTimeSwigImpl(long a){del(a);}
  static long IAccuracyTimeSwigImpl_IAccuracy_GetInterfaceCPtr(long a){return a;}
  static long IAccuracyTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(long a){return a;}
  static long IAccuracyTimeSwigImpl_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static float IAccuracyTimeSwigImpl_getVarX(long a,IAccuracyTimeSwigImpl b){return gf(a,"varx");}
  static void IAccuracyTimeSwigImpl_setVarX(long a,IAccuracyTimeSwigImpl b,float c){s(a,"varx",c);}
  static float IAccuracyTimeSwigImpl_getVarY(long a,IAccuracyTimeSwigImpl b){return gf(a,"vary");}
  static void IAccuracyTimeSwigImpl_setVarY(long a,IAccuracyTimeSwigImpl b,float c){s(a,"vary",c);}
  static float IAccuracyTimeSwigImpl_getCovXY(long a,IAccuracyTimeSwigImpl b){return gf(a,"covxy");}
  static void IAccuracyTimeSwigImpl_setCovXY(long a,IAccuracyTimeSwigImpl b,float c){s(a,"covxy",c);}
  static float IAccuracyTimeSwigImpl_getAccuracy__SWIG_0(long a,IAccuracyTimeSwigImpl b){return acc(a,0);}
  static float IAccuracyTimeSwigImpl_getAccuracy__SWIG_1(long a,IAccuracyTimeSwigImpl b,float c){return acc(a,c);}
  static float IAccuracyTimeSwigImpl_getMercatorAccuracy(long a,IAccuracyTimeSwigImpl b){return (float)(acc(a,0)/Math.cos(lat(gd(a,"y"))));}
  static void IAccuracyTimeSwigImpl_setAccuracy__SWIG_0(long a,IAccuracyTimeSwigImpl b,float c){sacc(a,c);}
  static void IAccuracyTimeSwigImpl_setAccuracy__SWIG_1(long a,IAccuracyTimeSwigImpl b,float c,float d){s(a,"varx",c);s(a,"vary",d);s(a,"covxy",0f);}
  static double IAccuracyTimeSwigImpl_getTimestamp(long a,IAccuracyTimeSwigImpl b){return gd(a,"timestamp");}
  static void IAccuracyTimeSwigImpl_setTimestamp(long a,IAccuracyTimeSwigImpl b,double c){s(a,"timestamp",c);}
  static void delete_NativeWirelessCallback(long a){del(a);}
  static void NativeWirelessCallback_change_ownership(NativeWirelessCallback a,long b,boolean c){}
  static long new_NativeWirelessCallback(){return mk("NativeWirelessCallback");}
  static void NativeWirelessCallback_director_connect(NativeWirelessCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeWirelessCallback_startListeningGpsCellular(long a,NativeWirelessCallback b){}
  static void NativeWirelessCallback_startListeningWifi(long a,NativeWirelessCallback b){}
  static void NativeWirelessCallback_startListeningWifiConnectivity(long a,NativeWirelessCallback b){}
  static void NativeWirelessCallback_startListeningBle__SWIG_0(long a,NativeWirelessCallback b){}
  static void NativeWirelessCallback_startListeningBle__SWIG_1(long a,NativeWirelessCallback b,long c,StringVector d){}
  static void NativeWirelessCallback_stopListeningGpsCellular(long a,NativeWirelessCallback b){}
  static void NativeWirelessCallback_stopListeningWifi(long a,NativeWirelessCallback b){}
  static void NativeWirelessCallback_stopListeningWifiConnectivity(long a,NativeWirelessCallback b){}
  static void NativeWirelessCallback_stopListeningBle(long a,NativeWirelessCallback b){}
  static void delete_BuildingPoints(long a){del(a);}
  static long new_BuildingPoints(){return mk("BuildingPoints");}
  static int BuildingPoints_getPropertyId(long a,BuildingPoints b){return gi(a,"propertyid");}
  static int BuildingPoints_getBuildingId(long a,BuildingPoints b){return gi(a,"buildingid");}
  static double BuildingPoints_getXOffset(long a,BuildingPoints b){return gd(a,"xoffset");}
  static double BuildingPoints_getYOffset(long a,BuildingPoints b){return gd(a,"yoffset");}
  static long BuildingPoints_getFloorPoints(long a,BuildingPoints b){return emb(a,"floorpoints","FloorPointsMap");}
  static void delete_MercatorTime(long a){del(a);}
  static long MercatorTime_IMercatorTime_GetInterfaceCPtr(long a){return a;}
  static long MercatorTime_IMercator_GetInterfaceCPtr(long a){return a;}
  static long MercatorTime_IAccuracy_GetInterfaceCPtr(long a){return a;}
  static long MercatorTime_IPoint_GetInterfaceCPtr(long a){return a;}
  static long MercatorTime_IAccuracyTime_GetInterfaceCPtr(long a){return a;}
  static long MercatorTime_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static long new_MercatorTime__SWIG_0(){return mk("MercatorTime");}
  static long new_MercatorTime__SWIG_1(long a,MercatorTime b){return own(cpv(a));}
  static long new_MercatorTime__SWIG_2(double a,double b){return nn("MercatorTime","x",a,"y",b);}
  static long new_MercatorTime__SWIG_3(long a,IPoint b,float c){return nn("MercatorTime","+IPoint",g(a),"accuracy",c);}
  static long new_MercatorTime__SWIG_4(double a,double b,float c){return nn("MercatorTime","x",a,"y",b,"accuracy",c);}
  static long new_MercatorTime__SWIG_5(long a,IPoint b,float c,double d){return nn("MercatorTime","+IPoint",g(a),"accuracy",c,"timestamp",d);}
  static long new_MercatorTime__SWIG_6(double a,double b,float c,double d){return nn("MercatorTime","x",a,"y",b,"accuracy",c,"timestamp",d);}
  static long new_MercatorTime__SWIG_7(long a,IPoint b,long c,IAccuracyTime d){return nn("MercatorTime","+IPoint",g(a),"+IAccuracyTime",g(c));}
  static double MercatorTime_getX(long a,MercatorTime b){return gd(a,"x");}
  static void MercatorTime_setX(long a,MercatorTime b,double c){s(a,"x",c);}
  static double MercatorTime_getY(long a,MercatorTime b){return gd(a,"y");}
  static void MercatorTime_setY(long a,MercatorTime b,double c){s(a,"y",c);}
  static double MercatorTime_getZ(long a,MercatorTime b){return gd(a,"z");}
  static void MercatorTime_setZ(long a,MercatorTime b,double c){s(a,"z",c);}
  static double MercatorTime_getTimestamp(long a,MercatorTime b){return gd(a,"timestamp");}
  static void MercatorTime_setTimestamp(long a,MercatorTime b,double c){s(a,"timestamp",c);}
  static float MercatorTime_getVarX(long a,MercatorTime b){return gf(a,"varx");}
  static void MercatorTime_setVarX(long a,MercatorTime b,float c){s(a,"varx",c);}
  static float MercatorTime_getVarY(long a,MercatorTime b){return gf(a,"vary");}
  static void MercatorTime_setVarY(long a,MercatorTime b,float c){s(a,"vary",c);}
  static float MercatorTime_getCovXY(long a,MercatorTime b){return gf(a,"covxy");}
  static void MercatorTime_setCovXY(long a,MercatorTime b,float c){s(a,"covxy",c);}
  static float MercatorTime_getAccuracy__SWIG_0(long a,MercatorTime b){return acc(a,0);}
  static float MercatorTime_getAccuracy__SWIG_1(long a,MercatorTime b,float c){return acc(a,c);}
  static float MercatorTime_getMercatorAccuracy(long a,MercatorTime b){return (float)(acc(a,0)/Math.cos(lat(gd(a,"y"))));}
  static void MercatorTime_setAccuracy__SWIG_0(long a,MercatorTime b,float c){sacc(a,c);}
  static void MercatorTime_setAccuracy__SWIG_1(long a,MercatorTime b,float c,float d){s(a,"varx",c);s(a,"vary",d);s(a,"covxy",0f);}
  static void delete_MercatorTime_Builder(long a){del(a);}
  static long new_MercatorTime_Builder(){return mk("MercatorTime.Builder");}
  static long MercatorTime_Builder_setMercator(long a,MercatorTime.Builder b,long c,IPoint d){return sb(a,"+IPoint",g(c));}
  static long MercatorTime_Builder_setAccuracy__SWIG_0(long a,MercatorTime.Builder b,long c,IAccuracy d){return sb(a,"+IAccuracy",g(c));}
  static long MercatorTime_Builder_setTimestamp__SWIG_0(long a,MercatorTime.Builder b,long c,ITimestamp d){return sb(a,"+ITimestamp",g(c));}
  static long MercatorTime_Builder_setX(long a,MercatorTime.Builder b,double c){return sb(a,"x",c);}
  static long MercatorTime_Builder_setY(long a,MercatorTime.Builder b,double c){return sb(a,"y",c);}
  static long MercatorTime_Builder_setZ(long a,MercatorTime.Builder b,double c){return sb(a,"z",c);}
  static long MercatorTime_Builder_setTimestamp__SWIG_1(long a,MercatorTime.Builder b,double c){return sb(a,"timestamp",c);}
  static long MercatorTime_Builder_setAccuracy__SWIG_1(long a,MercatorTime.Builder b,float c){return sb(a,"accuracy",c);}
  static long MercatorTime_Builder_setVarX(long a,MercatorTime.Builder b,float c){return sb(a,"varx",c);}
  static long MercatorTime_Builder_setVarY(long a,MercatorTime.Builder b,float c){return sb(a,"vary",c);}
  static long MercatorTime_Builder_setCovXY(long a,MercatorTime.Builder b,float c){return sb(a,"covxy",c);}
  static long MercatorTime_Builder_build(long a,MercatorTime.Builder b){return own(bld(a,"MercatorTime"));}
  static long new_CppRouteNodeVector__SWIG_0(){return mk("CppRouteNodeVector");}
  static long new_CppRouteNodeVector__SWIG_1(long a,CppRouteNodeVector b){return own(cpv(a));}
  static long CppRouteNodeVector_capacity(long a,CppRouteNodeVector b){return L(a).size();}
  static void CppRouteNodeVector_reserve(long a,CppRouteNodeVector b,long c){}
  static boolean CppRouteNodeVector_isEmpty(long a,CppRouteNodeVector b){return L(a).isEmpty();}
  static void CppRouteNodeVector_clear(long a,CppRouteNodeVector b){L(a).clear();}
  static long new_CppRouteNodeVector__SWIG_2(int a,long b,CppRouteNode c){return own(rep(a,cpv(b)));}
  static int CppRouteNodeVector_doSize(long a,CppRouteNodeVector b){return L(a).size();}
  static void CppRouteNodeVector_doAdd__SWIG_0(long a,CppRouteNodeVector b,long c,CppRouteNode d){L(a).add(cpv(c));}
  static void CppRouteNodeVector_doAdd__SWIG_1(long a,CppRouteNodeVector b,int c,long d,CppRouteNode e){L(a).add(c,cpv(d));}
  static long CppRouteNodeVector_doRemove(long a,CppRouteNodeVector b,int c){return own(L(a).remove(c));}
  static long CppRouteNodeVector_doGet(long a,CppRouteNodeVector b,int c){return ref(L(a).get(c));}
  static long CppRouteNodeVector_doSet(long a,CppRouteNodeVector b,int c,long d,CppRouteNode e){return own(L(a).set(c,cpv(d)));}
  static void CppRouteNodeVector_doRemoveRange(long a,CppRouteNodeVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_PositionVectorMap(long a){del(a);}
  static long new_PositionVectorMap__SWIG_0(){return mk("PositionVectorMap");}
  static long new_PositionVectorMap__SWIG_1(long a,PositionVectorMap b){return own(cpv(a));}
  static boolean PositionVectorMap_containsKey(long a,PositionVectorMap b,int c){return M(a).containsKey(c);}
  static boolean PositionVectorMap_empty(long a,PositionVectorMap b){return M(a).isEmpty();}
  static long PositionVectorMap_get(long a,PositionVectorMap b,int c){return own(M(a).get(c));}
  static long PositionVectorMap_size(long a,PositionVectorMap b){return M(a).size();}
  static long PositionVectorMap_getIterator(long a,PositionVectorMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_PointMapIterator(long a){del(a);}
  static boolean PointMapIterator_hasNext(long a,PointMapIterator b){return I(a).i+1<I(a).k.size();}
  static void PointMapIterator_next(long a,PointMapIterator b){I(a).i++;}
  static int PointMapIterator_getKey(long a,PointMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long PointMapIterator_getValue(long a,PointMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void PointMapIterator_reset(long a,PointMapIterator b){I(a).i=-1;}
  static void delete_PropertyInfoMap(long a){del(a);}
  static long new_PropertyInfoMap__SWIG_0(){return mk("PropertyInfoMap");}
  static long new_PropertyInfoMap__SWIG_1(long a,PropertyInfoMap b){return own(cpv(a));}
  static boolean PropertyInfoMap_containsKey(long a,PropertyInfoMap b,int c){return M(a).containsKey(c);}
  static boolean PropertyInfoMap_empty(long a,PropertyInfoMap b){return M(a).isEmpty();}
  static long PropertyInfoMap_get(long a,PropertyInfoMap b,int c){return own(M(a).get(c));}
  static long PropertyInfoMap_size(long a,PropertyInfoMap b){return M(a).size();}
  static long PropertyInfoMap_getIterator(long a,PropertyInfoMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_PolylineMapIterator(long a){del(a);}
  static boolean PolylineMapIterator_hasNext(long a,PolylineMapIterator b){return I(a).i+1<I(a).k.size();}
  static void PolylineMapIterator_next(long a,PolylineMapIterator b){I(a).i++;}
  static int PolylineMapIterator_getKey(long a,PolylineMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long PolylineMapIterator_getValue(long a,PolylineMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void PolylineMapIterator_reset(long a,PolylineMapIterator b){I(a).i=-1;}
  static long new_ZoneChangeConfirmationResponse(){return mk("ZoneChangeConfirmationResponse");}
  static void ZoneChangeConfirmationResponse_confirmed_zone_set(long a,ZoneChangeConfirmationResponse b,long c,Zone d){s(a,"confirmedzone",cpv(c));}
  static long ZoneChangeConfirmationResponse_confirmed_zone_get(long a,ZoneChangeConfirmationResponse b){return emb(a,"confirmedzone","Zone");}
  static void ZoneChangeConfirmationResponse_timer_elapsed_zone_set(long a,ZoneChangeConfirmationResponse b,long c,Zone d){s(a,"timerelapsedzone",cpv(c));}
  static long ZoneChangeConfirmationResponse_timer_elapsed_zone_get(long a,ZoneChangeConfirmationResponse b){return emb(a,"timerelapsedzone","Zone");}
  static void delete_FloorPoints(long a){del(a);}
  static long FloorPoints_IZone_GetInterfaceCPtr(long a){return a;}
  static long new_FloorPoints(){return mk("FloorPoints");}
  static int FloorPoints_getPropertyId(long a,FloorPoints b){return gi(a,"propertyid");}
  static int FloorPoints_getBuildingId(long a,FloorPoints b){return gi(a,"buildingid");}
  static int FloorPoints_getFloorId(long a,FloorPoints b){return gi(a,"floorid");}
  static double FloorPoints_getXOffset(long a,FloorPoints b){return gd(a,"xoffset");}
  static double FloorPoints_getYOffset(long a,FloorPoints b){return gd(a,"yoffset");}
  static long FloorPoints_getPoints(long a,FloorPoints b){return emb(a,"points","PointMap");}
  static void delete_IPositionSwigImpl(long a){del(a);}
  static long IPositionSwigImpl_IPosition_GetInterfaceCPtr(long a){return a;}
  static long IPositionSwigImpl_IMercatorTime_GetInterfaceCPtr(long a){return a;}
  static long IPositionSwigImpl_IMercatorZone_GetInterfaceCPtr(long a){return a;}
  static long IPositionSwigImpl_IMercator_GetInterfaceCPtr(long a){return a;}
  static long IPositionSwigImpl_IZone_GetInterfaceCPtr(long a){return a;}
  static long IPositionSwigImpl_IPoint_GetInterfaceCPtr(long a){return a;}
  static long IPositionSwigImpl_IAccuracy_GetInterfaceCPtr(long a){return a;}
  static long IPositionSwigImpl_IAccuracyTime_GetInterfaceCPtr(long a){return a;}
  static long IPositionSwigImpl_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static int IPositionSwigImpl_getPropertyId(long a,IPositionSwigImpl b){return gi(a,"propertyid");}
  static int IPositionSwigImpl_getBuildingId(long a,IPositionSwigImpl b){return gi(a,"buildingid");}
  static int IPositionSwigImpl_getFloorId(long a,IPositionSwigImpl b){return gi(a,"floorid");}
  static double IPositionSwigImpl_getX(long a,IPositionSwigImpl b){return gd(a,"x");}
  static void IPositionSwigImpl_setX(long a,IPositionSwigImpl b,double c){s(a,"x",c);}
  static double IPositionSwigImpl_getY(long a,IPositionSwigImpl b){return gd(a,"y");}
  static void IPositionSwigImpl_setY(long a,IPositionSwigImpl b,double c){s(a,"y",c);}
  static double IPositionSwigImpl_getZ(long a,IPositionSwigImpl b){return gd(a,"z");}
  static void IPositionSwigImpl_setZ(long a,IPositionSwigImpl b,double c){s(a,"z",c);}
  static float IPositionSwigImpl_getVarX(long a,IPositionSwigImpl b){return gf(a,"varx");}
  static void IPositionSwigImpl_setVarX(long a,IPositionSwigImpl b,float c){s(a,"varx",c);}
  static float IPositionSwigImpl_getVarY(long a,IPositionSwigImpl b){return gf(a,"vary");}
  static void IPositionSwigImpl_setVarY(long a,IPositionSwigImpl b,float c){s(a,"vary",c);}
  static float IPositionSwigImpl_getCovXY(long a,IPositionSwigImpl b){return gf(a,"covxy");}
  static void IPositionSwigImpl_setCovXY(long a,IPositionSwigImpl b,float c){s(a,"covxy",c);}
  static float IPositionSwigImpl_getAccuracy__SWIG_0(long a,IPositionSwigImpl b){return acc(a,0);}
  static float IPositionSwigImpl_getAccuracy__SWIG_1(long a,IPositionSwigImpl b,float c){return acc(a,c);}
  static float IPositionSwigImpl_getMercatorAccuracy(long a,IPositionSwigImpl b){return (float)(acc(a,0)/Math.cos(lat(gd(a,"y"))));}
  static void IPositionSwigImpl_setAccuracy__SWIG_0(long a,IPositionSwigImpl b,float c){sacc(a,c);}
  static void IPositionSwigImpl_setAccuracy__SWIG_1(long a,IPositionSwigImpl b,float c,float d){s(a,"varx",c);s(a,"vary",d);s(a,"covxy",0f);}
  static double IPositionSwigImpl_getTimestamp(long a,IPositionSwigImpl b){return gd(a,"timestamp");}
  static void IPositionSwigImpl_setTimestamp(long a,IPositionSwigImpl b,double c){s(a,"timestamp",c);}
  static void delete_StringVal(long a){del(a);}
  static long new_StringVal(String a){return nn("StringVal","val",a);}
  static void delete_CppMapPackageManager(long a){del(a);}
  static long new_CppMapPackageManager(){return mk("CppMapPackageManager");}
  static void delete_CppMapPackageManager_CppDataPackage(long a){del(a);}
  static void CppMapPackageManager_CppDataPackage_propertyId_set(long a,CppMapPackageManager.CppDataPackage b,int c){s(a,"propertyid",c);}
  static int CppMapPackageManager_CppDataPackage_propertyId_get(long a,CppMapPackageManager.CppDataPackage b){return gi(a,"propertyid");}
  static void CppMapPackageManager_CppDataPackage_type_set(long a,CppMapPackageManager.CppDataPackage b,int c){s(a,"type",c);}
  static int CppMapPackageManager_CppDataPackage_type_get(long a,CppMapPackageManager.CppDataPackage b){return gi(a,"type");}
  static void CppMapPackageManager_CppDataPackage_filerId_set(long a,CppMapPackageManager.CppDataPackage b,String c){s(a,"filerid",c);}
  static String CppMapPackageManager_CppDataPackage_filerId_get(long a,CppMapPackageManager.CppDataPackage b){return gs(a,"filerid");}
  static void CppMapPackageManager_CppDataPackage_status_set(long a,CppMapPackageManager.CppDataPackage b,int c){s(a,"status",c);}
  static int CppMapPackageManager_CppDataPackage_status_get(long a,CppMapPackageManager.CppDataPackage b){return gi(a,"status");}
  static long new_CppMapPackageManager_CppDataPackage__SWIG_0(int a,int b,String c,int d){return nn("CppMapPackageManager.CppDataPackage","propertyid",a,"type",b,"filerid",c,"status",d);}
  static long new_CppMapPackageManager_CppDataPackage__SWIG_1(){return mk("CppMapPackageManager.CppDataPackage");}
  static void delete_PropertyPolylines(long a){del(a);}
  static long new_PropertyPolylines(){return mk("PropertyPolylines");}
  static int PropertyPolylines_getPropertyId(long a,PropertyPolylines b){return gi(a,"propertyid");}
  static double PropertyPolylines_getXOffset(long a,PropertyPolylines b){return gd(a,"xoffset");}
  static double PropertyPolylines_getYOffset(long a,PropertyPolylines b){return gd(a,"yoffset");}
  static long PropertyPolylines_getPolylineMap(long a,PropertyPolylines b){return emb(a,"polylinemap","PolylineMap");}
  static void delete_FloorInfoMap(long a){del(a);}
  static long new_FloorInfoMap__SWIG_0(){return mk("FloorInfoMap");}
  static long new_FloorInfoMap__SWIG_1(long a,FloorInfoMap b){return own(cpv(a));}
  static boolean FloorInfoMap_containsKey(long a,FloorInfoMap b,int c){return M(a).containsKey(c);}
  static boolean FloorInfoMap_empty(long a,FloorInfoMap b){return M(a).isEmpty();}
  static long FloorInfoMap_get(long a,FloorInfoMap b,int c){return own(M(a).get(c));}
  static long FloorInfoMap_size(long a,FloorInfoMap b){return M(a).size();}
  static long FloorInfoMap_getIterator(long a,FloorInfoMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_NativePropertyDataCallback(long a){del(a);}
  static void NativePropertyDataCallback_change_ownership(NativePropertyDataCallback a,long b,boolean c){}
  static long new_NativePropertyDataCallback(){return mk("NativePropertyDataCallback");}
  static void NativePropertyDataCallback_director_connect(NativePropertyDataCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativePropertyDataCallback_onPropertyDataReady(long a,NativePropertyDataCallback b,long c,CppPropertyData d){}
  static void NativePropertyDataCallback_onPropertyDataFailure(long a,NativePropertyDataCallback b,int c,String d){}
  static long new_HeatMapItemVector__SWIG_0(){return mk("HeatMapItemVector");}
  static long new_HeatMapItemVector__SWIG_1(long a,HeatMapItemVector b){return own(cpv(a));}
  static long HeatMapItemVector_capacity(long a,HeatMapItemVector b){return L(a).size();}
  static void HeatMapItemVector_reserve(long a,HeatMapItemVector b,long c){}
  static boolean HeatMapItemVector_isEmpty(long a,HeatMapItemVector b){return L(a).isEmpty();}
  static void HeatMapItemVector_clear(long a,HeatMapItemVector b){L(a).clear();}
  static long new_HeatMapItemVector__SWIG_2(int a,long b,HeatMapItem c){return own(rep(a,cpv(b)));}
  static int HeatMapItemVector_doSize(long a,HeatMapItemVector b){return L(a).size();}
  static void HeatMapItemVector_doAdd__SWIG_0(long a,HeatMapItemVector b,long c,HeatMapItem d){L(a).add(cpv(c));}
  static void HeatMapItemVector_doAdd__SWIG_1(long a,HeatMapItemVector b,int c,long d,HeatMapItem e){L(a).add(c,cpv(d));}
  static long HeatMapItemVector_doRemove(long a,HeatMapItemVector b,int c){return own(L(a).remove(c));}
  static long HeatMapItemVector_doGet(long a,HeatMapItemVector b,int c){return ref(L(a).get(c));}
  static long HeatMapItemVector_doSet(long a,HeatMapItemVector b,int c,long d,HeatMapItem e){return own(L(a).set(c,cpv(d)));}
  static void HeatMapItemVector_doRemoveRange(long a,HeatMapItemVector b,int c,int d){L(a).subList(c,d).clear();}
  static long CppEntityWaypoint_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_CppEntityWaypoint(long a){del(a);}
  static long new_CppEntityWaypoint(){return mk("CppEntityWaypoint");}
  static int CppEntityWaypoint_getPropertyId(long a,CppEntityWaypoint b){return gi(a,"propertyid");}
  static int CppEntityWaypoint_getBuildingId(long a,CppEntityWaypoint b){return gi(a,"buildingid");}
  static long CppEntityWaypoint_getLocations(long a,CppEntityWaypoint b){return ow(a,"locations");}
  static String CppEntityWaypoint_getName(long a,CppEntityWaypoint b){return gs(a,"name");}
  static long CppEntityWaypoint_getEntityZones(long a,CppEntityWaypoint b){return emb(a,"entityzones","EntityZoneVector");}
  static void delete_CppEntityWaypoint_Builder(long a){del(a);}
  static long new_CppEntityWaypoint_Builder(){return mk("CppEntityWaypoint.Builder");}
  static long CppEntityWaypoint_Builder_build(long a,CppEntityWaypoint.Builder b){return own(bld(a,"CppEntityWaypoint"));}
  static void delete_RssConstantParams(long a){del(a);}
  static long new_RssConstantParams(int a,int b,float c,float d,float e,float f,int g,float h,float i){return nn("RssConstantParams","defaultrsssmoothingtimewindowms",a,"defaultrsssmoothingupdateintervalms",b,"minrssmean",c,"maxrssmeanth",d,"minrssvar",e,"maxrssvarth",f,"minnumrssaps",g,"apnotfoundmean",h,"apnotfoundvar",i);}
  static int RssConstantParams_defaultRssSmoothingTimeWindow_ms_get(long a,RssConstantParams b){return gi(a,"defaultrsssmoothingtimewindowms");}
  static int RssConstantParams_defaultRssSmoothingUpdateInterval_ms_get(long a,RssConstantParams b){return gi(a,"defaultrsssmoothingupdateintervalms");}
  static float RssConstantParams_minRssMean_get(long a,RssConstantParams b){return gf(a,"minrssmean");}
  static float RssConstantParams_maxRssMean_th_get(long a,RssConstantParams b){return gf(a,"maxrssmeanth");}
  static float RssConstantParams_minRssVar_get(long a,RssConstantParams b){return gf(a,"minrssvar");}
  static float RssConstantParams_maxRssVar_th_get(long a,RssConstantParams b){return gf(a,"maxrssvarth");}
  static int RssConstantParams_minNumRssAps_get(long a,RssConstantParams b){return gi(a,"minnumrssaps");}
  static float RssConstantParams_apNotFoundMean_get(long a,RssConstantParams b){return gf(a,"apnotfoundmean");}
  static float RssConstantParams_apNotFoundVar_get(long a,RssConstantParams b){return gf(a,"apnotfoundvar");}
  static int MarketingEventType_UNKNOWN_EVENT_get(){return 0;}
  static int MarketingEventType_VIEW_POP_UP_get(){return 1;}
  static int MarketingEventType_VIEW_PUSH_NOTIFICATION_get(){return 2;}
  static int MarketingEventType_VIEW_FEED_get(){return 3;}
  static long CppBuildingData_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_CppBuildingData(long a){del(a);}
  static long new_CppBuildingData(){return mk("CppBuildingData");}
  static int CppBuildingData_getPropertyId(long a,CppBuildingData b){return gi(a,"propertyid");}
  static int CppBuildingData_getBuildingId(long a,CppBuildingData b){return gi(a,"buildingid");}
  static int CppBuildingData_getVersion(long a,CppBuildingData b){return gi(a,"version");}
  static long CppBuildingData_getBuildingInfo(long a,CppBuildingData b){return ow(a,"buildinginfo");}
  static long CppBuildingData_getBuildingEntities(long a,CppBuildingData b){return ow(a,"buildingentities");}
  static long CppBuildingData_getBuildingEntrances(long a,CppBuildingData b){return ow(a,"buildingentrances");}
  static long CppBuildingData_getBuildingPoints(long a,CppBuildingData b){return ow(a,"buildingpoints");}
  static long CppBuildingData_getBuildingPolygons(long a,CppBuildingData b){return ow(a,"buildingpolygons");}
  static long CppBuildingData_getBuildingPolylines(long a,CppBuildingData b){return ow(a,"buildingpolylines");}
  static String CppBuildingData_getCartoCssFilerId(long a,CppBuildingData b){return gs(a,"cartocssfilerid");}
  static void delete_BuildingPolygons(long a){del(a);}
  static int BuildingPolygons_getPropertyId(long a,BuildingPolygons b){return gi(a,"propertyid");}
  static int BuildingPolygons_getBuildingId(long a,BuildingPolygons b){return gi(a,"buildingid");}
  static double BuildingPolygons_getXOffset(long a,BuildingPolygons b){return gd(a,"xoffset");}
  static double BuildingPolygons_getYOffset(long a,BuildingPolygons b){return gd(a,"yoffset");}
  static long BuildingPolygons_getFloorPolygonsMap(long a,BuildingPolygons b){return emb(a,"floorpolygonsmap","FloorPolygonsMap");}
  static long BuildingPolygons_getBuildingBoundary(long a,BuildingPolygons b){return ow(a,"buildingboundary");}
  static void delete_ITimestampSwigImpl(long a){del(a);}
  static long ITimestampSwigImpl_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static double ITimestampSwigImpl_getTimestamp(long a,ITimestampSwigImpl b){return gd(a,"timestamp");}
  static void ITimestampSwigImpl_setTimestamp(long a,ITimestampSwigImpl b,double c){s(a,"timestamp",c);}
  static long new_MercatorZoneVector__SWIG_0(){return mk("MercatorZoneVector");}
  static long new_MercatorZoneVector__SWIG_1(long a,MercatorZoneVector b){return own(cpv(a));}
  static long MercatorZoneVector_capacity(long a,MercatorZoneVector b){return L(a).size();}
  static void MercatorZoneVector_reserve(long a,MercatorZoneVector b,long c){}
  static boolean MercatorZoneVector_isEmpty(long a,MercatorZoneVector b){return L(a).isEmpty();}
  static void MercatorZoneVector_clear(long a,MercatorZoneVector b){L(a).clear();}
  static long new_MercatorZoneVector__SWIG_2(int a,long b,MercatorZone c){return own(rep(a,cpv(b)));}
  static int MercatorZoneVector_doSize(long a,MercatorZoneVector b){return L(a).size();}
  static void MercatorZoneVector_doAdd__SWIG_0(long a,MercatorZoneVector b,long c,MercatorZone d){L(a).add(cpv(c));}
  static void MercatorZoneVector_doAdd__SWIG_1(long a,MercatorZoneVector b,int c,long d,MercatorZone e){L(a).add(c,cpv(d));}
  static long MercatorZoneVector_doRemove(long a,MercatorZoneVector b,int c){return own(L(a).remove(c));}
  static long MercatorZoneVector_doGet(long a,MercatorZoneVector b,int c){return ref(L(a).get(c));}
  static long MercatorZoneVector_doSet(long a,MercatorZoneVector b,int c,long d,MercatorZone e){return own(L(a).set(c,cpv(d)));}
  static void MercatorZoneVector_doRemoveRange(long a,MercatorZoneVector b,int c,int d){L(a).subList(c,d).clear();}
  static int SdkErrorType_kNoError_get(){return 0;}
  static int SdkErrorType_kMissingCallback_get(){return 1;}
  static int SdkErrorType_kNetworkError_get(){return 2;}
  static int SdkErrorType_kLicenceInvalid_get(){return 3;}
  static int SdkErrorType_kLicenceExpired_get(){return 4;}
  static int SdkErrorType_kLicenceIncorrectFormat_get(){return 5;}
  static int SdkErrorType_kLicenceIncorrectFile_get(){return 6;}
  static void delete_PropertyPolygons(long a){del(a);}
  static long new_PropertyPolygons(){return mk("PropertyPolygons");}
  static int PropertyPolygons_getPropertyId(long a,PropertyPolygons b){return gi(a,"propertyid");}
  static double PropertyPolygons_getXOffset(long a,PropertyPolygons b){return gd(a,"xoffset");}
  static double PropertyPolygons_getYOffset(long a,PropertyPolygons b){return gd(a,"yoffset");}
  static long PropertyPolygons_getPolygonMap(long a,PropertyPolygons b){return emb(a,"polygonmap","PolygonMap");}
  static long PropertyPolygons_getPropertyBoundary(long a,PropertyPolygons b){return ow(a,"propertyboundary");}
  static long new_EntityZoneVector__SWIG_0(){return mk("EntityZoneVector");}
  static long new_EntityZoneVector__SWIG_1(long a,EntityZoneVector b){return own(cpv(a));}
  static long EntityZoneVector_capacity(long a,EntityZoneVector b){return L(a).size();}
  static void EntityZoneVector_reserve(long a,EntityZoneVector b,long c){}
  static boolean EntityZoneVector_isEmpty(long a,EntityZoneVector b){return L(a).isEmpty();}
  static void EntityZoneVector_clear(long a,EntityZoneVector b){L(a).clear();}
  static long new_EntityZoneVector__SWIG_2(int a,long b,CppEntityZone c){return own(rep(a,cpv(b)));}
  static int EntityZoneVector_doSize(long a,EntityZoneVector b){return L(a).size();}
  static void EntityZoneVector_doAdd__SWIG_0(long a,EntityZoneVector b,long c,CppEntityZone d){L(a).add(cpv(c));}
  static void EntityZoneVector_doAdd__SWIG_1(long a,EntityZoneVector b,int c,long d,CppEntityZone e){L(a).add(c,cpv(d));}
  static long EntityZoneVector_doRemove(long a,EntityZoneVector b,int c){return own(L(a).remove(c));}
  static long EntityZoneVector_doGet(long a,EntityZoneVector b,int c){return ref(L(a).get(c));}
  static long EntityZoneVector_doSet(long a,EntityZoneVector b,int c,long d,CppEntityZone e){return own(L(a).set(c,cpv(d)));}
  static void EntityZoneVector_doRemoveRange(long a,EntityZoneVector b,int c,int d){L(a).subList(c,d).clear();}
  static long new_CharVector__SWIG_0(){return mk("CharVector");}
  static long new_CharVector__SWIG_1(long a,CharVector b){return own(cpv(a));}
  static long CharVector_capacity(long a,CharVector b){return L(a).size();}
  static void CharVector_reserve(long a,CharVector b,long c){}
  static boolean CharVector_isEmpty(long a,CharVector b){return L(a).isEmpty();}
  static void CharVector_clear(long a,CharVector b){L(a).clear();}
  static long new_CharVector__SWIG_2(int a,char b){return own(rep(a,b));}
  static int CharVector_doSize(long a,CharVector b){return L(a).size();}
  static void CharVector_doAdd__SWIG_0(long a,CharVector b,char c){L(a).add(c);}
  static void CharVector_doAdd__SWIG_1(long a,CharVector b,int c,char d){L(a).add(c,d);}
  static char CharVector_doRemove(long a,CharVector b,int c){return nc(L(a).remove(c));}
  static char CharVector_doGet(long a,CharVector b,int c){return nc(L(a).get(c));}
  static char CharVector_doSet(long a,CharVector b,int c,char d){return nc(L(a).set(c,d));}
  static void CharVector_doRemoveRange(long a,CharVector b,int c,int d){L(a).subList(c,d).clear();}
  static int InstructionType_NO_INSTRUCTION_get(){return 0;}
  static int InstructionType_ROUTE_START_get(){return 1;}
  static int InstructionType_ROUTE_DESTINATION_get(){return 2;}
  static int InstructionType_ROUTE_CONTINUE_get(){return 3;}
  static int InstructionType_GO_UP_get(){return 4;}
  static int InstructionType_ELEVATOR_UP_get(){return 5;}
  static int InstructionType_ESCALATOR_UP_get(){return 6;}
  static int InstructionType_STAIRS_UP_get(){return 7;}
  static int InstructionType_GO_DOWN_get(){return 8;}
  static int InstructionType_ELEVATOR_DOWN_get(){return 9;}
  static int InstructionType_ESCALATOR_DOWN_get(){return 10;}
  static int InstructionType_STAIRS_DOWN_get(){return 11;}
  static int InstructionType_GO_STRAIGHT_get(){return 12;}
  static int InstructionType_TURN_LEFT_get(){return 13;}
  static int InstructionType_TURN_RIGHT_get(){return 14;}
  static int InstructionType_TURN_AROUND_get(){return 15;}
  static int InstructionType_EXIT_BUILDING_get(){return 16;}
  static int InstructionType_ENTER_BUILDING_get(){return 17;}
  static void delete_BleData(long a){del(a);}
  static long new_BleData__SWIG_0(){return mk("BleData");}
  static long new_BleData__SWIG_1(String a,String b,float c,String d,int e,int f){return nn("BleData","proximityuuid",a,"address",b,"rssi",c,"name",d,"major",e,"minor",f);}
  static long new_BleData__SWIG_2(String a,String b,float c,float d,int e,String f,int g,int h){return nn("BleData","proximityuuid",a,"address",b,"rssi",c,"txpower",d,"major",e,"name",f,"minor",g,"flags",h);}
  static long new_BleData__SWIG_3(long a,BleData b){return own(cpv(a));}
  static String BleData_getProximityUUID(long a,BleData b){return gs(a,"proximityuuid");}
  static void BleData_setProximityUUID(long a,BleData b,String c){s(a,"proximityuuid",c);}
  static int BleData_getMajor(long a,BleData b){return gi(a,"major");}
  static void BleData_setMajor(long a,BleData b,int c){s(a,"major",c);}
  static int BleData_getMinor(long a,BleData b){return gi(a,"minor");}
  static void BleData_setMinor(long a,BleData b,int c){s(a,"minor",c);}
  static long new_BleDataVector__SWIG_0(){return mk("BleDataVector");}
  static long new_BleDataVector__SWIG_1(long a,BleDataVector b){return own(cpv(a));}
  static long BleDataVector_capacity(long a,BleDataVector b){return L(a).size();}
  static void BleDataVector_reserve(long a,BleDataVector b,long c){}
  static boolean BleDataVector_isEmpty(long a,BleDataVector b){return L(a).isEmpty();}
  static void BleDataVector_clear(long a,BleDataVector b){L(a).clear();}
  static long new_BleDataVector__SWIG_2(int a,long b,BleData c){return own(rep(a,cpv(b)));}
  static int BleDataVector_doSize(long a,BleDataVector b){return L(a).size();}
  static void BleDataVector_doAdd__SWIG_0(long a,BleDataVector b,long c,BleData d){L(a).add(cpv(c));}
  static void BleDataVector_doAdd__SWIG_1(long a,BleDataVector b,int c,long d,BleData e){L(a).add(c,cpv(d));}
  static long BleDataVector_doRemove(long a,BleDataVector b,int c){return own(L(a).remove(c));}
  static long BleDataVector_doGet(long a,BleDataVector b,int c){return ref(L(a).get(c));}
  static long BleDataVector_doSet(long a,BleDataVector b,int c,long d,BleData e){return own(L(a).set(c,cpv(d)));}
  static void BleDataVector_doRemoveRange(long a,BleDataVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_BuildingInfoMapIterator(long a){del(a);}
  static boolean BuildingInfoMapIterator_hasNext(long a,BuildingInfoMapIterator b){return I(a).i+1<I(a).k.size();}
  static void BuildingInfoMapIterator_next(long a,BuildingInfoMapIterator b){I(a).i++;}
  static int BuildingInfoMapIterator_getKey(long a,BuildingInfoMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long BuildingInfoMapIterator_getValue(long a,BuildingInfoMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void BuildingInfoMapIterator_reset(long a,BuildingInfoMapIterator b){I(a).i=-1;}
  static void delete_BuildingPolylines(long a){del(a);}
  static long new_BuildingPolylines(){return mk("BuildingPolylines");}
  static int BuildingPolylines_getPropertyId(long a,BuildingPolylines b){return gi(a,"propertyid");}
  static int BuildingPolylines_getBuildingId(long a,BuildingPolylines b){return gi(a,"buildingid");}
  static double BuildingPolylines_getXOffset(long a,BuildingPolylines b){return gd(a,"xoffset");}
  static double BuildingPolylines_getYOffset(long a,BuildingPolylines b){return gd(a,"yoffset");}
  static long BuildingPolylines_getFloorLines(long a,BuildingPolylines b){return emb(a,"floorlines","FloorPolylinesMap");}
  static void delete_CppRouteOptions(long a){del(a);}
  static long new_CppRouteOptions__SWIG_0(){return mk("CppRouteOptions");}
  static long new_CppRouteOptions__SWIG_1(long a,CppRouteOptions b){return own(cpv(a));}
  static long new_CppRouteOptions__SWIG_2(boolean a,boolean b){return nn("CppRouteOptions","includestairs",a,"includeescalators",b);}
  static long new_CppRouteOptions__SWIG_3(boolean a,boolean b,boolean c,boolean d,boolean e){return nn("CppRouteOptions","includestairs",a,"includeescalators",b,"includeelevators",c,"accessibility",d,"fromcurrentlocation",e);}
  static long new_CppRouteOptions__SWIG_4(boolean a,boolean b,boolean c,boolean d,boolean e,boolean f){return nn("CppRouteOptions","includestairs",a,"includeescalators",b,"includeelevators",c,"accessibility",d,"fromcurrentlocation",e,"optimizeroute",f);}
  static void CppRouteOptions_includeStairs_set(long a,CppRouteOptions b,boolean c){s(a,"includestairs",c);}
  static boolean CppRouteOptions_includeStairs_get(long a,CppRouteOptions b){return gb(a,"includestairs");}
  static void CppRouteOptions_includeEscalators_set(long a,CppRouteOptions b,boolean c){s(a,"includeescalators",c);}
  static boolean CppRouteOptions_includeEscalators_get(long a,CppRouteOptions b){return gb(a,"includeescalators");}
  static void CppRouteOptions_includeElevators_set(long a,CppRouteOptions b,boolean c){s(a,"includeelevators",c);}
  static boolean CppRouteOptions_includeElevators_get(long a,CppRouteOptions b){return gb(a,"includeelevators");}
  static void CppRouteOptions_accessibility_set(long a,CppRouteOptions b,boolean c){s(a,"accessibility",c);}
  static boolean CppRouteOptions_accessibility_get(long a,CppRouteOptions b){return gb(a,"accessibility");}
  static void CppRouteOptions_fromCurrentLocation_set(long a,CppRouteOptions b,boolean c){s(a,"fromcurrentlocation",c);}
  static boolean CppRouteOptions_fromCurrentLocation_get(long a,CppRouteOptions b){return gb(a,"fromcurrentlocation");}
  static void CppRouteOptions_optimizeRoute_set(long a,CppRouteOptions b,boolean c){s(a,"optimizeroute",c);}
  static boolean CppRouteOptions_optimizeRoute_get(long a,CppRouteOptions b){return gb(a,"optimizeroute");}
  static void CppRouteOptions_emergency_set(long a,CppRouteOptions b,boolean c){s(a,"emergency",c);}
  static boolean CppRouteOptions_emergency_get(long a,CppRouteOptions b){return gb(a,"emergency");}
  static void CppRouteOptions_revisitBuildings_set(long a,CppRouteOptions b,boolean c){s(a,"revisitbuildings",c);}
  static boolean CppRouteOptions_revisitBuildings_get(long a,CppRouteOptions b){return gb(a,"revisitbuildings");}
  static void delete_IPositionEditableSwigImpl(long a){del(a);}
  static long IPositionEditableSwigImpl_IPositionEditable_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_IMercatorZoneEditable_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_IMercatorTime_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_IMercator_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_IAccuracy_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_IPoint_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_IZone_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_IAccuracyTime_GetInterfaceCPtr(long a){return a;}
  static long IPositionEditableSwigImpl_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static void IPositionEditableSwigImpl_setPropertyId(long a,IPositionEditableSwigImpl b,int c){s(a,"propertyid",c);}
  static void IPositionEditableSwigImpl_setBuildingId(long a,IPositionEditableSwigImpl b,int c){s(a,"buildingid",c);}
  static void IPositionEditableSwigImpl_setFloorId(long a,IPositionEditableSwigImpl b,int c){s(a,"floorid",c);}
  static float IPositionEditableSwigImpl_getVarX(long a,IPositionEditableSwigImpl b){return gf(a,"varx");}
  static void IPositionEditableSwigImpl_setVarX(long a,IPositionEditableSwigImpl b,float c){s(a,"varx",c);}
  static float IPositionEditableSwigImpl_getVarY(long a,IPositionEditableSwigImpl b){return gf(a,"vary");}
  static void IPositionEditableSwigImpl_setVarY(long a,IPositionEditableSwigImpl b,float c){s(a,"vary",c);}
  static float IPositionEditableSwigImpl_getCovXY(long a,IPositionEditableSwigImpl b){return gf(a,"covxy");}
  static void IPositionEditableSwigImpl_setCovXY(long a,IPositionEditableSwigImpl b,float c){s(a,"covxy",c);}
  static float IPositionEditableSwigImpl_getAccuracy__SWIG_0(long a,IPositionEditableSwigImpl b){return acc(a,0);}
  static float IPositionEditableSwigImpl_getAccuracy__SWIG_1(long a,IPositionEditableSwigImpl b,float c){return acc(a,c);}
  static float IPositionEditableSwigImpl_getMercatorAccuracy(long a,IPositionEditableSwigImpl b){return (float)(acc(a,0)/Math.cos(lat(gd(a,"y"))));}
  static void IPositionEditableSwigImpl_setAccuracy__SWIG_0(long a,IPositionEditableSwigImpl b,float c){sacc(a,c);}
  static void IPositionEditableSwigImpl_setAccuracy__SWIG_1(long a,IPositionEditableSwigImpl b,float c,float d){s(a,"varx",c);s(a,"vary",d);s(a,"covxy",0f);}
  static double IPositionEditableSwigImpl_getX(long a,IPositionEditableSwigImpl b){return gd(a,"x");}
  static void IPositionEditableSwigImpl_setX(long a,IPositionEditableSwigImpl b,double c){s(a,"x",c);}
  static double IPositionEditableSwigImpl_getY(long a,IPositionEditableSwigImpl b){return gd(a,"y");}
  static void IPositionEditableSwigImpl_setY(long a,IPositionEditableSwigImpl b,double c){s(a,"y",c);}
  static double IPositionEditableSwigImpl_getZ(long a,IPositionEditableSwigImpl b){return gd(a,"z");}
  static void IPositionEditableSwigImpl_setZ(long a,IPositionEditableSwigImpl b,double c){s(a,"z",c);}
  static int IPositionEditableSwigImpl_getPropertyId(long a,IPositionEditableSwigImpl b){return gi(a,"propertyid");}
  static int IPositionEditableSwigImpl_getBuildingId(long a,IPositionEditableSwigImpl b){return gi(a,"buildingid");}
  static int IPositionEditableSwigImpl_getFloorId(long a,IPositionEditableSwigImpl b){return gi(a,"floorid");}
  static double IPositionEditableSwigImpl_getTimestamp(long a,IPositionEditableSwigImpl b){return gd(a,"timestamp");}
  static void IPositionEditableSwigImpl_setTimestamp(long a,IPositionEditableSwigImpl b,double c){s(a,"timestamp",c);}
  static void delete_IMercatorZoneSwigImpl(long a){del(a);}
  static long IMercatorZoneSwigImpl_IMercatorZone_GetInterfaceCPtr(long a){return a;}
  static long IMercatorZoneSwigImpl_IMercator_GetInterfaceCPtr(long a){return a;}
  static long IMercatorZoneSwigImpl_IZone_GetInterfaceCPtr(long a){return a;}
  static long IMercatorZoneSwigImpl_IPoint_GetInterfaceCPtr(long a){return a;}
  static int IMercatorZoneSwigImpl_getPropertyId(long a,IMercatorZoneSwigImpl b){return gi(a,"propertyid");}
  static int IMercatorZoneSwigImpl_getBuildingId(long a,IMercatorZoneSwigImpl b){return gi(a,"buildingid");}
  static int IMercatorZoneSwigImpl_getFloorId(long a,IMercatorZoneSwigImpl b){return gi(a,"floorid");}
  static double IMercatorZoneSwigImpl_getX(long a,IMercatorZoneSwigImpl b){return gd(a,"x");}
  static void IMercatorZoneSwigImpl_setX(long a,IMercatorZoneSwigImpl b,double c){s(a,"x",c);}
  static double IMercatorZoneSwigImpl_getY(long a,IMercatorZoneSwigImpl b){return gd(a,"y");}
  static void IMercatorZoneSwigImpl_setY(long a,IMercatorZoneSwigImpl b,double c){s(a,"y",c);}
  static double IMercatorZoneSwigImpl_getZ(long a,IMercatorZoneSwigImpl b){return gd(a,"z");}
  static void IMercatorZoneSwigImpl_setZ(long a,IMercatorZoneSwigImpl b,double c){s(a,"z",c);}
  static void delete_CppMapPolyline(long a){del(a);}
  static long CppMapPolyline_IZone_GetInterfaceCPtr(long a){return a;}
  static long new_CppMapPolyline(){return mk("CppMapPolyline");}
  static int CppMapPolyline_getMapDataType(long a,CppMapPolyline b){return gi(a,"mapdatatype");}
  static int CppMapPolyline_getPropertyId(long a,CppMapPolyline b){return gi(a,"propertyid");}
  static int CppMapPolyline_getBuildingId(long a,CppMapPolyline b){return gi(a,"buildingid");}
  static int CppMapPolyline_getFloorId(long a,CppMapPolyline b){return gi(a,"floorid");}
  static int CppMapPolyline_getPolylineId(long a,CppMapPolyline b){return gi(a,"polylineid");}
  static int CppMapPolyline_getEntityId(long a,CppMapPolyline b){return gi(a,"entityid");}
  static long CppMapPolyline_getPoints(long a,CppMapPolyline b){return emb(a,"points","MercatorVector");}
  static long CppMapPolyline_getEntity(long a,CppMapPolyline b){return ow(a,"entity");}
  static void delete_NativeRouteStatusCallback(long a){del(a);}
  static void NativeRouteStatusCallback_change_ownership(NativeRouteStatusCallback a,long b,boolean c){}
  static long new_NativeRouteStatusCallback(){return mk("NativeRouteStatusCallback");}
  static void NativeRouteStatusCallback_director_connect(NativeRouteStatusCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeRouteStatusCallback_onRoutingStatus(long a,NativeRouteStatusCallback b,boolean c,long d,CppRouteResponse e){}
  static void NativeRouteStatusCallback_onRouteSegmentReached(long a,NativeRouteStatusCallback b,long c,CppRouteSegment d,long e,CppRouteSegmentVector f,long g,CppRouteSegmentVector h){}
  static void NativeRouteStatusCallback_onUserProgressAlongRoute(long a,NativeRouteStatusCallback b,long c,CppRouteUserProgress d){}
  static void NativeRouteStatusCallback_onRouteInstruction(long a,NativeRouteStatusCallback b,long c,CppRouteNode d,long e,CppRouteNode f){}
  static void NativeRouteStatusCallback_onRouteRecalculation(long a,NativeRouteStatusCallback b,long c,CppRouteResponse d){}
  static void NativeRouteStatusCallback_onDestinationReached(long a,NativeRouteStatusCallback b,long c,CppWaypoint d){}
  static void delete_IntHashSetIterator(long a){del(a);}
  static boolean IntHashSetIterator_hasNext(long a,IntHashSetIterator b){return I(a).i+1<I(a).k.size();}
  static int IntHashSetIterator_next(long a,IntHashSetIterator b){return ni(I(a).k.get(++I(a).i));}
  static void delete_PolygonMapIterator(long a){del(a);}
  static boolean PolygonMapIterator_hasNext(long a,PolygonMapIterator b){return I(a).i+1<I(a).k.size();}
  static void PolygonMapIterator_next(long a,PolygonMapIterator b){I(a).i++;}
  static int PolygonMapIterator_getKey(long a,PolygonMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long PolygonMapIterator_getValue(long a,PolygonMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void PolygonMapIterator_reset(long a,PolygonMapIterator b){I(a).i=-1;}
  static void delete_NativeSelectNearbyEntityListCallback(long a){del(a);}
  static void NativeSelectNearbyEntityListCallback_change_ownership(NativeSelectNearbyEntityListCallback a,long b,boolean c){}
  static long new_NativeSelectNearbyEntityListCallback(){return mk("NativeSelectNearbyEntityListCallback");}
  static void NativeSelectNearbyEntityListCallback_director_connect(NativeSelectNearbyEntityListCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeSelectNearbyEntityListCallback_onSelectNearbyEntityList(long a,NativeSelectNearbyEntityListCallback b,long c,SelectNearbyEntityList d){}
  static long new_ValTimeVector__SWIG_0(){return mk("ValTimeVector");}
  static long new_ValTimeVector__SWIG_1(long a,ValTimeVector b){return own(cpv(a));}
  static long ValTimeVector_capacity(long a,ValTimeVector b){return L(a).size();}
  static void ValTimeVector_reserve(long a,ValTimeVector b,long c){}
  static boolean ValTimeVector_isEmpty(long a,ValTimeVector b){return L(a).isEmpty();}
  static void ValTimeVector_clear(long a,ValTimeVector b){L(a).clear();}
  static long new_ValTimeVector__SWIG_2(int a,long b,ValTime c){return own(rep(a,cpv(b)));}
  static int ValTimeVector_doSize(long a,ValTimeVector b){return L(a).size();}
  static void ValTimeVector_doAdd__SWIG_0(long a,ValTimeVector b,long c,ValTime d){L(a).add(cpv(c));}
  static void ValTimeVector_doAdd__SWIG_1(long a,ValTimeVector b,int c,long d,ValTime e){L(a).add(c,cpv(d));}
  static long ValTimeVector_doRemove(long a,ValTimeVector b,int c){return own(L(a).remove(c));}
  static long ValTimeVector_doGet(long a,ValTimeVector b,int c){return ref(L(a).get(c));}
  static long ValTimeVector_doSet(long a,ValTimeVector b,int c,long d,ValTime e){return own(L(a).set(c,cpv(d)));}
  static void ValTimeVector_doRemoveRange(long a,ValTimeVector b,int c,int d){L(a).subList(c,d).clear();}
  static long new_EntityZoneDistanceVector__SWIG_0(){return mk("EntityZoneDistanceVector");}
  static long new_EntityZoneDistanceVector__SWIG_1(long a,EntityZoneDistanceVector b){return own(cpv(a));}
  static long EntityZoneDistanceVector_capacity(long a,EntityZoneDistanceVector b){return L(a).size();}
  static void EntityZoneDistanceVector_reserve(long a,EntityZoneDistanceVector b,long c){}
  static boolean EntityZoneDistanceVector_isEmpty(long a,EntityZoneDistanceVector b){return L(a).isEmpty();}
  static void EntityZoneDistanceVector_clear(long a,EntityZoneDistanceVector b){L(a).clear();}
  static long new_EntityZoneDistanceVector__SWIG_2(int a,long b,CppEntityZoneDistance c){return own(rep(a,cpv(b)));}
  static int EntityZoneDistanceVector_doSize(long a,EntityZoneDistanceVector b){return L(a).size();}
  static void EntityZoneDistanceVector_doAdd__SWIG_0(long a,EntityZoneDistanceVector b,long c,CppEntityZoneDistance d){L(a).add(cpv(c));}
  static void EntityZoneDistanceVector_doAdd__SWIG_1(long a,EntityZoneDistanceVector b,int c,long d,CppEntityZoneDistance e){L(a).add(c,cpv(d));}
  static long EntityZoneDistanceVector_doRemove(long a,EntityZoneDistanceVector b,int c){return own(L(a).remove(c));}
  static long EntityZoneDistanceVector_doGet(long a,EntityZoneDistanceVector b,int c){return ref(L(a).get(c));}
  static long EntityZoneDistanceVector_doSet(long a,EntityZoneDistanceVector b,int c,long d,CppEntityZoneDistance e){return own(L(a).set(c,cpv(d)));}
  static void EntityZoneDistanceVector_doRemoveRange(long a,EntityZoneDistanceVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_FloorPointsMap(long a){del(a);}
  static long new_FloorPointsMap__SWIG_0(){return mk("FloorPointsMap");}
  static long new_FloorPointsMap__SWIG_1(long a,FloorPointsMap b){return own(cpv(a));}
  static boolean FloorPointsMap_containsKey(long a,FloorPointsMap b,int c){return M(a).containsKey(c);}
  static boolean FloorPointsMap_empty(long a,FloorPointsMap b){return M(a).isEmpty();}
  static long FloorPointsMap_get(long a,FloorPointsMap b,int c){return own(M(a).get(c));}
  static long FloorPointsMap_size(long a,FloorPointsMap b){return M(a).size();}
  static long FloorPointsMap_getIterator(long a,FloorPointsMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_ParsedPropertyDataItem(long a){del(a);}
  static long new_ParsedPropertyDataItem(){return mk("ParsedPropertyDataItem");}
  static int ParsedPropertyDataItem_getPropertyId(long a,ParsedPropertyDataItem b){return gi(a,"propertyid");}
  static int ParsedPropertyDataItem_getDataType(long a,ParsedPropertyDataItem b){return gi(a,"datatype");}
  static int ParsedPropertyDataItem_getDataVersion(long a,ParsedPropertyDataItem b){return gi(a,"dataversion");}
  static long ParsedPropertyDataItem_getCompressedData(long a,ParsedPropertyDataItem b){return own(sub(a,"compresseddata","ByteArray"));}
  static void delete_PolygonMap(long a){del(a);}
  static long new_PolygonMap__SWIG_0(){return mk("PolygonMap");}
  static long new_PolygonMap__SWIG_1(long a,PolygonMap b){return own(cpv(a));}
  static boolean PolygonMap_containsKey(long a,PolygonMap b,int c){return M(a).containsKey(c);}
  static boolean PolygonMap_empty(long a,PolygonMap b){return M(a).isEmpty();}
  static long PolygonMap_get(long a,PolygonMap b,int c){return own(M(a).get(c));}
  static long PolygonMap_size(long a,PolygonMap b){return M(a).size();}
  static long PolygonMap_getIterator(long a,PolygonMap b){return own(new It(M(a).keySet(),M(a)));}
  static long new_MercatorTimeVector__SWIG_0(){return mk("MercatorTimeVector");}
  static long new_MercatorTimeVector__SWIG_1(long a,MercatorTimeVector b){return own(cpv(a));}
  static long MercatorTimeVector_capacity(long a,MercatorTimeVector b){return L(a).size();}
  static void MercatorTimeVector_reserve(long a,MercatorTimeVector b,long c){}
  static boolean MercatorTimeVector_isEmpty(long a,MercatorTimeVector b){return L(a).isEmpty();}
  static void MercatorTimeVector_clear(long a,MercatorTimeVector b){L(a).clear();}
  static long new_MercatorTimeVector__SWIG_2(int a,long b,MercatorTime c){return own(rep(a,cpv(b)));}
  static int MercatorTimeVector_doSize(long a,MercatorTimeVector b){return L(a).size();}
  static void MercatorTimeVector_doAdd__SWIG_0(long a,MercatorTimeVector b,long c,MercatorTime d){L(a).add(cpv(c));}
  static void MercatorTimeVector_doAdd__SWIG_1(long a,MercatorTimeVector b,int c,long d,MercatorTime e){L(a).add(c,cpv(d));}
  static long MercatorTimeVector_doRemove(long a,MercatorTimeVector b,int c){return own(L(a).remove(c));}
  static long MercatorTimeVector_doGet(long a,MercatorTimeVector b,int c){return ref(L(a).get(c));}
  static long MercatorTimeVector_doSet(long a,MercatorTimeVector b,int c,long d,MercatorTime e){return own(L(a).set(c,cpv(d)));}
  static void MercatorTimeVector_doRemoveRange(long a,MercatorTimeVector b,int c,int d){L(a).subList(c,d).clear();}
  static long new_ParsedBuildingDataItemVector__SWIG_0(){return mk("ParsedBuildingDataItemVector");}
  static long new_ParsedBuildingDataItemVector__SWIG_1(long a,ParsedBuildingDataItemVector b){return own(cpv(a));}
  static long ParsedBuildingDataItemVector_capacity(long a,ParsedBuildingDataItemVector b){return L(a).size();}
  static void ParsedBuildingDataItemVector_reserve(long a,ParsedBuildingDataItemVector b,long c){}
  static boolean ParsedBuildingDataItemVector_isEmpty(long a,ParsedBuildingDataItemVector b){return L(a).isEmpty();}
  static void ParsedBuildingDataItemVector_clear(long a,ParsedBuildingDataItemVector b){L(a).clear();}
  static long new_ParsedBuildingDataItemVector__SWIG_2(int a,long b,ParsedBuildingDataItem c){return own(rep(a,cpv(b)));}
  static int ParsedBuildingDataItemVector_doSize(long a,ParsedBuildingDataItemVector b){return L(a).size();}
  static void ParsedBuildingDataItemVector_doAdd__SWIG_0(long a,ParsedBuildingDataItemVector b,long c,ParsedBuildingDataItem d){L(a).add(cpv(c));}
  static void ParsedBuildingDataItemVector_doAdd__SWIG_1(long a,ParsedBuildingDataItemVector b,int c,long d,ParsedBuildingDataItem e){L(a).add(c,cpv(d));}
  static long ParsedBuildingDataItemVector_doRemove(long a,ParsedBuildingDataItemVector b,int c){return own(L(a).remove(c));}
  static long ParsedBuildingDataItemVector_doGet(long a,ParsedBuildingDataItemVector b,int c){return ref(L(a).get(c));}
  static long ParsedBuildingDataItemVector_doSet(long a,ParsedBuildingDataItemVector b,int c,long d,ParsedBuildingDataItem e){return own(L(a).set(c,cpv(d)));}
  static void ParsedBuildingDataItemVector_doRemoveRange(long a,ParsedBuildingDataItemVector b,int c,int d){L(a).subList(c,d).clear();}
  static long new_IntVector__SWIG_0(){return mk("IntVector");}
  static long new_IntVector__SWIG_1(long a,IntVector b){return own(cpv(a));}
  static long IntVector_capacity(long a,IntVector b){return L(a).size();}
  static void IntVector_reserve(long a,IntVector b,long c){}
  static boolean IntVector_isEmpty(long a,IntVector b){return L(a).isEmpty();}
  static void IntVector_clear(long a,IntVector b){L(a).clear();}
  static long new_IntVector__SWIG_2(int a,int b){return own(rep(a,b));}
  static int IntVector_doSize(long a,IntVector b){return L(a).size();}
  static void IntVector_doAdd__SWIG_0(long a,IntVector b,int c){L(a).add(c);}
  static void IntVector_doAdd__SWIG_1(long a,IntVector b,int c,int d){L(a).add(c,d);}
  static int IntVector_doRemove(long a,IntVector b,int c){return ni(L(a).remove(c));}
  static int IntVector_doGet(long a,IntVector b,int c){return ni(L(a).get(c));}
  static int IntVector_doSet(long a,IntVector b,int c,int d){return ni(L(a).set(c,d));}
  static void IntVector_doRemoveRange(long a,IntVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_IntVal(long a){del(a);}
  static long new_IntVal(int a){return nn("IntVal","val",a);}
  static int IntVal_getVal(long a,IntVal b){return gi(a,"val");}
  static void IntVal_setVal(long a,IntVal b,int c){s(a,"val",c);}
  static void delete_MobileAnalyticsManager(long a){del(a);}
  static long new_MobileAnalyticsManager(){return mk("MobileAnalyticsManager");}
  static void delete_MercatorZone(long a){del(a);}
  static long MercatorZone_IMercatorZone_GetInterfaceCPtr(long a){return a;}
  static long MercatorZone_IMercator_GetInterfaceCPtr(long a){return a;}
  static long MercatorZone_IZone_GetInterfaceCPtr(long a){return a;}
  static long MercatorZone_IPoint_GetInterfaceCPtr(long a){return a;}
  static long new_MercatorZone__SWIG_0(){return mk("MercatorZone");}
  static long new_MercatorZone__SWIG_1(long a,MercatorZone b){return own(cpv(a));}
  static long new_MercatorZone__SWIG_2(int a,int b,int c,double d,double e){return nn("MercatorZone","propertyid",a,"buildingid",b,"floorid",c,"x",d,"y",e);}
  static long new_MercatorZone__SWIG_3(int a,int b,int c,double d,double e,double f){return nn("MercatorZone","propertyid",a,"buildingid",b,"floorid",c,"x",d,"y",e,"z",f);}
  static long new_MercatorZone__SWIG_4(int a,int b,int c,long d,IPoint e){return nn("MercatorZone","propertyid",a,"buildingid",b,"floorid",c,"+IPoint",g(d));}
  static long new_MercatorZone__SWIG_5(long a,IZone b,long c,IPoint d){return nn("MercatorZone","+IZone",g(a),"+IPoint",g(c));}
  static long new_MercatorZone__SWIG_6(long a,IZone b,double c,double d){return nn("MercatorZone","+IZone",g(a),"x",c,"y",d);}
  static long new_MercatorZone__SWIG_7(long a,IZone b,double c,double d,double e){return nn("MercatorZone","+IZone",g(a),"x",c,"y",d,"z",e);}
  static long new_MercatorZone__SWIG_8(long a,IMercatorZone b){return nn("MercatorZone","+IMercatorZone",g(a));}
  static double MercatorZone_getX(long a,MercatorZone b){return gd(a,"x");}
  static void MercatorZone_setX(long a,MercatorZone b,double c){s(a,"x",c);}
  static double MercatorZone_getY(long a,MercatorZone b){return gd(a,"y");}
  static void MercatorZone_setY(long a,MercatorZone b,double c){s(a,"y",c);}
  static double MercatorZone_getZ(long a,MercatorZone b){return gd(a,"z");}
  static void MercatorZone_setZ(long a,MercatorZone b,double c){s(a,"z",c);}
  static int MercatorZone_getPropertyId(long a,MercatorZone b){return gi(a,"propertyid");}
  static void MercatorZone_setPropertyId(long a,MercatorZone b,int c){s(a,"propertyid",c);}
  static int MercatorZone_getBuildingId(long a,MercatorZone b){return gi(a,"buildingid");}
  static void MercatorZone_setBuildingId(long a,MercatorZone b,int c){s(a,"buildingid",c);}
  static int MercatorZone_getFloorId(long a,MercatorZone b){return gi(a,"floorid");}
  static void MercatorZone_setFloorId(long a,MercatorZone b,int c){s(a,"floorid",c);}
  static long MercatorZone_clone(long a,IMercatorZone b){return nn("MercatorZone","+IMercatorZone",g(a));}
  static void delete_MercatorZone_Builder(long a){del(a);}
  static long new_MercatorZone_Builder(){return mk("MercatorZone.Builder");}
  static long MercatorZone_Builder_setZone(long a,MercatorZone.Builder b,long c,IZone d){return sb(a,"+IZone",g(c));}
  static long MercatorZone_Builder_setMercator(long a,MercatorZone.Builder b,long c,IPoint d){return sb(a,"+IPoint",g(c));}
  static long MercatorZone_Builder_setPropertyId(long a,MercatorZone.Builder b,int c){return sb(a,"propertyid",c);}
  static long MercatorZone_Builder_setBuildingId(long a,MercatorZone.Builder b,int c){return sb(a,"buildingid",c);}
  static long MercatorZone_Builder_setFloorId(long a,MercatorZone.Builder b,int c){return sb(a,"floorid",c);}
  static long MercatorZone_Builder_setX(long a,MercatorZone.Builder b,double c){return sb(a,"x",c);}
  static long MercatorZone_Builder_setY(long a,MercatorZone.Builder b,double c){return sb(a,"y",c);}
  static long MercatorZone_Builder_setZ(long a,MercatorZone.Builder b,double c){return sb(a,"z",c);}
  static long MercatorZone_Builder_build(long a,MercatorZone.Builder b){return own(bld(a,"MercatorZone"));}
  static long CppPositionCriteria_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_CppPositionCriteria(long a){del(a);}
  static long new_IntVectorVector__SWIG_0(){return mk("IntVectorVector");}
  static long new_IntVectorVector__SWIG_1(long a,IntVectorVector b){return own(cpv(a));}
  static long IntVectorVector_capacity(long a,IntVectorVector b){return L(a).size();}
  static void IntVectorVector_reserve(long a,IntVectorVector b,long c){}
  static boolean IntVectorVector_isEmpty(long a,IntVectorVector b){return L(a).isEmpty();}
  static void IntVectorVector_clear(long a,IntVectorVector b){L(a).clear();}
  static long new_IntVectorVector__SWIG_2(int a,long b,IntVector c){return own(rep(a,cpv(b)));}
  static int IntVectorVector_doSize(long a,IntVectorVector b){return L(a).size();}
  static void IntVectorVector_doAdd__SWIG_0(long a,IntVectorVector b,long c,IntVector d){L(a).add(cpv(c));}
  static void IntVectorVector_doAdd__SWIG_1(long a,IntVectorVector b,int c,long d,IntVector e){L(a).add(c,cpv(d));}
  static long IntVectorVector_doRemove(long a,IntVectorVector b,int c){return own(L(a).remove(c));}
  static long IntVectorVector_doGet(long a,IntVectorVector b,int c){return ref(L(a).get(c));}
  static long IntVectorVector_doSet(long a,IntVectorVector b,int c,long d,IntVector e){return own(L(a).set(c,cpv(d)));}
  static void IntVectorVector_doRemoveRange(long a,IntVectorVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_CppILocationCriteria(long a){del(a);}
  static int CppILocationCriteria_LocationTriggerType_kUnknownLocationTrigger_get(){return 0;}
  static int CppILocationCriteria_LocationTriggerType_kOffPremise_get(){return 1;}
  static int CppILocationCriteria_LocationTriggerType_kProperty_get(){return 2;}
  static int CppILocationCriteria_LocationTriggerType_kBuilding_get(){return 3;}
  static int CppILocationCriteria_LocationTriggerType_kFloor_get(){return 4;}
  static int CppILocationCriteria_LocationTriggerType_kPoiVicinity_get(){return 5;}
  static int CppILocationCriteria_LocationTriggerType_kPolygonGeofence_get(){return 6;}
  static int CppILocationCriteria_LocationTriggerDirection_kUnknownTriggerDirection_get(){return 0;}
  static int CppILocationCriteria_LocationTriggerDirection_kOnEnter_get(){return 1;}
  static int CppILocationCriteria_LocationTriggerDirection_kOnExit_get(){return 2;}
  static void delete_PropertyInfoMapIterator(long a){del(a);}
  static boolean PropertyInfoMapIterator_hasNext(long a,PropertyInfoMapIterator b){return I(a).i+1<I(a).k.size();}
  static void PropertyInfoMapIterator_next(long a,PropertyInfoMapIterator b){I(a).i++;}
  static int PropertyInfoMapIterator_getKey(long a,PropertyInfoMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long PropertyInfoMapIterator_getValue(long a,PropertyInfoMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void PropertyInfoMapIterator_reset(long a,PropertyInfoMapIterator b){I(a).i=-1;}
  static void delete_IMercatorTimeSwigImpl(long a){del(a);}
  static long IMercatorTimeSwigImpl_IMercatorTime_GetInterfaceCPtr(long a){return a;}
  static long IMercatorTimeSwigImpl_IMercator_GetInterfaceCPtr(long a){return a;}
  static long IMercatorTimeSwigImpl_IAccuracy_GetInterfaceCPtr(long a){return a;}
  static long IMercatorTimeSwigImpl_IPoint_GetInterfaceCPtr(long a){return a;}
  static long IMercatorTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(long a){return a;}
  static long IMercatorTimeSwigImpl_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static float IMercatorTimeSwigImpl_getVarX(long a,IMercatorTimeSwigImpl b){return gf(a,"varx");}
  static void IMercatorTimeSwigImpl_setVarX(long a,IMercatorTimeSwigImpl b,float c){s(a,"varx",c);}
  static float IMercatorTimeSwigImpl_getVarY(long a,IMercatorTimeSwigImpl b){return gf(a,"vary");}
  static void IMercatorTimeSwigImpl_setVarY(long a,IMercatorTimeSwigImpl b,float c){s(a,"vary",c);}
  static float IMercatorTimeSwigImpl_getCovXY(long a,IMercatorTimeSwigImpl b){return gf(a,"covxy");}
  static void IMercatorTimeSwigImpl_setCovXY(long a,IMercatorTimeSwigImpl b,float c){s(a,"covxy",c);}
  static float IMercatorTimeSwigImpl_getAccuracy__SWIG_0(long a,IMercatorTimeSwigImpl b){return acc(a,0);}
  static float IMercatorTimeSwigImpl_getAccuracy__SWIG_1(long a,IMercatorTimeSwigImpl b,float c){return acc(a,c);}
  static float IMercatorTimeSwigImpl_getMercatorAccuracy(long a,IMercatorTimeSwigImpl b){return (float)(acc(a,0)/Math.cos(lat(gd(a,"y"))));}
  static void IMercatorTimeSwigImpl_setAccuracy__SWIG_0(long a,IMercatorTimeSwigImpl b,float c){sacc(a,c);}
  static void IMercatorTimeSwigImpl_setAccuracy__SWIG_1(long a,IMercatorTimeSwigImpl b,float c,float d){s(a,"varx",c);s(a,"vary",d);s(a,"covxy",0f);}
  static double IMercatorTimeSwigImpl_getX(long a,IMercatorTimeSwigImpl b){return gd(a,"x");}
  static void IMercatorTimeSwigImpl_setX(long a,IMercatorTimeSwigImpl b,double c){s(a,"x",c);}
  static double IMercatorTimeSwigImpl_getY(long a,IMercatorTimeSwigImpl b){return gd(a,"y");}
  static void IMercatorTimeSwigImpl_setY(long a,IMercatorTimeSwigImpl b,double c){s(a,"y",c);}
  static double IMercatorTimeSwigImpl_getZ(long a,IMercatorTimeSwigImpl b){return gd(a,"z");}
  static void IMercatorTimeSwigImpl_setZ(long a,IMercatorTimeSwigImpl b,double c){s(a,"z",c);}
  static double IMercatorTimeSwigImpl_getTimestamp(long a,IMercatorTimeSwigImpl b){return gd(a,"timestamp");}
  static void IMercatorTimeSwigImpl_setTimestamp(long a,IMercatorTimeSwigImpl b,double c){s(a,"timestamp",c);}
  static void delete_FloorPolygons(long a){del(a);}
  static long FloorPolygons_IZone_GetInterfaceCPtr(long a){return a;}
  static int FloorPolygons_getPropertyId(long a,FloorPolygons b){return gi(a,"propertyid");}
  static int FloorPolygons_getBuildingId(long a,FloorPolygons b){return gi(a,"buildingid");}
  static int FloorPolygons_getFloorId(long a,FloorPolygons b){return gi(a,"floorid");}
  static double FloorPolygons_getXOffset(long a,FloorPolygons b){return gd(a,"xoffset");}
  static double FloorPolygons_getYOffset(long a,FloorPolygons b){return gd(a,"yoffset");}
  static long FloorPolygons_getBoundaryMap(long a,FloorPolygons b){return emb(a,"boundarymap","PolygonMap");}
  static long FloorPolygons_getPolygonMap(long a,FloorPolygons b){return emb(a,"polygonmap","PolygonMap");}
  static void delete_ParsedPropertyDataResponse(long a){del(a);}
  static long new_ParsedPropertyDataResponse(){return mk("ParsedPropertyDataResponse");}
  static int ParsedPropertyDataResponse_getPropertyId(long a,ParsedPropertyDataResponse b){return gi(a,"propertyid");}
  static int ParsedPropertyDataResponse_getVersion(long a,ParsedPropertyDataResponse b){return gi(a,"version");}
  static long ParsedPropertyDataResponse_getDataItems(long a,ParsedPropertyDataResponse b){return emb(a,"dataitems","ParsedPropertyDataItemVector");}
  static void delete_DeveloperOptionParams(long a){del(a);}
  static long new_DeveloperOptionParams(){return mk("DeveloperOptionParams");}
  static void DeveloperOptionParams_config_set(long a,DeveloperOptionParams b,long c){s(a,"config",cpv(c));}
  static long DeveloperOptionParams_config_get(long a,DeveloperOptionParams b){return emb(a,"config","DeveloperOptionParams.Config");}
  static void DeveloperOptionParams_ble_adhoc_set(long a,DeveloperOptionParams b,long c){s(a,"bleadhoc",cpv(c));}
  static long DeveloperOptionParams_ble_adhoc_get(long a,DeveloperOptionParams b){return emb(a,"bleadhoc","DeveloperOptionParams.BleAdhoc");}
  static void DeveloperOptionParams_fusion_set(long a,DeveloperOptionParams b,long c){s(a,"fusion",cpv(c));}
  static long DeveloperOptionParams_fusion_get(long a,DeveloperOptionParams b){return emb(a,"fusion","DeveloperOptionParams.Fusion");}
  static void DeveloperOptionParams_sources_set(long a,DeveloperOptionParams b,long c){s(a,"sources",cpv(c));}
  static long DeveloperOptionParams_sources_get(long a,DeveloperOptionParams b){return emb(a,"sources","DeveloperOptionParams.Sources");}
  static void DeveloperOptionParams_processing_set(long a,DeveloperOptionParams b,long c){s(a,"processing",cpv(c));}
  static long DeveloperOptionParams_processing_get(long a,DeveloperOptionParams b){return emb(a,"processing","DeveloperOptionParams.Processing");}
  static void DeveloperOptionParams_visualizations_set(long a,DeveloperOptionParams b,long c){s(a,"visualizations",cpv(c));}
  static long DeveloperOptionParams_visualizations_get(long a,DeveloperOptionParams b){return emb(a,"visualizations","DeveloperOptionParams.Visualizations");}
  static void DeveloperOptionParams_toasts_set(long a,DeveloperOptionParams b,long c){s(a,"toasts",cpv(c));}
  static long DeveloperOptionParams_toasts_get(long a,DeveloperOptionParams b){return emb(a,"toasts","DeveloperOptionParams.Toasts");}
  static void delete_DeveloperOptionParams_Visualizations(long a){del(a);}
  static long new_DeveloperOptionParams_Visualizations(){return mk("DeveloperOptionParams.Visualizations");}
  static void DeveloperOptionParams_Visualizations_plot_init_ellipse_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotinitellipse",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_init_ellipse_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotinitellipse");}
  static void DeveloperOptionParams_Visualizations_plot_gps_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotgps",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_gps_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotgps");}
  static void DeveloperOptionParams_Visualizations_plot_wifi_connectivity_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotwificonnectivity",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_wifi_connectivity_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotwificonnectivity");}
  static void DeveloperOptionParams_Visualizations_plot_wifi_rss_heatmap_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotwifirssheatmap",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_wifi_rss_heatmap_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotwifirssheatmap");}
  static void DeveloperOptionParams_Visualizations_plot_wifi_rss_ellipse_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotwifirssellipse",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_wifi_rss_ellipse_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotwifirssellipse");}
  static void DeveloperOptionParams_Visualizations_plot_mag_field_heatmap_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotmagfieldheatmap",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_mag_field_heatmap_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotmagfieldheatmap");}
  static void DeveloperOptionParams_Visualizations_plot_ble_rss_heatmap_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotblerssheatmap",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_ble_rss_heatmap_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotblerssheatmap");}
  static void DeveloperOptionParams_Visualizations_plot_ble_rss_ellipse_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotblerssellipse",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_ble_rss_ellipse_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotblerssellipse");}
  static void DeveloperOptionParams_Visualizations_plot_ble_adhoc_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotbleadhoc",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_ble_adhoc_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotbleadhoc");}
  static void DeveloperOptionParams_Visualizations_plot_beacon_proximity_heatmap_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotbeaconproximityheatmap",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_beacon_proximity_heatmap_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotbeaconproximityheatmap");}
  static void DeveloperOptionParams_Visualizations_plot_beacon_proximity_ellipse_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotbeaconproximityellipse",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_beacon_proximity_ellipse_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotbeaconproximityellipse");}
  static void DeveloperOptionParams_Visualizations_plot_fused_position_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotfusedposition",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_fused_position_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotfusedposition");}
  static void DeveloperOptionParams_Visualizations_plot_particles_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotparticles",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_particles_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotparticles");}
  static void DeveloperOptionParams_Visualizations_plot_predicted_path_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotpredictedpath",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_predicted_path_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotpredictedpath");}
  static void DeveloperOptionParams_Visualizations_plot_inertials_delta_gyro_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotinertialsdeltagyro",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_inertials_delta_gyro_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotinertialsdeltagyro");}
  static void DeveloperOptionParams_Visualizations_plot_inertials_eskf_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotinertialseskf",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_inertials_eskf_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotinertialseskf");}
  static void DeveloperOptionParams_Visualizations_plot_inertials_traj_graph_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotinertialstrajgraph",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_inertials_traj_graph_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotinertialstrajgraph");}
  static void DeveloperOptionParams_Visualizations_plot_geofences_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotgeofences",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_geofences_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotgeofences");}
  static void DeveloperOptionParams_Visualizations_plot_mixed_hex_grid_set(long a,DeveloperOptionParams.Visualizations b,boolean c){s(a,"plotmixedhexgrid",c);}
  static boolean DeveloperOptionParams_Visualizations_plot_mixed_hex_grid_get(long a,DeveloperOptionParams.Visualizations b){return gb(a,"plotmixedhexgrid");}
  static void delete_DeveloperOptionParams_Toasts(long a){del(a);}
  static long new_DeveloperOptionParams_Toasts(){return mk("DeveloperOptionParams.Toasts");}
  static void DeveloperOptionParams_Toasts_toast_alg_init_set(long a,DeveloperOptionParams.Toasts b,boolean c){s(a,"toastalginit",c);}
  static boolean DeveloperOptionParams_Toasts_toast_alg_init_get(long a,DeveloperOptionParams.Toasts b){return gb(a,"toastalginit");}
  static void DeveloperOptionParams_Toasts_toast_barometer_set(long a,DeveloperOptionParams.Toasts b,boolean c){s(a,"toastbarometer",c);}
  static boolean DeveloperOptionParams_Toasts_toast_barometer_get(long a,DeveloperOptionParams.Toasts b){return gb(a,"toastbarometer");}
  static void DeveloperOptionParams_Toasts_toast_phone_placement_set(long a,DeveloperOptionParams.Toasts b,boolean c){s(a,"toastphoneplacement",c);}
  static boolean DeveloperOptionParams_Toasts_toast_phone_placement_get(long a,DeveloperOptionParams.Toasts b){return gb(a,"toastphoneplacement");}
  static void DeveloperOptionParams_Toasts_toast_property_building_versions_set(long a,DeveloperOptionParams.Toasts b,boolean c){s(a,"toastpropertybuildingversions",c);}
  static boolean DeveloperOptionParams_Toasts_toast_property_building_versions_get(long a,DeveloperOptionParams.Toasts b){return gb(a,"toastpropertybuildingversions");}
  static void DeveloperOptionParams_Toasts_toast_ble_adhoc_rx_power_set(long a,DeveloperOptionParams.Toasts b,boolean c){s(a,"toastbleadhocrxpower",c);}
  static boolean DeveloperOptionParams_Toasts_toast_ble_adhoc_rx_power_get(long a,DeveloperOptionParams.Toasts b){return gb(a,"toastbleadhocrxpower");}
  static void delete_DeveloperOptionParams_Sources(long a){del(a);}
  static long new_DeveloperOptionParams_Sources(){return mk("DeveloperOptionParams.Sources");}
  static void DeveloperOptionParams_Sources_use_gps_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"usegps",c);}
  static boolean DeveloperOptionParams_Sources_use_gps_get(long a,DeveloperOptionParams.Sources b){return gb(a,"usegps");}
  static void DeveloperOptionParams_Sources_use_wifi_rss_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"usewifirss",c);}
  static boolean DeveloperOptionParams_Sources_use_wifi_rss_get(long a,DeveloperOptionParams.Sources b){return gb(a,"usewifirss");}
  static void DeveloperOptionParams_Sources_use_wifi_connectivity_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"usewificonnectivity",c);}
  static boolean DeveloperOptionParams_Sources_use_wifi_connectivity_get(long a,DeveloperOptionParams.Sources b){return gb(a,"usewificonnectivity");}
  static void DeveloperOptionParams_Sources_use_wifi_handoff_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"usewifihandoff",c);}
  static boolean DeveloperOptionParams_Sources_use_wifi_handoff_get(long a,DeveloperOptionParams.Sources b){return gb(a,"usewifihandoff");}
  static void DeveloperOptionParams_Sources_use_ble_rss_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"useblerss",c);}
  static boolean DeveloperOptionParams_Sources_use_ble_rss_get(long a,DeveloperOptionParams.Sources b){return gb(a,"useblerss");}
  static void DeveloperOptionParams_Sources_use_ble_proximity_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"usebleproximity",c);}
  static boolean DeveloperOptionParams_Sources_use_ble_proximity_get(long a,DeveloperOptionParams.Sources b){return gb(a,"usebleproximity");}
  static void DeveloperOptionParams_Sources_run_ble_building_detection_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"runblebuildingdetection",c);}
  static boolean DeveloperOptionParams_Sources_run_ble_building_detection_get(long a,DeveloperOptionParams.Sources b){return gb(a,"runblebuildingdetection");}
  static void DeveloperOptionParams_Sources_use_inertials_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"useinertials",c);}
  static boolean DeveloperOptionParams_Sources_use_inertials_get(long a,DeveloperOptionParams.Sources b){return gb(a,"useinertials");}
  static void DeveloperOptionParams_Sources_use_mag_field_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"usemagfield",c);}
  static boolean DeveloperOptionParams_Sources_use_mag_field_get(long a,DeveloperOptionParams.Sources b){return gb(a,"usemagfield");}
  static void DeveloperOptionParams_Sources_use_barometer_set(long a,DeveloperOptionParams.Sources b,boolean c){s(a,"usebarometer",c);}
  static boolean DeveloperOptionParams_Sources_use_barometer_get(long a,DeveloperOptionParams.Sources b){return gb(a,"usebarometer");}
  static void delete_DeveloperOptionParams_RssSmoothing(long a){del(a);}
  static long new_DeveloperOptionParams_RssSmoothing(){return mk("DeveloperOptionParams.RssSmoothing");}
  static void DeveloperOptionParams_RssSmoothing_use_linear_avg_set(long a,DeveloperOptionParams.RssSmoothing b,boolean c){s(a,"uselinearavg",c);}
  static boolean DeveloperOptionParams_RssSmoothing_use_linear_avg_get(long a,DeveloperOptionParams.RssSmoothing b){return gb(a,"uselinearavg");}
  static void DeveloperOptionParams_RssSmoothing_use_dynamic_smoothing_window_set(long a,DeveloperOptionParams.RssSmoothing b,boolean c){s(a,"usedynamicsmoothingwindow",c);}
  static boolean DeveloperOptionParams_RssSmoothing_use_dynamic_smoothing_window_get(long a,DeveloperOptionParams.RssSmoothing b){return gb(a,"usedynamicsmoothingwindow");}
  static void DeveloperOptionParams_RssSmoothing_smooth_params_set(long a,DeveloperOptionParams.RssSmoothing b,long c,RssConstantParams d){s(a,"smoothparams",cpv(c));}
  static long DeveloperOptionParams_RssSmoothing_smooth_params_get(long a,DeveloperOptionParams.RssSmoothing b){return emb(a,"smoothparams","RssConstantParams");}
  static void delete_DeveloperOptionParams_RssProcessing(long a){del(a);}
  static long new_DeveloperOptionParams_RssProcessing(){return mk("DeveloperOptionParams.RssProcessing");}
  static void DeveloperOptionParams_RssProcessing_rss_paradigm_set(long a,DeveloperOptionParams.RssProcessing b,int c){s(a,"rssparadigm",c);}
  static int DeveloperOptionParams_RssProcessing_rss_paradigm_get(long a,DeveloperOptionParams.RssProcessing b){return gi(a,"rssparadigm");}
  static void DeveloperOptionParams_RssProcessing_rss_calc_type_set(long a,DeveloperOptionParams.RssProcessing b,int c){s(a,"rsscalctype",c);}
  static int DeveloperOptionParams_RssProcessing_rss_calc_type_get(long a,DeveloperOptionParams.RssProcessing b){return gi(a,"rsscalctype");}
  static void DeveloperOptionParams_RssProcessing_rel_prob_th_set(long a,DeveloperOptionParams.RssProcessing b,float c){s(a,"relprobth",c);}
  static float DeveloperOptionParams_RssProcessing_rel_prob_th_get(long a,DeveloperOptionParams.RssProcessing b){return gf(a,"relprobth");}
  static int DeveloperOptionParams_DEFAULT_RSS_CALC_get(){return 0;}
  static int DeveloperOptionParams_GC_get(){return 1;}
  static int DeveloperOptionParams_WNN_get(){return 2;}
  static void delete_DeveloperOptionParams_Processing(long a){del(a);}
  static long new_DeveloperOptionParams_Processing(){return mk("DeveloperOptionParams.Processing");}
  static void DeveloperOptionParams_Processing_wifi_smoothing_set(long a,DeveloperOptionParams.Processing b,long c){s(a,"wifismoothing",cpv(c));}
  static long DeveloperOptionParams_Processing_wifi_smoothing_get(long a,DeveloperOptionParams.Processing b){return emb(a,"wifismoothing","DeveloperOptionParams.RssSmoothing");}
  static void DeveloperOptionParams_Processing_wifi_rss_set(long a,DeveloperOptionParams.Processing b,long c){s(a,"wifirss",cpv(c));}
  static long DeveloperOptionParams_Processing_wifi_rss_get(long a,DeveloperOptionParams.Processing b){return emb(a,"wifirss","DeveloperOptionParams.RssProcessing");}
  static void DeveloperOptionParams_Processing_ble_smoothing_set(long a,DeveloperOptionParams.Processing b,long c){s(a,"blesmoothing",cpv(c));}
  static long DeveloperOptionParams_Processing_ble_smoothing_get(long a,DeveloperOptionParams.Processing b){return emb(a,"blesmoothing","DeveloperOptionParams.RssSmoothing");}
  static void DeveloperOptionParams_Processing_ble_rss_set(long a,DeveloperOptionParams.Processing b,long c){s(a,"blerss",cpv(c));}
  static long DeveloperOptionParams_Processing_ble_rss_get(long a,DeveloperOptionParams.Processing b){return emb(a,"blerss","DeveloperOptionParams.RssProcessing");}
  static void DeveloperOptionParams_Processing_mag_field_set(long a,DeveloperOptionParams.Processing b,long c){s(a,"magfield",cpv(c));}
  static long DeveloperOptionParams_Processing_mag_field_get(long a,DeveloperOptionParams.Processing b){return emb(a,"magfield","DeveloperOptionParams.MagFieldProcessing");}
  static void delete_DeveloperOptionParams_MagFieldProcessing(long a){del(a);}
  static long new_DeveloperOptionParams_MagFieldProcessing(){return mk("DeveloperOptionParams.MagFieldProcessing");}
  static void DeveloperOptionParams_MagFieldProcessing_processing_step_freq_set(long a,DeveloperOptionParams.MagFieldProcessing b,int c){s(a,"processingstepfreq",c);}
  static int DeveloperOptionParams_MagFieldProcessing_processing_step_freq_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gi(a,"processingstepfreq");}
  static void DeveloperOptionParams_MagFieldProcessing_magnetic_history_set(long a,DeveloperOptionParams.MagFieldProcessing b,int c){s(a,"magnetichistory",c);}
  static int DeveloperOptionParams_MagFieldProcessing_magnetic_history_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gi(a,"magnetichistory");}
  static void DeveloperOptionParams_MagFieldProcessing_min_magnetic_history_set(long a,DeveloperOptionParams.MagFieldProcessing b,int c){s(a,"minmagnetichistory",c);}
  static int DeveloperOptionParams_MagFieldProcessing_min_magnetic_history_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gi(a,"minmagnetichistory");}
  static void DeveloperOptionParams_MagFieldProcessing_perturbation_level_set(long a,DeveloperOptionParams.MagFieldProcessing b,int c){s(a,"perturbationlevel",c);}
  static int DeveloperOptionParams_MagFieldProcessing_perturbation_level_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gi(a,"perturbationlevel");}
  static void DeveloperOptionParams_MagFieldProcessing_dissimilarity_score_proc_algo_type_set(long a,DeveloperOptionParams.MagFieldProcessing b,int c){s(a,"dissimilarityscoreprocalgotype",c);}
  static int DeveloperOptionParams_MagFieldProcessing_dissimilarity_score_proc_algo_type_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gi(a,"dissimilarityscoreprocalgotype");}
  static void DeveloperOptionParams_MagFieldProcessing_score_distribution_scale_factor_set(long a,DeveloperOptionParams.MagFieldProcessing b,float c){s(a,"scoredistributionscalefactor",c);}
  static float DeveloperOptionParams_MagFieldProcessing_score_distribution_scale_factor_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gf(a,"scoredistributionscalefactor");}
  static void DeveloperOptionParams_MagFieldProcessing_score_threshold_for_mag_update_set(long a,DeveloperOptionParams.MagFieldProcessing b,float c){s(a,"scorethresholdformagupdate",c);}
  static float DeveloperOptionParams_MagFieldProcessing_score_threshold_for_mag_update_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gf(a,"scorethresholdformagupdate");}
  static void DeveloperOptionParams_MagFieldProcessing_dissimilarity_score_type_set(long a,DeveloperOptionParams.MagFieldProcessing b,int c){s(a,"dissimilarityscoretype",c);}
  static int DeveloperOptionParams_MagFieldProcessing_dissimilarity_score_type_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gi(a,"dissimilarityscoretype");}
  static void DeveloperOptionParams_MagFieldProcessing_allow_partial_history_for_magnetic_update_set(long a,DeveloperOptionParams.MagFieldProcessing b,boolean c){s(a,"allowpartialhistoryformagneticupdate",c);}
  static boolean DeveloperOptionParams_MagFieldProcessing_allow_partial_history_for_magnetic_update_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gb(a,"allowpartialhistoryformagneticupdate");}
  static void DeveloperOptionParams_MagFieldProcessing_large_score_weight_percentage_set(long a,DeveloperOptionParams.MagFieldProcessing b,float c){s(a,"largescoreweightpercentage",c);}
  static float DeveloperOptionParams_MagFieldProcessing_large_score_weight_percentage_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gf(a,"largescoreweightpercentage");}
  static void DeveloperOptionParams_MagFieldProcessing_use_low_complexity_approximations_set(long a,DeveloperOptionParams.MagFieldProcessing b,boolean c){s(a,"uselowcomplexityapproximations",c);}
  static boolean DeveloperOptionParams_MagFieldProcessing_use_low_complexity_approximations_get(long a,DeveloperOptionParams.MagFieldProcessing b){return gb(a,"uselowcomplexityapproximations");}
  static void delete_DeveloperOptionParams_Fusion(long a){del(a);}
  static long new_DeveloperOptionParams_Fusion(){return mk("DeveloperOptionParams.Fusion");}
  static void DeveloperOptionParams_Fusion_particle_weighting_scheme_set(long a,DeveloperOptionParams.Fusion b,String c){s(a,"particleweightingscheme",c);}
  static String DeveloperOptionParams_Fusion_particle_weighting_scheme_get(long a,DeveloperOptionParams.Fusion b){return gs(a,"particleweightingscheme");}
  static void DeveloperOptionParams_Fusion_run_property_particle_filter_set(long a,DeveloperOptionParams.Fusion b,boolean c){s(a,"runpropertyparticlefilter",c);}
  static boolean DeveloperOptionParams_Fusion_run_property_particle_filter_get(long a,DeveloperOptionParams.Fusion b){return gb(a,"runpropertyparticlefilter");}
  static int DeveloperOptionParams_kVarianceBased_get(){return 0;}
  static int DeveloperOptionParams_kVarianceBasedAccountForMapUncertainty_get(){return 1;}
  static int DeveloperOptionParams_kConstantScale_get(){return 0;}
  static int DeveloperOptionParams_kVariableScale_get(){return 1;}
  static int DeveloperOptionParams_DEFAULT_DEVICE_get(){return 0;}
  static int DeveloperOptionParams_THROTTLED_ANDROID_get(){return 1;}
  static int DeveloperOptionParams_IOS_get(){return 2;}
  static void delete_DeveloperOptionParams_Config(long a){del(a);}
  static long new_DeveloperOptionParams_Config(){return mk("DeveloperOptionParams.Config");}
  static void DeveloperOptionParams_Config_config_data_sources_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"configdatasources",c);}
  static boolean DeveloperOptionParams_Config_config_data_sources_get(long a,DeveloperOptionParams.Config b){return gb(a,"configdatasources");}
  static void DeveloperOptionParams_Config_config_data_processing_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"configdataprocessing",c);}
  static boolean DeveloperOptionParams_Config_config_data_processing_get(long a,DeveloperOptionParams.Config b){return gb(a,"configdataprocessing");}
  static void DeveloperOptionParams_Config_config_data_fusion_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"configdatafusion",c);}
  static boolean DeveloperOptionParams_Config_config_data_fusion_get(long a,DeveloperOptionParams.Config b){return gb(a,"configdatafusion");}
  static void DeveloperOptionParams_Config_config_ble_adhoc_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"configbleadhoc",c);}
  static boolean DeveloperOptionParams_Config_config_ble_adhoc_get(long a,DeveloperOptionParams.Config b){return gb(a,"configbleadhoc");}
  static void DeveloperOptionParams_Config_enable_visualizations_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"enablevisualizations",c);}
  static boolean DeveloperOptionParams_Config_enable_visualizations_get(long a,DeveloperOptionParams.Config b){return gb(a,"enablevisualizations");}
  static void DeveloperOptionParams_Config_enable_toasts_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"enabletoasts",c);}
  static boolean DeveloperOptionParams_Config_enable_toasts_get(long a,DeveloperOptionParams.Config b){return gb(a,"enabletoasts");}
  static void DeveloperOptionParams_Config_record_analytics_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"recordanalytics",c);}
  static boolean DeveloperOptionParams_Config_record_analytics_get(long a,DeveloperOptionParams.Config b){return gb(a,"recordanalytics");}
  static void DeveloperOptionParams_Config_record_cpp_internal_state_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"recordcppinternalstate",c);}
  static boolean DeveloperOptionParams_Config_record_cpp_internal_state_get(long a,DeveloperOptionParams.Config b){return gb(a,"recordcppinternalstate");}
  static void DeveloperOptionParams_Config_enable_testing_positioning_mode_set(long a,DeveloperOptionParams.Config b,boolean c){s(a,"enabletestingpositioningmode",c);}
  static boolean DeveloperOptionParams_Config_enable_testing_positioning_mode_get(long a,DeveloperOptionParams.Config b){return gb(a,"enabletestingpositioningmode");}
  static void DeveloperOptionParams_Config_device_type_set(long a,DeveloperOptionParams.Config b,int c){s(a,"devicetype",c);}
  static int DeveloperOptionParams_Config_device_type_get(long a,DeveloperOptionParams.Config b){return gi(a,"devicetype");}
  static void delete_DeveloperOptionParams_BleAdhoc(long a){del(a);}
  static long new_DeveloperOptionParams_BleAdhoc(){return mk("DeveloperOptionParams.BleAdhoc");}
  static void DeveloperOptionParams_BleAdhoc_run_ble_adhoc_advertise_set(long a,DeveloperOptionParams.BleAdhoc b,boolean c){s(a,"runbleadhocadvertise",c);}
  static boolean DeveloperOptionParams_BleAdhoc_run_ble_adhoc_advertise_get(long a,DeveloperOptionParams.BleAdhoc b){return gb(a,"runbleadhocadvertise");}
  static void DeveloperOptionParams_BleAdhoc_run_ble_adhoc_listener_set(long a,DeveloperOptionParams.BleAdhoc b,boolean c){s(a,"runbleadhoclistener",c);}
  static boolean DeveloperOptionParams_BleAdhoc_run_ble_adhoc_listener_get(long a,DeveloperOptionParams.BleAdhoc b){return gb(a,"runbleadhoclistener");}
  static void delete_NativeRouteRequestCallback(long a){del(a);}
  static void NativeRouteRequestCallback_change_ownership(NativeRouteRequestCallback a,long b,boolean c){}
  static long new_NativeRouteRequestCallback(){return mk("NativeRouteRequestCallback");}
  static void NativeRouteRequestCallback_director_connect(NativeRouteRequestCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeRouteRequestCallback_onRouteResponse(long a,NativeRouteRequestCallback b,long c,CppRouteResponse d){}
  static long new_UnsignedCharVector__SWIG_0(){return mk("UnsignedCharVector");}
  static long new_UnsignedCharVector__SWIG_1(long a,UnsignedCharVector b){return own(cpv(a));}
  static long UnsignedCharVector_capacity(long a,UnsignedCharVector b){return L(a).size();}
  static void UnsignedCharVector_reserve(long a,UnsignedCharVector b,long c){}
  static boolean UnsignedCharVector_isEmpty(long a,UnsignedCharVector b){return L(a).isEmpty();}
  static void UnsignedCharVector_clear(long a,UnsignedCharVector b){L(a).clear();}
  static long new_UnsignedCharVector__SWIG_2(int a,short b){return own(rep(a,b));}
  static int UnsignedCharVector_doSize(long a,UnsignedCharVector b){return L(a).size();}
  static void UnsignedCharVector_doAdd__SWIG_0(long a,UnsignedCharVector b,short c){L(a).add(c);}
  static void UnsignedCharVector_doAdd__SWIG_1(long a,UnsignedCharVector b,int c,short d){L(a).add(c,d);}
  static short UnsignedCharVector_doRemove(long a,UnsignedCharVector b,int c){return nsh(L(a).remove(c));}
  static short UnsignedCharVector_doGet(long a,UnsignedCharVector b,int c){return nsh(L(a).get(c));}
  static short UnsignedCharVector_doSet(long a,UnsignedCharVector b,int c,short d){return nsh(L(a).set(c,d));}
  static void UnsignedCharVector_doRemoveRange(long a,UnsignedCharVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_FloorHeatMapMapIterator(long a){del(a);}
  static boolean FloorHeatMapMapIterator_hasNext(long a,FloorHeatMapMapIterator b){return I(a).i+1<I(a).k.size();}
  static void FloorHeatMapMapIterator_next(long a,FloorHeatMapMapIterator b){I(a).i++;}
  static int FloorHeatMapMapIterator_getKey(long a,FloorHeatMapMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long FloorHeatMapMapIterator_getValue(long a,FloorHeatMapMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void FloorHeatMapMapIterator_reset(long a,FloorHeatMapMapIterator b){I(a).i=-1;}
  static void delete_PolylineMap(long a){del(a);}
  static long new_PolylineMap__SWIG_0(){return mk("PolylineMap");}
  static long new_PolylineMap__SWIG_1(long a,PolylineMap b){return own(cpv(a));}
  static boolean PolylineMap_containsKey(long a,PolylineMap b,int c){return M(a).containsKey(c);}
  static boolean PolylineMap_empty(long a,PolylineMap b){return M(a).isEmpty();}
  static long PolylineMap_get(long a,PolylineMap b,int c){return own(M(a).get(c));}
  static long PolylineMap_size(long a,PolylineMap b){return M(a).size();}
  static long PolylineMap_getIterator(long a,PolylineMap b){return own(new It(M(a).keySet(),M(a)));}
  static long new_BuildingEntranceMap__SWIG_0(){return mk("BuildingEntranceMap");}
  static long new_BuildingEntranceMap__SWIG_1(long a,BuildingEntranceMap b){return own(cpv(a));}
  static boolean BuildingEntranceMap_containsKey(long a,BuildingEntranceMap b,int c){return M(a).containsKey(c);}
  static boolean BuildingEntranceMap_empty(long a,BuildingEntranceMap b){return M(a).isEmpty();}
  static long BuildingEntranceMap_get(long a,BuildingEntranceMap b,int c){return own(M(a).get(c));}
  static long BuildingEntranceMap_size(long a,BuildingEntranceMap b){return M(a).size();}
  static long BuildingEntranceMap_getIterator(long a,BuildingEntranceMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_BuildingEntranceMap(long a){del(a);}
  static void delete_FloorPolygonsMapIterator(long a){del(a);}
  static boolean FloorPolygonsMapIterator_hasNext(long a,FloorPolygonsMapIterator b){return I(a).i+1<I(a).k.size();}
  static void FloorPolygonsMapIterator_next(long a,FloorPolygonsMapIterator b){I(a).i++;}
  static int FloorPolygonsMapIterator_getKey(long a,FloorPolygonsMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long FloorPolygonsMapIterator_getValue(long a,FloorPolygonsMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void FloorPolygonsMapIterator_reset(long a,FloorPolygonsMapIterator b){I(a).i=-1;}
  static void delete_FloorPolylinesMap(long a){del(a);}
  static long new_FloorPolylinesMap__SWIG_0(){return mk("FloorPolylinesMap");}
  static long new_FloorPolylinesMap__SWIG_1(long a,FloorPolylinesMap b){return own(cpv(a));}
  static boolean FloorPolylinesMap_containsKey(long a,FloorPolylinesMap b,int c){return M(a).containsKey(c);}
  static boolean FloorPolylinesMap_empty(long a,FloorPolylinesMap b){return M(a).isEmpty();}
  static long FloorPolylinesMap_get(long a,FloorPolylinesMap b,int c){return own(M(a).get(c));}
  static long FloorPolylinesMap_size(long a,FloorPolylinesMap b){return M(a).size();}
  static long FloorPolylinesMap_getIterator(long a,FloorPolylinesMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_Timestamp(long a){del(a);}
  static long Timestamp_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static long new_Timestamp__SWIG_0(){return mk("Timestamp");}
  static long new_Timestamp__SWIG_1(long a,Timestamp b){return own(cpv(a));}
  static long new_Timestamp__SWIG_2(double a){return nn("Timestamp","timestamp",a);}
  static double Timestamp_getTimestamp(long a,Timestamp b){return gd(a,"timestamp");}
  static void Timestamp_setTimestamp(long a,Timestamp b,double c){s(a,"timestamp",c);}
  static long new_CppGeofenceTriggers__SWIG_0(){return mk("CppGeofenceTriggers");}
  static long new_CppGeofenceTriggers__SWIG_1(long a,CppGeofenceTriggers b){return own(cpv(a));}
  static long CppGeofenceTriggers_capacity(long a,CppGeofenceTriggers b){return L(a).size();}
  static void CppGeofenceTriggers_reserve(long a,CppGeofenceTriggers b,long c){}
  static boolean CppGeofenceTriggers_isEmpty(long a,CppGeofenceTriggers b){return L(a).isEmpty();}
  static void CppGeofenceTriggers_clear(long a,CppGeofenceTriggers b){L(a).clear();}
  static long new_CppGeofenceTriggers__SWIG_2(int a,long b,CppGeofenceTrigger c){return own(rep(a,cpv(b)));}
  static int CppGeofenceTriggers_doSize(long a,CppGeofenceTriggers b){return L(a).size();}
  static void CppGeofenceTriggers_doAdd__SWIG_0(long a,CppGeofenceTriggers b,long c,CppGeofenceTrigger d){L(a).add(cpv(c));}
  static void CppGeofenceTriggers_doAdd__SWIG_1(long a,CppGeofenceTriggers b,int c,long d,CppGeofenceTrigger e){L(a).add(c,cpv(d));}
  static long CppGeofenceTriggers_doRemove(long a,CppGeofenceTriggers b,int c){return own(L(a).remove(c));}
  static long CppGeofenceTriggers_doGet(long a,CppGeofenceTriggers b,int c){return ref(L(a).get(c));}
  static long CppGeofenceTriggers_doSet(long a,CppGeofenceTriggers b,int c,long d,CppGeofenceTrigger e){return own(L(a).set(c,cpv(d)));}
  static void CppGeofenceTriggers_doRemoveRange(long a,CppGeofenceTriggers b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_Position(long a){del(a);}
  static long Position_IPosition_GetInterfaceCPtr(long a){return a;}
  static long Position_IMercatorTime_GetInterfaceCPtr(long a){return a;}
  static long Position_IMercatorZone_GetInterfaceCPtr(long a){return a;}
  static long Position_IMercator_GetInterfaceCPtr(long a){return a;}
  static long Position_IZone_GetInterfaceCPtr(long a){return a;}
  static long Position_IPoint_GetInterfaceCPtr(long a){return a;}
  static long Position_IAccuracy_GetInterfaceCPtr(long a){return a;}
  static long Position_IAccuracyTime_GetInterfaceCPtr(long a){return a;}
  static long Position_ITimestamp_GetInterfaceCPtr(long a){return a;}
  static long new_Position__SWIG_0(){return mk("Position");}
  static long new_Position__SWIG_1(int a,int b,int c,double d,double e,double f,float g,float h,float i,double j){return nn("Position","propertyid",a,"buildingid",b,"floorid",c,"x",d,"y",e,"z",f,"varx",g,"vary",h,"covxy",i,"timestamp",j);}
  static long new_Position__SWIG_2(int a,int b,int c,double d,double e,float f,double g){return nn("Position","propertyid",a,"buildingid",b,"floorid",c,"x",d,"y",e,"accuracy",f,"timestamp",g);}
  static long new_Position__SWIG_3(int a,int b,int c,double d,double e,double f,float g,double h){return nn("Position","propertyid",a,"buildingid",b,"floorid",c,"x",d,"y",e,"z",f,"accuracy",g,"timestamp",h);}
  static long new_Position__SWIG_4(long a,IZone b,double c,double d,float e,double f){return nn("Position","+IZone",g(a),"x",c,"y",d,"accuracy",e,"timestamp",f);}
  static long new_Position__SWIG_5(long a,IZone b,double c,double d,double e,float f,double g){return nn("Position","+IZone",g(a),"x",c,"y",d,"z",e,"accuracy",f,"timestamp",g);}
  static long new_Position__SWIG_6(long a,IZone b,long c,IPoint d,float e,double f){return nn("Position","+IZone",g(a),"+IPoint",g(c),"accuracy",e,"timestamp",f);}
  static long new_Position__SWIG_7(long a,IZone b,long c,IPoint d,long e,IAccuracyTime f){return nn("Position","+IZone",g(a),"+IPoint",g(c),"+IAccuracyTime",g(e));}
  static long new_Position__SWIG_8(long a,IMercatorZone b,long c,IAccuracyTime d){return nn("Position","+IMercatorZone",g(a),"+IAccuracyTime",g(c));}
  static long new_Position__SWIG_9(long a,IMercatorZone b,float c,double d){return nn("Position","+IMercatorZone",g(a),"accuracy",c,"timestamp",d);}
  static long new_Position__SWIG_10(long a,IZone b,long c,IMercatorTime d){return nn("Position","+IZone",g(a),"+IMercatorTime",g(c));}
  static long new_Position__SWIG_11(int a,int b,int c,long d,IMercatorTime e){return nn("Position","propertyid",a,"buildingid",b,"floorid",c,"+IMercatorTime",g(d));}
  static long new_Position__SWIG_12(long a,Position b){return own(cpv(a));}
  static int Position_getPropertyId(long a,Position b){return gi(a,"propertyid");}
  static void Position_setPropertyId(long a,Position b,int c){s(a,"propertyid",c);}
  static int Position_getBuildingId(long a,Position b){return gi(a,"buildingid");}
  static void Position_setBuildingId(long a,Position b,int c){s(a,"buildingid",c);}
  static int Position_getFloorId(long a,Position b){return gi(a,"floorid");}
  static void Position_setFloorId(long a,Position b,int c){s(a,"floorid",c);}
  static double Position_getX(long a,Position b){return gd(a,"x");}
  static void Position_setX(long a,Position b,double c){s(a,"x",c);}
  static double Position_getY(long a,Position b){return gd(a,"y");}
  static void Position_setY(long a,Position b,double c){s(a,"y",c);}
  static double Position_getZ(long a,Position b){return gd(a,"z");}
  static void Position_setZ(long a,Position b,double c){s(a,"z",c);}
  static double Position_getTimestamp(long a,Position b){return gd(a,"timestamp");}
  static void Position_setTimestamp(long a,Position b,double c){s(a,"timestamp",c);}
  static float Position_getVarX(long a,Position b){return gf(a,"varx");}
  static void Position_setVarX(long a,Position b,float c){s(a,"varx",c);}
  static float Position_getVarY(long a,Position b){return gf(a,"vary");}
  static void Position_setVarY(long a,Position b,float c){s(a,"vary",c);}
  static float Position_getCovXY(long a,Position b){return gf(a,"covxy");}
  static void Position_setCovXY(long a,Position b,float c){s(a,"covxy",c);}
  static float Position_getAccuracy__SWIG_0(long a,Position b){return acc(a,0);}
  static float Position_getAccuracy__SWIG_1(long a,Position b,float c){return acc(a,c);}
  static float Position_getMercatorAccuracy(long a,Position b){return (float)(acc(a,0)/Math.cos(lat(gd(a,"y"))));}
  static void Position_setAccuracy__SWIG_0(long a,Position b,float c){sacc(a,c);}
  static void Position_setAccuracy__SWIG_1(long a,Position b,float c,float d){s(a,"varx",c);s(a,"vary",d);s(a,"covxy",0f);}
  static void delete_Position_Builder(long a){del(a);}
  static long new_Position_Builder(){return mk("Position.Builder");}
  static long Position_Builder_setZone(long a,Position.Builder b,long c,IZone d){return sb(a,"+IZone",g(c));}
  static long Position_Builder_setMercator(long a,Position.Builder b,long c,IPoint d){return sb(a,"+IPoint",g(c));}
  static long Position_Builder_setAccuracy__SWIG_0(long a,Position.Builder b,long c,IAccuracy d){return sb(a,"+IAccuracy",g(c));}
  static long Position_Builder_setAccuracyTime(long a,Position.Builder b,long c,ITimestamp d){return sb(a,"+ITimestamp",g(c));}
  static long Position_Builder_setPropertyId(long a,Position.Builder b,int c){return sb(a,"propertyid",c);}
  static long Position_Builder_setBuildingId(long a,Position.Builder b,int c){return sb(a,"buildingid",c);}
  static long Position_Builder_setFloorId(long a,Position.Builder b,int c){return sb(a,"floorid",c);}
  static long Position_Builder_setX(long a,Position.Builder b,double c){return sb(a,"x",c);}
  static long Position_Builder_setY(long a,Position.Builder b,double c){return sb(a,"y",c);}
  static long Position_Builder_setZ(long a,Position.Builder b,double c){return sb(a,"z",c);}
  static long Position_Builder_setTimestamp(long a,Position.Builder b,double c){return sb(a,"timestamp",c);}
  static long Position_Builder_setAccuracy__SWIG_1(long a,Position.Builder b,float c){return sb(a,"accuracy",c);}
  static long Position_Builder_setVarX(long a,Position.Builder b,float c){return sb(a,"varx",c);}
  static long Position_Builder_setVarY(long a,Position.Builder b,float c){return sb(a,"vary",c);}
  static long Position_Builder_setCovXY(long a,Position.Builder b,float c){return sb(a,"covxy",c);}
  static long Position_Builder_build(long a,Position.Builder b){return own(bld(a,"Position"));}
  static void delete_Trajectory(long a){del(a);}
  static long new_Trajectory__SWIG_0(){return mk("Trajectory");}
  static long new_Trajectory__SWIG_1(long a,Trajectory b){return own(cpv(a));}
  static long Trajectory_getTrajectory(long a,Trajectory b){return own(sub(a,"trajectory","PositionVector"));}
  static long BuildingDataUtilsUI_getBuildingInfo(long a,BuildingDataUtilsUI b){return ow(a,"buildinginfo");}
  static long BuildingDataUtilsUI_getBuildingEntrances(long a,BuildingDataUtilsUI b){return ow(a,"buildingentrances");}
  static long BuildingDataUtilsUI_getBuildingEntities(long a,BuildingDataUtilsUI b){return ow(a,"buildingentities");}
  static long BuildingDataUtilsUI_getBuildingPolygons(long a,BuildingDataUtilsUI b){return ow(a,"buildingpolygons");}
  static long BuildingDataUtilsUI_getBuildingPoints(long a,BuildingDataUtilsUI b){return ow(a,"buildingpoints");}
  static long BuildingDataUtilsUI_getBuildingPolylines(long a,BuildingDataUtilsUI b){return ow(a,"buildingpolylines");}
  static long BuildingDataUtilsUI_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_BuildingDataUtilsUI(long a){del(a);}
  static int EntranceExitType_UNKNOWN_ENTRANCE_TYPE_get(){return 0;}
  static int EntranceExitType_PRIMARY_ENTRANCE_get(){return 1;}
  static int EntranceExitType_SECONDARY_ENTRANCE_get(){return 2;}
  static int EntranceExitType_EMERGENCY_EXIT_get(){return 3;}
  static int EntranceExitType_RESTRICTED_ENTRANCE_get(){return 4;}
  static int EntranceExitType_BUILDING_TO_BUILDING_ENTRANCE_get(){return 5;}
  static void delete_CalibrationManager(long a){del(a);}
  static long new_ParsedPropertyDataItemVector__SWIG_0(){return mk("ParsedPropertyDataItemVector");}
  static long new_ParsedPropertyDataItemVector__SWIG_1(long a,ParsedPropertyDataItemVector b){return own(cpv(a));}
  static long ParsedPropertyDataItemVector_capacity(long a,ParsedPropertyDataItemVector b){return L(a).size();}
  static void ParsedPropertyDataItemVector_reserve(long a,ParsedPropertyDataItemVector b,long c){}
  static boolean ParsedPropertyDataItemVector_isEmpty(long a,ParsedPropertyDataItemVector b){return L(a).isEmpty();}
  static void ParsedPropertyDataItemVector_clear(long a,ParsedPropertyDataItemVector b){L(a).clear();}
  static long new_ParsedPropertyDataItemVector__SWIG_2(int a,long b,ParsedPropertyDataItem c){return own(rep(a,cpv(b)));}
  static int ParsedPropertyDataItemVector_doSize(long a,ParsedPropertyDataItemVector b){return L(a).size();}
  static void ParsedPropertyDataItemVector_doAdd__SWIG_0(long a,ParsedPropertyDataItemVector b,long c,ParsedPropertyDataItem d){L(a).add(cpv(c));}
  static void ParsedPropertyDataItemVector_doAdd__SWIG_1(long a,ParsedPropertyDataItemVector b,int c,long d,ParsedPropertyDataItem e){L(a).add(c,cpv(d));}
  static long ParsedPropertyDataItemVector_doRemove(long a,ParsedPropertyDataItemVector b,int c){return own(L(a).remove(c));}
  static long ParsedPropertyDataItemVector_doGet(long a,ParsedPropertyDataItemVector b,int c){return ref(L(a).get(c));}
  static long ParsedPropertyDataItemVector_doSet(long a,ParsedPropertyDataItemVector b,int c,long d,ParsedPropertyDataItem e){return own(L(a).set(c,cpv(d)));}
  static void ParsedPropertyDataItemVector_doRemoveRange(long a,ParsedPropertyDataItemVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_Node(long a){del(a);}
  static long Node_IMercatorZone_GetInterfaceCPtr(long a){return a;}
  static long Node_IMercator_GetInterfaceCPtr(long a){return a;}
  static long Node_IZone_GetInterfaceCPtr(long a){return a;}
  static long Node_IPoint_GetInterfaceCPtr(long a){return a;}
  static long new_Node__SWIG_0(){return mk("Node");}
  static long new_Node__SWIG_1(long a,Node b){return own(cpv(a));}
  static int Node_getMapDataType(long a,Node b){return gi(a,"mapdatatype");}
  static int Node_getPropertyId(long a,Node b){return gi(a,"propertyid");}
  static int Node_getBuildingId(long a,Node b){return gi(a,"buildingid");}
  static int Node_getFloorId(long a,Node b){return gi(a,"floorid");}
  static double Node_getX(long a,Node b){return gd(a,"x");}
  static void Node_setX(long a,Node b,double c){s(a,"x",c);}
  static double Node_getY(long a,Node b){return gd(a,"y");}
  static void Node_setY(long a,Node b,double c){s(a,"y",c);}
  static double Node_getZ(long a,Node b){return gd(a,"z");}
  static void Node_setZ(long a,Node b,double c){s(a,"z",c);}
  static int Node_getNodeId(long a,Node b){return gi(a,"nodeid");}
  static int Node_getEntityId(long a,Node b){return gi(a,"entityid");}
  static long Node_getEntity(long a,Node b){return ow(a,"entity");}
  static boolean Node_isEntrance(long a,Node b){return ent(a,0);}
  static boolean Node_isPrimaryEntrance(long a,Node b){return ent(a,1);}
  static boolean Node_isSecondaryEntrance(long a,Node b){return ent(a,2);}
  static boolean Node_isRestrictedEntrance(long a,Node b){return ent(a,4);}
  static boolean Node_isEmergencyEntrance(long a,Node b){return ent(a,3);}
  static void delete_LicenceManager(long a){del(a);}
  static long new_LicenceManager(){return mk("LicenceManager");}
  static void delete_DistanceTime(long a){del(a);}
  static long new_DistanceTime__SWIG_0(){return mk("DistanceTime");}
  static long new_DistanceTime__SWIG_1(long a,DistanceTime b){return own(cpv(a));}
  static long new_DistanceTime__SWIG_2(float a,double b){return nn("DistanceTime","distancemeters",a,"timeminutes",b);}
  static void DistanceTime_distanceMeters_set(long a,DistanceTime b,float c){s(a,"distancemeters",c);}
  static float DistanceTime_distanceMeters_get(long a,DistanceTime b){return gf(a,"distancemeters");}
  static void DistanceTime_timeMinutes_set(long a,DistanceTime b,double c){s(a,"timeminutes",c);}
  static double DistanceTime_timeMinutes_get(long a,DistanceTime b){return gd(a,"timeminutes");}
  static void delete_MarketingDataCallback(long a){del(a);}
  static void delete_CppWaypoint(long a){del(a);}
  static int CppWaypoint_getPropertyId(long a,CppWaypoint b){return gi(a,"propertyid");}
  static int CppWaypoint_getBuildingId(long a,CppWaypoint b){return gi(a,"buildingid");}
  static long CppWaypoint_getLocations(long a,CppWaypoint b){return ow(a,"locations");}
  static long CppWaypoint_getEntityZones(long a,CppWaypoint b){return emb(a,"entityzones","EntityZoneVector");}
  static String CppWaypoint_getName(long a,CppWaypoint b){return gs(a,"name");}
  static long CppWaypoint_clone(long a,CppWaypoint b){return own(cpv(a));}
  static void delete_CppWaypoint_Builder(long a){del(a);}
  static long new_CppWaypoint_Builder(){return mk("CppWaypoint.Builder");}
  static long CppWaypoint_Builder_build(long a,CppWaypoint.Builder b){return own(bld(a,"CppWaypoint"));}
  static void delete_CppWaypoint_VectorBuilder(long a){del(a);}
  static long new_CppWaypoint_VectorBuilder(){return mk("CppWaypoint.VectorBuilder");}
  static long new_PositionVector__SWIG_0(){return mk("PositionVector");}
  static long new_PositionVector__SWIG_1(long a,PositionVector b){return own(cpv(a));}
  static long PositionVector_capacity(long a,PositionVector b){return L(a).size();}
  static void PositionVector_reserve(long a,PositionVector b,long c){}
  static boolean PositionVector_isEmpty(long a,PositionVector b){return L(a).isEmpty();}
  static void PositionVector_clear(long a,PositionVector b){L(a).clear();}
  static long new_PositionVector__SWIG_2(int a,long b,Position c){return own(rep(a,cpv(b)));}
  static int PositionVector_doSize(long a,PositionVector b){return L(a).size();}
  static void PositionVector_doAdd__SWIG_0(long a,PositionVector b,long c,Position d){L(a).add(cpv(c));}
  static void PositionVector_doAdd__SWIG_1(long a,PositionVector b,int c,long d,Position e){L(a).add(c,cpv(d));}
  static long PositionVector_doRemove(long a,PositionVector b,int c){return own(L(a).remove(c));}
  static long PositionVector_doGet(long a,PositionVector b,int c){return ref(L(a).get(c));}
  static long PositionVector_doSet(long a,PositionVector b,int c,long d,Position e){return own(L(a).set(c,cpv(d)));}
  static void PositionVector_doRemoveRange(long a,PositionVector b,int c,int d){L(a).subList(c,d).clear();}
  static long new_FloatVector__SWIG_0(){return mk("FloatVector");}
  static long new_FloatVector__SWIG_1(long a,FloatVector b){return own(cpv(a));}
  static long FloatVector_capacity(long a,FloatVector b){return L(a).size();}
  static void FloatVector_reserve(long a,FloatVector b,long c){}
  static boolean FloatVector_isEmpty(long a,FloatVector b){return L(a).isEmpty();}
  static void FloatVector_clear(long a,FloatVector b){L(a).clear();}
  static long new_FloatVector__SWIG_2(int a,float b){return own(rep(a,b));}
  static int FloatVector_doSize(long a,FloatVector b){return L(a).size();}
  static void FloatVector_doAdd__SWIG_0(long a,FloatVector b,float c){L(a).add(c);}
  static void FloatVector_doAdd__SWIG_1(long a,FloatVector b,int c,float d){L(a).add(c,d);}
  static float FloatVector_doRemove(long a,FloatVector b,int c){return nf(L(a).remove(c));}
  static float FloatVector_doGet(long a,FloatVector b,int c){return nf(L(a).get(c));}
  static float FloatVector_doSet(long a,FloatVector b,int c,float d){return nf(L(a).set(c,d));}
  static void FloatVector_doRemoveRange(long a,FloatVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_NativeCalvitiaInitializationCallback(long a){del(a);}
  static void NativeCalvitiaInitializationCallback_change_ownership(NativeCalvitiaInitializationCallback a,long b,boolean c){}
  static long new_NativeCalvitiaInitializationCallback(){return mk("NativeCalvitiaInitializationCallback");}
  static void NativeCalvitiaInitializationCallback_director_connect(NativeCalvitiaInitializationCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeCalvitiaInitializationCallback_onSuccess(long a,NativeCalvitiaInitializationCallback b){}
  static void NativeCalvitiaInitializationCallback_onStatusUpdate(long a,NativeCalvitiaInitializationCallback b,int c){}
  static void NativeCalvitiaInitializationCallback_onFailure(long a,NativeCalvitiaInitializationCallback b,int c){}
  static void delete_Mercator(long a){del(a);}
  static long Mercator_IMercator_GetInterfaceCPtr(long a){return a;}
  static long Mercator_IPoint_GetInterfaceCPtr(long a){return a;}
  static long new_Mercator__SWIG_0(){return mk("Mercator");}
  static long new_Mercator__SWIG_1(long a,Mercator b){return own(cpv(a));}
  static long new_Mercator__SWIG_2(double a,double b){return nn("Mercator","x",a,"y",b);}
  static long new_Mercator__SWIG_3(double a,double b,double c){return nn("Mercator","x",a,"y",b,"z",c);}
  static double Mercator_getX(long a,Mercator b){return gd(a,"x");}
  static void Mercator_setX(long a,Mercator b,double c){s(a,"x",c);}
  static double Mercator_getY(long a,Mercator b){return gd(a,"y");}
  static void Mercator_setY(long a,Mercator b,double c){s(a,"y",c);}
  static double Mercator_getZ(long a,Mercator b){return gd(a,"z");}
  static void Mercator_setZ(long a,Mercator b,double c){s(a,"z",c);}
  static long Mercator_clone(long a,IMercator b){return nn("Mercator","+IMercator",g(a));}
  static long new_CppRouteVector__SWIG_0(){return mk("CppRouteVector");}
  static long new_CppRouteVector__SWIG_1(long a,CppRouteVector b){return own(cpv(a));}
  static long CppRouteVector_capacity(long a,CppRouteVector b){return L(a).size();}
  static void CppRouteVector_reserve(long a,CppRouteVector b,long c){}
  static boolean CppRouteVector_isEmpty(long a,CppRouteVector b){return L(a).isEmpty();}
  static void CppRouteVector_clear(long a,CppRouteVector b){L(a).clear();}
  static long new_CppRouteVector__SWIG_2(int a,long b,CppRoute c){return own(rep(a,cpv(b)));}
  static int CppRouteVector_doSize(long a,CppRouteVector b){return L(a).size();}
  static void CppRouteVector_doAdd__SWIG_0(long a,CppRouteVector b,long c,CppRoute d){L(a).add(cpv(c));}
  static void CppRouteVector_doAdd__SWIG_1(long a,CppRouteVector b,int c,long d,CppRoute e){L(a).add(c,cpv(d));}
  static long CppRouteVector_doRemove(long a,CppRouteVector b,int c){return own(L(a).remove(c));}
  static long CppRouteVector_doGet(long a,CppRouteVector b,int c){return ref(L(a).get(c));}
  static long CppRouteVector_doSet(long a,CppRouteVector b,int c,long d,CppRoute e){return own(L(a).set(c,cpv(d)));}
  static void CppRouteVector_doRemoveRange(long a,CppRouteVector b,int c,int d){L(a).subList(c,d).clear();}
  static long BuildingDataUtils_getBuildingInfo(long a,BuildingDataUtils b){return ow(a,"buildinginfo");}
  static long BuildingDataUtils_getBuildingEntrances(long a,BuildingDataUtils b){return ow(a,"buildingentrances");}
  static long BuildingDataUtils_getBuildingEntities(long a,BuildingDataUtils b){return ow(a,"buildingentities");}
  static long BuildingDataUtils_getBuildingPolygons(long a,BuildingDataUtils b){return ow(a,"buildingpolygons");}
  static long BuildingDataUtils_getFloorIds(long a,BuildingDataUtils b){return own(sub(a,"floorids","IntVector"));}
  static long BuildingDataUtils_getBuildingBoundary(long a,BuildingDataUtils b){return ow(a,"buildingboundary");}
  static void delete_BuildingDataUtils(long a){del(a);}
  static int SdkUpdateType_kNoUpdate_get(){return 0;}
  static int SdkUpdateType_kVerifyingLicence_get(){return 1;}
  static int SdkUpdateType_kFetchingPropertyList_get(){return 2;}
  static void delete_IPointSwigImpl(long a){del(a);}
  static long IPointSwigImpl_IPoint_GetInterfaceCPtr(long a){return a;}
  static double IPointSwigImpl_getX(long a,IPointSwigImpl b){return gd(a,"x");}
  static void IPointSwigImpl_setX(long a,IPointSwigImpl b,double c){s(a,"x",c);}
  static double IPointSwigImpl_getY(long a,IPointSwigImpl b){return gd(a,"y");}
  static void IPointSwigImpl_setY(long a,IPointSwigImpl b,double c){s(a,"y",c);}
  static double IPointSwigImpl_getZ(long a,IPointSwigImpl b){return gd(a,"z");}
  static void IPointSwigImpl_setZ(long a,IPointSwigImpl b,double c){s(a,"z",c);}
  static long new_TrajectoryVector__SWIG_0(){return mk("TrajectoryVector");}
  static long new_TrajectoryVector__SWIG_1(long a,TrajectoryVector b){return own(cpv(a));}
  static long TrajectoryVector_capacity(long a,TrajectoryVector b){return L(a).size();}
  static void TrajectoryVector_reserve(long a,TrajectoryVector b,long c){}
  static boolean TrajectoryVector_isEmpty(long a,TrajectoryVector b){return L(a).isEmpty();}
  static void TrajectoryVector_clear(long a,TrajectoryVector b){L(a).clear();}
  static long new_TrajectoryVector__SWIG_2(int a,long b,Trajectory c){return own(rep(a,cpv(b)));}
  static int TrajectoryVector_doSize(long a,TrajectoryVector b){return L(a).size();}
  static void TrajectoryVector_doAdd__SWIG_0(long a,TrajectoryVector b,long c,Trajectory d){L(a).add(cpv(c));}
  static void TrajectoryVector_doAdd__SWIG_1(long a,TrajectoryVector b,int c,long d,Trajectory e){L(a).add(c,cpv(d));}
  static long TrajectoryVector_doRemove(long a,TrajectoryVector b,int c){return own(L(a).remove(c));}
  static long TrajectoryVector_doGet(long a,TrajectoryVector b,int c){return ref(L(a).get(c));}
  static long TrajectoryVector_doSet(long a,TrajectoryVector b,int c,long d,Trajectory e){return own(L(a).set(c,cpv(d)));}
  static void TrajectoryVector_doRemoveRange(long a,TrajectoryVector b,int c,int d){L(a).subList(c,d).clear();}
  static long CppLocStateCriteria_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_CppLocStateCriteria(long a){del(a);}
  static void delete_ObjectDataMap(long a){del(a);}
  static long new_ObjectDataMap__SWIG_0(){return mk("ObjectDataMap");}
  static long new_ObjectDataMap__SWIG_1(long a,ObjectDataMap b){return own(cpv(a));}
  static boolean ObjectDataMap_containsKey(long a,ObjectDataMap b,int c){return M(a).containsKey(c);}
  static boolean ObjectDataMap_empty(long a,ObjectDataMap b){return M(a).isEmpty();}
  static long ObjectDataMap_get(long a,ObjectDataMap b,int c){return own(M(a).get(c));}
  static void ObjectDataMap_set(long a,ObjectDataMap b,int c,long d,ByteArray e){M(a).put(c,cpv(d));}
  static void ObjectDataMap_clear(long a,ObjectDataMap b){M(a).clear();}
  static boolean ObjectDataMap_remove(long a,ObjectDataMap b,int c){return M(a).remove(c)!=null;}
  static long ObjectDataMap_size(long a,ObjectDataMap b){return M(a).size();}
  static long ObjectDataMap_getIterator(long a,ObjectDataMap b){return own(new It(M(a).keySet(),M(a)));}
  static long new_MercatorVectorVector__SWIG_0(){return mk("MercatorVectorVector");}
  static long new_MercatorVectorVector__SWIG_1(long a,MercatorVectorVector b){return own(cpv(a));}
  static long MercatorVectorVector_capacity(long a,MercatorVectorVector b){return L(a).size();}
  static void MercatorVectorVector_reserve(long a,MercatorVectorVector b,long c){}
  static boolean MercatorVectorVector_isEmpty(long a,MercatorVectorVector b){return L(a).isEmpty();}
  static void MercatorVectorVector_clear(long a,MercatorVectorVector b){L(a).clear();}
  static long new_MercatorVectorVector__SWIG_2(int a,long b,MercatorVector c){return own(rep(a,cpv(b)));}
  static int MercatorVectorVector_doSize(long a,MercatorVectorVector b){return L(a).size();}
  static void MercatorVectorVector_doAdd__SWIG_0(long a,MercatorVectorVector b,long c,MercatorVector d){L(a).add(cpv(c));}
  static void MercatorVectorVector_doAdd__SWIG_1(long a,MercatorVectorVector b,int c,long d,MercatorVector e){L(a).add(c,cpv(d));}
  static long MercatorVectorVector_doRemove(long a,MercatorVectorVector b,int c){return own(L(a).remove(c));}
  static long MercatorVectorVector_doGet(long a,MercatorVectorVector b,int c){return ref(L(a).get(c));}
  static long MercatorVectorVector_doSet(long a,MercatorVectorVector b,int c,long d,MercatorVector e){return own(L(a).set(c,cpv(d)));}
  static void MercatorVectorVector_doRemoveRange(long a,MercatorVectorVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_BlueDotCriteria(long a){del(a);}
  static long new_BlueDotCriteria__SWIG_0(boolean a,boolean b,boolean c,boolean d,boolean e){return nn("BlueDotCriteria","enablealways",a,"disablealways",b,"ifmissinginertialsensors",c,"ifmissingbarometer",d,"ifunreliabledata",e);}
  static long new_BlueDotCriteria__SWIG_1(long a,BlueDotCriteria b){return own(cpv(a));}
  static long BlueDotCriteria_getDefault(){return mk("BlueDotCriteria");}
  static void delete_BlueDotCriteria_Builder(long a){del(a);}
  static long new_BlueDotCriteria_Builder(){return mk("BlueDotCriteria.Builder");}
  static long BlueDotCriteria_Builder_setEnableAlways(long a,BlueDotCriteria.Builder b){return sb(a,"enablealways",true);}
  static long BlueDotCriteria_Builder_setDisableAlways(long a,BlueDotCriteria.Builder b){return sb(a,"disablealways",true);}
  static long BlueDotCriteria_Builder_setDisableIfMissingInertialSensors(long a,BlueDotCriteria.Builder b){return sb(a,"ifmissinginertialsensors",true);}
  static long BlueDotCriteria_Builder_setDisableIfMissingBarometer(long a,BlueDotCriteria.Builder b){return sb(a,"ifmissingbarometer",true);}
  static long BlueDotCriteria_Builder_setDisableIfUnreliableData(long a,BlueDotCriteria.Builder b){return sb(a,"ifunreliabledata",true);}
  static long BlueDotCriteria_Builder_build(long a,BlueDotCriteria.Builder b){return own(bld(a,"BlueDotCriteria"));}
  static void delete_NativeNearbyLocationChangeCallback(long a){del(a);}
  static void NativeNearbyLocationChangeCallback_change_ownership(NativeNearbyLocationChangeCallback a,long b,boolean c){}
  static long new_NativeNearbyLocationChangeCallback(){return mk("NativeNearbyLocationChangeCallback");}
  static void NativeNearbyLocationChangeCallback_director_connect(NativeNearbyLocationChangeCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeNearbyLocationChangeCallback_addNearbyProperties(long a,NativeNearbyLocationChangeCallback b,long c,IntHashSet d){}
  static void NativeNearbyLocationChangeCallback_removeNearbyProperties(long a,NativeNearbyLocationChangeCallback b,long c,IntHashSet d){}
  static int PositioningMode_UNKNOWN_MODE_get(){return 0;}
  static int PositioningMode_MODE_RD_TESTING_get(){return 1;}
  static int PositioningMode_MODE_CMS_STAGING_get(){return 2;}
  static int PositioningMode_MODE_INFO_get(){return 3;}
  static int PositioningMode_MODE_CALIBRATION_get(){return 4;}
  static int PositioningMode_MODE_WAYFINDING_get(){return 5;}
  static int PositioningMode_MODE_POSITIONING_get(){return 6;}
  static long new_BuildingInfoMap__SWIG_0(){return mk("BuildingInfoMap");}
  static long new_BuildingInfoMap__SWIG_1(long a,BuildingInfoMap b){return own(cpv(a));}
  static boolean BuildingInfoMap_containsKey(long a,BuildingInfoMap b,int c){return M(a).containsKey(c);}
  static boolean BuildingInfoMap_empty(long a,BuildingInfoMap b){return M(a).isEmpty();}
  static long BuildingInfoMap_get(long a,BuildingInfoMap b,int c){return own(M(a).get(c));}
  static long BuildingInfoMap_size(long a,BuildingInfoMap b){return M(a).size();}
  static long BuildingInfoMap_getIterator(long a,BuildingInfoMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_BuildingInfoMap(long a){del(a);}
  static void delete_FloorPolygonsMap(long a){del(a);}
  static long new_FloorPolygonsMap__SWIG_0(){return mk("FloorPolygonsMap");}
  static long new_FloorPolygonsMap__SWIG_1(long a,FloorPolygonsMap b){return own(cpv(a));}
  static boolean FloorPolygonsMap_containsKey(long a,FloorPolygonsMap b,int c){return M(a).containsKey(c);}
  static boolean FloorPolygonsMap_empty(long a,FloorPolygonsMap b){return M(a).isEmpty();}
  static long FloorPolygonsMap_get(long a,FloorPolygonsMap b,int c){return own(M(a).get(c));}
  static long FloorPolygonsMap_size(long a,FloorPolygonsMap b){return M(a).size();}
  static long FloorPolygonsMap_getIterator(long a,FloorPolygonsMap b){return own(new It(M(a).keySet(),M(a)));}
  static void delete_WifiData(long a){del(a);}
  static long new_WifiData__SWIG_0(){return mk("WifiData");}
  static long new_WifiData__SWIG_1(long a,WifiData b){return own(cpv(a));}
  static long new_WifiData__SWIG_2(String a,String b,float c){return nn("WifiData","ssid",a,"bssid",b,"rssi",c);}
  static long new_WifiData__SWIG_3(String a,String b,float c,float d,int e){return nn("WifiData","ssid",a,"bssid",b,"rssi",c,"noise",d,"frequency",e);}
  static long new_WifiData__SWIG_4(String a,String b,float c,int d){return nn("WifiData","ssid",a,"bssid",b,"rssi",c,"frequency",d);}
  static long new_WifiData__SWIG_5(String a,String b,float c,float d,int e,int f){return nn("WifiData","ssid",a,"bssid",b,"rssi",c,"noise",d,"frequency",e,"channelwidth",f);}
  static long new_WifiData__SWIG_6(String a,String b,float c,int d,int e,int f,int g){return nn("WifiData","ssid",a,"bssid",b,"rssi",c,"frequency",d,"centerfreq0",e,"centerfreq1",f,"channelwidth",g);}
  static long new_WifiData__SWIG_7(String a,String b,float c,float d,int e,int f,int g,int h,int i){return nn("WifiData","ssid",a,"bssid",b,"rssi",c,"noise",d,"frequency",e,"centerfreq0",f,"centerfreq1",g,"channelwidth",h,"flags",i);}
  static int WifiData_getFrequency(long a,WifiData b){return gi(a,"frequency");}
  static void WifiData_setFrequency(long a,WifiData b,int c){s(a,"frequency",c);}
  static int WifiData_getCenterFreq0(long a,WifiData b){return gi(a,"centerfreq0");}
  static void WifiData_setCenterFreq0(long a,WifiData b,int c){s(a,"centerfreq0",c);}
  static int WifiData_getCenterFreq1(long a,WifiData b){return gi(a,"centerfreq1");}
  static void WifiData_setCenterFreq1(long a,WifiData b,int c){s(a,"centerfreq1",c);}
  static int WifiData_getChannelWidth(long a,WifiData b){return gi(a,"channelwidth");}
  static void WifiData_setChannelWidth(long a,WifiData b,int c){s(a,"channelwidth",c);}
  static void delete_StringHashSetIterator(long a){del(a);}
  static boolean StringHashSetIterator_hasNext(long a,StringHashSetIterator b){return I(a).i+1<I(a).k.size();}
  static String StringHashSetIterator_next(long a,StringHashSetIterator b){return ns(I(a).k.get(++I(a).i));}
  static void delete_IMercatorPolygonSwigImpl(long a){del(a);}
  static long IMercatorPolygonSwigImpl_IMercatorPolygon_GetInterfaceCPtr(long a){return a;}
  static long IMercatorPolygonSwigImpl_getCentroid(long a,IMercatorPolygonSwigImpl b){return own(cen(L(emb(a,"boundary","MercatorVector"))));}
  static long IMercatorPolygonSwigImpl_getBoundary(long a,IMercatorPolygonSwigImpl b){return emb(a,"boundary","MercatorVector");}
  static void delete_PolygonHighlight(long a){del(a);}
  static long new_PolygonHighlight__SWIG_0(){return mk("PolygonHighlight");}
  static long new_PolygonHighlight__SWIG_1(long a,PolygonHighlight b){return own(cpv(a));}
  static long PolygonHighlight_getPrimaryPolygon(long a,PolygonHighlight b){return emb(a,"primarypolygon","MercatorVector");}
  static void PolygonHighlight_setPrimaryPolygon(long a,PolygonHighlight b,long c,MercatorVector d){s(a,"primarypolygon",cpv(c));}
  static long PolygonHighlight_getSecondaryPolygons(long a,PolygonHighlight b){return emb(a,"secondarypolygons","MercatorVectorVector");}
  static long PolygonHighlight_getTertiaryPolygons(long a,PolygonHighlight b){return emb(a,"tertiarypolygons","MercatorVectorVector");}
  static void delete_IAccuracySwigImpl(long a){del(a);}
  static long IAccuracySwigImpl_IAccuracy_GetInterfaceCPtr(long a){return a;}
  static float IAccuracySwigImpl_getVarX(long a,IAccuracySwigImpl b){return gf(a,"varx");}
  static void IAccuracySwigImpl_setVarX(long a,IAccuracySwigImpl b,float c){s(a,"varx",c);}
  static float IAccuracySwigImpl_getVarY(long a,IAccuracySwigImpl b){return gf(a,"vary");}
  static void IAccuracySwigImpl_setVarY(long a,IAccuracySwigImpl b,float c){s(a,"vary",c);}
  static float IAccuracySwigImpl_getCovXY(long a,IAccuracySwigImpl b){return gf(a,"covxy");}
  static void IAccuracySwigImpl_setCovXY(long a,IAccuracySwigImpl b,float c){s(a,"covxy",c);}
  static float IAccuracySwigImpl_getAccuracy__SWIG_0(long a,IAccuracySwigImpl b){return acc(a,0);}
  static float IAccuracySwigImpl_getAccuracy__SWIG_1(long a,IAccuracySwigImpl b,float c){return acc(a,c);}
  static float IAccuracySwigImpl_getMercatorAccuracy(long a,IAccuracySwigImpl b){return (float)(acc(a,0)/Math.cos(lat(gd(a,"y"))));}
  static void IAccuracySwigImpl_setAccuracy__SWIG_0(long a,IAccuracySwigImpl b,float c){sacc(a,c);}
  static void IAccuracySwigImpl_setAccuracy__SWIG_1(long a,IAccuracySwigImpl b,float c,float d){s(a,"varx",c);s(a,"vary",d);s(a,"covxy",0f);}
  static void delete_IMercatorZoneEditableSwigImpl(long a){del(a);}
  static long IMercatorZoneEditableSwigImpl_IMercatorZoneEditable_GetInterfaceCPtr(long a){return a;}
  static long IMercatorZoneEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long a){return a;}
  static long IMercatorZoneEditableSwigImpl_IMercator_GetInterfaceCPtr(long a){return a;}
  static long IMercatorZoneEditableSwigImpl_IZone_GetInterfaceCPtr(long a){return a;}
  static long IMercatorZoneEditableSwigImpl_IPoint_GetInterfaceCPtr(long a){return a;}
  static void IMercatorZoneEditableSwigImpl_setPropertyId(long a,IMercatorZoneEditableSwigImpl b,int c){s(a,"propertyid",c);}
  static void IMercatorZoneEditableSwigImpl_setBuildingId(long a,IMercatorZoneEditableSwigImpl b,int c){s(a,"buildingid",c);}
  static void IMercatorZoneEditableSwigImpl_setFloorId(long a,IMercatorZoneEditableSwigImpl b,int c){s(a,"floorid",c);}
  static int IMercatorZoneEditableSwigImpl_getPropertyId(long a,IMercatorZoneEditableSwigImpl b){return gi(a,"propertyid");}
  static int IMercatorZoneEditableSwigImpl_getBuildingId(long a,IMercatorZoneEditableSwigImpl b){return gi(a,"buildingid");}
  static int IMercatorZoneEditableSwigImpl_getFloorId(long a,IMercatorZoneEditableSwigImpl b){return gi(a,"floorid");}
  static double IMercatorZoneEditableSwigImpl_getX(long a,IMercatorZoneEditableSwigImpl b){return gd(a,"x");}
  static void IMercatorZoneEditableSwigImpl_setX(long a,IMercatorZoneEditableSwigImpl b,double c){s(a,"x",c);}
  static double IMercatorZoneEditableSwigImpl_getY(long a,IMercatorZoneEditableSwigImpl b){return gd(a,"y");}
  static void IMercatorZoneEditableSwigImpl_setY(long a,IMercatorZoneEditableSwigImpl b,double c){s(a,"y",c);}
  static double IMercatorZoneEditableSwigImpl_getZ(long a,IMercatorZoneEditableSwigImpl b){return gd(a,"z");}
  static void IMercatorZoneEditableSwigImpl_setZ(long a,IMercatorZoneEditableSwigImpl b,double c){s(a,"z",c);}
  static void delete_IZoneEditableSwigImpl(long a){del(a);}
  static long IZoneEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long a){return a;}
  static long IZoneEditableSwigImpl_IZone_GetInterfaceCPtr(long a){return a;}
  static void IZoneEditableSwigImpl_setPropertyId(long a,IZoneEditableSwigImpl b,int c){s(a,"propertyid",c);}
  static void IZoneEditableSwigImpl_setBuildingId(long a,IZoneEditableSwigImpl b,int c){s(a,"buildingid",c);}
  static void IZoneEditableSwigImpl_setFloorId(long a,IZoneEditableSwigImpl b,int c){s(a,"floorid",c);}
  static int IZoneEditableSwigImpl_getPropertyId(long a,IZoneEditableSwigImpl b){return gi(a,"propertyid");}
  static int IZoneEditableSwigImpl_getBuildingId(long a,IZoneEditableSwigImpl b){return gi(a,"buildingid");}
  static int IZoneEditableSwigImpl_getFloorId(long a,IZoneEditableSwigImpl b){return gi(a,"floorid");}
  static void delete_ParsedBuildingDataItem(long a){del(a);}
  static long new_ParsedBuildingDataItem(){return mk("ParsedBuildingDataItem");}
  static int ParsedBuildingDataItem_getBuildingId(long a,ParsedBuildingDataItem b){return gi(a,"buildingid");}
  static int ParsedBuildingDataItem_getDataType(long a,ParsedBuildingDataItem b){return gi(a,"datatype");}
  static int ParsedBuildingDataItem_getDataVersion(long a,ParsedBuildingDataItem b){return gi(a,"dataversion");}
  static long ParsedBuildingDataItem_getCompressedData(long a,ParsedBuildingDataItem b){return own(sub(a,"compresseddata","ByteArray"));}
  static void delete_PositionVectorMapIterator(long a){del(a);}
  static boolean PositionVectorMapIterator_hasNext(long a,PositionVectorMapIterator b){return I(a).i+1<I(a).k.size();}
  static void PositionVectorMapIterator_next(long a,PositionVectorMapIterator b){I(a).i++;}
  static int PositionVectorMapIterator_getKey(long a,PositionVectorMapIterator b){return ni(I(a).k.get(I(a).i));}
  static long PositionVectorMapIterator_getValue(long a,PositionVectorMapIterator b){return own(I(a).m.get(I(a).k.get(I(a).i)));}
  static void PositionVectorMapIterator_reset(long a,PositionVectorMapIterator b){I(a).i=-1;}
  static void delete_CppRouteRequest(long a){del(a);}
  static long new_CppRouteRequest__SWIG_0(){return mk("CppRouteRequest");}
  static long new_CppRouteRequest__SWIG_1(long a,CppRouteRequest b){return own(cpv(a));}
  static long CppRouteRequest_getDestinationWaypoints(long a,CppRouteRequest b){return ow(a,"destinationwaypoints");}
  static long CppRouteRequest_getRouteOptions(long a,CppRouteRequest b){return ow(a,"routeoptions");}
  static void delete_CppRouteRequest_Builder(long a){del(a);}
  static long new_CppRouteRequest_Builder(){return mk("CppRouteRequest.Builder");}
  static long CppRouteRequest_Builder_setRouteOptions(long a,CppRouteRequest.Builder b,long c,CppRouteOptions d){return sb(a,"routeoptions",cpv(c));}
  static long CppRouteRequest_Builder_setStartWaypoint(long a,CppRouteRequest.Builder b,long c,CppWaypoint d){return sb(a,"startwaypoint",cpv(c));}
  static long CppRouteRequest_Builder_build(long a,CppRouteRequest.Builder b){return own(bld(a,"CppRouteRequest"));}
  static void delete_CppBuildingInfo(long a){del(a);}
  static long CppBuildingInfo_IZone_GetInterfaceCPtr(long a){return a;}
  static int CppBuildingInfo_getPropertyId(long a,CppBuildingInfo b){return gi(a,"propertyid");}
  static int CppBuildingInfo_getBuildingId(long a,CppBuildingInfo b){return gi(a,"buildingid");}
  static int CppBuildingInfo_getFloorId(long a,CppBuildingInfo b){return gi(a,"floorid");}
  static int CppBuildingInfo_getDefaultFloorId(long a,CppBuildingInfo b){return gi(a,"defaultfloorid");}
  static long CppBuildingInfo_getCentroid(long a,CppBuildingInfo b){return own(sub(a,"centroid","Mercator"));}
  static long CppBuildingInfo_getFloorInfoMap(long a,CppBuildingInfo b){return emb(a,"floorinfomap","FloorInfoMap");}
  static long CppBuildingInfo_getFloorIds(long a,CppBuildingInfo b){return own(sub(a,"floorids","IntVector"));}
  static int CppBuildingInfo_getBuildingDataMaxVersion(long a,CppBuildingInfo b){return gi(a,"buildingdatamaxversion");}
  static int CppBuildingInfo_getPositioningMode(long a,CppBuildingInfo b){return gi(a,"positioningmode");}
  static String CppBuildingInfo_getName(long a,CppBuildingInfo b){return gs(a,"name");}
  static void delete_CppRouteResponse(long a){del(a);}
  static long new_CppRouteResponse(){return mk("CppRouteResponse");}
  static long CppRouteResponse_getRoutes(long a,CppRouteResponse b){return emb(a,"routes","CppRouteVector");}
  static long CppRouteResponse_getCurRoute(long a,CppRouteResponse b){return ow(a,"curroute");}
  static boolean CppRouteResponse_isSuccessful(long a,CppRouteResponse b){return gb(a,"successful");}
  static String CppRouteResponse_getError(long a,CppRouteResponse b){return gs(a,"error");}
  static int CppRouteResponse_getErrorType(long a,CppRouteResponse b){return gi(a,"errortype");}
  static long CppRouteResponse_getAlertIds(long a,CppRouteResponse b){return emb(a,"alertids","StringVector");}
  static void ZoneChangeConfirmationRequest_prev_zone_set(long a,ZoneChangeConfirmationRequest b,long c,Zone d){s(a,"prevzone",cpv(c));}
  static long ZoneChangeConfirmationRequest_prev_zone_get(long a,ZoneChangeConfirmationRequest b){return emb(a,"prevzone","Zone");}
  static void ZoneChangeConfirmationRequest_new_zone_set(long a,ZoneChangeConfirmationRequest b,long c,Zone d){s(a,"newzone",cpv(c));}
  static long ZoneChangeConfirmationRequest_new_zone_get(long a,ZoneChangeConfirmationRequest b){return emb(a,"newzone","Zone");}
  static void delete_CppRouteUserProgress(long a){del(a);}
  static long new_CppRouteUserProgress__SWIG_0(){return mk("CppRouteUserProgress");}
  static long new_CppRouteUserProgress__SWIG_1(long a,CppRouteUserProgress b){return own(cpv(a));}
  static long new_CppRouteUserProgress__SWIG_2(int a,int b,int c,long d,DistanceTime e,long f,DistanceTime g,long h,DistanceTime i,long j,CppRoute k){return nn("CppRouteUserProgress","routesegmentprogressindex",a,"smoothrouteprogressindex",b,"nextkeynodeindex",c,"userdistancetimetoroute",cpv(d),"distancetimetonextkeypoint",cpv(f),"distancetimetoendofroute",cpv(h),"currentroute",cpv(j));}
  static int CppRouteUserProgress_getRouteSegmentProgressIndex(long a,CppRouteUserProgress b){return gi(a,"routesegmentprogressindex");}
  static int CppRouteUserProgress_getSmoothRouteProgressIndex(long a,CppRouteUserProgress b){return gi(a,"smoothrouteprogressindex");}
  static int CppRouteUserProgress_getNextKeyNodeIndex(long a,CppRouteUserProgress b){return gi(a,"nextkeynodeindex");}
  static long CppRouteUserProgress_getUserDistanceTimeToRoute(long a,CppRouteUserProgress b){return ow(a,"userdistancetimetoroute");}
  static long CppRouteUserProgress_getDistanceTimeToNextKeyPoint(long a,CppRouteUserProgress b){return ow(a,"distancetimetonextkeypoint");}
  static long CppRouteUserProgress_getDistanceTimeToEndOfRoute(long a,CppRouteUserProgress b){return ow(a,"distancetimetoendofroute");}
  static long CppRouteUserProgress_getCurrentRoute(long a,CppRouteUserProgress b){return ow(a,"currentroute");}
  static long new_WifiDataVector__SWIG_0(){return mk("WifiDataVector");}
  static long new_WifiDataVector__SWIG_1(long a,WifiDataVector b){return own(cpv(a));}
  static long WifiDataVector_capacity(long a,WifiDataVector b){return L(a).size();}
  static void WifiDataVector_reserve(long a,WifiDataVector b,long c){}
  static boolean WifiDataVector_isEmpty(long a,WifiDataVector b){return L(a).isEmpty();}
  static void WifiDataVector_clear(long a,WifiDataVector b){L(a).clear();}
  static long new_WifiDataVector__SWIG_2(int a,long b,WifiData c){return own(rep(a,cpv(b)));}
  static int WifiDataVector_doSize(long a,WifiDataVector b){return L(a).size();}
  static void WifiDataVector_doAdd__SWIG_0(long a,WifiDataVector b,long c,WifiData d){L(a).add(cpv(c));}
  static void WifiDataVector_doAdd__SWIG_1(long a,WifiDataVector b,int c,long d,WifiData e){L(a).add(c,cpv(d));}
  static long WifiDataVector_doRemove(long a,WifiDataVector b,int c){return own(L(a).remove(c));}
  static long WifiDataVector_doGet(long a,WifiDataVector b,int c){return ref(L(a).get(c));}
  static long WifiDataVector_doSet(long a,WifiDataVector b,int c,long d,WifiData e){return own(L(a).set(c,cpv(d)));}
  static void WifiDataVector_doRemoveRange(long a,WifiDataVector b,int c,int d){L(a).subList(c,d).clear();}
  static long new_BuildingEntities(){return mk("BuildingEntities");}
  static int BuildingEntities_getPropertyId(long a,BuildingEntities b){return gi(a,"propertyid");}
  static int BuildingEntities_getBuildingId(long a,BuildingEntities b){return gi(a,"buildingid");}
  static long BuildingEntities_getEntityMap(long a,BuildingEntities b){return emb(a,"entitymap","EntityMap");}
  static void delete_BuildingEntities(long a){del(a);}
  static long new_MercatorVector__SWIG_0(){return mk("MercatorVector");}
  static long new_MercatorVector__SWIG_1(long a,MercatorVector b){return own(cpv(a));}
  static long MercatorVector_capacity(long a,MercatorVector b){return L(a).size();}
  static void MercatorVector_reserve(long a,MercatorVector b,long c){}
  static boolean MercatorVector_isEmpty(long a,MercatorVector b){return L(a).isEmpty();}
  static void MercatorVector_clear(long a,MercatorVector b){L(a).clear();}
  static long new_MercatorVector__SWIG_2(int a,long b,Mercator c){return own(rep(a,cpv(b)));}
  static int MercatorVector_doSize(long a,MercatorVector b){return L(a).size();}
  static void MercatorVector_doAdd__SWIG_0(long a,MercatorVector b,long c,Mercator d){L(a).add(cpv(c));}
  static void MercatorVector_doAdd__SWIG_1(long a,MercatorVector b,int c,long d,Mercator e){L(a).add(c,cpv(d));}
  static long MercatorVector_doRemove(long a,MercatorVector b,int c){return own(L(a).remove(c));}
  static long MercatorVector_doGet(long a,MercatorVector b,int c){return ref(L(a).get(c));}
  static long MercatorVector_doSet(long a,MercatorVector b,int c,long d,Mercator e){return own(L(a).set(c,cpv(d)));}
  static void MercatorVector_doRemoveRange(long a,MercatorVector b,int c,int d){L(a).subList(c,d).clear();}
  static void delete_CppRouteSegment(long a){del(a);}
  static long new_CppRouteSegment__SWIG_0(){return mk("CppRouteSegment");}
  static long new_CppRouteSegment__SWIG_1(long a,CppRouteSegment b){return own(cpv(a));}
  static int CppRouteSegment_getPropertyId(long a,CppRouteSegment b){return gi(a,"propertyid");}
  static int CppRouteSegment_getBuildingId(long a,CppRouteSegment b){return gi(a,"buildingid");}
  static int CppRouteSegment_getFloorId(long a,CppRouteSegment b){return gi(a,"floorid");}
  static int CppRouteSegment_getSegmentType(long a,CppRouteSegment b){return gi(a,"segmenttype");}
  static long CppRouteSegment_getRouteNodes(long a,CppRouteSegment b){return emb(a,"routenodes","CppRouteNodeVector");}
  static long CppRouteSegment_getPath(long a,CppRouteSegment b){return emb(a,"path","MercatorVector");}
  static int CppRouteSegment_getSegmentEndTransitionType(long a,CppRouteSegment b){return gi(a,"segmentendtransitiontype");}
  static long CppRouteSegment_getSegmentDistanceTime(long a,CppRouteSegment b){return ow(a,"segmentdistancetime");}
  static long CppRouteSegment_getKeyPointDistanceTimes(long a,CppRouteSegment b){return emb(a,"keypointdistancetimes","DistanceTimeMap");}
  static int kUnknownInputType_get(){return 0;}
  static int kUser_get(){return 1;}
  static int kAr_get(){return 2;}
  static long Accuracy_IAccuracy_GetInterfaceCPtr(long a){return a;}
  static long new_Accuracy__SWIG_0(float a,float b,float c){return nn("Accuracy","varx",a,"vary",b,"covxy",c);}
  static long new_Accuracy__SWIG_1(float a,float b){return nn("Accuracy","varx",a,"vary",b);}
  static long new_Accuracy__SWIG_2(float a){return nn("Accuracy","accuracy",a);}
  static float Accuracy_getVarX(long a,Accuracy b){return gf(a,"varx");}
  static void Accuracy_setVarX(long a,Accuracy b,float c){s(a,"varx",c);}
  static float Accuracy_getVarY(long a,Accuracy b){return gf(a,"vary");}
  static void Accuracy_setVarY(long a,Accuracy b,float c){s(a,"vary",c);}
  static float Accuracy_getCovXY(long a,Accuracy b){return gf(a,"covxy");}
  static void Accuracy_setCovXY(long a,Accuracy b,float c){s(a,"covxy",c);}
  static float Accuracy_getAccuracy__SWIG_0(long a,Accuracy b){return acc(a,0);}
  static float Accuracy_getAccuracy__SWIG_1(long a,Accuracy b,float c){return acc(a,c);}
  static float Accuracy_getMercatorAccuracy(long a,Accuracy b){return (float)(acc(a,0)/Math.cos(lat(gd(a,"y"))));}
  static void Accuracy_setAccuracy__SWIG_0(long a,Accuracy b,float c){sacc(a,c);}
  static void Accuracy_setAccuracy__SWIG_1(long a,Accuracy b,float c,float d){s(a,"varx",c);s(a,"vary",d);s(a,"covxy",0f);}
  static void delete_NativeLicenceRetrievalCallback(long a){del(a);}
  static void NativeLicenceRetrievalCallback_change_ownership(NativeLicenceRetrievalCallback a,long b,boolean c){}
  static long new_NativeLicenceRetrievalCallback(){return mk("NativeLicenceRetrievalCallback");}
  static void NativeLicenceRetrievalCallback_director_connect(NativeLicenceRetrievalCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static String NativeLicenceRetrievalCallback_getLicenceFromFile(long a,NativeLicenceRetrievalCallback b){return null;}
  static boolean NativeLicenceRetrievalCallback_getLicenceFromServer(long a,NativeLicenceRetrievalCallback b,String c){return false;}
  static void delete_EntityMap(long a){del(a);}
  static long new_EntityMap__SWIG_0(){return mk("EntityMap");}
  static long new_EntityMap__SWIG_1(long a,EntityMap b){return own(cpv(a));}
  static boolean EntityMap_containsKey(long a,EntityMap b,int c){return M(a).containsKey(c);}
  static boolean EntityMap_empty(long a,EntityMap b){return M(a).isEmpty();}
  static long EntityMap_get(long a,EntityMap b,int c){return own(M(a).get(c));}
  static long EntityMap_size(long a,EntityMap b){return M(a).size();}
  static long EntityMap_getIterator(long a,EntityMap b){return own(new It(M(a).keySet(),M(a)));}
  static int kNoError_get(){return 0;}
  static int kAlwaysDisable_get(){return 1;}
  static int kMissingInertialSensors_get(){return 2;}
  static int kMissingBarometer_get(){return 3;}
  static int kUnreliableData_get(){return 4;}
  static void delete_FloorPolylines(long a){del(a);}
  static long FloorPolylines_IZone_GetInterfaceCPtr(long a){return a;}
  static long new_FloorPolylines(){return mk("FloorPolylines");}
  static int FloorPolylines_getPropertyId(long a,FloorPolylines b){return gi(a,"propertyid");}
  static int FloorPolylines_getBuildingId(long a,FloorPolylines b){return gi(a,"buildingid");}
  static int FloorPolylines_getFloorId(long a,FloorPolylines b){return gi(a,"floorid");}
  static double FloorPolylines_getXOffset(long a,FloorPolylines b){return gd(a,"xoffset");}
  static double FloorPolylines_getYOffset(long a,FloorPolylines b){return gd(a,"yoffset");}
  static long FloorPolylines_getPolylines(long a,FloorPolylines b){return emb(a,"polylines","PolylineMap");}
  static void delete_NativeLicenceStatusCallback(long a){del(a);}
  static void NativeLicenceStatusCallback_change_ownership(NativeLicenceStatusCallback a,long b,boolean c){}
  static long new_NativeLicenceStatusCallback(){return mk("NativeLicenceStatusCallback");}
  static void NativeLicenceStatusCallback_director_connect(NativeLicenceStatusCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeLicenceStatusCallback_onLicenceStatusChanged(long a,NativeLicenceStatusCallback b,int c){}
  static void delete_IntHashSet(long a){del(a);}
  static long new_IntHashSet__SWIG_0(){return mk("IntHashSet");}
  static long new_IntHashSet__SWIG_1(long a,IntHashSet b){return own(cpv(a));}
  static boolean IntHashSet_containsKey(long a,IntHashSet b,int c){return S(a).contains(c);}
  static boolean IntHashSet_empty(long a,IntHashSet b){return S(a).isEmpty();}
  static void IntHashSet_insert(long a,IntHashSet b,int c){S(a).add(c);}
  static void IntHashSet_clear(long a,IntHashSet b){S(a).clear();}
  static boolean IntHashSet_remove(long a,IntHashSet b,int c){return S(a).remove(c);}
  static long IntHashSet_size(long a,IntHashSet b){return S(a).size();}
  static long IntHashSet_getIterator(long a,IntHashSet b){return own(new It(S(a),null));}
  static void IntHashSet_unionWith__SWIG_0(long a,IntHashSet b,long c,IntHashSet d){S(a).addAll(S(c));}
  static void IntHashSet_unionWith__SWIG_1(long a,IntHashSet b,long c,IntVector d){S(a).addAll(L(c));}
  static void IntHashSet_intersectWith(long a,IntHashSet b,long c,IntHashSet d){S(a).retainAll(S(c));}
  static void IntHashSet_exceptWith(long a,IntHashSet b,long c,IntHashSet d){S(a).removeAll(S(c));}
  static long new_NativeAnalyticsCallback(){return mk("NativeAnalyticsCallback");}
  static void delete_NativeAnalyticsCallback(long a){del(a);}
  static void NativeAnalyticsCallback_change_ownership(NativeAnalyticsCallback a,long b,boolean c){}
  static void NativeAnalyticsCallback_director_connect(NativeAnalyticsCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeAnalyticsCallback_sendAnalyticsPackage(long a,NativeAnalyticsCallback b,int c,long d,ObjectDataMap e){}
  static long new_NativeAnalyticsSessionCallback(){return mk("NativeAnalyticsSessionCallback");}
  static void delete_NativeAnalyticsSessionCallback(long a){del(a);}
  static void NativeAnalyticsSessionCallback_change_ownership(NativeAnalyticsSessionCallback a,long b,boolean c){}
  static void NativeAnalyticsSessionCallback_director_connect(NativeAnalyticsSessionCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeAnalyticsSessionCallback_sendAnalyticsSessionPackage(long a,NativeAnalyticsSessionCallback b,int c,long d,ObjectDataMap e){}
  static long new_NativeBearingCallback(){return mk("NativeBearingCallback");}
  static void delete_NativeBearingCallback(long a){del(a);}
  static void NativeBearingCallback_change_ownership(NativeBearingCallback a,long b,boolean c){}
  static void NativeBearingCallback_director_connect(NativeBearingCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeBearingCallback_onPhoneHeadingChange(long a,NativeBearingCallback b,float c){}
  static void NativeBearingCallback_onPhoneHeadingAccuracyChange(long a,NativeBearingCallback b,int c){}
  static void NativeBearingCallback_onUserHeadingChange(long a,NativeBearingCallback b,float c){}
  static void NativeBearingCallback_onFusedUserHeadingChange(long a,NativeBearingCallback b,float c){}
  static long new_NativeBleAdHocCallback(){return mk("NativeBleAdHocCallback");}
  static void delete_NativeBleAdHocCallback(long a){del(a);}
  static void NativeBleAdHocCallback_change_ownership(NativeBleAdHocCallback a,long b,boolean c){}
  static void NativeBleAdHocCallback_director_connect(NativeBleAdHocCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeBleAdHocCallback_startListeningBleAdHoc(long a,NativeBleAdHocCallback b){}
  static void NativeBleAdHocCallback_stopListeningBleAdHoc(long a,NativeBleAdHocCallback b){}
  static void NativeBleAdHocCallback_onBleAdHocDataReady(long a,NativeBleAdHocCallback b,long c,BleAdHocProp d,byte[] e){}
  static void NativeBleAdHocCallback_startAdvertisingBleAdHoc(long a,NativeBleAdHocCallback b,byte[] c){}
  static void NativeBleAdHocCallback_stopAdvertisingBleAdHoc(long a,NativeBleAdHocCallback b){}
  static long new_NativeBuildingDataCallback(){return mk("NativeBuildingDataCallback");}
  static void delete_NativeBuildingDataCallback(long a){del(a);}
  static void NativeBuildingDataCallback_change_ownership(NativeBuildingDataCallback a,long b,boolean c){}
  static void NativeBuildingDataCallback_director_connect(NativeBuildingDataCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeBuildingDataCallback_onBuildingDataReady(long a,NativeBuildingDataCallback b,long c,CppBuildingData d){}
  static void NativeBuildingDataCallback_onBuildingDataFailure(long a,NativeBuildingDataCallback b,int c,String d){}
  static long new_NativeCalibrationCallback(){return mk("NativeCalibrationCallback");}
  static void delete_NativeCalibrationCallback(long a){del(a);}
  static void NativeCalibrationCallback_change_ownership(NativeCalibrationCallback a,long b,boolean c){}
  static void NativeCalibrationCallback_director_connect(NativeCalibrationCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeCalibrationCallback_sendPackage(long a,NativeCalibrationCallback b,int c,long d,ObjectDataMap e){}
  static long new_NativeCppInternalStateCallback(){return mk("NativeCppInternalStateCallback");}
  static void delete_NativeCppInternalStateCallback(long a){del(a);}
  static void NativeCppInternalStateCallback_change_ownership(NativeCppInternalStateCallback a,long b,boolean c){}
  static void NativeCppInternalStateCallback_director_connect(NativeCppInternalStateCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeCppInternalStateCallback_sendCppInternalStatePackage(long a,NativeCppInternalStateCallback b,int c,long d,ObjectDataMap e){}
  static long new_NativeDatabaseCallback(){return mk("NativeDatabaseCallback");}
  static void delete_NativeDatabaseCallback(long a){del(a);}
  static void NativeDatabaseCallback_change_ownership(NativeDatabaseCallback a,long b,boolean c){}
  static void NativeDatabaseCallback_director_connect(NativeDatabaseCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static int NativeDatabaseCallback_getPropertyData(long a,NativeDatabaseCallback b,int c,long d,ObjectDataMap e){return 0;}
  static int NativeDatabaseCallback_getBuildingData(long a,NativeDatabaseCallback b,int c,int d,long e,ObjectDataMap f){return 0;}
  static void NativeDatabaseCallback_populatePropertyInfoJsonList(long a,NativeDatabaseCallback b,long c,StringVector d){}
  static String NativeDatabaseCallback_getPropertyInfoJson(long a,NativeDatabaseCallback b,int c){return null;}
  static long new_NativeGeofenceCallback(){return mk("NativeGeofenceCallback");}
  static void delete_NativeGeofenceCallback(long a){del(a);}
  static void NativeGeofenceCallback_change_ownership(NativeGeofenceCallback a,long b,boolean c){}
  static void NativeGeofenceCallback_director_connect(NativeGeofenceCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeGeofenceCallback_onGeofenceTriggered(long a,NativeGeofenceCallback b,int c,String d){}
  static long new_NativeInertialSensorCallback(){return mk("NativeInertialSensorCallback");}
  static void delete_NativeInertialSensorCallback(long a){del(a);}
  static void NativeInertialSensorCallback_change_ownership(NativeInertialSensorCallback a,long b,boolean c){}
  static void NativeInertialSensorCallback_director_connect(NativeInertialSensorCallback a,long b,boolean c,boolean d){o(b).j=a;}
  static void NativeInertialSensorCallback_startListening(long a,NativeInertialSensorCallback b){}
  static void NativeInertialSensorCallback_stopListening(long a,NativeInertialSensorCallback b){}
  static void NativeInertialSensorCallback_addSensorData(long a,NativeInertialSensorCallback b,int c,double d,long e,FloatVector f,int g){}
  static void CalvitiaPositioningCpp_setAwokenFromDeepSleep(long a,CalvitiaPositioningCpp b,boolean c){s(a,"awokenfromdeepsleep",c);}
  static void CalvitiaPositioningCpp_setPrivateFileDirectory(long a,CalvitiaPositioningCpp b,String c){s(a,"privatefiledirectory",c);}
  static void CalvitiaPositioningCpp_setMobileSdkVersion(long a,CalvitiaPositioningCpp b,String c){s(a,"mobilesdkversion",c);}
  static void CalvitiaPositioningCpp_setLoginEmail(long a,CalvitiaPositioningCpp b,String c){s(a,"loginemail",c);}
  static void CalvitiaPositioningCpp_setServiceProviders(long a,CalvitiaPositioningCpp b,long c,StringVector d){s(a,"serviceproviders",cpv(c));}
  static void CalvitiaPositioningCpp_setNetworkCallback(long a,CalvitiaPositioningCpp b,long c,NativeNetworkCallback d){cb(a,"network",c);}
  static void CalvitiaPositioningCpp_setDatabaseCallback(long a,CalvitiaPositioningCpp b,long c,NativeDatabaseCallback d){cb(a,"database",c);}
  static void CalvitiaPositioningCpp_setAnalyticsSessionCallback(long a,CalvitiaPositioningCpp b,long c,NativeAnalyticsSessionCallback d){cb(a,"analyticssession",c);}
  static void CalvitiaPositioningCpp_setMobileAnalyticsCallback(long a,CalvitiaPositioningCpp b,long c,NativeMobileAnalyticsCallback d){cb(a,"mobileanalytics",c);}
  static void CalvitiaPositioningCpp_setAnalyticsCallback(long a,CalvitiaPositioningCpp b,long c,NativeAnalyticsCallback d){cb(a,"analytics",c);}
  static void CalvitiaPositioningCpp_setCppInternalStateCallback(long a,CalvitiaPositioningCpp b,long c,NativeCppInternalStateCallback d){cb(a,"cppinternalstate",c);}
  static void CalvitiaPositioningCpp_setInitializationCallback(long a,CalvitiaPositioningCpp b,long c,NativeCalvitiaInitializationCallback d){cb(a,"initialization",c);}
  static void CalvitiaPositioningCpp_setLicenceRetrievalCallback(long a,CalvitiaPositioningCpp b,long c,NativeLicenceRetrievalCallback d){cb(a,"licenceretrieval",c);}
  static void CalvitiaPositioningCpp_setLicenceStatusCallback(long a,CalvitiaPositioningCpp b,long c,NativeLicenceStatusCallback d){cb(a,"licencestatus",c);}
  static void CalvitiaPositioningCpp_setZoneChangeConfirmationCallback(long a,CalvitiaPositioningCpp b,long c,NativeZoneChangeConfirmationCallback d){cb(a,"zonechangeconfirmation",c);}
  static void CalvitiaPositioningCpp_setWirelessCallback(long a,CalvitiaPositioningCpp b,long c,NativeWirelessCallback d){cb(a,"wireless",c);}
  static void CalvitiaPositioningCpp_setInertialSensorCallback(long a,CalvitiaPositioningCpp b,long c,NativeInertialSensorCallback d){cb(a,"inertialsensor",c);}
  static void CalvitiaPositioningCpp_setBleAdHocCallback(long a,CalvitiaPositioningCpp b,long c,NativeBleAdHocCallback d){cb(a,"bleadhoc",c);}
  static void CalvitiaPositioningCpp_setPositioningCallback(long a,CalvitiaPositioningCpp b,long c,NativePositioningCallback d){cb(a,"positioning",c);}
  static void CalvitiaPositioningCpp_setBearingCallback(long a,CalvitiaPositioningCpp b,long c,NativeBearingCallback d){cb(a,"bearing",c);}
  static void CalvitiaPositioningCpp_setNearbyLocationChangeCallback(long a,CalvitiaPositioningCpp b,long c,NativeNearbyLocationChangeCallback d){cb(a,"nearbylocationchange",c);}
  static void CalvitiaPositioningCpp_setMarketingEventCallback(long a,CalvitiaPositioningCpp b,long c,NativeMarketingEventCallback d){cb(a,"marketingevent",c);}
  static void CalvitiaPositioningCpp_setAlertEventCallback(long a,CalvitiaPositioningCpp b,long c,NativeAlertEventCallback d){cb(a,"alertevent",c);}
  static void CalvitiaPositioningCpp_setValidBlueDotCallback(long a,CalvitiaPositioningCpp b,long c,NativeValidBlueDotCallback d){cb(a,"validbluedot",c);}
  static void CalvitiaPositioningCpp_setSelectNearbyEntityListCallback(long a,CalvitiaPositioningCpp b,long c,NativeSelectNearbyEntityListCallback d){cb(a,"selectnearbyentitylist",c);}
  static void CalvitiaPositioningCpp_setCalibrationCallback(long a,CalvitiaPositioningCpp b,long c,NativeCalibrationCallback d){cb(a,"calibration",c);}
  static void CalvitiaPositioningCpp_setGeofenceCallback(long a,CalvitiaPositioningCpp b,long c,NativeGeofenceCallback d){cb(a,"geofence",c);}
  static void CalvitiaPositioningCpp_setTestModuleCallback(long a,CalvitiaPositioningCpp b,long c,NativeTestingModuleCallback d){cb(a,"testmodule",c);}
  static int CalvitiaPositioningCpp_getSdkMode(long a,CalvitiaPositioningCpp b){return gi(a,"sdkmode");}
  static String CalvitiaPositioningCpp_getSessionId(long a,CalvitiaPositioningCpp b){return gs(a,"sessionid");}
  static int CalvitiaPositioningCpp_getValidBlueDotErrorType(long a,CalvitiaPositioningCpp b){return gi(a,"validbluedoterrortype");}
  static void delete_CppRoute(long a){del(a);}
  static long new_CppRoute(long a,CppRoute b){return own(cpv(a));}
  static long CppRoute_getSegments(long a,CppRoute b){return emb(a,"segments","CppRouteSegmentVector");}
  static long CppRoute_getStartRouteNode(long a,CppRoute b){return ow(a,"startroutenode");}
  static long CppRoute_getDestinationRouteNode(long a,CppRoute b){return ow(a,"destinationroutenode");}
  static boolean CppRoute_isSuccessful(long a,CppRoute b){return gb(a,"successful");}
  static boolean CppRoute_isIntermediateRoute(long a,CppRoute b){return gb(a,"intermediateroute");}
  static boolean CppRoute_isStartAtUserLocation(long a,CppRoute b){return gb(a,"startatuserlocation");}
  static boolean CppRoute_hasAlertDetour(long a,CppRoute b){return gb(a,"alertdetour");}
  static long CppRoute_getDetourDistanceTime(long a,CppRoute b){return ow(a,"detourdistancetime");}
  static long CppRoute_getAlertIds(long a,CppRoute b){return emb(a,"alertids","StringVector");}
  static void delete_CppRouteNode(long a){del(a);}
  static long CppRouteNode_IMercatorZone_GetInterfaceCPtr(long a){return a;}
  static long CppRouteNode_IMercator_GetInterfaceCPtr(long a){return a;}
  static long CppRouteNode_IZone_GetInterfaceCPtr(long a){return a;}
  static long CppRouteNode_IPoint_GetInterfaceCPtr(long a){return a;}
  static long new_CppRouteNode(long a,CppRouteNode b){return own(cpv(a));}
  static int CppRouteNode_getPropertyId(long a,CppRouteNode b){return gi(a,"propertyid");}
  static int CppRouteNode_getBuildingId(long a,CppRouteNode b){return gi(a,"buildingid");}
  static int CppRouteNode_getFloorId(long a,CppRouteNode b){return gi(a,"floorid");}
  static double CppRouteNode_getX(long a,CppRouteNode b){return gd(a,"x");}
  static void CppRouteNode_setX(long a,CppRouteNode b,double c){s(a,"x",c);}
  static double CppRouteNode_getY(long a,CppRouteNode b){return gd(a,"y");}
  static void CppRouteNode_setY(long a,CppRouteNode b,double c){s(a,"y",c);}
  static double CppRouteNode_getZ(long a,CppRouteNode b){return gd(a,"z");}
  static void CppRouteNode_setZ(long a,CppRouteNode b,double c){s(a,"z",c);}
  static int CppRouteNode_getNodeId(long a,CppRouteNode b){return gi(a,"nodeid");}
  static int CppRouteNode_getEntityId(long a,CppRouteNode b){return gi(a,"entityid");}
  static int CppRouteNode_getMapDataType(long a,CppRouteNode b){return gi(a,"mapdatatype");}
  static int CppRouteNode_getInstructionType(long a,CppRouteNode b){return gi(a,"instructiontype");}
  static boolean CppRouteNode_isKeyPoint(long a,CppRouteNode b){return gb(a,"keypoint");}
  static float CppRouteNode_getPreMapRotationAngle(long a,CppRouteNode b){return gf(a,"premaprotationangle");}
  static long CppRouteNode_getTransitionDestinationLoc(long a,CppRouteNode b){return ow(a,"transitiondestinationloc");}
  static float CppRouteNode_getTransitionDestinationRotationDeg(long a,CppRouteNode b){return gf(a,"transitiondestinationrotationdeg");}
  static String CppRouteNode_getLandmarkName(long a,CppRouteNode b){return gs(a,"landmarkname");}
  static long CppRouteNode_getLandmarkEntityIds(long a,CppRouteNode b){return emb(a,"landmarkentityids","IntVector");}
  static void delete_CppPropertyData(long a){del(a);}
  static int CppPropertyData_getPropertyId(long a,CppPropertyData b){return gi(a,"propertyid");}
  static long CppPropertyData_getPropertyInfo(long a,CppPropertyData b){return ow(a,"propertyinfo");}
  static String CppPropertyData_getCartoCssFilerId(long a,CppPropertyData b){return gs(a,"cartocssfilerid");}
  static long CppPropertyData_getPropertyEntities(long a,CppPropertyData b){return emb(a,"propertyentities","PropertyEntities");}
  static long CppPropertyData_getPropertyPolygons(long a,CppPropertyData b){return emb(a,"propertypolygons","PropertyPolygons");}
  static long CppPropertyData_getPropertyPolylines(long a,CppPropertyData b){return emb(a,"propertypolylines","PropertyPolylines");}
  static long CppPropertyData_getPropertyPoints(long a,CppPropertyData b){return emb(a,"propertypoints","PropertyPoints");}
  static void delete_CppPropertyInfo(long a){del(a);}
  static void delete_CppPropertyInfo_CppMapStyle(long a){del(a);}
  static int CppPropertyInfo_getPropertyId(long a,CppPropertyInfo b){return gi(a,"propertyid");}
  static String CppPropertyInfo_getName(long a,CppPropertyInfo b){return gs(a,"name");}
  static long CppPropertyInfo_getCentroid(long a,CppPropertyInfo b){return own(sub(a,"centroid","Mercator"));}
  static long CppPropertyInfo_getSouthWestMostPoint(long a,CppPropertyInfo b){return own(sub(a,"southwestmostpoint","Mercator"));}
  static long CppPropertyInfo_getNorthEastMostPoint(long a,CppPropertyInfo b){return own(sub(a,"northeastmostpoint","Mercator"));}
  static float CppPropertyInfo_getMapToReal(long a,CppPropertyInfo b){return gf(a,"maptoreal");}
  static long CppPropertyInfo_getMapTiles(long a,CppPropertyInfo b){return emb(a,"maptiles","CppMapStyle");}
  static int CppPropertyInfo_getPositioningMode(long a,CppPropertyInfo b){return gi(a,"positioningmode");}
  static int CppPropertyInfo_getPropertyDataMaxVersion(long a,CppPropertyInfo b){return gi(a,"propertydatamaxversion");}
  static int CppPropertyInfo_getDefaultBuildingId(long a,CppPropertyInfo b){return gi(a,"defaultbuildingid");}
  static long CppPropertyInfo_getBuildingInfoMap(long a,CppPropertyInfo b){return emb(a,"buildinginfomap","BuildingInfoMap");}
  static long CppPropertyLocationCriteria_SWIGSmartPtrUpcast(long a){return own(g(a));}
  static void delete_CppPropertyLocationCriteria(long a){del(a);}
  static void delete_CppPropertyLocationCriteria_Builder(long a){del(a);}
  static long new_CppPropertyLocationCriteria_Builder(int a){return nn("CppPropertyLocationCriteria.Builder","propertyid",a);}
  static long CppPropertyLocationCriteria_Builder_setTriggerDirection(long a,CppPropertyLocationCriteria.Builder b,int c){return sb(a,"direction",c);}
  static long CppPropertyLocationCriteria_Builder_setTriggerDelay(long a,CppPropertyLocationCriteria.Builder b,float c,boolean d){return sb(a,"triggerdelay",c);}
  static long CppPropertyLocationCriteria_Builder_build(long a,CppPropertyLocationCriteria.Builder b){return own(bld(a,"CppPropertyLocationCriteria"));}
}
