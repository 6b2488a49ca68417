/*
 * Display callbacks the bonus program presenter uses for progress, the program name and selection,
 * membership fields, connectivity and the change option.
 */
package com.draledor.one.feature.mydriver.plugin.bonusprogram;

public interface BonusProgramView {
    void hideProgress();

    void showSelectedId(Integer id);

    void showProgramName(String name);

    void setConnected(boolean connected);

    void showProgress();

    void showMembershipFields();

    void setMembershipNumber(String membershipNumber);

    void showValidProgram();

    void showChangeOption();

    void hideNumberField();

    void showNumberField();
}
