/*
 * Exposes a native developer-options structure to Java: every class here holds a native address
 * plus an ownership flag, and each accessor forwards that address to a static native method in
 * CalvitiaCpp_WrapperJNI. A caller builds or obtains the root object, reaches its sections through
 * getters that wrap member addresses without owning them, and reads or writes plain values,
 * strings, enums and nested structures through those wrappers. Enums cross as ints and come back
 * through swigToEnum; some enums number their constants in Java, others take the ints from native
 * getters. An owned native object is freed at most once, by delete() or by finalization, after
 * which the wrapper's address is 0.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Root wrapper over one native developer-options object, reached by one getter and one setter per
 * section. Section wrappers from the getters keep no reference back to this object and never free
 * anything themselves.
 */
public class DeveloperOptionParams {
  /**
   * Native address this wrapper stands for, or 0 after delete() or when nothing is wrapped.
   * transient keeps it out of Java serialization, because an address has no meaning in another
   * process.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object. It is protected here, while the
   * nested wrappers keep it private and expose swigSetCMemOwn instead.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an address that already exists; cMemoryOwn decides whether delete() frees it. Getters
   * elsewhere pass false, so delete() on those wrappers never reaches the native delete.
   */
  protected DeveloperOptionParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static and null-tolerant so setters can accept a null argument: null maps to address 0, and
   * that 0 is what the native setter receives. Example: setConfig(null) sends 0 for the value.
   */
  protected static long getCPtr(DeveloperOptionParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the garbage collector finalizes the wrapper, so an owned native object is
   * freed even if no one calls delete(); the annotation silences the warning that Object.finalize
   * is deprecated.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that an explicit call racing with the finalizer frees the native object at
   * most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native call, so any later call on this wrapper cannot
        // issue a second native delete for the same address.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the object, so later delete() calls do nothing
      // and any accessor used afterwards passes address 0 to the native side.
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native object and takes ownership of it, so this wrapper's delete() or
   * finalization frees it.
   */
  public DeveloperOptionParams() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams(), true);
  }

  /**
   * Sends only the address of value, so value's wrapper keeps its own ownership and no reference
   * to it is stored on the Java side. Passing this beside swigCPtr keeps the wrapper reachable
   * during the native call, so finalization cannot free the object in the middle of it.
   */
  public void setConfig(DeveloperOptionParams.Config value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_config_set(swigCPtr, this, DeveloperOptionParams.Config.getCPtr(value));
  }

  /**
   * The native getter yields an address, and 0 comes back as null. Any other address is wrapped
   * with ownership set to false, so delete() on the returned wrapper only drops the address and
   * leaves the member to this object. The same shape repeats for each struct-valued getter below.
   */
  public DeveloperOptionParams.Config getConfig() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_config_get(swigCPtr, this);
    // The returned wrapper keeps no reference to this object, so holding it does not stop this
    // wrapper from being finalized.
    return (cPtr == 0) ? null : new DeveloperOptionParams.Config(cPtr, false);
  }

  /**
   * A null value sends address 0, as getCPtr maps null to 0.
   */
  public void setBle_adhoc(DeveloperOptionParams.BleAdhoc value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_ble_adhoc_set(swigCPtr, this, DeveloperOptionParams.BleAdhoc.getCPtr(value));
  }

  /**
   * Each call builds a new wrapper, so two calls give two distinct Java objects even when the
   * native getter returns the same address; compare them through getCPtr rather than with ==.
   */
  public DeveloperOptionParams.BleAdhoc getBle_adhoc() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_ble_adhoc_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.BleAdhoc(cPtr, false);
  }

  public void setFusion(DeveloperOptionParams.Fusion value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_fusion_set(swigCPtr, this, DeveloperOptionParams.Fusion.getCPtr(value));
  }

  public DeveloperOptionParams.Fusion getFusion() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_fusion_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.Fusion(cPtr, false);
  }

  public void setSources(DeveloperOptionParams.Sources value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_sources_set(swigCPtr, this, DeveloperOptionParams.Sources.getCPtr(value));
  }

  public DeveloperOptionParams.Sources getSources() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_sources_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.Sources(cPtr, false);
  }

  public void setProcessing(DeveloperOptionParams.Processing value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_processing_set(swigCPtr, this, DeveloperOptionParams.Processing.getCPtr(value));
  }

  public DeveloperOptionParams.Processing getProcessing() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_processing_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.Processing(cPtr, false);
  }

  public void setVisualizations(DeveloperOptionParams.Visualizations value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_visualizations_set(swigCPtr, this, DeveloperOptionParams.Visualizations.getCPtr(value));
  }

  public DeveloperOptionParams.Visualizations getVisualizations() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_visualizations_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.Visualizations(cPtr, false);
  }

  public void setToasts(DeveloperOptionParams.Toasts value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_toasts_set(swigCPtr, this, DeveloperOptionParams.Toasts.getCPtr(value));
  }

  public DeveloperOptionParams.Toasts getToasts() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_toasts_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.Toasts(cPtr, false);
  }

