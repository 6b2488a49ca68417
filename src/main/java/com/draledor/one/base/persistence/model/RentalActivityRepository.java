/*
 * Declares the persistence operations for RentalActivity records: list, count, insert, delete,
 * clear, and lookup by id and token.
 */
package com.draledor.one.base.persistence.model;

import java.util.List;

public interface RentalActivityRepository {
  List<RentalActivity> getRentalActivities();

  void insert(RentalActivity rentalActivity);

  void delete(RentalActivity rentalActivity);

  void clear();

  RentalActivity getRentalActivity(String rentalId, String securityToken);

  int getRentalActivityCount();
}
