/*
 * Operations the presenter calls on the additional-info form: progress and form visibility, text
 * fields, bonus-program display, and the phone prefix and number fields.
 */
package com.draledor.one.feature.mydriver.plugin.additionalinfo;

public interface AdditionalInfoView {
	void showProgress();

	void showForm();

	void hideProgress();

	void setComment(String comment);

	void setInvoiceReference(String invoiceReference);

	void hideBonusProgramDetails();

	void setBonusProgramName(String name);

	/**
	 * Receives null when no program is selected.
	 */
	void setBonusProgramId(Integer id);

	void showClearProgramButton();

	void setMemberId(String memberId);

	void hideBonusProgramInfo();

	void setPhonePrefix2(String phonePrefix);

	void setPhoneNumber2(String phoneNumber);

	void showBonusProgramChangeRequired();
}
