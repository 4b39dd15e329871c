/*
 * Wraps a native route node and turns it into display data for step-by-step guidance. Position,
 * ids and instruction type are read straight from the wrapped CppRouteNode, while readable names
 * come from the MetadataRepository. getInstruction picks a localized string resource and a
 * drawable for each InstructionType, and fills in a landmark, building or destination-floor name
 * when one can be found. Name lookups first try the native landmark name, then search the landmark
 * entity ids in property or building metadata, preferring the device language captured at
 * construction and falling back to English. Equality and hashing use five native ids, so separate
 * wrappers of the same node compare equal.
 */
package com.calvitia.positioning.coreObjects;

import android.content.Context;
import android.text.TextUtils;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppRouteNode;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.InstructionType;
import com.calvitia.corepositioning.cppObjects.swig.IntVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.positioning.R;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class RouteNode {
    /**
     * Language key used when the device language has no entry in a longName map.
     */
    private static final String english = "en";
    /**
     * Read once per instance from the default locale, so a locale change after construction does
     * not affect the names this node produces.
     */
    private final String language = Locale.getDefault().getLanguage();
    private final CppRouteNode cppRouteNode;
    private final MetadataRepository metadataRepository;

    public RouteNode(MetadataRepository metadataRepository, CppRouteNode cppRouteNode) {
        // Holds a new CppRouteNode constructed from the argument instead of the caller's object.
        this.cppRouteNode = new CppRouteNode(cppRouteNode);
        this.metadataRepository = metadataRepository;
    }

    /**
     * Duplicates another wrapper: it uses the same repository and builds the native node from the
     * other wrapper's node.
     */
    public RouteNode(RouteNode rn) { this(rn.metadataRepository, new CppRouteNode(rn.cppRouteNode)); }

    public int getPropertyId() { return cppRouteNode.getPropertyId(); }
    public int getBuildingId() { return cppRouteNode.getBuildingId(); }
    public int getFloorId() { return cppRouteNode.getFloorId(); }

    public double getX() { return cppRouteNode.getX(); }
    public double getY() { return cppRouteNode.getY(); }
    /**
     * Returns the wrapped native node itself, typed as IMercatorZone, not a new object.
     */
    public IMercatorZone getIMercatorZone() { return cppRouteNode; }
    public float getPreMapRotationAngle() { return cppRouteNode.getPreMapRotationAngle(); }

    public int getEntityId() { return cppRouteNode.getEntityId(); }
    public InstructionType getInstructionType() { return cppRouteNode.getInstructionType(); }
    /**
     * True for the eight up/down types (elevator, stairs, escalator and generic go up/down), the
     * same types that processInstruction phrases around a destination floor name.
     */
    public boolean isLevelTransitionInstruction() {
        InstructionType type = getInstructionType();
        return type == InstructionType.ELEVATOR_UP
                || type == InstructionType.ELEVATOR_DOWN
                || type == InstructionType.STAIRS_UP
                || type == InstructionType.STAIRS_DOWN
                || type == InstructionType.ESCALATOR_UP
                || type == InstructionType.ESCALATOR_DOWN
                || type == InstructionType.GO_UP
                || type == InstructionType.GO_DOWN;
    }

    /**
     * Exit and enter always count. ROUTE_CONTINUE counts only when a destination location exists
     * in another building: a node in building 3 whose destination has building id 5 gives true,
     * while a destination in building 3, or no destination, gives false.
     */
    public boolean isBuildingTransitionInstruction() {
        InstructionType type = getInstructionType();
        return type == InstructionType.EXIT_BUILDING
                || type == InstructionType.ENTER_BUILDING
                || (type == InstructionType.ROUTE_CONTINUE
                        && (getTransitionDestinationLoc() != null
                        && getTransitionDestinationLoc().getBuildingId() != getBuildingId()));
    }
    public MercatorZone getTransitionDestinationLoc() { return cppRouteNode.getTransitionDestinationLoc(); }
    public float getTransitionDestinationRotationDeg() { return cppRouteNode.getTransitionDestinationRotationDeg(); }

    /**
     * Builds the Instruction through one branch per type. Plain movement types start from a base
     * string and swap in a landmark variant when a name is found, and building types do the same
     * with a building name. Level-transition types choose between a destination-floor string and a
     * base string, then may append a landmark phrase.
     */
    private Instruction processInstruction(Context context) {
        InstructionType instructionType = getInstructionType();

        // Empty text and drawable id 0 mean there is no instruction to show; Android does not use
        // 0 as a valid resource id.
        if (instructionType == InstructionType.NO_INSTRUCTION) {
            return new Instruction(instructionType, "", 0);
        } else if (instructionType == InstructionType.ROUTE_START) {
            // TextUtils.isEmpty treats null and "" alike, so a failed lookup of either kind keeps
            // the base string.
            String landmarkName = getEntityLandmarkName();
            String text = context.getString(R.string.route_start_base_instruction);
            if (!TextUtils.isEmpty(landmarkName)) {
                text = context.getString(R.string.route_start_landmark, landmarkName);
            }
            return new Instruction(instructionType, text, R.drawable.route_start);
        } else if (instructionType == InstructionType.ROUTE_DESTINATION) {
            String landmarkName = getEntityLandmarkName();
            String text = context.getString(R.string.route_destination_base_instruction);
            if (!TextUtils.isEmpty(landmarkName)) {
                text = context.getString(R.string.route_destination_landmark, landmarkName);
            }
            return new Instruction(instructionType, text, R.drawable.route_destination);
        } else if (instructionType == InstructionType.ROUTE_CONTINUE) {
            String landmarkName = getEntityLandmarkName();
            String text = context.getString(R.string.route_continue_base_instruction);
            if (!TextUtils.isEmpty(landmarkName)) {
                text = context.getString(R.string.route_continue_landmark, landmarkName);
            }
            return new Instruction(instructionType, text, R.drawable.go_up);
        } else if (instructionType == InstructionType.GO_STRAIGHT) {
            String landmarkName = getEntityLandmarkName();
            String text = context.getString(R.string.go_straight_base_instruction);
            if (!TextUtils.isEmpty(landmarkName)) {
                text = context.getString(R.string.go_straight_landmark, landmarkName);
            }
            return new Instruction(instructionType, text, R.drawable.go_up);
        } else if (instructionType == InstructionType.TURN_AROUND) {
            String landmarkName = getEntityLandmarkName();
            String text = context.getString(R.string.turn_around_base_instruction);
            if (!TextUtils.isEmpty(landmarkName)) {
                text = context.getString(R.string.turn_around_landmark, landmarkName);
            }
            return new Instruction(instructionType, text, R.drawable.turnaround_right);
        } else if (instructionType == InstructionType.TURN_LEFT) {
            String landmarkName = getEntityLandmarkName();
            String text = context.getString(R.string.turn_left_base_instruction);
            if (!TextUtils.isEmpty(landmarkName)) {
                text = context.getString(R.string.turn_left_landmark, landmarkName);
            }
            return new Instruction(instructionType, text, R.drawable.turn_left);
        } else if (instructionType == InstructionType.TURN_RIGHT) {
            String landmarkName = getEntityLandmarkName();
            String text = context.getString(R.string.turn_right_base_instruction);
            if (!TextUtils.isEmpty(landmarkName)) {
                text = context.getString(R.string.turn_right_landmark, landmarkName);
            }
            return new Instruction(instructionType, text, R.drawable.turn_right);
        } else if (instructionType == InstructionType.ENTER_BUILDING) {
            // Building transitions use getBuildingLandmarkName, which reads the first landmark
            // entity id as a building id instead of searching entity maps.
            String buildingName = getBuildingLandmarkName();
            String text = context.getString(R.string.enter_building_base_instruction);
            if (!TextUtils.isEmpty(buildingName)) {
                text = context.getString(R.string.enter_building_landmark, buildingName);
            }
            return new Instruction(instructionType, text, R.drawable.enter_building);
        } else if (instructionType == InstructionType.EXIT_BUILDING) {
            String buildingName = getBuildingLandmarkName();
            String text = context.getString(R.string.exit_building_base_instruction);
            if (!TextUtils.isEmpty(buildingName)) {
                text = context.getString(R.string.exit_building_landmark, buildingName);
            }
            return new Instruction(instructionType, text, R.drawable.exit_building);
        } else if (instructionType == InstructionType.ELEVATOR_UP) {
            // Null when there is no transition destination, no building metadata, or no level with
            // the destination's floor id; the base string is then used.
            String floorName = loadTransitionDestinationFloorName();
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(floorName)) {
                text.append(context.getString(R.string.elevator_up_transition_destination, floorName));
            } else {
                text.append(context.getString(R.string.elevator_up_base_instruction));
            }
            String landmarkName = getEntityLandmarkName();
            if (!TextUtils.isEmpty(landmarkName)) {
                // The landmark phrase is formatted on its own and joined after one space, so
                // ELEVATOR_UP with both a floor name and a landmark gives the floor sentence, a
                // space, then the landmark sentence.
                text.append(" ").append(context.getString(R.string.elevator_up_landmark, landmarkName));
            }

            return new Instruction(instructionType, text.toString(), R.drawable.elevator_up);
        } else if (instructionType == InstructionType.ELEVATOR_DOWN) {
            String floorName = loadTransitionDestinationFloorName();
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(floorName)) {
                text.append(context.getString(R.string.elevator_down_transition_destination, floorName));
            } else {
                text.append(context.getString(R.string.elevator_down_base_instruction));
            }
            String landmarkName = getEntityLandmarkName();
            if (!TextUtils.isEmpty(landmarkName)) {
                text.append(" ").append(context.getString(R.string.elevator_down_landmark, landmarkName));
            }

            return new Instruction(instructionType, text.toString(), R.drawable.elevator_down);
        } else if (instructionType == InstructionType.ESCALATOR_UP) {
            String floorName = loadTransitionDestinationFloorName();
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(floorName)) {
                text.append(context.getString(R.string.escalator_up_transition_destination, floorName));
            } else {
                text.append(context.getString(R.string.escalator_up_base_instruction));
            }
            String landmarkName = getEntityLandmarkName();
            if (!TextUtils.isEmpty(landmarkName)) {
                text.append(" ").append(context.getString(R.string.escalator_up_landmark, landmarkName));
            }

            return new Instruction(instructionType, text.toString(), R.drawable.escalator_up);
        } else if (instructionType == InstructionType.ESCALATOR_DOWN) {
            String floorName = loadTransitionDestinationFloorName();
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(floorName)) {
                text.append(context.getString(R.string.escalator_down_transition_destination, floorName));
            } else {
                text.append(context.getString(R.string.escalator_down_base_instruction));
            }
            String landmarkName = getEntityLandmarkName();
            if (!TextUtils.isEmpty(landmarkName)) {
                text.append(" ").append(context.getString(R.string.escalator_down_pre_landmark, landmarkName));
            }

            return new Instruction(instructionType, text.toString(), R.drawable.escalator_down);
        } else if (instructionType == InstructionType.STAIRS_UP) {
            String floorName = loadTransitionDestinationFloorName();
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(floorName)) {
                text.append(context.getString(R.string.stairs_up_transition_destination, floorName));
            } else {
                text.append(context.getString(R.string.stairs_up_base_instruction));
            }
            String landmarkName = getEntityLandmarkName();
            if (!TextUtils.isEmpty(landmarkName)) {
                text.append(" ").append(context.getString(R.string.stairs_up_pre_landmark, landmarkName));
            }

            return new Instruction(instructionType, text.toString(), R.drawable.stairs_up);
        } else if (instructionType == InstructionType.STAIRS_DOWN) {
            String floorName = loadTransitionDestinationFloorName();
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(floorName)) {
                text.append(context.getString(R.string.stairs_down_transition_destination, floorName));
            } else {
                text.append(context.getString(R.string.stairs_down_base_instruction));
            }
            String landmarkName = getEntityLandmarkName();
            if (!TextUtils.isEmpty(landmarkName)) {
                text.append(" ").append(context.getString(R.string.stairs_down_landmark, landmarkName));
            }

            return new Instruction(instructionType, text.toString(), R.drawable.stairs_down);
        } else if (instructionType == InstructionType.GO_UP) {
            String floorName = loadTransitionDestinationFloorName();
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(floorName)) {
                text.append(context.getString(R.string.go_up_transition_destination, floorName));
            } else {
                text.append(context.getString(R.string.go_up_base_instruction));
            }
            String landmarkName = getEntityLandmarkName();
            if (!TextUtils.isEmpty(landmarkName)) {
                text.append(" ").append(context.getString(R.string.go_up_landmark, landmarkName));
            }

            return new Instruction(instructionType, text.toString(), R.drawable.go_up);
        } else if (instructionType == InstructionType.GO_DOWN) {
            String floorName = loadTransitionDestinationFloorName();
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(floorName)) {
                text.append(context.getString(R.string.go_down_transition_destination, floorName));
            } else {
                text.append(context.getString(R.string.go_down_base_instruction));
            }
            String landmarkName = getEntityLandmarkName();
            if (!TextUtils.isEmpty(landmarkName)) {
                text.append(" ").append(context.getString(R.string.go_down_landmark, landmarkName));
            }

            return new Instruction(instructionType, text.toString(), R.drawable.go_down);
        } else {
            return new Instruction(instructionType, "", 0);
        }
    }

    /**
     * Uses the native landmark name first and queries building metadata only when it is null or
     * empty; the result may be null.
     */
    private String getBuildingLandmarkName() {
        String landmarkName = cppRouteNode.getLandmarkName();
        return (landmarkName == null || landmarkName.isEmpty()) ? loadBuildingName() : landmarkName;
    }

    /**
     * Same precedence as getBuildingLandmarkName but falls back to an entity search; it may return
     * null, unlike getName, which returns "".
     */
    private String getEntityLandmarkName() {
        String landmarkName = cppRouteNode.getLandmarkName();
        return (landmarkName == null || landmarkName.isEmpty()) ? loadEntityName() : landmarkName;
    }

    /**
     * Walks the landmark entity ids in order and returns the first entity name found, trying the
     * device language and then English.
     */
    private String loadEntityName() {
        IntVector entityIds = cppRouteNode.getLandmarkEntityIds();
        if (entityIds.isEmpty()) return null;

        int propertyId = cppRouteNode.getPropertyId();
        int buildingId = cppRouteNode.getBuildingId();
        Common.MapDataType mapDataType = cppRouteNode.getMapDataType();
        // Stays empty for any map data type other than PROPERTY or BUILDING, so the loop then
        // finds nothing and the method returns null.
        Map<Integer, Cms.Entity> map = new HashMap<>();
        if (mapDataType == Common.MapDataType.PROPERTY) {
            map = metadataRepository.getPropertyEntities(propertyId);
        } else if (mapDataType == Common.MapDataType.BUILDING) {
            map = metadataRepository.getBuildingEntities(propertyId, buildingId);
        }

        // A missing entity, or one with neither key, is skipped. For example, with ids [12, 40]
        // where 12 is absent and 40 has only "en" and "fr" names, a "de" device gets the English
        // name of 40.
        for (int entityId : entityIds) {
            Cms.Entity entity = map.get(entityId);
            if (entity != null) {
                if (entity.longName.containsKey(language)) {
                    return entity.longName.get(language);
                } else if (entity.longName.containsKey(english)) {
                    return entity.longName.get(english);
                }
            }
        }
        return null;
    }

    /**
     * Treats the first landmark entity id as the building id and asks the repository for that
     * building directly; any later ids are ignored.
     */
    private String loadBuildingName() {
        IntVector entityIds = cppRouteNode.getLandmarkEntityIds();
        if (entityIds.isEmpty()) return null;
        int propertyId = cppRouteNode.getPropertyId();
        int buildingId = entityIds.get(0);
        Cms.Entity building = metadataRepository.getBuildingInfo(propertyId, buildingId);

        if (building != null) {
            if (building.longName.containsKey(language)) {
                return building.longName.get(language);
            } else {
                // Falls back to the English entry without checking that it exists, so a name map
                // with neither key can yield null.
                return building.longName.get(english);
            }
        }

        return null;
    }

    /**
     * Looks up the name of the destination floor by matching levels on the destination's floor id.
     */
    private String loadTransitionDestinationFloorName() {
        int propertyId = cppRouteNode.getPropertyId();
        int buildingId = cppRouteNode.getBuildingId();
        MercatorZone destination = cppRouteNode.getTransitionDestinationLoc();
        if (destination == null) return null;

        // Uses this node's own building id, not the destination's, so the floor is named only if
        // its id appears among this building's levels.
        Cms.Entity buildingEntity = metadataRepository.getBuildingInfo(propertyId, buildingId);
        if (buildingEntity == null) {
            return null;
        }

        // findAny returns one matching level; if several levels share a floor id, which of them is
        // returned is not fixed.
        Cms.Level level = buildingEntity.levels.stream()
                .filter(l -> l.floorId == destination.getFloorId())
                .findAny()
                .orElse(null);
        if (level == null) {
            return null;
        }

        if (level.longName.containsKey(language)) {
            return level.longName.get(language);
        }
        // English is read without a containsKey check, so the result can be null, which callers
        // treat like an empty name through TextUtils.isEmpty.
        return level.longName.get(english);
    }

    public Integer getNodeId() {
        return cppRouteNode.getNodeId();
    }
    public boolean isKeyPoint() {
        return cppRouteNode.isKeyPoint();
    }

    /**
     * Immutable result of getInstruction: the type, the localized text (empty for unsupported
     * types) and a drawable resource id (0 when there is none).
     */
    public static class Instruction {
        public final InstructionType instructionType;
        public final String text;
        public final int drawableResId;

        public Instruction(InstructionType instructionType, String text, int drawableResId) {
            this.instructionType = instructionType;
            this.text = text;
            this.drawableResId = drawableResId;
        }

        @Override
        public String toString() {
            return "Instruction{" +
                    "text='" + text + '\'' +
                    ", drawableResId=" + drawableResId +
                    ", instructionType=" + instructionType +
                    '}';
        }
    }

    /**
     * Recomputes on every call, formatting strings and querying metadata again; nothing is cached.
     */
    public Instruction getInstruction(Context context) {
        return processInstruction(context);
    }

    /**
     * Converts the native estimate through DistanceTime.from on each call.
     */
    public DistanceTime requestEstimate() {
        return DistanceTime.from(cppRouteNode.requestEstimate());
    }

    /**
     * Unlike getEntityLandmarkName, this never returns null: a missing name becomes "".
     */
    public String getName() {
        return getEntityName();
    }

    /**
     * Returns the native landmark name if it is non-empty. Otherwise it returns the first
     * non-empty long name, in the device language or English, among the landmark entities in the
     * map chosen by map data type, and otherwise "".
     */
    private String getEntityName() {
        if (cppRouteNode == null) return "";

        // landmark name supplied by the native route node
        String landmarkName = cppRouteNode.getLandmarkName();
        if (landmarkName != null && !landmarkName.isEmpty()) {
            return landmarkName;
        }

        // otherwise fall back to the names of the landmark entities
        IntVector entityIds = cppRouteNode.getLandmarkEntityIds();
        if (entityIds.isEmpty()) {
            return "";
        }

        int propertyId = cppRouteNode.getPropertyId();
        int buildingId = cppRouteNode.getBuildingId();
        Common.MapDataType mapDataType = cppRouteNode.getMapDataType();
        // Other map data types leave this empty, and the method then returns "".
        Map<Integer, Cms.Entity> entities = new HashMap<>();
        if (mapDataType == Common.MapDataType.PROPERTY) {
            entities = metadataRepository.getPropertyEntities(propertyId);
        } else if (mapDataType == Common.MapDataType.BUILDING) {
            entities = metadataRepository.getBuildingEntities(propertyId, buildingId);
        }
        for (int entityId : entityIds) {
            Cms.Entity entity = entities.get(entityId);
            if (entity != null) {
                if (entity.longName.containsKey(language)) {
                    landmarkName = entity.longName.get(language);
                } else if (entity.longName.containsKey(english)) {
                    landmarkName = entity.longName.get(english);
                }
                // Unlike loadEntityName, an entity whose name is empty does not end the search;
                // the loop moves on to the next id.
                if (landmarkName != null && !landmarkName.isEmpty()) {
                    return landmarkName;
                }
            }
        }
        // Any non-empty value has already been returned, so landmarkName is null or "" here and
        // the result is "".
        return landmarkName != null ? landmarkName : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteNode routeNode = (RouteNode) o;
        return (cppRouteNode.getPropertyId() == routeNode.cppRouteNode.getPropertyId()
                && cppRouteNode.getBuildingId() == routeNode.cppRouteNode.getBuildingId()
                && cppRouteNode.getFloorId() == routeNode.cppRouteNode.getFloorId()
                && cppRouteNode.getEntityId() == routeNode.cppRouteNode.getEntityId()
                && cppRouteNode.getNodeId() == routeNode.cppRouteNode.getNodeId());
    }

    /**
     * Hashes the same ids that equals compares, so equal nodes wrapping distinct native copies
     * get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cppRouteNode.getPropertyId(), cppRouteNode.getBuildingId(),
                cppRouteNode.getFloorId(), cppRouteNode.getEntityId(), cppRouteNode.getNodeId());
    }

    @Override
    public String toString() {
        // Lists the same five ids that equals compares, without coordinates or instruction type.
        return "RouteNode{" +
                "nodeId=" + cppRouteNode.getNodeId() +
                " " +
                ",propertyId =" + cppRouteNode.getPropertyId() +
                " " +
                ",buildingId=" + cppRouteNode.getBuildingId() +
                " " +
                ",floorId =" + cppRouteNode.getFloorId() +
                " " +
                ",entityId =" + cppRouteNode.getEntityId() +
                '}';
    }
}