/**
 * Wrapper for the visualization section: a flat set of boolean members, each read and written
 * through its own native call with no copy kept in Java. Its lifecycle members follow the root
 * wrapper: built from an address and an ownership flag, freed at most once by delete().
 */
public static class Visualizations {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Visualizations(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.Visualizations obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes who frees the native object without calling native code: with false, delete() and
   * finalization only drop the address; with true, they free it. The root wrapper has no such
   * method.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_Visualizations(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a standalone native section owned by this wrapper; handing it to setVisualizations on
   * the root sends only its address, so this wrapper still frees its own native object when
   * deleted.
   */
  public Visualizations() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_Visualizations(), true);
  }

  /**
   * Every boolean accessor is one direct native call on swigCPtr; nothing is cached, so a get
   * reflects the native member at the moment of the call.
   */
  public void setPlot_init_ellipse(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_init_ellipse_set(swigCPtr, this, value);
  }

  public boolean getPlot_init_ellipse() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_init_ellipse_get(swigCPtr, this);
  }

  public void setPlot_gps(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_gps_set(swigCPtr, this, value);
  }

  public boolean getPlot_gps() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_gps_get(swigCPtr, this);
  }

  public void setPlot_wifi_connectivity(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_wifi_connectivity_set(swigCPtr, this, value);
  }

  public boolean getPlot_wifi_connectivity() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_wifi_connectivity_get(swigCPtr, this);
  }

  public void setPlot_wifi_rss_heatmap(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_wifi_rss_heatmap_set(swigCPtr, this, value);
  }

  public boolean getPlot_wifi_rss_heatmap() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_wifi_rss_heatmap_get(swigCPtr, this);
  }

  public void setPlot_wifi_rss_ellipse(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_wifi_rss_ellipse_set(swigCPtr, this, value);
  }

  public boolean getPlot_wifi_rss_ellipse() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_wifi_rss_ellipse_get(swigCPtr, this);
  }

  public void setPlot_mag_field_heatmap(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_mag_field_heatmap_set(swigCPtr, this, value);
  }

  public boolean getPlot_mag_field_heatmap() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_mag_field_heatmap_get(swigCPtr, this);
  }

  public void setPlot_ble_rss_heatmap(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_ble_rss_heatmap_set(swigCPtr, this, value);
  }

  public boolean getPlot_ble_rss_heatmap() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_ble_rss_heatmap_get(swigCPtr, this);
  }

  public void setPlot_ble_rss_ellipse(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_ble_rss_ellipse_set(swigCPtr, this, value);
  }

  public boolean getPlot_ble_rss_ellipse() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_ble_rss_ellipse_get(swigCPtr, this);
  }

  public void setPlot_ble_adhoc(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_ble_adhoc_set(swigCPtr, this, value);
  }

  public boolean getPlot_ble_adhoc() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_ble_adhoc_get(swigCPtr, this);
  }

  public void setPlot_beacon_proximity_heatmap(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_beacon_proximity_heatmap_set(swigCPtr, this, value);
  }

  public boolean getPlot_beacon_proximity_heatmap() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_beacon_proximity_heatmap_get(swigCPtr, this);
  }

  public void setPlot_beacon_proximity_ellipse(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_beacon_proximity_ellipse_set(swigCPtr, this, value);
  }

  public boolean getPlot_beacon_proximity_ellipse() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_beacon_proximity_ellipse_get(swigCPtr, this);
  }

  public void setPlot_fused_position(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_fused_position_set(swigCPtr, this, value);
  }

  public boolean getPlot_fused_position() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_fused_position_get(swigCPtr, this);
  }

  public void setPlot_particles(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_particles_set(swigCPtr, this, value);
  }

  public boolean getPlot_particles() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_particles_get(swigCPtr, this);
  }

  public void setPlot_predicted_path(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_predicted_path_set(swigCPtr, this, value);
  }

  public boolean getPlot_predicted_path() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_predicted_path_get(swigCPtr, this);
  }

  public void setPlot_inertials_delta_gyro(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_inertials_delta_gyro_set(swigCPtr, this, value);
  }

  public boolean getPlot_inertials_delta_gyro() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_inertials_delta_gyro_get(swigCPtr, this);
  }

  public void setPlot_inertials_eskf(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_inertials_eskf_set(swigCPtr, this, value);
  }

  public boolean getPlot_inertials_eskf() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_inertials_eskf_get(swigCPtr, this);
  }

  public void setPlot_inertials_traj_graph(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_inertials_traj_graph_set(swigCPtr, this, value);
  }

  public boolean getPlot_inertials_traj_graph() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_inertials_traj_graph_get(swigCPtr, this);
  }

  public void setPlot_geofences(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_geofences_set(swigCPtr, this, value);
  }

  public boolean getPlot_geofences() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_geofences_get(swigCPtr, this);
  }

  public void setPlot_mixed_hex_grid(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_mixed_hex_grid_set(swigCPtr, this, value);
  }

  public boolean getPlot_mixed_hex_grid() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Visualizations_plot_mixed_hex_grid_get(swigCPtr, this);
  }

}

