/*
 * Screen operations the edit presenter calls to fill fields, toggle the bonus program display and
 * show or hide loading.
 */
package com.draledor.one.feature.mydriver.plugin.rideedit;

public interface RideEditView {
  void setFlightNumber(String number);

  void showFlightNumberField();

  void setMilesProgramMemberId(String number);

  void showLoading();

  void hideLoading();

  void setComment(String text);

  void showBonusProgramPlaceholder();

  void showBonusProgramSelected();

  void clearBonusProgramName();

  void setBonusProgramName(String name);

  void setSelectedBonusProgramId(Integer id);

  void resetBonusProgram();

  void showBonusProgramsList();
}
