/*
 * Identifies a map zone by property, building, floor and entity id, held in a native
 * CppEntityZone. Equality, hashing and Gson serialization all use those four ids. It can also look
 * up a nearby landmark name asynchronously through a MetadataRepository and keep the answer in the
 * instance.
 */
package com.calvitia.positioning.coreObjects;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppEntityZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@JsonAdapter(EntityZone.EntityZoneGsonTypeAdapter.class)
public class EntityZone {

  private static final String english = "en";
  private final String language = java.util.Locale.getDefault().getLanguage();
  public final CppEntityZone cppEntityZone;
  /**
   * An empty value means "not fetched yet", so an empty answer from the repository is requested
   * again on the next call.
   */
  private String nearbyLandmarkName = "";

  public EntityZone(int propertyId, int buildingId, int floorId, int entityId) {
    this.cppEntityZone = new CppEntityZone(propertyId, buildingId, floorId, entityId);
  }

  EntityZone(CppEntityZone cppEntityZone) {
    this.cppEntityZone = cppEntityZone;
  }

  EntityZone(Cms.Entity cmsEntity) {
    this.cppEntityZone = new CppEntityZone(
        cmsEntity.propertyId, cmsEntity.buildingId, cmsEntity.floorId, cmsEntity.entityId);
  }

  public EntityZone(Entity entity) {
    // Builds the native zone from the entity's native object, so the ids stay in step with that
    // Entity.
    this.cppEntityZone = new CppEntityZone(entity.getCppEntity());
  }

  public int getPropertyId() { return cppEntityZone.getPropertyId(); }

  public int getBuildingId() {
    return cppEntityZone.getBuildingId();
  }

  public int getFloorId() {
    return cppEntityZone.getFloorId();
  }

  public int getEntityId() {
    return cppEntityZone.getEntityId();
  }

  public MercatorZone getLocation() {
    return cppEntityZone.getLocation();
  }

  public Common.MapDataType getMapDataType() {
    // BUILDING only when both property and building ids are positive; e.g. property 5 with
    // building 0 gives PROPERTY.
    return this.getPropertyId() > 0 && this.getBuildingId() > 0
        ? Common.MapDataType.BUILDING
        : Common.MapDataType.PROPERTY;
  }

  /**
   * Runs on a new single-thread executor created for each call; a repository exception completes
   * the future exceptionally instead of propagating, and textLanguage is passed as a one-element
   * list.
   */
  public CompletableFuture<String> fetchNearbyLandmarkName(MetadataRepository repo, String textLanguage) {
    CompletableFuture<String> task = new CompletableFuture<>();

    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.submit(() -> {
      try {
        if(TextUtils.isEmpty(nearbyLandmarkName)) {
          nearbyLandmarkName = repo.getLandmarkEntityName(cppEntityZone, Collections.singletonList(textLanguage));
        }
        task.complete(nearbyLandmarkName);
      } catch (Exception e) {
        task.completeExceptionally(e);
      }
    });

    return task;
  }

  public CompletableFuture<String> fetchNearbyLandmarkName(MetadataRepository repo) {
    // Runs on CompletableFuture's default async pool and passes an empty language list; an
    // exception here surfaces through the returned future.
    return CompletableFuture.supplyAsync( () -> {
      if(TextUtils.isEmpty(nearbyLandmarkName)) {
        nearbyLandmarkName = repo.getLandmarkEntityName(cppEntityZone, Collections.emptyList());
      }
      return nearbyLandmarkName;
    });
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses instanceof, unlike Entity's exact-class check, so subclasses can compare equal.
    if (!(o instanceof EntityZone)) return false;
    EntityZone that = (EntityZone) o;
    return cppEntityZone.getPropertyId() == that.cppEntityZone.getPropertyId()
        && cppEntityZone.getBuildingId() == that.cppEntityZone.getBuildingId()
        && cppEntityZone.getFloorId() == that.cppEntityZone.getFloorId()
        && cppEntityZone.getEntityId() == that.cppEntityZone.getEntityId();
  }

  @Override
  public int hashCode() {
    // Hashes the same four ids that equals compares.
    return Objects.hash(cppEntityZone.getPropertyId(), cppEntityZone.getBuildingId(), cppEntityZone.getFloorId(), cppEntityZone.getEntityId());
  }

  @Override
  public String toString() {
    return "EntityZone{" + "propertyId='" + cppEntityZone.getPropertyId() +
        "'buildingId='" + cppEntityZone.getBuildingId() + "'floorId='" +
        cppEntityZone.getFloorId() + "'entityId='" + cppEntityZone.getEntityId() + "'}";
  }

  public static class EntityZoneGsonTypeAdapter extends TypeAdapter<com.calvitia.positioning.coreObjects.EntityZone> {

    @Override
    public void write(JsonWriter out, com.calvitia.positioning.coreObjects.EntityZone value) throws IOException {
      // Writes the keys in the order property, building, entity, floor; read accepts them in any
      // order.
      out.beginObject();
      out.name("propertyId").value(value.getPropertyId());
      out.name("buildingId").value(value.getBuildingId());
      out.name("entityId").value(value.getEntityId());
      out.name("floorId").value(value.getFloorId());
      out.endObject();
    }

    @Override
    public com.calvitia.positioning.coreObjects.EntityZone read(JsonReader in) throws IOException {
      // Each id stays -1 when its key is absent from the JSON object.
      int propertyId = -1;
      int buildingId = -1;
      int floorId = -1;
      int entityId = -1;

      in.beginObject();

      while (in.hasNext()) {
        switch (in.nextName()) {
          case "propertyId":
            propertyId = in.nextInt();
            break;
          case "buildingId":
            buildingId = in.nextInt();
            break;
          case "floorId":
            floorId = in.nextInt();
            break;
          case "entityId":
            entityId = in.nextInt();
            break;
        }
      }

      in.endObject();
      return new com.calvitia.positioning.coreObjects.EntityZone(propertyId, buildingId, floorId, entityId);
    }
  }
}