/**
 * Boolean switches for toast messages, one native member per switch, with the same lifecycle as
 * the other section wrappers.
 */
public static class Toasts {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Toasts(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.Toasts obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_Toasts(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Toasts() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_Toasts(), true);
  }

  /**
   * Passed straight through; no Java-side check links this flag to Config's enable_toasts.
   */
  public void setToast_alg_init(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_alg_init_set(swigCPtr, this, value);
  }

  public boolean getToast_alg_init() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_alg_init_get(swigCPtr, this);
  }

  public void setToast_barometer(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_barometer_set(swigCPtr, this, value);
  }

  public boolean getToast_barometer() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_barometer_get(swigCPtr, this);
  }

  public void setToast_phone_placement(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_phone_placement_set(swigCPtr, this, value);
  }

  public boolean getToast_phone_placement() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_phone_placement_get(swigCPtr, this);
  }

  public void setToast_property_building_versions(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_property_building_versions_set(swigCPtr, this, value);
  }

  public boolean getToast_property_building_versions() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_property_building_versions_get(swigCPtr, this);
  }

  public void setToast_ble_adhoc_rx_power(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_ble_adhoc_rx_power_set(swigCPtr, this, value);
  }

  public boolean getToast_ble_adhoc_rx_power() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Toasts_toast_ble_adhoc_rx_power_get(swigCPtr, this);
  }

}

/**
 * Boolean switches for data sources, each with its own native getter and setter.
 */
public static class Sources {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Sources(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.Sources obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_Sources(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Sources() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_Sources(), true);
  }

  /**
   * Each flag maps to its own native member; nothing in Java keeps related flags such as
   * use_wifi_rss and use_wifi_connectivity consistent with one another.
   */
  public void setUse_gps(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_gps_set(swigCPtr, this, value);
  }

