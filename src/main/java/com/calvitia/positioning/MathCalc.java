/*
 * Static planar geometry and statistics helpers over Mercator map coordinates: distances, heading
 * angles, min/max scans, line fitting and projection, line–circle intersection, polygon centroids
 * and small matrix products. The line routines chain together: linearFit turns two points into a
 * slope/intercept LineEqn, which projPointOntoLine, lineIntersection and the LineEqn overload of
 * lineIntersectCircle consume, and distFromPointToLineSegment combines fit, projection and
 * distance. The two-point lineIntersectCircle overload instead uses the general form Ax+By+C=0
 * with solveQuadraticEquation, and lineIntersectCircleFarthestFromPt1 picks one of its results.
 * Distances involving the user or floors go through CoreApi for the last known position and
 * property scale factors. No state is kept between calls.
 */
package com.calvitia.positioning;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppFloorInfo;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.positioning.core.models.math.IdxVal;
import com.calvitia.positioning.core.models.math.LineEqn;
import com.calvitia.positioning.core.models.math.MinMax;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class MathCalc {
    /**
     * Returns atan2(dx, dy), the angle of p1→p2 in radians measured from the +y axis toward +x, in
     * (-π, π]. For example, p2 due east of p1 gives π/2 and p2 due north gives about 0.
     */
    public static double rotationAngle(IMercator p1, IMercator p2) {
        double yDiff = p2.getY() - p1.getY();
        double xDiff = p2.getX() - p1.getX();
        // Differences under 1e-6 in magnitude become +1e-6, so coincident points yield atan2(1e-6,
        // 1e-6) = π/4 instead of atan2(0, 0).
        yDiff = Math.abs(yDiff)<0.000001?0.000001:yDiff;
        xDiff = Math.abs(xDiff)<0.000001?0.000001:xDiff;
        return Math.atan2(xDiff,yDiff);
    }

    /**
     * Euclidean distance in the x–y plane only, with z ignored. For example, (0,0) to (3,4) gives
     * 5, in map units.
     */
    public static double distance(IMercator a, IMercator b) {
        return Math.sqrt((a.getX() - b.getX())*(a.getX() - b.getX()) + (a.getY() - b.getY())*(a.getY() - b.getY()));
    }

    /**
     * Returns null rather than a number when no user position is known yet.
     */
    public static Double distanceToCurrentUserPosition(IMercator zone, CoreApi coreApi) {
        Position user = coreApi.locations().getLastKnownPosition();
        if (user != null) {
            return coreApi.utilities().getDistance(user, zone);
        } else {
            return null;
        }
    }

    /**
     * An empty list gives 0.
     */
    public static double sum (List<Double> values) {
        double sum = 0;
        for (double value : values)
            sum += value;
        return sum;
    }

    /**
     * An empty list gives 0/0 = NaN rather than an exception.
     */
    public static double average (List<Double> values) {
        return sum(values)/(double)values.size();
    }

    /**
     * Accumulates in float. As with average, an empty list gives NaN.
     */
    public static float averageF (List<Float> values) {
        float sum = 0;
        for (float value : values)
            sum += value;
        return sum/(float)values.size();
    }

    /**
     * Makes a single pass and returns both the index and the value of the smallest element. Ties
     * keep the first occurrence because the comparison is strict: [3, 1, 1] gives (1, 1.0). An
     * empty list yields index 0 with Double.MAX_VALUE.
     */
    public static IdxVal minIdxVal(ArrayList<Double> values) {
        double minVal = Double.MAX_VALUE;
        int minIdx = 0;
        for (int i = 0; i < values.size(); i++) {
            double value = values.get(i);
            if (value < minVal) {
                minVal = value;
                minIdx = i;
            }
        }
        return new IdxVal(minIdx,minVal);
    }

    /**
     * An empty list returns Double.MAX_VALUE.
     */
    public static double min(ArrayList<Double> values) {
        double minVal = Double.MAX_VALUE;
        for (double value : values) {
            if (value < minVal) {
                minVal = value;
            }
        }
        return minVal;
    }

    /**
     * An empty list returns 0, which is not a valid index.
     */
    public static int argMin(ArrayList<Double> values) {
        double minVal = Double.MAX_VALUE;
        int minIdx = 0;
        for (int i = 0; i < values.size(); i++) {
            double value = values.get(i);
            if (value < minVal) {
                minVal = value;
                minIdx = i;
            }
        }
        return minIdx;
    }

    public static double max(ArrayList<Double> values) {
        // -Double.MAX_VALUE is the lowest finite double. Double.MIN_VALUE is the smallest positive
        // value and would be wrong for all-negative lists.
        double maxVal = -Double.MAX_VALUE;
        for (double value : values) {
            if (value > maxVal) {
                maxVal = value;
            }
        }
        return maxVal;
    }

    /**
     * Ties keep the first occurrence. An empty list returns 0.
     */
    public static int argMax(ArrayList<Double> values) {
        double maxVal = -Double.MAX_VALUE;
        int maxIdx = 0;
        for (int i = 0; i < values.size(); i++) {
            double value = values.get(i);
            if (value > maxVal) {
                maxVal = value;
                maxIdx = i;
            }
        }
        return maxIdx;
    }

    /**
     * Finds both extremes in one pass. The two independent ifs let a single element set both min
     * and max. An empty list leaves indices 0, min Double.MAX_VALUE and max -Double.MAX_VALUE.
     */
    public static MinMax getMinMax(ArrayList<Double> values) {
        double maxVal = -Double.MAX_VALUE;
        double minVal = Double.MAX_VALUE;
        int maxIdx = 0;
        int minIdx = 0;
        for (int i = 0; i < values.size(); i++) {
            double value = values.get(i);
            if (value > maxVal) {
                maxVal = value;
                maxIdx = i;
            }
            if (value < minVal) {
                minVal = value;
                minIdx = i;
            }
        }
        MinMax minMax = new MinMax();
        minMax.setMaxIdx(maxIdx);
        minMax.setMaxVal(maxVal);
        minMax.setMinIdx(minIdx);
        minMax.setMinVal(minVal);
        return minMax;
    }

    /**
     * Distance from p0 to the segment p1-p2: the perpendicular foot is used when it falls inside
     * the segment's x range (y range for steeper segments), otherwise the nearer endpoint on that axis.
     */
    public static double distFromPointToLineSegment(Mercator p0, Mercator p1, Mercator p2) {
        // linearFit clamps vertical and horizontal slopes, so the projection stays finite even for
        // axis-aligned segments.
        LineEqn line = MathCalc.linearFit(p1, p2);
        Mercator projectedPoint = MathCalc.projPointOntoLine(p0, line);
        // Orders the endpoints by the compared axis so min <= max; only the local references are
        // swapped, not the caller's objects.
        boolean useY = Math.abs(p2.getY() - p1.getY()) > Math.abs(p2.getX() - p1.getX());
        if(useY ? !(p1.getY() < p2.getY()) : !(p1.getX() < p2.getX())) {
            Mercator temp = p1;
            p1 = p2;
            p2 = temp;
        }
        double min = useY ? p1.getY() : p1.getX();
        double max = useY ? p2.getY() : p2.getX();
        double projected = useY ? projectedPoint.getY() : projectedPoint.getX();

        // Example: for segment (0,0)-(10,0) and p0 (15,3), x is compared, the projection lands at
        // x=15 > max 10, so the result is the distance to (10,0), √34 ≈ 5.83.
        if(projected < min)
            return distance(p0, p1);
        else if(projected > max)
            return distance(p0, p2);
        else
            return distance(p0, projectedPoint);
    }

    /**
     * Intersects the line with the perpendicular through point (slope -1/m) by solving m·x+b =
     * orthoM·x+orthoB, and keeps point's z. Lines from linearFit have |m| ≥ 1e-10, so -1/m stays
     * finite. Example: y = x and point (2,0) give orthoM -1, orthoB 2, x = 2/2 = 1, result (1,1).
     */
    public static Mercator projPointOntoLine(Mercator point, LineEqn lineEqn) {
        double m  = lineEqn.getM();
        double b = lineEqn.getB();
        double orthoM = -1/m;
        double orthoB = point.getY() - orthoM*point.getX();
        double intersectX = (orthoB - b)/(m-orthoM);
        double intersectY = orthoM*intersectX + orthoB;
        return new Mercator(intersectX, intersectY, point.getZ());
    }
    /**
     * Area-weighted polygon centroid by the shoelace formula. Vertices are shifted so the first
     * one sits at the origin, which reduces cancellation with large Mercator coordinates, and the
     * result is shifted back. Fewer than 2 vertices returns null.
     */
    public static Mercator centroid(MercatorVector verts) {
        if (verts.size() < 2)
            return null;

        Mercator offset = verts.get(0);
        List<Double> x = new ArrayList<>();
        List<Double> y = new ArrayList<>();

        for (int i = 0; i < verts.size(); i++) {
            IMercator point = verts.get(i);
            x.add(point.getX() - offset.getX());
            y.add(point.getY() - offset.getY());
        }

        double area = 0.0;
        double cx = 0.0;
        double cy = 0.0;

        // counter trails i by one and starts at the last vertex, so every edge, including the
        // closing one, is visited exactly once.
        for (int i = 0, counter =  x.size()-1; i < verts.size(); counter = i++) {
            // The cross term's sign is opposite to the usual convention, but area, cx and cy all
            // share it, so it cancels. Unit square (0,0),(1,0),(1,1),(0,1): area -2, cx -3, cy -3,
            // and dividing by 3·(-2) gives (0.5, 0.5).
            double temp = x.get(i) * y.get(counter) - x.get(counter) * y.get(i);
            area += temp;
            cx += (x.get(i) + x.get(counter)) * temp;
            cy += (y.get(i) + y.get(counter)) * temp;
        }

        // A near-zero area, as with collinear vertices or exactly two vertices, falls back to the
        // vertex mean. For two vertices that is their midpoint.
        if (Math.abs(area) < 1E-7)
            return new Mercator(offset.getX() + average(x), offset.getY() + average(y));

        // The shoelace sum is twice the signed area, and the centroid divides by 6·area, hence the
        // factor of 3.
        area *= 3.0;
        return new Mercator(offset.getX() + cx / area, offset.getY() + cy / area);
    }

    /**
     * Slope-intercept line through two points. An infinite slope (vertical) becomes 1e10 and |m| <
     * 1e-10 becomes 1e-10, so later -1/m and divisions stay finite. Example: (0,1),(2,5) give m=2,
     * b=1.
     */
    public static LineEqn linearFit(IMercator p1, IMercator p2) {
        double m = (p2.getY() - p1.getY()) / (p2.getX() - p1.getX());
        if (Double.isInfinite(m))
            m = 1e10;
        else if (Math.abs(m) < 1e-10)
            m = 1e-10;
        double b = p1.getY() - p1.getX() * m;
        return new LineEqn(m, b);
    }

    /**
     * Solves m1·x+b1 = m2·x+b2. Exactly equal slopes return null. Example: y = x and y = -x+2 meet
     * at (1,1).
     */
    public static Mercator lineIntersection(LineEqn l1, LineEqn l2) {
        if (l1.getM() == l2.getM()) return null;
        double x = (l2.getB() - l1.getB()) / (l1.getM() - l2.getM());
        double y = l1.getM() * x + l1.getB();
        return new Mercator(x, y);
    }

    /**
     * Returns whichever intersection lies farther from pt1, or the single tangent point, or null
     * when the line misses the circle.
     */
    public static Mercator lineIntersectCircleFarthestFromPt1(IMercator pt1, IMercator pt2, IMercator center, float radius) {
        List<Mercator> points = lineIntersectCircle(pt1, pt2, center, radius);
        if (points == null || points.isEmpty())
            return null;

        // Starting below every possible distance makes the first point always win initially.
        double maxDist = -1.0;
        int idx = 0;
        for (int i = 0; i < points.size(); i++) {
            double dist = distance(pt1, points.get(i));
            if (dist > maxDist) {
                maxDist = dist;
                idx = i;
            }
        }
        return points.get(idx);
    }

    /**
     * Substitutes y = m·x+b into (x-p)²+(y-q)² = r². delta is r²(1+m²) minus the squared vertical
     * offset of the centre from the line, so it is ≥ 0 exactly when the perpendicular distance is
     * ≤ r. A miss returns null, not an empty list.
     */
    public static List<Mercator> lineIntersectCircle(LineEqn lineEq, IMercator center, float radius) {
        double m = lineEq.getM();
        double b = lineEq.getB();
        double p = center.getX();
        double q = center.getY();
        double mp = m * p;
        double distFCT = q - mp - b;
        double m2 = m * m;
        double A = m2 + 1;
        double delta = radius * radius * A - distFCT * distFCT;
        List<Mercator> points = new ArrayList<>();
        if (delta < 0)
            return null;
        else if (delta == 0) {
            points.add(new Mercator((p + q * m - b * m + delta) / A, (b + mp + q * m2 + m * delta) / A));
        }
        else {
            // Example: m=0, b=0, centre (0,0), r=1 give A=1 and delta=1, producing (-1,0) and
            // (1,0).
            double sqrtDelta = Math.sqrt(delta);
            points.add(new Mercator((p + q * m - b * m - sqrtDelta) / A, (b + mp + q * m2 - m * sqrtDelta) / A));
            points.add(new Mercator((p + q * m - b * m + sqrtDelta) / A, (b + mp + q * m2 + m * sqrtDelta) / A));
        }
        return points;
    }

    /**
     * Writes the line through the two points as A·x+B·y+C = 0 and substitutes it into the circle
     * equation. When no real intersection exists, null is returned.
     */
    public static List<Mercator> lineIntersectCircle(IMercator point1, IMercator point2, IMercator center, float radius) {
        double p = center.getX();
        double q = center.getY();
        double x1 = point1.getX();
        double y1 = point1.getY();
        double x2 = point2.getX();
        double y2 = point2.getY();
        double A = y2 - y1;
        double B = x1- x2;
        double C = x2 * y1 - x1 * y2;

        double A2B2 = A * A + B * B;
        List<Double> solutions;
        List<Mercator> points = new ArrayList<>();
        // When |B| is not tiny, the code solves for x and gets y = -(A·x+C)/B. For near-vertical
        // lines it solves for y instead and gets x = -(B·y+C)/A, avoiding division by a tiny B.
        // Example: (0,0),(1,0), centre (0,0), r=1 give A=0, B=-1, C=0, quadratic x²-1, and points
        // (-1,0),(1,0).
        if (Math.abs(B) > 0.001) {
            solutions = solveQuadraticEquation(A2B2, 2*A*C + 2*A*B*q - 2*B*B*p, C*C + 2*B*C*q - B*B*(radius*radius - p*p - q*q));
            if (solutions == null)
                return null;
            for (double solution : solutions)
                points.add(new Mercator(solution, -(A*solution + C)/B));
        } else {
            solutions = solveQuadraticEquation(A2B2, 2 * B * C + 2 * A * B * p - 2 * A * A * q, C * C + 2 * A * C * p - A * A * (radius * radius - p * p - q * q));
            if (solutions == null)
                return null;
            for (double solution : solutions)
                points.add(new Mercator(-(B *solution + C)/A, solution));
        }
        return points;
    }

    /**
     * Returns the real roots of a·x²+b·x+c, with a assumed nonzero. A negative discriminant
     * returns null, and one within 1e-6 of zero gives a single root. Otherwise both roots are
     * returned, ascending when a > 0. Example: (1, 0, -1) → [-1, 1].
     */
    public static List<Double> solveQuadraticEquation(double a, double b, double c) {
        double discrim = b * b - 4 * a * c;
        if (discrim < 0) {
            return null;
        }
        List<Double> solutions = new ArrayList<>();
        if (Math.abs(discrim) < 0.000001) {
            solutions.add((-b)/(2*a));
        } else {
            solutions.add((-b - Math.sqrt(discrim))/(2*a));
            solutions.add((-b + Math.sqrt(discrim))/(2*a));
        }
        return solutions;
    }

    /**
     * Returns planar distance times a map-to-real scale, plus a vertical penalty. The scale is the
     * mean of the known properties' factors, or 1 if neither is known. There is no penalty across
     * different properties, when either property is missing, or on the same floor.
     */
    public static float  distanceWithFloorPenalty(CoreApi coreApi, IMercatorZone m1, IMercatorZone m2) {
        PropertyInfo property1 = coreApi.properties().getInfo(m1.getPropertyId());
        PropertyInfo property2 = coreApi.properties().getInfo(m2.getPropertyId());
        List<Float> scaledFactors = new ArrayList<>();
        float scaledFactor = 1.0f;
        if (property1 != null)
            scaledFactors.add(property1.getMapToRealScaleFactor());
        if (property2 != null)
            scaledFactors.add(property2.getMapToRealScaleFactor());
        // If only one property is found, its factor is used alone.
        if (!scaledFactors.isEmpty())
            scaledFactor = averageF(scaledFactors);
        if (m1.getPropertyId() != m2.getPropertyId()) {
            return (float)distance(m1, m2) * scaledFactor;
        }
        if (property1 == null || property2 == null)
            return (float)distance(m1, m2) * scaledFactor;

        if (m1.getBuildingId() == m2.getBuildingId() && m1.getBuildingId() > 0 && m2.getBuildingId() > 0) {
            if (m1.getFloorId() == m2.getFloorId())
                return (float)distance(m1, m2) * scaledFactor;
            CppBuildingInfo buildingInfo = null;
            CppFloorInfo floor1Info = null;
            CppFloorInfo floor2Info = null;
            if (property1 != null) {
                buildingInfo = property1.getBuildingInfoMap().get(m1.getBuildingId());
                if (buildingInfo != null)
                    floor1Info = buildingInfo.getFloorInfoMap().get(m1.getFloorId());
            }
            if (property2 != null) {
                buildingInfo = property1.getBuildingInfoMap().get(m1.getBuildingId());
                if (buildingInfo != null)
                    floor2Info = buildingInfo.getFloorInfoMap().get(m2.getFloorId());
            }
            if (floor1Info != null && floor2Info != null) {
                // Adds 40 per floor of difference. Example: map distance 10 at scale 0.5 between
                // floors 1 and 3 gives 5 + 80 = 85.
                float floorDistance = Math.abs(floor1Info.getFloorNumber() - floor2Info.getFloorNumber()) * 40f;
                return (float)distance(m1, m2) * scaledFactor + floorDistance;
            }
            return (float)distance(m1, m2) * scaledFactor;
        }
        // Same property but different buildings, or a building id ≤ 0, adds a flat 100.
        return (float)distance(m1, m2) * scaledFactor + 100f;
    }

    /**
     * Uses the last known user position as the first zone, or returns null when none is known.
     */
    public static Float distanceWithFloorPenaltyFromUser(CoreApi coreApi, IMercatorZone mz) {
        Position user = coreApi.locations().getLastKnownPosition();
        if (user != null)
            return MathCalc.distanceWithFloorPenalty(coreApi, user, mz);
        else
            return null;
    }

    /**
     * Floored modulo: for positive y the result lies in [0, y), whereas Java's % keeps the sign of
     * x. Example: mod(-30, 360) = 330, while -30 % 360 = -30.
     */
    public static double mod(double x, double y)
    {
        double result = x % y;
        return result < 0 ? result + y : result;
    }

    /**
     * result[i] is the dot product of row i with v. The output is sized by v.length, so m must be
     * square with that dimension. Example: [[0,-1],[1,0]]·[1,0] = [0,1], a 90° rotation.
     */
    public static double[] matrixTimesVector(double[][] m, double[] v) {
        double[] result = new double[v.length];
        for (int i = 0; i < m.length; i++) {
            result[i] = 0;
            for (int j = 0; j < m[i].length; j++) {
                result[i] += m[i][j] * v[j];
            }
        }
        return result;
    }

    /**
     * Float version of the same product, accumulating in float.
     */
    public static float[] matrixTimesVector(float[][] m, float[] v) {
        float[] result = new float[v.length];
        for (int i = 0; i < m.length; i++) {
            result[i] = 0;
            for (int j = 0; j < m[i].length; j++) {
                result[i] += m[i][j] * v[j];
            }
        }
        return result;
    }
}
