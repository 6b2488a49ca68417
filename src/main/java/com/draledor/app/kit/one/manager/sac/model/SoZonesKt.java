/*
 * Splits a provider's tier zones by type: one function keeps only BUSINESS_AREA zones, the other
 * only FORBIDDEN_AREA zones, each preserving the tier's order. A null tier yields a new empty
 * ArrayList.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SoZonesKt {
  public static final List<SoZone> getTierBusinessArea(SoThirdPartyZoneProviders $this$getTierBusinessArea) {
    Intrinsics.checkParameterIsNotNull($this$getTierBusinessArea, "$this$getTierBusinessArea");
    Iterable<SoZone> tier = $this$getTierBusinessArea.getTier();
    if (tier != null) {
      Collection<SoZone> destination = new ArrayList<>();
      for (SoZone zone : tier) {
        // Enum comparison by identity; a zone whose type is null or UNKNOWN matches neither filter
        // and is dropped.
        if (zone.getType() == SoZoneType.BUSINESS_AREA) {
          destination.add(zone);
        }
      }

      List<SoZone> list = CollectionsKt.toList(destination);
      if (list != null) {
        return list;
      }
    }

    return new ArrayList<>();
  }

  public static final List<SoZone> getTierForbiddenArea(SoThirdPartyZoneProviders $this$getTierForbiddenArea) {
    Intrinsics.checkParameterIsNotNull($this$getTierForbiddenArea, "$this$getTierForbiddenArea");
    Iterable<SoZone> tier = $this$getTierForbiddenArea.getTier();
    if (tier != null) {
      Collection<SoZone> destination = new ArrayList<>();
      for (SoZone zone : tier) {
        // Same filter with FORBIDDEN_AREA; zones of any other type are left out.
        if (zone.getType() == SoZoneType.FORBIDDEN_AREA) {
          destination.add(zone);
        }
      }

      List<SoZone> list = CollectionsKt.toList(destination);
      if (list != null) {
        return list;
      }
    }

    return new ArrayList<>();
  }
}