  public boolean getUse_gps() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_gps_get(swigCPtr, this);
  }

  public void setUse_wifi_rss(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_wifi_rss_set(swigCPtr, this, value);
  }

  public boolean getUse_wifi_rss() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_wifi_rss_get(swigCPtr, this);
  }

  public void setUse_wifi_connectivity(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_wifi_connectivity_set(swigCPtr, this, value);
  }

  public boolean getUse_wifi_connectivity() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_wifi_connectivity_get(swigCPtr, this);
  }

  public void setUse_wifi_handoff(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_wifi_handoff_set(swigCPtr, this, value);
  }

  public boolean getUse_wifi_handoff() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_wifi_handoff_get(swigCPtr, this);
  }

  public void setUse_ble_rss(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_ble_rss_set(swigCPtr, this, value);
  }

  public boolean getUse_ble_rss() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_ble_rss_get(swigCPtr, this);
  }

  public void setUse_ble_proximity(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_ble_proximity_set(swigCPtr, this, value);
  }

  public boolean getUse_ble_proximity() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_ble_proximity_get(swigCPtr, this);
  }

  public void setRun_ble_building_detection(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_run_ble_building_detection_set(swigCPtr, this, value);
  }

  public boolean getRun_ble_building_detection() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_run_ble_building_detection_get(swigCPtr, this);
  }

  public void setUse_inertials(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_inertials_set(swigCPtr, this, value);
  }

  public boolean getUse_inertials() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_inertials_get(swigCPtr, this);
  }

  public void setUse_mag_field(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_mag_field_set(swigCPtr, this, value);
  }

  public boolean getUse_mag_field() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_mag_field_get(swigCPtr, this);
  }

  public void setUse_barometer(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_barometer_set(swigCPtr, this, value);
  }

  public boolean getUse_barometer() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Sources_use_barometer_get(swigCPtr, this);
  }

}

/**
 * Smoothing options that Processing uses for both its wifi and its ble members; it mixes boolean
 * flags with an embedded RssConstantParams member.
 */
public static class RssSmoothing {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected RssSmoothing(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.RssSmoothing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_RssSmoothing(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RssSmoothing() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_RssSmoothing(), true);
  }

  /**
   * use_linear_avg and use_dynamic_smoothing_window are separate native members; the Java side
   * does not treat them as exclusive.
   */
  public void setUse_linear_avg(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssSmoothing_use_linear_avg_set(swigCPtr, this, value);
  }

  public boolean getUse_linear_avg() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssSmoothing_use_linear_avg_get(swigCPtr, this);
  }

  public void setUse_dynamic_smoothing_window(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssSmoothing_use_dynamic_smoothing_window_set(swigCPtr, this, value);
  }

  public boolean getUse_dynamic_smoothing_window() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssSmoothing_use_dynamic_smoothing_window_get(swigCPtr, this);
  }

  /**
   * Unlike the struct setters of the other wrappers, this passes the RssConstantParams object
   * along with its address; a null value still sends address 0 through getCPtr.
   */
  public void setSmooth_params(RssConstantParams value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssSmoothing_smooth_params_set(swigCPtr, this, RssConstantParams.getCPtr(value), value);
  }

  /**
   * Returns null when the native address is 0. Any other address is wrapped with ownership set to
   * false.
   */
  public RssConstantParams getSmooth_params() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssSmoothing_smooth_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RssConstantParams(cPtr, false);
  }

}

/**
 * Per-signal processing options: two enum members carried as ints across JNI and one float
 * threshold.
 */
public static class RssProcessing {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected RssProcessing(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.RssProcessing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_RssProcessing(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RssProcessing() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_RssProcessing(), true);
  }

  /**
   * The enum crosses JNI as its swigValue(); a null value throws NullPointerException here before
   * any native call is made.
   */
  public void setRss_paradigm(DeveloperOptionParams.RssParadigms value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssProcessing_rss_paradigm_set(swigCPtr, this, value.swigValue());
  }

  /**
   * The native int is turned back into a constant by swigToEnum, which throws
   * IllegalArgumentException if the native member holds an int that no constant carries.
   */
  public DeveloperOptionParams.RssParadigms getRss_paradigm() {
    return DeveloperOptionParams.RssParadigms.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssProcessing_rss_paradigm_get(swigCPtr, this));
  }

  public void setRss_calc_type(DeveloperOptionParams.RssCalcType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssProcessing_rss_calc_type_set(swigCPtr, this, value.swigValue());
  }

  public DeveloperOptionParams.RssCalcType getRss_calc_type() {
    return DeveloperOptionParams.RssCalcType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssProcessing_rss_calc_type_get(swigCPtr, this));
  }

  /**
   * The float goes across as given; no range check happens on the Java side.
   */
  public void setRel_prob_th(float value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssProcessing_rel_prob_th_set(swigCPtr, this, value);
  }

  public float getRel_prob_th() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_RssProcessing_rel_prob_th_get(swigCPtr, this);
  }

}

/**
 * Constants take no arguments, so their ints come from the counter in SwigNext:
 * DEFAULT_RSS_PARADIGM gets 0, RSS_BAYESIAN 1, RSS_MAX_LIKELIHOOD 2 and RSS_MANUAL 3, matching
 * their positions.
 */
public enum RssParadigms {
  DEFAULT_RSS_PARADIGM,
  RSS_BAYESIAN,
  RSS_MAX_LIKELIHOOD,
  RSS_MANUAL;

  /**
   * The int sent to native setters; it differs from ordinal() whenever a constant was built with
   * an explicit value.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Fast path: when ints match positions, one array index finds the constant. Example:
   * swigToEnum(2) checks swigValues[2], sees RSS_MAX_LIKELIHOOD carries 2 and returns it.
   * Otherwise a linear scan runs; for a value such as 7 nothing matches and
   * IllegalArgumentException is thrown.
   */
  public static DeveloperOptionParams.RssParadigms swigToEnum(int swigValue) {
    DeveloperOptionParams.RssParadigms[] swigValues = DeveloperOptionParams.RssParadigms.class.getEnumConstants();
    // The range checks come before the array access, so values like -1 or 4 skip to the scan
    // instead of throwing ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Returns the first declared constant with a matching int, which covers values that do not
    // line up with positions.
    for (DeveloperOptionParams.RssParadigms swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RssParadigms.class + " with value " + swigValue);
  }

  /**
   * Implicit numbering: takes the counter and advances it. The counter lives in the nested
   * SwigNext class because an enum constructor may not read the enum's own non-constant static
   * fields, while a holder class's static field is allowed and starts at 0.
   */
  RssParadigms() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Explicit value: also moves the counter to value + 1, so an argument-free constant declared
   * next continues from there; for example, an explicit 5 followed by an implicit constant gives
   * that constant 6.
   */
  RssParadigms(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies the int of another constant, making an alias, and moves the counter past it as well.
   */
  RssParadigms(DeveloperOptionParams.RssParadigms swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}


/**
 * Each constant's int is read from a native getter when the enum class initializes, so values
 * follow the native definitions rather than declaration order.
 */
public enum RssCalcType {
  /**
   * Even the default constant takes its int from native code, so it need not be 0.
   */
  DEFAULT_RSS_CALC(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_DEFAULT_RSS_CALC_get()),
  GC(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_GC_get()),
  WNN(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_WNN_get());

  public final int swigValue() {
    return swigValue;
  }

  public static DeveloperOptionParams.RssCalcType swigToEnum(int swigValue) {
    DeveloperOptionParams.RssCalcType[] swigValues = DeveloperOptionParams.RssCalcType.class.getEnumConstants();
    // With native-assigned ints the fast path hits only when a value equals its constant's
    // position; otherwise the scan runs, and if two native ints coincided it would return the
    // first declared constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DeveloperOptionParams.RssCalcType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RssCalcType.class + " with value " + swigValue);
  }

  RssCalcType() {
    this.swigValue = SwigNext.next++;
  }

  RssCalcType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  RssCalcType(DeveloperOptionParams.RssCalcType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}


/**
 * Groups processing sections: an RssSmoothing and an RssProcessing member for wifi, the same pair
 * for ble, and a MagFieldProcessing member. Every getter here builds a wrapper that does not own
 * its address.
 */
public static class Processing {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Processing(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.Processing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_Processing(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Processing() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_Processing(), true);
  }

  /**
   * Only the address of value is sent; no reference to value is stored on the Java side, so its
   * lifetime and ownership stay with the caller.
   */
  public void setWifi_smoothing(DeveloperOptionParams.RssSmoothing value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_wifi_smoothing_set(swigCPtr, this, DeveloperOptionParams.RssSmoothing.getCPtr(value));
  }

  /**
   * Returns null for address 0. Otherwise the wrapper is created with ownership set to false.
   */
  public DeveloperOptionParams.RssSmoothing getWifi_smoothing() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_wifi_smoothing_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.RssSmoothing(cPtr, false);
  }

  public void setWifi_rss(DeveloperOptionParams.RssProcessing value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_wifi_rss_set(swigCPtr, this, DeveloperOptionParams.RssProcessing.getCPtr(value));
  }

  public DeveloperOptionParams.RssProcessing getWifi_rss() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_wifi_rss_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.RssProcessing(cPtr, false);
  }

  /**
   * A native setter distinct from setWifi_smoothing, though both take the same RssSmoothing type.
   */
  public void setBle_smoothing(DeveloperOptionParams.RssSmoothing value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_ble_smoothing_set(swigCPtr, this, DeveloperOptionParams.RssSmoothing.getCPtr(value));
  }

  /**
   * Each call builds a new non-owning wrapper; two calls give distinct Java objects even for the
   * same native address.
   */
  public DeveloperOptionParams.RssSmoothing getBle_smoothing() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_ble_smoothing_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.RssSmoothing(cPtr, false);
  }

  public void setBle_rss(DeveloperOptionParams.RssProcessing value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_ble_rss_set(swigCPtr, this, DeveloperOptionParams.RssProcessing.getCPtr(value));
  }

  public DeveloperOptionParams.RssProcessing getBle_rss() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_ble_rss_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.RssProcessing(cPtr, false);
  }

  /**
   * A null value sends address 0.
   */
  public void setMag_field(DeveloperOptionParams.MagFieldProcessing value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_mag_field_set(swigCPtr, this, DeveloperOptionParams.MagFieldProcessing.getCPtr(value));
  }

  public DeveloperOptionParams.MagFieldProcessing getMag_field() {
    long cPtr = CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Processing_mag_field_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeveloperOptionParams.MagFieldProcessing(cPtr, false);
  }

}

/**
 * Options for magnetic field processing: int counts and levels, float scale, threshold and weight
 * values, two enum choices and boolean switches, each forwarded to its own native accessor.
 */
public static class MagFieldProcessing {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MagFieldProcessing(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.MagFieldProcessing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_MagFieldProcessing(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MagFieldProcessing() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_MagFieldProcessing(), true);
  }

  /**
   * The Java int goes across without conversion or checking; valid ranges for these counts are not
   * enforced here.
   */
  public void setProcessing_step_freq(int value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_processing_step_freq_set(swigCPtr, this, value);
  }

  public int getProcessing_step_freq() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_processing_step_freq_get(swigCPtr, this);
  }

  public void setMagnetic_history(int value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_magnetic_history_set(swigCPtr, this, value);
  }

  public int getMagnetic_history() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_magnetic_history_get(swigCPtr, this);
  }

  public void setMin_magnetic_history(int value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_min_magnetic_history_set(swigCPtr, this, value);
  }

  public int getMin_magnetic_history() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_min_magnetic_history_get(swigCPtr, this);
  }

  public void setPerturbation_level(int value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_perturbation_level_set(swigCPtr, this, value);
  }

  public int getPerturbation_level() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_perturbation_level_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException from value.swigValue() before the native call.
   */
  public void setDissimilarity_score_proc_algo_type(DeveloperOptionParams.DissimilarityScoreProcAlgoType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_dissimilarity_score_proc_algo_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Mapped back through swigToEnum; an int matching neither kConstantScale nor kVariableScale
   * throws IllegalArgumentException.
   */
  public DeveloperOptionParams.DissimilarityScoreProcAlgoType getDissimilarity_score_proc_algo_type() {
    return DeveloperOptionParams.DissimilarityScoreProcAlgoType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_dissimilarity_score_proc_algo_type_get(swigCPtr, this));
  }

  /**
   * The float is stored as given; the Java side performs no range or NaN check.
   */
  public void setScore_distribution_scale_factor(float value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_score_distribution_scale_factor_set(swigCPtr, this, value);
  }

  public float getScore_distribution_scale_factor() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_score_distribution_scale_factor_get(swigCPtr, this);
  }

  public void setScore_threshold_for_mag_update(float value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_score_threshold_for_mag_update_set(swigCPtr, this, value);
  }

  public float getScore_threshold_for_mag_update() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_score_threshold_for_mag_update_get(swigCPtr, this);
  }

  /**
   * Same int mapping and null behaviour as the other enum setter in this class.
   */
  public void setDissimilarity_score_type(DeveloperOptionParams.DissimilarityScoreType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_dissimilarity_score_type_set(swigCPtr, this, value.swigValue());
  }

  public DeveloperOptionParams.DissimilarityScoreType getDissimilarity_score_type() {
    return DeveloperOptionParams.DissimilarityScoreType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_dissimilarity_score_type_get(swigCPtr, this));
  }

  public void setAllow_partial_history_for_magnetic_update(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_allow_partial_history_for_magnetic_update_set(swigCPtr, this, value);
  }

  public boolean getAllow_partial_history_for_magnetic_update() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_allow_partial_history_for_magnetic_update_get(swigCPtr, this);
  }

  public void setLarge_score_weight_percentage(float value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_large_score_weight_percentage_set(swigCPtr, this, value);
  }

  public float getLarge_score_weight_percentage() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_large_score_weight_percentage_get(swigCPtr, this);
  }

  public void setUse_low_complexity_approximations(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_use_low_complexity_approximations_set(swigCPtr, this, value);
  }

  public boolean getUse_low_complexity_approximations() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_MagFieldProcessing_use_low_complexity_approximations_get(swigCPtr, this);
  }

}

/**
 * Fusion options: one String member and one boolean switch.
 */
public static class Fusion {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Fusion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.Fusion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_Fusion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Fusion() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_Fusion(), true);
  }

  /**
   * The String crosses JNI as given; there is no Java-side null check before the native call.
   */
  public void setParticle_weighting_scheme(String value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Fusion_particle_weighting_scheme_set(swigCPtr, this, value);
  }

  public String getParticle_weighting_scheme() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Fusion_particle_weighting_scheme_get(swigCPtr, this);
  }

  public void setRun_property_particle_filter(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Fusion_run_property_particle_filter_set(swigCPtr, this, value);
  }

  public boolean getRun_property_particle_filter() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Fusion_run_property_particle_filter_get(swigCPtr, this);
  }

}

/**
 * Native-valued constants, as in RssCalcType, used by MagFieldProcessing's
 * dissimilarity_score_type member.
 */
public enum DissimilarityScoreType {
  kVarianceBased(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_kVarianceBased_get()),
  kVarianceBasedAccountForMapUncertainty(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_kVarianceBasedAccountForMapUncertainty_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Same lookup as RssParadigms.swigToEnum; with two constants only ints 0 and 1 can take the fast
   * path, and only if the native values equal those positions.
   */
  public static DeveloperOptionParams.DissimilarityScoreType swigToEnum(int swigValue) {
    DeveloperOptionParams.DissimilarityScoreType[] swigValues = DeveloperOptionParams.DissimilarityScoreType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DeveloperOptionParams.DissimilarityScoreType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DissimilarityScoreType.class + " with value " + swigValue);
  }

  DissimilarityScoreType() {
    this.swigValue = SwigNext.next++;
  }

  DissimilarityScoreType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  DissimilarityScoreType(DeveloperOptionParams.DissimilarityScoreType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}


/**
 * Native-valued constants used by MagFieldProcessing's dissimilarity_score_proc_algo_type member.
 */
public enum DissimilarityScoreProcAlgoType {
  kConstantScale(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_kConstantScale_get()),
  kVariableScale(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_kVariableScale_get());

  public final int swigValue() {
    return swigValue;
  }

  public static DeveloperOptionParams.DissimilarityScoreProcAlgoType swigToEnum(int swigValue) {
    DeveloperOptionParams.DissimilarityScoreProcAlgoType[] swigValues = DeveloperOptionParams.DissimilarityScoreProcAlgoType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DeveloperOptionParams.DissimilarityScoreProcAlgoType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DissimilarityScoreProcAlgoType.class + " with value " + swigValue);
  }

  DissimilarityScoreProcAlgoType() {
    this.swigValue = SwigNext.next++;
  }

  DissimilarityScoreProcAlgoType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  DissimilarityScoreProcAlgoType(DeveloperOptionParams.DissimilarityScoreProcAlgoType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}


/**
 * Native-valued device kinds used by Config's device_type member.
 */
public enum DevDeviceType {
  DEFAULT_DEVICE(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_DEFAULT_DEVICE_get()),
  THROTTLED_ANDROID(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_THROTTLED_ANDROID_get()),
  IOS(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_IOS_get());

  public final int swigValue() {
    return swigValue;
  }

  public static DeveloperOptionParams.DevDeviceType swigToEnum(int swigValue) {
    DeveloperOptionParams.DevDeviceType[] swigValues = DeveloperOptionParams.DevDeviceType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DeveloperOptionParams.DevDeviceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DevDeviceType.class + " with value " + swigValue);
  }

  DevDeviceType() {
    this.swigValue = SwigNext.next++;
  }

  DevDeviceType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  DevDeviceType(DeveloperOptionParams.DevDeviceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}


/**
 * Top-level switches: boolean flags for which sections are configured and what is enabled or
 * recorded, plus a device type enum.
 */
public static class Config {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Config(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.Config obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_Config(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Config() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_Config(), true);
  }

  /**
   * These flags are plain native members; nothing in Java links them to the Sources, Processing,
   * Fusion or BleAdhoc sections or to their contents.
   */
  public void setConfig_data_sources(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_config_data_sources_set(swigCPtr, this, value);
  }

  public boolean getConfig_data_sources() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_config_data_sources_get(swigCPtr, this);
  }

  public void setConfig_data_processing(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_config_data_processing_set(swigCPtr, this, value);
  }

  public boolean getConfig_data_processing() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_config_data_processing_get(swigCPtr, this);
  }

  public void setConfig_data_fusion(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_config_data_fusion_set(swigCPtr, this, value);
  }

  public boolean getConfig_data_fusion() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_config_data_fusion_get(swigCPtr, this);
  }

  public void setConfig_ble_adhoc(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_config_ble_adhoc_set(swigCPtr, this, value);
  }

  public boolean getConfig_ble_adhoc() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_config_ble_adhoc_get(swigCPtr, this);
  }

  public void setEnable_visualizations(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_enable_visualizations_set(swigCPtr, this, value);
  }

  public boolean getEnable_visualizations() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_enable_visualizations_get(swigCPtr, this);
  }

  public void setEnable_toasts(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_enable_toasts_set(swigCPtr, this, value);
  }

  public boolean getEnable_toasts() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_enable_toasts_get(swigCPtr, this);
  }

  public void setRecord_analytics(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_record_analytics_set(swigCPtr, this, value);
  }

  public boolean getRecord_analytics() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_record_analytics_get(swigCPtr, this);
  }

  public void setRecord_cpp_internal_state(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_record_cpp_internal_state_set(swigCPtr, this, value);
  }

  public boolean getRecord_cpp_internal_state() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_record_cpp_internal_state_get(swigCPtr, this);
  }

  public void setEnable_testing_positioning_mode(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_enable_testing_positioning_mode_set(swigCPtr, this, value);
  }

  public boolean getEnable_testing_positioning_mode() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_enable_testing_positioning_mode_get(swigCPtr, this);
  }

  /**
   * device_type crosses as its native-defined int; a null value throws NullPointerException before
   * the native call.
   */
  public void setDevice_type(DeveloperOptionParams.DevDeviceType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_device_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the native member holds an int that none of DEFAULT_DEVICE,
   * THROTTLED_ANDROID and IOS carries.
   */
  public DeveloperOptionParams.DevDeviceType getDevice_type() {
    return DeveloperOptionParams.DevDeviceType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_Config_device_type_get(swigCPtr, this));
  }

}

/**
 * Two boolean switches, one for advertising and one for listening, each stored in its own native
 * member.
 */
public static class BleAdhoc {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BleAdhoc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperOptionParams.BleAdhoc obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams_BleAdhoc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BleAdhoc() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams_BleAdhoc(), true);
  }

  /**
   * Passed straight through; the Java side does not tie this switch to Config's config_ble_adhoc
   * flag.
   */
  public void setRun_ble_adhoc_advertise(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_BleAdhoc_run_ble_adhoc_advertise_set(swigCPtr, this, value);
  }

  public boolean getRun_ble_adhoc_advertise() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_BleAdhoc_run_ble_adhoc_advertise_get(swigCPtr, this);
  }

  public void setRun_ble_adhoc_listener(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_BleAdhoc_run_ble_adhoc_listener_set(swigCPtr, this, value);
  }

  public boolean getRun_ble_adhoc_listener() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_BleAdhoc_run_ble_adhoc_listener_get(swigCPtr, this);
  }

}

}
